/*
 * Runs the library end to end: a Netty server on the center server's port and a client that sends
 * it one RouteMsg, then queued inserts of accounts and a room server, a room made through
 * RoomManager, a recharged player through PlayerManager and a replay through PlayerReplayManager.
 * Because writes land later on the DbTask writer, every read-back goes through Await.until before
 * it prints.
 */
package com.fendatia.example

import java.util.Arrays.asList
import java.util.Date
import java.util.concurrent.{CountDownLatch, TimeUnit}

import scala.jdk.CollectionConverters._

import com.fendatia.{Await, Const}
import com.fendatia.db.LobbyDbHelper
import com.fendatia.enumconst.cmd.{ECenterCmd, EServerType}
import com.fendatia.enumconst.room.{ERoomType, ERubber}
import com.fendatia.gate.cache.{PlayerManager, PlayerReplayManager}
import com.fendatia.gate.entity.PlayerReplay
import com.fendatia.hessian.{CenterServer, Room, RoomServer}
import com.fendatia.lobby.cache.RoomManager
import com.fendatia.lobby.entity.Account
import com.fendatia.net._
import io.netty.channel.{ChannelHandlerContext, SimpleChannelInboundHandler}

/**
 * A caller's use of the library: one route message to a server on the center's port, then accounts,
 * a room, a player and a replay in MariaDB, each read back and printed.
 */
object LibraryExample {
  /** Netty's event loops and the DbTask writers would keep the JVM up after a failed step: exit here. */
  def main(args: Array[String]): Unit =
    // Any throwable from run is printed and ends the JVM with status 1; a normal run ends with
    // run's own exit.
    try run(args) catch { case e: Throwable => e.printStackTrace(); sys.exit(1) }

  private def run(args: Array[String]): Unit = {
    // With no names there is nothing to insert, so it stops after the usage text.
    if (args.isEmpty) {
      println("usage: mvn -q test-compile exec:java -Dexec.args=\"NAME [NAME...]\"")
      println("  makes an account for each name, a room for the first, and reads them back")
      return
    }
    val center = CenterServer.instance
    val routed = new CountDownLatch(1)
    // The server side decodes RouteMsg frames and counts down the latch when it reads one.
    SocketServer.init(center.port, () => new SimpleChannelInboundHandler[RouteMsg] {
      override def channelRead0(ctx: ChannelHandlerContext, msg: RouteMsg): Unit = {
        println(s"route server got ${msg.cmdId} from ${msg.fromServerType} ${msg.fromServerId} to ${msg.toServerType} " +
          s"${msg.toServerId} for player ${msg.playerId}: ${new String(msg.data, Const.utf8)}")
        routed.countDown()
      }
    }, () => new RouteDecoder, () => new RouteEncoder)
    SocketClient.init(() => new SimpleChannelInboundHandler[RouteMsg] {
      // The client sends its one message as soon as its channel is active, so no other step has to
      // wait for the connect.
      override def channelActive(ctx: ChannelHandlerContext): Unit = ctx.writeAndFlush(new RouteMsg(2, EServerType.GateServer,
        center.serverId, EServerType.CenterServer, ECenterCmd.ROUTE_MSG, 0L, "hello center".getBytes(Const.utf8)))
      override def channelRead0(ctx: ChannelHandlerContext, msg: RouteMsg): Unit = ()
    }, () => new RouteDecoder, () => new RouteEncoder)
    SocketClient.connect(center.serverIp, center.port)
    // The latch result is not checked: after ten seconds the run goes on to the database part
    // whether or not the message arrived.
    routed.await(10, TimeUnit.SECONDS)
    println(s"open channels: ${ChannelManager.getCount}")

    val lobby = LobbyDbHelper.getInstance()
    val accounts = args.toSeq.map(new Account(_))
    accounts.foreach(lobby.insertDelay(_))
    val roomServer = new RoomServer()
    roomServer.setEnable(true)
    roomServer.setCtime(new Date())
    lobby.insertDelay(roomServer)
    // Waits for each account's own id under its name, since several accounts may share a name.
    for (account <- accounts) {
      Await.until(lobby.findNamed[java.lang.Long, Account](classOf[Account], Account.findByName, account.getName))(
        _.asScala.exists(_.getId == account.getId))
      println(s"account ${account.getName}: id ${account.getId}, found by name")
    }

    val master = accounts.head.getId
    Await.until(roomServer.getRoomServerId)(_ != 0) // the identity column gives it on insert
    val room = RoomManager.instance.createRoom(master, ERoomType.YuduDeguo, ERubber.Eighte, roomServer, 1, asList(1, 2))
    val stored = Await.until(lobby.findById(classOf[Room], room.getRoomId))(_ != null)
    // initJsonObj is called before getOptionList is read, as the loaded row carries its lists as
    // JSON text.
    stored.initJsonObj()
    println(s"room ${stored.getRoomId}: master ${stored.getMasterId}, room server ${stored.getRoomServerId}, " +
      s"${stored.getRubber} rubbers, base score ${stored.getBaseScore}, options ${stored.getOptionList}; " +
      s"by master: ${RoomManager.instance.getRoomByMasterPlayerId(master).getRoomId}")

    val players = PlayerManager.instance
    // gateLoadPlayer makes or loads the master's player on gate 1; the recharge changes that same
    // cached object and updatePlayer queues its write, so the wait compares stored diamonds with
    // it.
    val player = players.gateLoadPlayer(master, 1)
    players.gateRechage(master, 1, 100)
    players.updatePlayer(player)
    val found = Await.until(players.lobbyFindPlayer(master))(p => p != null && p.getDiamod == player.getDiamod)
    println(s"player ${found.getAccountId}: name ${found.getRoleName}, ${found.getDiamod} diamonds")

    val replays = PlayerReplayManager.getInstance()
    // The replay is keyed by the room id, which findByReplayId uses below.
    replays.insert(new PlayerReplay(room.getRoomId, accounts.map(_.getId).asJava, Array[Byte](1, 2, 3), Array[Byte]()))
    val byPlayer = Await.until(replays.findByPlayerId(master))(!_.isEmpty)
    println(s"replays of player $master: ${byPlayer.asScala.map(_.getRoomId).mkString(", ")}")
    val replay = replays.findByReplayId(room.getRoomId)
    println(s"replay ${replay.getRoomId}: players ${replay.getPlayerIds}, ${replay.getReplayData.length} bytes of play")

    ChannelManager.closeAll()
    sys.exit(0)
  }
}
