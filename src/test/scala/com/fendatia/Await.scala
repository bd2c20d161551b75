package com.fendatia

/**
 * DbTask writes land later on its own thread: tests read again until the result is as expected.
 */
object Await {
  def until[T](read: => T)(ok: T => Boolean): T = {
    val deadline = System.currentTimeMillis() + 15000
    var value = read
    while (!ok(value) && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      value = read
    }
    value
  }
}
