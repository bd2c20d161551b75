/*
 * Room types, each with a short code, a label and a score, indexed by code in a map built when the
 * class loads.
 */
package com.fendatia.enumconst.room;

import java.util.HashMap;

public enum ERoomType {
	/**于都德国房间*/
	YuduDeguo(0,"于都德国",1),
	/**于都冲关*/
	YuduChongguan(1,"于都冲关",2);
	public final short type;
	public final String desc;
	public final int score;

	static HashMap<Short,ERoomType> map = new HashMap<>();
	private ERoomType(int type,String desc,int score) {
		// Codes of 32767 and up are rejected, so the short cast below cannot wrap.
		if (type >= Short.MAX_VALUE) {
			throw new UnsupportedOperationException("room type 超出范围"+type);
		}
		this.type = (short)type;
		this.desc = desc;
		this.score = score;
	}
	static {
		for (ERoomType value : values()) {
			// A repeated code fails class initialisation instead of letting a later constant
			// replace an earlier one.
			if (map.containsKey(value.type)) {
				throw new UnsupportedOperationException("room type 重复:"+value.type);
			}
			map.put(value.type, value);
		}
	}
	public static ERoomType getType(short type) {
		return map.get(type);
	}
	@Override
	public String toString() {
		return type +"-"+ desc +"-"+ score + "分";
	}
}
