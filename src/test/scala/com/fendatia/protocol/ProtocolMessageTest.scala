/*
 * Checks that the protobuf messages built from Player, Room and GateServer carry their fields
 * through a serialize and parse round trip, and that NotifyNotice keeps the strings that were set
 * and reports an unset one as absent.
 */
package com.fendatia.protocol

import java.util.Arrays.asList

import com.fendatia.enumconst.room.{EOrient, ERoomType, ERubber}
import com.fendatia.gate.entity.Player
import com.fendatia.hessian.{GateServer, Room}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import protobuf.notice.ProtoNotice.NotifyNotice
import protobuf.other.{Center, VO}
import protobuf.room.ProtoRoom.RoomPlayerStruct

class ProtocolMessageTest {
  /**
   * One shared player: id 42 on gate 1, with a negative score, in room 100123.
   */
  private val player = new Player(42L, 1)
  player.setRoleName("east wind")
  player.setGender(1)
  player.setScore(-7)
  player.setRoomId(100123)

  @Test def routeMessageOfAPlayerParsesBack(): Unit = {
    // 302 is passed as a Short and read back as the client command id.
    val msg = Center.ReqRouteMsg.parseFrom(player.toReqRouteMsg("127.0.0.1", Array[Byte](5, 6), 302.toShort).toByteArray)
    assertEquals(302, msg.getCliendCmd)
    assertEquals(100123, msg.getRoomId)
    assertArrayEquals(Array[Byte](5, 6), msg.getProtoContent.toByteArray)
    val role = msg.getPlayer
    assertEquals(42L, role.getRoleId)
    assertEquals("east wind", role.getRoleName)
    assertEquals(1, role.getGender)
    assertEquals("127.0.0.1", role.getIp)
    assertEquals(-7L, role.getScore)
    // 200 diamonds is what a new Player starts with.
    assertEquals(200L, role.getDiamond)
  }

  @Test def roomPlayerStructMarksTheRoomsMaster(): Unit = {
    // Room 100123's master is 42, the shared player.
    val room = new Room(100123, 42L, ERoomType.YuduDeguo, ERubber.Eighte, 1, 0, asList(1))
    // The seat comes back as its orientId and the room score as passed.
    val host = RoomPlayerStruct.parseFrom(player.toRoomPlayerStruct(EOrient.North, room, "127.0.0.1", true, 12).toByteArray)
    assertEquals(42L, host.getRoleId)
    assertEquals("east wind", host.getRoleName)
    assertEquals(EOrient.North.orientId, host.getOrient)
    assertEquals(12, host.getRoomScore)
    assertTrue(host.getIsHost)
    assertTrue(host.getIsReady)
    // Player 43 is not the master and is passed false, so both host and ready flags come back
    // false.
    val guest = new Player(43L, 1).toRoomPlayerStruct(EOrient.East, room, "127.0.0.1", false, 0)
    assertFalse(guest.getIsHost)
    assertFalse(guest.getIsReady)
  }

  @Test def gateServerAndNoticeParseBack(): Unit = {
    val gate = VO.VGateServer.parseFrom(new GateServer(3, "127.0.0.1", 9000).toVGateServer.toByteArray)
    assertEquals(3, gate.getGateServerId)
    assertEquals("127.0.0.1", gate.getServerIp)
    assertEquals(9000, gate.getServerPort)

    val notice = NotifyNotice.newBuilder().setMainuiContent("\u516c\u544a").setRechargeContent("r").build()
    val parsed = NotifyNotice.parseFrom(notice.toByteArray)
    assertEquals("\u516c\u544a", parsed.getMainuiContent)
    assertEquals("r", parsed.getRechargeContent)
    // msgContent was never set, so it reads as absent.
    assertFalse(parsed.hasMsgContent)
  }
}
