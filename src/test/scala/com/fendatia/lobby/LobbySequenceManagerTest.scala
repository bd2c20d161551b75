/*
 * Checks LobbySequenceManager's counters: each call gives the next id of its key, room ids lie
 * above 100000, and the last id handed out reaches the LobbySequence row through the queued
 * writer.
 */
package com.fendatia.lobby

import com.fendatia.Await
import com.fendatia.db.LobbyDbHelper
import com.fendatia.lobby.cache.LobbySequenceManager
import com.fendatia.lobby.cache.LobbySequenceManager.{ACCOUNT_ID, ROOM_ID}
import com.fendatia.lobby.entity.LobbySequence
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class LobbySequenceManagerTest {
  private def stored(key: String) = LobbyDbHelper.getInstance().findById(classOf[LobbySequence], key)

  @Test def idsRiseAndAreStored(): Unit = {
    val account = LobbySequenceManager.getNewSequenceId(ACCOUNT_ID)
    assertEquals(account + 1, LobbySequenceManager.getNewSequenceId(ACCOUNT_ID))
    val room = LobbySequenceManager.getNewSequenceId(ROOM_ID)
    assertTrue(room > 100000, s"room id $room")
    assertEquals(room + 1, LobbySequenceManager.getNewSequenceId(ROOM_ID))
    // The row is read until its seqId shows the latest room id, since the write lands later.
    val row = Await.until(stored(ROOM_ID))(s => s != null && s.getSeqId == room + 1)
    assertEquals(room + 1, row.getSeqId)
    // After a restart the sequence is loaded from its row and goes on from the stored value.
    assertEquals(room + 2, row.getIncSeqId)
  }
}
