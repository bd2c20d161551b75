/*
 * Checks that Glog's info and error calls reach standard error through the logging binding, with
 * placeholders filled and the throwable printed.
 */
package com.fendatia.log

import java.io.{ByteArrayOutputStream, PrintStream}

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class GlogTest {
  @Test def loggersPrintThroughTheBinding(): Unit = {
    val err = System.err
    val captured = new ByteArrayOutputStream()
    // System.err is swapped for a capture and restored in finally, even when a call throws.
    System.setErr(new PrintStream(captured, true, "UTF-8"))
    try {
      Glog.info("seat {} of {}", "east", Int.box(4))
      Glog.error("lost", new IllegalStateException("table gone"))
    } finally System.setErr(err)
    val out = captured.toString("UTF-8")
    assertTrue(out.contains("INFO pro - seat east of 4"), out)
    assertTrue(out.contains("ERROR error - lost"), out)
    assertTrue(out.contains("IllegalStateException: table gone"), out)
  }
}
