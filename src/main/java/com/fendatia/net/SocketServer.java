/*
 * Starts a Netty TCP server on a given port, using static boss and worker NIO groups each sized by
 * Const.POOL_SIZE. init builds the ServerBootstrap, binds the port and blocks until the bind
 * finishes, and the server object is not kept afterwards. Each accepted connection gets its
 * pipeline from MyChannelInitializer, built from the three factories.
 */
package com.fendatia.net;

import com.fendatia.Const;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

public class SocketServer {
	private static final EventLoopGroup bossGroup = new NioEventLoopGroup(Const.POOL_SIZE);
	private static final EventLoopGroup workerGroup = new NioEventLoopGroup(Const.POOL_SIZE);

	private SocketServer(final int port, IInboundHandlerBuilder handler, IDecodeBuilder decode, IEncodeBuilder encoder) {
		ServerBootstrap boot = this.initBootStrap(handler, decode, encoder);
		try {
			// sync blocks until the bind completes. If the wait is interrupted, the stack trace is
			// printed and construction carries on to the start message.
			boot.bind(port).sync();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		System.out.println("服务端已经启动");
	}

	private ServerBootstrap initBootStrap(IInboundHandlerBuilder handler, IDecodeBuilder decode, IEncodeBuilder encoder) {
		ServerBootstrap b = new ServerBootstrap();
		b.group(bossGroup, workerGroup);
		b.channel(NioServerSocketChannel.class);
		ChannelInitializer<SocketChannel> initializer = new MyChannelInitializer(handler, decode, encoder);
		b.childHandler(initializer);

		// The backlog applies to the listening socket. The child options below set buffer sizes,
		// keep-alive and no-delay on each accepted connection.
		b.option(ChannelOption.SO_BACKLOG, 1024);
		b.childOption(ChannelOption.SO_SNDBUF, 256 * 1024);// 发送缓存区的大小..
		b.childOption(ChannelOption.SO_RCVBUF, 256 * 1024);// 接收缓存区的大小..
		b.childOption(ChannelOption.SO_KEEPALIVE, true);
		b.childOption(ChannelOption.TCP_NODELAY, true);
		return b;
	}

	protected void shutdown() {
		workerGroup.shutdownGracefully();
		bossGroup.shutdownGracefully();
	}

	public static void init(int port, IInboundHandlerBuilder handler, IDecodeBuilder decode, IEncodeBuilder encoder) {
		new SocketServer(port, handler, decode, encoder);
	}
}
