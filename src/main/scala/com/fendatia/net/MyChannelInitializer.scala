package com.fendatia.net

import io.netty.channel.ChannelInitializer
import io.netty.channel.socket.SocketChannel

/**
 * Puts a fresh decoder, encoder and handler from the builders on each new channel, and keeps the
 * channel in ChannelManager's group until it closes.
 */
class MyChannelInitializer(handler: IInboundHandlerBuilder, decode: IDecodeBuilder, encoder: IEncodeBuilder)
  extends ChannelInitializer[SocketChannel] {

  override def initChannel(ch: SocketChannel): Unit = {
    ChannelManager.addInAll(ch)
    ch.pipeline().addLast(decode.createDecoder(), encoder.createEncoder(), handler.createHandler())
  }
}
