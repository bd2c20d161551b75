/*
 * Factory contract supplying Netty MessageToByteEncoder instances for socket client and server
 * setup.
 */
package com.fendatia.net;

import io.netty.handler.codec.MessageToByteEncoder;

/**
 * 编码工厂..
 */
public interface IEncodeBuilder
{
    public MessageToByteEncoder createEncoder();
}
