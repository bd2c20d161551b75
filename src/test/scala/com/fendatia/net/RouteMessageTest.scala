/*
 * Checks RouteMsg framing: RouteEncoder and RouteDecoder over a TCP connection set up by
 * SocketServer and SocketClient, then the decoder alone on an EmbeddedChannel with split, short
 * and oversized frames. The two messages cover the header fields; the second has a negative player
 * id and null data, which arrives as an empty array.
 */
package com.fendatia.net

import java.net.ServerSocket
import java.util.concurrent.{LinkedBlockingQueue, TimeUnit}

import com.fendatia.Await
import com.fendatia.enumconst.cmd.{ECenterCmd, EServerType}
import io.netty.buffer.{ByteBuf, Unpooled}
import io.netty.channel.embedded.EmbeddedChannel
import io.netty.channel.{ChannelHandlerContext, ChannelOption, SimpleChannelInboundHandler}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class RouteMessageTest {
  private val withPayload = new RouteMsg(7, EServerType.GateServer, 1, EServerType.CenterServer, ECenterCmd.ROUTE_MSG, 123456789012L, Array[Byte](1, 2, 3))
  private val withoutPayload = new RouteMsg(8, EServerType.RoomServer, 2, EServerType.LobbyServer, ECenterCmd.HEARTBEAT, -1L, null)

  private def handler(onActive: ChannelHandlerContext => Unit, onRead: RouteMsg => Unit): IInboundHandlerBuilder =
    () => new SimpleChannelInboundHandler[RouteMsg] {
      override def channelActive(ctx: ChannelHandlerContext): Unit = onActive(ctx)
      override def channelRead0(ctx: ChannelHandlerContext, msg: RouteMsg): Unit = onRead(msg)
    }

  private def assertSameRoute(sent: RouteMsg, got: RouteMsg): Unit = {
    assertEquals(sent.fromServerId, got.fromServerId)
    assertEquals(sent.fromServerType, got.fromServerType)
    assertEquals(sent.toServerId, got.toServerId)
    assertEquals(sent.toServerType, got.toServerType)
    assertEquals(sent.cmdId, got.cmdId)
    assertEquals(sent.playerId, got.playerId)
    assertArrayEquals(Option(sent.data).getOrElse(Array[Byte]()), got.data)
  }

  @Test def routeMessagesCrossTcpWhole(): Unit = {
    // Binds port 0 to get a free port, then closes it so the server can bind it.
    val port = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }
    val received = new LinkedBlockingQueue[RouteMsg]()
    val keepAlive = new LinkedBlockingQueue[java.lang.Boolean]()
    // The server's handler records SO_KEEPALIVE of the accepted channel and queues every message
    // it reads.
    SocketServer.init(port, handler(ctx => keepAlive.add(ctx.channel.config.getOption(ChannelOption.SO_KEEPALIVE)), received.add),
      () => new RouteDecoder, () => new RouteEncoder)
    // The client writes both messages on connect with a single flush; they must arrive whole and
    // in order.
    SocketClient.init(handler(ctx => { ctx.write(withPayload); ctx.writeAndFlush(withoutPayload) }, _ => ()),
      () => new RouteDecoder, () => new RouteEncoder)
    SocketClient.connect("127.0.0.1", port)

    assertSameRoute(withPayload, received.poll(10, TimeUnit.SECONDS))
    assertSameRoute(withoutPayload, received.poll(10, TimeUnit.SECONDS))
    assertTrue(keepAlive.poll(10, TimeUnit.SECONDS)) // the accepted channel's own option
    assertEquals(2, ChannelManager.getCount) // the client's channel and the server's child
    ChannelManager.closeAll()
    assertEquals(0, Await.until(ChannelManager.getCount)(_ == 0))
  }

  @Test def decoderWaitsForTheRestAndClosesOnShortOrHugeFrames(): Unit = {
    val encoder = new EmbeddedChannel(new RouteEncoder)
    encoder.writeOutbound(withPayload)
    val frame: ByteBuf = encoder.readOutbound()
    // A frame is a 4-byte length, a 20-byte header and the payload: 27 bytes for three payload
    // bytes.
    assertEquals(4 + 20 + 3, frame.readableBytes)

    val decoder = new EmbeddedChannel(new RouteDecoder)
    // Two bytes, then twenty, then the rest: only the last write completes the frame and yields a
    // message.
    assertFalse(decoder.writeInbound(frame.readRetainedSlice(2)))
    assertFalse(decoder.writeInbound(frame.readRetainedSlice(20)))
    assertTrue(decoder.writeInbound(frame))
    assertSameRoute(withPayload, decoder.readInbound[RouteMsg]())
    assertTrue(decoder.isOpen)

    val short = new EmbeddedChannel(new RouteDecoder)
    // The length 4 + 19 leaves one byte less than the header needs, and the decoder closes the
    // channel instead of waiting.
    assertFalse(short.writeInbound(Unpooled.buffer().writeInt(4 + 19).writeZero(19)))
    assertFalse(short.isOpen)

    val huge = new EmbeddedChannel(new RouteDecoder)
    // A length of Int.MaxValue also closes the channel rather than waiting for the bytes.
    assertFalse(huge.writeInbound(Unpooled.buffer().writeInt(Int.MaxValue).writeZero(20)))
    assertFalse(huge.isOpen)
  }
}
