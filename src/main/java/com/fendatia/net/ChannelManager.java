/*
 * Keeps one static Netty ChannelGroup of the channels passed to addInAll, so a single count and a
 * single close cover them all. The group is bound to one executor taken from a business pool sized
 * at 32 threads per processor.
 */
package com.fendatia.net;

import io.netty.channel.Channel;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.util.concurrent.DefaultEventExecutorGroup;
import io.netty.util.concurrent.EventExecutor;

public class ChannelManager {
	/**
	 * For example, 8 available processors give a pool of 256 threads.
	 */
	public final static int BIZGROUPSIZE = Runtime.getRuntime().availableProcessors() * 32;
	// 业务的线程池
	private static EventExecutor bizExecutor = new DefaultEventExecutorGroup(BIZGROUPSIZE).next();
	private static ChannelGroup all_group = new DefaultChannelGroup(bizExecutor);

	public static synchronized void addInAll(Channel channel) {
		all_group.add(channel);
	}

	public static synchronized void removeInAll(Channel channel) {
		all_group.remove(channel);
	}

	/**
	 * 释放所有连结，关闭
	 */
	public static void closeAll() {
		all_group.close();
	}

	public static int getCount() {
		return all_group.size();
	}
}
