/*
 * Factory contract supplying Netty inbound handlers for socket client and server setup.
 */
package com.fendatia.net;

import io.netty.channel.SimpleChannelInboundHandler;

/**
 * 通道处理器工厂类..
 */
public interface IInboundHandlerBuilder
{
    public SimpleChannelInboundHandler createHandler();
}
