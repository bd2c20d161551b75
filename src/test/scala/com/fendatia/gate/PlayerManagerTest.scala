/*
 * Checks PlayerManager's cache and its queued writes: a player is made once per id with 200
 * diamonds, recharges change the cached object, and updatePlayer's write is read back through
 * lobbyFindPlayer once the writer has run. Each test takes a fresh id from nanoTime.
 */
package com.fendatia.gate

import com.fendatia.Await
import com.fendatia.db.PlayerDbHelper
import com.fendatia.gate.cache.PlayerManager
import com.fendatia.gate.entity.Player
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class PlayerManagerTest {
  private val players = PlayerManager.instance

  @Test def newPlayerIsCachedRechargedAndStored(): Unit = {
    val id = System.nanoTime()
    val player = players.gateLoadPlayer(id, 3)
    assertEquals(200, player.getDiamod)
    // The second load returns the cached object, not a copy.
    assertSame(player, players.gateLoadPlayer(id, 3))
    assertTrue(players.gateRechage(id, 3, 50))
    assertEquals(250, player.getDiamod)
    players.updatePlayer(player)
    players.setOnline(id)
    val stored = Await.until(players.lobbyFindPlayer(id))(p => p != null && p.getDiamod == 250)
    assertEquals(3, stored.getGateServerId)
    assertEquals(id.toString, stored.getRoleName)
  }

  @Test def rechargesInBurstsAreAllStored(): Unit = {
    val id = System.nanoTime()
    val player = players.gateLoadPlayer(id, 3)
    // Eight rounds of three recharges of 25, each followed by an update; every round waits for the
    // stored diamonds to catch up, ending at 800.
    for (_ <- 1 to 8) {
      for (_ <- 1 to 3) {
        players.gateRechage(id, 3, 25)
        players.updatePlayer(player)
      }
      Await.until(players.lobbyFindPlayer(id))(p => p != null && p.getDiamod == player.getDiamod)
    }
  }

  @Test def storedPlayerIsLoadedFromTheDatabase(): Unit = {
    val id = System.nanoTime()
    val player = new Player(id, 4)
    // 200 less 20 gives 180, which gateLoadPlayer must read from the row rather than make anew.
    player.subDiamod(20)
    PlayerDbHelper.getInstance().insertDelay(player)
    Await.until(players.lobbyFindPlayer(id))(_ != null)
    assertEquals(180, players.gateLoadPlayer(id, 4).getDiamod)
    assertNull(players.lobbyFindPlayer(id + 1))
  }
}
