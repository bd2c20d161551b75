/*
 * Declares the operations offered to other servers: looking up room and gate servers, checking an
 * account's login, creating, fetching, deleting and syncing rooms, getting the center server,
 * looking up players and adding diamonds to an account.
 */
package com.fendatia.hessian;

import com.fendatia.enumconst.room.ERoomType;
import com.fendatia.enumconst.room.ERubber;
import com.fendatia.gate.entity.Player;

import java.util.Collection;
import java.util.List;

public interface IRemoteService {
	RoomServer getRoomServerById(int roomServerId);

	GateServer getGateServerById(int gateServerId);

	Collection<GateServer> getGateServerList();

	/** 检测用户登录 */
	long checkAccount(String account, String password);

	/** 创建房间 */
	Room createRoom(long masterId, ERoomType type, ERubber rubber, int modeChoice, List<Integer> optionList);

	/** 根据房间Id获取房间信息 */
	Room getRoom(int roomId);

	/** 根据房主ID获取房间信息 */
	Room getRoomByMasterPlayerId(long masterId);

	/** 删除房间 */
	void deleteRoom(int roomId);

	/** 房间缓存同步 */
	void updateRoom(Room room);

	/** 获得中心服务器 */
	CenterServer getCenterServer();

	/** 获得玩家 */
	Player getPlayerByAccountId(long accountId);

	/** 充值钻石 */
	boolean rechargeDiamond(long accountId, int diamond);
}
