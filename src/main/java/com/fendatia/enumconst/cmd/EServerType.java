/*
 * Lists server kinds by a byte type id with a remark, and maps a byte back to its kind.
 */
package com.fendatia.enumconst.cmd;

import java.util.HashMap;
import java.util.Map;

public enum EServerType {

	CenterServer(0, "\u4e2d\u592e\u670d\u52a1\u5668"),

	GateServer(2, "\u7f51\u5173\u670d\u52a1\u5668"),

	LobbyServer(3, "\u5927\u5385\u670d\u52a1\u5668"),

	RoomServer(4, "\u623f\u95f4\u670d\u52a1\u5668"),;

	EServerType(int typeId, String remark) {
		// Ids of 127 or more are rejected, so the byte cast keeps ids 0 to 126 unchanged. No
		// constant uses 1, so getType((byte) 1) returns null.
		if (typeId >= Byte.MAX_VALUE) {
			throw new UnsupportedOperationException("ServerType \u8d85\u51fa\u8303\u56f4:" + typeId);
		}
		this.typeId = (byte) typeId;
		this.remark = remark;
	}


	public final byte typeId;
	public final String remark;
	
	private static Map<Byte, EServerType> map = new HashMap<Byte, EServerType>();

	public static EServerType getType(byte typeId){
		return map.get(typeId);
	}

	static {
		for (EServerType v : EServerType.values()) {
			if (map.containsKey(v.typeId)) {
				throw new UnsupportedOperationException("ServerType\u91cd\u590d:"+v.typeId);
			}
			map.put(v.typeId, v);
		}
	}
}
