/*
 * Gives mixing classes four protected log category names as string constants.
 */
package com.fendatia.util

trait TLogCat {
  protected val error = "error"
  protected val sql = "sql"
  protected val access = "access"
  protected val info = "info"
}
