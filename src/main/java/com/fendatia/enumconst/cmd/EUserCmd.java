/*
 * Assigns each client command a short id and a remark, and keeps a map from id to constant for
 * decoding incoming ids. The map is filled once when the enum class loads, and a repeated id stops
 * loading, so ids stay unique. Lookups go by id only, so declaration order need not follow the
 * numbers: 304 comes before 303, and 415 before 414.
 */
package com.fendatia.enumconst.cmd;

import java.util.HashMap;

public enum EUserCmd {
	/* Connection */
	CMD_CONNECT(99, "\u5ba2\u6237\u7aef\u8fde\u63a5\u4e0a\u4e86"),

	CMD_LOGIN(101, "\u767b\u5f55"),

	cmd_heartbeat(102, "\u5fc3\u8df3"),

	/* 200-299 role */
	CMD_LOGIN_ROLEDATA(201, "\u767b\u5f55\u4e86,\u63a8\u9001\u89d2\u8272\u6570\u636e"),

	CMD_NOTIFY_DIAMOND_CHANGE(202, "\u89d2\u8272\u94bb\u77f3\u53d8\u5316\u901a\u77e5"),
	CMD_NOTIFY_SCORE_CHANGE(203, "\u4e2a\u4eba\u603b\u79ef\u5206\u53d8\u5316\u901a\u77e5"),

	/* 300-399 room */
	CMD_CREATE_ROOM(301, "\u521b\u5efa\u623f\u95f4"),
	CMD_JOIN_ROOM(302, "\u52a0\u5165\u623f\u95f4"),

	CMD_NOTIFY_ENTER_ROOM(304, "\u901a\u77e5\uff0c\u6709\u73a9\u5bb6\u8fdb\u5165\u623f\u95f4"),

	CMD_LEAVE_ROOM(303, "\u73a9\u5bb6\u79bb\u5f00\u623f\u95f4"),

	CMD_NOTIFY_LEAVE_ROOM(305, "\u901a\u77e5\uff0c\u6709\u73a9\u5bb6\u8fdb\u79bb\u5f00\u95f4"),
	
	CMD_NOTIFY_MASTER_DISMISS_ROOM(306,"\u901a\u77e5\u5176\u4ed6\u73a9\u5bb6\u623f\u4e3b\u89e3\u6563\u4e86\u623f\u95f4"),

	CMD_START_ROUND(307, "\u8bf7\u6c42\u5f00\u5c40"),

	cmd_login_room(308,"\u767b\u5f55&\u8fdb\u5165\u623f\u95f4"),

	cmd_dismiss_room(309,"\u7533\u8bf7\u89e3\u6563\u623f\u95f4"),
	
	cmd_notify_dismiss_room(310,"\u901a\u77e5\u6240\u6709\u73a9\u5bb6\u7533\u8bf7\u89e3\u6563\u623f\u95f4\u72b6\u6001"),
	
	cmd_reply_dismiss_room(311,"\u540c\u610f\u6216\u62d2\u7edd\u72b6\u6001"),
	
	cmd_dismiss_room_status(312,"\u901a\u77e5\u67d0\u4e2a\u73a9\u5bb6\u7684\u89e3\u6563\u72b6\u6001\u66f4\u65b0"),

	cmd_ready_next_round(313,"\u51c6\u5907\u597d\u4e0b\u4e00\u5c40"),
	
	cmd_notify_ready(314,"\u901a\u77e5\u5176\u4ed6\u4eba\u51c6\u5907\u72b6\u6001\u53d8\u5316"),

	/* 400-499 card play */

	CMD_NOTIFY_START_ROUND(401, "\u53d1\u724c\u901a\u77e5"),

	CMD_PLAY_MJ_CARD(402, "\u6253\u51fa\u4e00\u5f20\u724c"),

	CMD_NOTIFY_MJ_CARD(403, "\u63a8\u9001,\u6709\u4eba\u6253\u4e86\u4e00\u5f20\u724c"),
	
	cmd_putOnJing(406,"\u4e0a\u7cbe"),

	cmd_push_shangjing(407,"\u63a8\u9001\u6709\u4eba\u4e0a\u7cbe"),

	cmd_push_opration_enable(408,"\u63a8\u9001\u6709\u53ef\u64cd\u4f5c\u9009\u9879"),
	
	cmd_opration(409,"\u8fdb\u884c\u9009\u9879\u64cd\u4f5c"),

	cmd_notyfy_opration(410,"\u63a8\u9001\u6709\u4eba\u8fdb\u884c\u4e86\u9009\u9879\u64cd\u4f5c"),
	
	cmd_deal_card(411,"\u901a\u77e5\u53d1\u724c/\u6478\u724c"),
	
	cmd_round_end(412,"\u672c\u5c40\u7ed3\u675f"),
	
	cmd_final_end(413,"\u5927\u5c40\u7ed3\u675f"),

	cmd_table_lave(415,"\u5269\u4f59\u724c\u6570\u53d8\u5316\u901a\u77e5"),

	cmd_loginCards(414,"\u8bf7\u6c42\u6062\u590d\u73a9\u5bb6\u7684\u724c"),

	/* Chat and notices */
	cmd_chat(601,"\u804a\u5929"),
	
	cmd_notify_chat(602,"\u804a\u5929\u901a\u77e5"),
	
	cmd_notify_notice(702,"\u516c\u544a"),
	
	/* 800-899 replay */
	cmd_replay_list(801,"\u91cd\u64ad"),

	cmd_notify_replay(802,"\u901a\u77e5\u65b0\u589e\u52a0\u91cd\u64ad"),
	
	cmd_replay_round(803,"\u8bf7\u6c42\u91cd\u64ad"),
	
	cmd_notify_replay_round(805,"\u901a\u77e5\u91cd\u64ad\u7684\u6240\u6709\u5c40\u4fe1\u606f"),

	;

	final public short cmdId;
	final public String desc;

	/**
	 * final fixes only the reference; the contents are filled by the static block below, and the
	 * map is package-private, so code in this package can reach it too.
	 */
	final static HashMap<Short, EUserCmd> map = new HashMap<Short, EUserCmd>();

	/**
	 * The short is autoboxed to a Short key, and an id with no constant, such as 100, returns
	 * null.
	 */
	public static EUserCmd getCmd(short cmdId) {
		return map.get(cmdId);
	}

	static {
		// The enum constructors run before the map initializer, so registration has to happen here
		// rather than in the constructor. A duplicate throws UnsupportedOperationException, which
		// surfaces as ExceptionInInitializerError on first use of the enum.
		for (EUserCmd v : EUserCmd.values()) {
			if (map.containsKey(v.cmdId)) {
				throw new UnsupportedOperationException("cmdId\u91cd\u590d:"+v.cmdId);
			}
			map.put(v.cmdId, v);
		}
	}

	EUserCmd(int cmdId, String desc) {
		// Only values above 32767 throw, so 32767 itself is accepted. Every id used here is far
		// below that, so the cast keeps it unchanged.
		if (cmdId > Short.MAX_VALUE) {
			throw new UnsupportedOperationException("cmdId\u503c\u9519\u8bef:"+ cmdId);
		}
		this.cmdId = (short) cmdId;
		this.desc = desc;
	}
}
