/*
 * Factory contract supplying BaseDecode decoders for socket client and server setup.
 */
package com.fendatia.net;

/**
 * 解码工厂的生成..
 */
public interface IDecodeBuilder
{
    public BaseDecode createDecoder();
}
