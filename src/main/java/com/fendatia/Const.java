/*
 * Shared constants, such as POOL_SIZE, which is twice the processor count (16 on 8 processors),
 * and the UTF-8 charset.
 */
package com.fendatia;

import java.nio.charset.Charset;

public class Const {
    public static final int centerServerId = 0;
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2;

    public static final byte[] emptyBytes = new byte[0];
    public static final Charset utf8 = Charset.forName("utf-8");
}
