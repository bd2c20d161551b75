/*
 * Checks the static game tables against fixed numbers: card ids to suits and jing start ids, seat
 * order and turn distance, id lookups for commands, results, servers, rooms, rubbers and chat, and
 * a room's rubber count. No test here touches the database or the network, so each runs on the
 * tables alone.
 */
package com.fendatia.enumconst

import java.util.Arrays.asList

import scala.jdk.CollectionConverters._

import com.fendatia.enumconst.cmd.{ECenterCmd, EServerType, EUserCmd, EUserResult}
import com.fendatia.enumconst.mjtable.ECardType
import com.fendatia.enumconst.room._
import com.fendatia.hessian.Room
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class GameTablesTest {
  @Test def cardIdsMapToSuitsAndJingWrapsAtEachSuitsTop(): Unit = {
    // Each pair pins a suit's first and last card id: suits change after 36, 72, 108 and 124, and
    // 136 is the top id.
    val bounds = Seq(1 -> ECardType.Wan, 36 -> ECardType.Wan, 37 -> ECardType.Bing, 72 -> ECardType.Bing,
      73 -> ECardType.Tiao, 108 -> ECardType.Tiao, 109 -> ECardType.Feng, 124 -> ECardType.Feng,
      125 -> ECardType.Zfb, 136 -> ECardType.Zfb)
    for ((cardId, suit) <- bounds) assertEquals(suit, ECardType.getTypeByCardId(cardId), s"card $cardId")
    assertThrows(classOf[UnsupportedOperationException], () => ECardType.getTypeByCardId(0))
    assertThrows(classOf[UnsupportedOperationException], () => ECardType.getTypeByCardId(137))
    for (suit <- ECardType.values) {
      assertEquals((suit.minWordVal to suit.maxWordVal).toList, suit.getAllWordValues.asScala.map(_.intValue).toList)
      // Each suit's top four ids give the suit's own first id, so the jing wraps within the suit;
      // for Wan, 33 to 36 give 1, and 32 gives 33.
      for (copy <- 0 to 3) assertEquals(suit.minCardId, ECardType.getJingStartId(suit.maxCardId - copy))
      assertEquals(suit.maxCardId - 3, ECardType.getJingStartId(suit.maxCardId - 4))
    }
    // Below a suit's top group, ids 5 to 8 give 9, the first id of the next group of four.
    for (cardId <- 5 to 8) assertEquals(9, ECardType.getJingStartId(cardId))
  }

  @Test def seatsTurnRoundTheTableAndDistanceCountsTheTurns(): Unit = {
    val order = Seq(EOrient.East, EOrient.North, EOrient.West, EOrient.South)
    assertEquals(order, EOrient.getAllOrient().toSeq)
    for (i <- order.indices) {
      val from = order(i)
      assertEquals(order((i + 1) % 4), from.getNextOrient())
      assertSame(from, EOrient.getOrient(from.orientId))
      // Distance from a seat to itself is 100, not 0; other seats count the turns along this
      // order.
      assertEquals(100, from.distance(from))
      for (steps <- 1 to 3) assertEquals(steps, from.distance(order((i + steps) % 4)), s"$from to ${order((i + steps) % 4)}")
    }
    // Id 9 still yields East.
    assertSame(EOrient.East, EOrient.getOrient(9))
  }

  @Test def lookupsFindKnownIdsAndGiveNullForUnknown(): Unit = {
    assertEquals(EUserCmd.CMD_LEAVE_ROOM, EUserCmd.getCmd(303.toShort))
    // Each lookup gives null rather than an exception for an id outside its table, and ChatType
    // does so for null as well.
    assertNull(EUserCmd.getCmd(100.toShort))
    assertEquals(EUserResult.ROOM_CANT_LEAVE, EUserResult.getResult(320.toShort))
    assertNull(EUserResult.getResult(999.toShort))
    assertEquals(EServerType.RoomServer, EServerType.getType(4.toByte))
    assertNull(EServerType.getType(1.toByte))
    assertEquals(ECenterCmd.ROUTE_MSG, ECenterCmd.getCmd(4.toShort))
    assertNull(ECenterCmd.getCmd(5.toShort))
    assertEquals(ERoomType.YuduChongguan, ERoomType.getType(1.toShort))
    assertNull(ERoomType.getType(2.toShort))
    assertEquals(ERubber.EiTeen, ERubber.getByIndex(1))
    assertNull(ERubber.getByIndex(16))
    assertEquals(ChatType.Preset, ChatType.getChatType(3))
    assertNull(ChatType.getChatType(4))
    assertNull(ChatType.getChatType(null))
  }

  @Test def roomCountsItsRubbersAndScoresByType(): Unit = {
    val room = new Room(100001, 1L, ERoomType.YuduChongguan, ERubber.Eighte, 1, 0, asList())
    // A YuduChongguan room has base score 2, and with ERubber.Eighte it takes eight useRubber
    // calls before isOverRubber turns true.
    assertEquals(2, room.getBaseScore)
    for (played <- 1 to 8) {
      assertFalse(room.isOverRubber)
      room.useRubber()
      assertEquals(played, room.curRubber())
    }
    assertTrue(room.isOverRubber)
  }
}
