/*
 * Builds one shared Netty client Bootstrap over a static NIO event loop group sized by
 * Const.POOL_SIZE and dials servers with it. init must run before connect, because connect uses
 * the static client that init sets, and a second init replaces it. Each connection's pipeline
 * comes from MyChannelInitializer, built from the handler, decoder and encoder factories.
 */
package com.fendatia.net;

import com.fendatia.Const;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

public class SocketClient {
	private static final EventLoopGroup group = new NioEventLoopGroup(Const.POOL_SIZE);
	private final Bootstrap boot;
	private static SocketClient client;

	private SocketClient(IInboundHandlerBuilder handler, IDecodeBuilder decode, IEncodeBuilder encoder) {
		this.boot = initBootStrap(handler, decode, encoder);
		System.out.println("客户端已经启动");
	}

	private Bootstrap initBootStrap(IInboundHandlerBuilder handler, IDecodeBuilder decode, IEncodeBuilder encoder) {
		Bootstrap b = new Bootstrap();
		b.group(group);
		b.channel(NioSocketChannel.class);
		ChannelInitializer<SocketChannel> initializer = new MyChannelInitializer(handler, decode, encoder);
		b.handler(initializer);

		// These options are set on the Bootstrap and so apply to every connection it opens: 256 KB
		// send and receive buffers, keep-alive on, and Nagle's delay off.
		b.option(ChannelOption.SO_BACKLOG, 1024);
		b.option(ChannelOption.SO_SNDBUF, 256 * 1024);// 发送缓存区的大小..
		b.option(ChannelOption.SO_RCVBUF, 256 * 1024);// 接收缓存区的大小..
		b.option(ChannelOption.SO_KEEPALIVE, true);
		b.option(ChannelOption.TCP_NODELAY, true);
		return b;
	}

	protected void shutdown() {
		group.shutdownGracefully();
	}

	public static void init(IInboundHandlerBuilder handler, IDecodeBuilder decode, IEncodeBuilder encoder) {
		client = new SocketClient(handler, decode, encoder);
	}

	public static void connect(String host, int port) {
		// Netty's connect does not wait, so the outcome of the attempt is not reported to the
		// caller.
		client.boot.connect(host, port);
	}
}
