/*
 * Checks PlayerReplayManager against the database: a replay inserted with its room id and player
 * ids is found by each listed player and by room id, and an update replaces its data.
 */
package com.fendatia.gate

import java.util.Arrays.asList

import com.fendatia.Await
import com.fendatia.gate.cache.PlayerReplayManager
import com.fendatia.gate.entity.PlayerReplay
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class PlayerReplayManagerTest {
  @Test def insertFindAndUpdate(): Unit = {
    val replays = PlayerReplayManager.getInstance()
    val first = System.nanoTime()
    val replay = new PlayerReplay(first + 7, asList(first, first + 1), Array[Byte](1, 2, 3), Array[Byte](4))
    replays.insert(replay)

    val found = Await.until(replays.findByPlayerId(first + 1))(!_.isEmpty)
    assertEquals(1, found.size)
    assertEquals(first + 7, found.get(0).getRoomId)
    // The player ids come back as JSON array text, the form JsonUtil writes for this column.
    assertEquals(s"[$first,${first + 1}]", found.get(0).getPlayerIds)
    assertTrue(replays.findByPlayerId(first + 2).isEmpty)

    val byId = replays.findByReplayId(first + 7)
    assertArrayEquals(Array[Byte](1, 2, 3), byId.getReplayData)
    assertArrayEquals(Array[Byte](4), byId.getRoomInfoData)

    byId.setReplayData(Array[Byte](9))
    replays.update(byId)
    // update is queued too, so the read waits until the new bytes show.
    assertArrayEquals(Array[Byte](9),
      Await.until(replays.findByReplayId(first + 7))(_.getReplayData.sameElements(Array[Byte](9))).getReplayData)
  }

  @Test def eachPlayerFindsOnlyTheirOwnReplays(): Unit = {
    val replays = PlayerReplayManager.getInstance()
    val id = System.nanoTime()
    // longer is id's digits followed by 3, so its JSON text contains id's digits; the second
    // replay must still not be found for id, so matching takes whole ids.
    val longer = s"${id}3".toLong // holds id's digits
    replays.insert(new PlayerReplay(id, asList(id, id + 1), Array[Byte](), Array[Byte]()))
    replays.insert(new PlayerReplay(id + 1, asList(longer, longer + 1), Array[Byte](), Array[Byte]()))

    assertEquals(id + 1, Await.until(replays.findByPlayerId(longer))(!_.isEmpty).get(0).getRoomId)
    val own = replays.findByPlayerId(id)
    assertEquals(1, own.size)
    assertEquals(id, own.get(0).getRoomId)
  }
}
