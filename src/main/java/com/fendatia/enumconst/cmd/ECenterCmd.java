/*
 * Defines the command ids exchanged with the central server, each with a remark, plus a lookup
 * from a short id back to its constant.
 */
package com.fendatia.enumconst.cmd;

import java.util.HashMap;
import java.util.Map;

public enum ECenterCmd {
	CONNECTED_CENTER(1, "\u8fde\u63a5\u4e0a\u4e2d\u592e\u670d\u4e86"),

	REG_SERVER(2, "\u6ce8\u518c\u670d\u52a1\u5668"),

	HEARTBEAT(3, "\u5fc3\u8df3"),

	ROUTE_MSG(4, "\u8def\u7531\u6d88\u606f"),

	;

	public final short value;
	public final String  remark;

	ECenterCmd(int value, String remark) {
		// Ids at or above 32767 are rejected, so the cast keeps ids 0 to 32766 unchanged.
		if (value >= Short.MAX_VALUE) {
			throw new UnsupportedOperationException("cmdId\u8d85\u51fa\u8303\u56f4:" + value);
		}
		this.value = (short) value;
		this.remark = remark;
	}

	private static Map<Short, ECenterCmd> map = new HashMap<Short, ECenterCmd>();

	public static ECenterCmd getCmd(short cmdId) {
		return map.get(cmdId);
	}

	static {
		// The map field already exists when this runs, and a repeated id throws, so the enum fails
		// to load.
		for (ECenterCmd v : ECenterCmd.values()) {
			if (map.containsKey(v.value)) {
				throw new UnsupportedOperationException("cmdId\u91cd\u590d" + v.value);
			}
			map.put(v.value, v);
		}
	}

}
