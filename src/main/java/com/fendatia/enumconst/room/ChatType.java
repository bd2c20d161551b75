/*
 * Chat content types, each with an int code, looked up by code through a map filled once when the
 * class loads.
 */
package com.fendatia.enumconst.room;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天消息内容类型
 *
 */
public enum ChatType {
	Text(0,"文本"),//文字聊天
	Face(1,"表情"),//表情
	Voice(2,"语音"),//语音
	Preset(3,"Preset"),//快捷语
	;

	private ChatType(int chatType,String desc) {
		this.chatType = chatType;
		this.desc = desc;
	}

	private final int chatType;
	private final String desc;

	private static Map<Integer,ChatType> map = new HashMap<>();
	static{
		for(ChatType v : values()){
			map.put(v.chatType, v);
		}
	}
	/**
	 * 通过消息类型整型值获取枚举
	 * @param chatType  type的值
	 * @return
	 */
	public static ChatType getChatType(Integer chatType){
		// Null for a code with no constant, such as 4, and for a null argument.
		return map.get(chatType);
	}
}
