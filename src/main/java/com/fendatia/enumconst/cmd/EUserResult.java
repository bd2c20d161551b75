/*
 * Lists the result codes sent back for client requests, each a short value with a message, and
 * maps a value back to its constant. Apart from the low login codes, the hundreds match the
 * related EUserCmd ranges: 3xx for room, 4xx for table, 601 for chat and 801 for replay. The map
 * is built once at class load and rejects repeated values.
 */
package com.fendatia.enumconst.cmd;

import java.util.HashMap;

public enum EUserResult {
	SUCC(0, "\u6210\u529f"),

	AUTH_PWD_ERRR(1, "\u5bc6\u7801\u9519\u8bef"),
	
	PLAYER_NOT_AUTH(101, "\u8d26\u53f7\u9a8c\u8bc1\u4e0d\u901a\u8fc7"),
	
	PLAYER_NOT_LOGIN(102,"\u4f60\u8fd8\u6ca1\u6709\u767b\u5f55\uff0c\u4e0d\u80fd\u8bf7\u6c42"),

	ROOM_NOT_ENOUGH(301,"\u6ca1\u6709\u8db3\u591f\u7684\u623f\u95f4\u670d"),

	ROOM_GOLD_NOT_NOUGH(302,"\u94bb\u77f3\u4e0d\u8db3"),
	
	ROOM_MASTER_ERR(303,"\u4f60\u5df2\u7ecf\u662f\u623f\u4e3b"),
	
	ROOM_MODE_ERR(304,"\u8bf7\u9009\u62e9\u6a21\u5f0f"),
	
	ROOM_NOT_EXIST(305,"\u6ca1\u6709\u8fd9\u4e2a\u623f\u95f4"),

	ROOM_FULL(306,"\u623f\u95f4\u4eba\u6570\u5df2\u7ecf\u6ee1"),

	ROOM_IS_INNER(307,"\u4f60\u5df2\u7ecf\u5728\u623f\u95f4\uff0c\u4e0d\u9700\u8981\u52a0\u5165\u623f\u95f4"),

	ROOM_MASTER_NOTIN(308,"\u623f\u4e3b\u8fd8\u6ca1\u6709\u52a0\u5165\u623f\u95f4\uff0c\u4e0d\u80fd\u79c1\u81ea\u4f7f\u7528"),
	
	ROOM_NOTIN(309,"\u4f60\u6ca1\u6709\u5728\u623f\u95f4\uff0c\u4e0d\u9700\u8981\u79bb\u5f00"),
	
	/**
	 * Declaration order is free here. 320 sits among the 31x codes and 409 among the 40x codes,
	 * because lookups use only the value.
	 */
	ROOM_CANT_LEAVE(320,"\u4e0d\u80fd\u79bb\u5f00\uff0c\u4f60\u5df2\u7ecf\u5f00\u5c40"),

	ROOM_START_NOT_JOIN(310,"\u6ca1\u6709\u52a0\u5165\u623f\u95f4\uff0c\u4e0d\u80fd\u5f00\u5c40"),

	ROOM_STARTING(311,"\u5df2\u7ecf\u5f00\u5c40\u4e86\uff0c\u8bf7\u52ff\u91cd\u590d\u64cd\u4f5c"),
	
	ROOM_NOT_MASTER(312,"\u4f60\u4e0d\u662f\u623f\u4e3b\uff0c\u4e0d\u80fd\u5f00\u5c40"),

    ROOM_ONE_PLAYER(313,"\u53ea\u6709\u4e00\u4e2a\u4eba\uff0c\u4e0d\u80fd\u5f00\u5c40"),
    
    ROOM_OVER(314,"\u623f\u95f4\u5c40\u6570\u7528\u5b8c\u4e86"),
    
    ROOM_NOT_ALL_READY(315,"\u6709\u4eba\u8fd8\u6ca1\u6709\u51c6\u5907\u597d"),
    
    ROOM_APLYED_DISMISS(316,"\u5df2\u7ecf\u6709\u4eba\u7533\u8bf7\u4e86"),
    
    ROOM_NOAPLY_DISMISS(317,"\u8fd8\u6ca1\u6709\u4eba\u7533\u8bf7"),
    
    ROOM_REPLYED_DISMISS(318,"\u4f60\u5df2\u7ecf\u56de\u5e94\u8fc7\u4e86"),
    
    ROOM_YOU_ARE_APPLYEER(319,"\u4f60\u662f\u7533\u8bf7\u89e3\u6563\u8005\uff0c\u4e0d\u9700\u8981\u56de\u5e94"),

	TABLE_OP_NOT_IN(400,"\u4f60\u6ca1\u6709\u5728\u623f\u95f4\uff0c\u4e0d\u80fd\u64cd\u4f5c"),

	TABLE_YOU_NOT_CUR(401,"\u5f53\u524d\u4e0d\u662f\u8f6e\u5230\u4f60\u64cd\u4f5c"),

	TABLE_CANT_PLAYED(409,"\u4e0d\u80fd\u6253\u51fa\u724c\uff0c\u5f53\u524d\u7b49\u5f85\u522b\u4eba\u64cd\u4f5c"),
	
	TABLE_HAVE_NOT_CARD(402,"\u4f60\u6ca1\u6709\u8fd9\u5f20\u724c"),
	
	TABLE_NOT_JINGCARD(403,"\u8fd9\u5f20\u724c\u4e0d\u662f\u7cbe\u724c\uff0c\u4e0d\u80fd\u4e0a\u7cbe"),

	TABLE_HAVE_NOT_OP(404,"\u4e0d\u7b26\u5408\u89c4\u5219\uff0c\u4e0d\u80fd\u8fdb\u884c\u8fd9\u9879\u64cd\u4f5c"),

    TABLE_NO_THROW_CARD(405,"\u6ca1\u6709\u4eba\u6253\u51fa\u724c\uff0c\u4e0d\u80fd\u8fdb\u884c\u8fd9\u9879\u64cd\u4f5c"),
    
    TABLE_NOT_START4PLAY(406,"\u6ca1\u6709\u5f00\u5c40\uff0c\u4e0d\u80fd\u6253\u51fa\u724c"),
    
    TABLE_NOT_START4OP(407,"\u6ca1\u6709\u5f00\u5c40\uff0c\u4e0d\u80fd\u8fdb\u884c\u8fd9\u9879\u64cd\u4f5c"),
    
    TABLE_CANT_SELFMORE(408,"\u4e0d\u80fd\u81ea\u6478\u80e1\u724c\uff0c\u5f53\u524d\u662f\u522b\u4eba\u6478\u724c"),
    
    CHAT_CANT(601,"\u4f60\u6ca1\u6709\u5728\u623f\u95f4\uff0c\u4e0d\u80fd\u804a\u5929"),
    
    REPLAY_NO_ID(801,"\u6ca1\u6709\u8fd9\u4e2a\u91cd\u653e\u7f16\u53f7"),
    
    ;

	public final short value;
	public final String desc;

	/**
	 * Not final, but only written by the static block below.
	 */
	private static HashMap<Short, EUserResult> map = new HashMap<Short, EUserResult>();

	static {
		// The map is initialized just above this block, so it exists when the loop runs, while the
		// constructors ran earlier without it. Two constants sharing a value such as 402 would
		// throw here and leave the enum unusable.
		for (EUserResult v : EUserResult.values()) {
			if (map.containsKey(v.value)) {
				throw new UnsupportedOperationException(
						"EUserResult value\u91cd\u590d:" + v.value);
			}
			map.put(v.value, v);
		}
	}

	EUserResult(int value, String desc) {
		// Only values above 32767 throw, and the cast then keeps every value used here unchanged,
		// so 801 stays 801.
		if (value > Short.MAX_VALUE) {
			throw new UnsupportedOperationException(
					"EUserResult value>MAX_VALUE," + value);
		}
		this.value = (short) value;
		this.desc = desc;
	}

	/**
	 * An unknown value such as 2 returns null, and a caller that dereferences it gets a
	 * NullPointerException.
	 */
	public static EUserResult getResult(short value) {
		return map.get(value);
	}
}
