package com.fendatia

/**
 * DbTask writes land later on its own thread: tests read again until the result is as expected,
 * and fail when it still is not after 15 seconds.
 */
object Await {
  def until[T](read: => T)(ok: T => Boolean): T = {
    val deadline = System.currentTimeMillis() + 15000
    var value = read
    while (!ok(value) && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      value = read
    }
    if (!ok(value)) throw new AssertionError(s"still $value after 15 s")
    value
  }
}
