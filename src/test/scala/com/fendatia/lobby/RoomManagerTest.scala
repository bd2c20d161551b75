/*
 * Takes one room through RoomManager: create, lookup by id and by master, the queued row with its
 * JSON options, an update of the rubber, a reload by a new manager and a delete. Each row read
 * waits, as writes land later.
 */
package com.fendatia.lobby

import java.util.Arrays.asList

import com.fendatia.Await
import com.fendatia.db.LobbyDbHelper
import com.fendatia.enumconst.room.{ERoomType, ERubber}
import com.fendatia.hessian.{Room, RoomServer}
import com.fendatia.lobby.cache.RoomManager
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class RoomManagerTest {
  private val db = LobbyDbHelper.getInstance()
  private def row(roomId: Int) = db.findById(classOf[Room], roomId)

  @Test def createGetUpdateDeleteAndLoadAtStart(): Unit = {
    val rooms = RoomManager.instance
    val master = System.nanoTime()
    val room = rooms.createRoom(master, ERoomType.YuduChongguan, ERubber.EiTeen, new RoomServer(), 2, asList(1, 3))
    assertTrue(room.getRoomId > 100000)
    assertSame(room, rooms.getRoom(room.getRoomId))
    assertSame(room, rooms.getRoomByMasterPlayerId(master))
    assertNull(rooms.getRoomByMasterPlayerId(master + 1))

    val stored = Await.until(row(room.getRoomId))(_ != null)
    assertEquals(master, stored.getMasterId)
    stored.initJsonObj()
    assertEquals(asList(1, 3), stored.getOptionList)

    // One useRubber on the loaded room; the row's rubber then reads 15 and the reloaded room's
    // curRubber is 1.
    stored.useRubber()
    rooms.updateRoom(stored)
    // updateRoom puts the passed object in the cache in place of the created one.
    assertSame(stored, rooms.getRoom(room.getRoomId))
    Await.until(row(room.getRoomId))(_.getRubber == 15)

    // A manager made at start loads the rooms from the table with their JSON lists.
    val constructor = classOf[RoomManager].getDeclaredConstructor()
    // The constructor is private, so reflection builds the second manager.
    constructor.setAccessible(true)
    val loaded = constructor.newInstance().getRoom(room.getRoomId)
    assertEquals(asList(1, 3), loaded.getOptionList)
    assertEquals(1, loaded.curRubber())

    rooms.deleteRoom(room.getRoomId)
    assertNull(rooms.getRoom(room.getRoomId))
    assertNull(Await.until(row(room.getRoomId))(_ == null))
  }
}
