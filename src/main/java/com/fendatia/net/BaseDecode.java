/*
 * Base for Netty decoders whose frames start with a four-byte length that counts itself. readLen
 * returns the body length once the whole body has arrived. It returns 0 to wait for more bytes,
 * and it closes the channel when the frame is too long or too short.
 */
package com.fendatia.net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

public abstract class BaseDecode extends ByteToMessageDecoder {
	private final static byte head_len = 4;
	/** The longest frame accepted after the length field; a longer one closes the connection. */
	private final static int max_len = 1024 * 1024;

	/**
	 * 解析数据长度的通用方法..
	 */
	protected int readLen(ChannelHandlerContext ctx, ByteBuf in, int minRead) {
		if (in.readableBytes() < head_len) {
			return 0;
		}
		in.markReaderIndex();
		// The header counts its own four bytes, so a header value of 10 means a 6-byte body.
		int dLen = in.readInt() - head_len;
		if (dLen > max_len) {
			ctx.close();
			return 0;
		}
		if (in.readableBytes() < dLen) {
			// The reader index is rewound to the header so the same frame is read again when more
			// bytes arrive.
			in.resetReaderIndex();
			return 0;
		}
		if (dLen < minRead) {
			ctx.close();
			return 0;
		}
		return dLen;
	}
}
