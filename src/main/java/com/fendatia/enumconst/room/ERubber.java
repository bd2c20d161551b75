/*
 * Game length options, each with a round count, label, index and diamod value, looked up by index
 * rather than by round count.
 */
package com.fendatia.enumconst.room;

import java.util.HashMap;

public enum ERubber {
	Eighte(8,"8局",0,1),
	EiTeen(16,"16局",1,2),
	;
	public final short type;
	public final String desc;
	public final int index;
	public final int diamod;
	/**
	 * Keyed by index, not by type; a repeated index fails class initialisation.
	 */
	static HashMap<Integer,ERubber> map = new HashMap<>();
	private ERubber(int type,String desc,int index,int diamod) {
		if (type >= Short.MAX_VALUE) {
			throw new UnsupportedOperationException("Rubber type 超出范围"+type);
		}
		this.type = (short)type;
		this.desc = desc;
		this.index = index;
		this.diamod = diamod;
	}
	static {
		for (ERubber value : values()) {
			if (map.containsKey(value.index)) {
				throw new UnsupportedOperationException("Rubber index 重复:"+value.index);
			}
			map.put(value.index, value);
		}
	}
	public static ERubber getByIndex(int index) {
		return map.get(index);
	}
}
