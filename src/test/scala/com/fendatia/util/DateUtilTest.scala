/*
 * Checks DateUtil's parsing, its day and month counts and its random range, against times built
 * with SimpleDateFormat in the default time zone.
 */
package com.fendatia.util

import java.text.SimpleDateFormat

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class DateUtilTest {
  private def at(text: String) = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text)

  @Test def parseDateTimeTakesEachLength(): Unit = {
    // Milliseconds are dropped, a date alone means midnight, and a time alone parses as
    // SimpleDateFormat reads it; empty, null or unreadable text gives null.
    assertEquals(at("2026-12-15 04:56:42"), DateUtil.parseDateTime("2026-12-15 04:56:42.987"))
    assertEquals(at("2026-12-15 00:00:00"), DateUtil.parseDateTime("2026-12-15"))
    assertEquals(new SimpleDateFormat("HH:mm:ss").parse("04:56:42"), DateUtil.parseDateTime("04:56:42"))
    assertNull(DateUtil.parseDateTime(""))
    assertNull(DateUtil.parseDateTime(null))
    assertNull(DateUtil.parseDateTime("noon"))
  }

  @Test def daysAndMonthsBetweenCountCalendarSteps(): Unit = {
    // 23:00 to 01:00 two days later is 26 hours but counts 2, so days are calendar steps; a null
    // date gives 0.
    assertEquals(2, DateUtil.daysBetween(at("2026-12-15 23:00:00"), at("2026-12-17 01:00:00")))
    assertEquals(0, DateUtil.daysBetween(null, at("2026-12-17 01:00:00")))
    assertEquals(2, DateUtil.getBetweenMonth(at("2026-11-30 12:00:00"), at("2027-01-01 00:00:00")))
    // A start after the end gives 0, not a negative count.
    assertEquals(0, DateUtil.getBetweenMonth(at("2027-01-01 00:00:00"), at("2026-11-30 12:00:00")))
  }

  @Test def randomBetweenStaysInItsRange(): Unit = {
    for (_ <- 1 to 500) {
      val n = DateUtil.getRandomBetween(3, 7)
      assertTrue(n >= 3 && n < 7, s"$n")
      val swapped = DateUtil.getRandomBetween(-9, 4)
      assertTrue(swapped >= 4 && swapped < 9, s"$swapped")
      val same = DateUtil.getRandomBetween(5, 5)
      assertTrue(same >= 5 && same < 15, s"$same")
    }
  }
}
