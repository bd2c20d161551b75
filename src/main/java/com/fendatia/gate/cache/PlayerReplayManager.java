package com.fendatia.gate.cache;

import com.fendatia.db.PlayerDbHelper;
import com.fendatia.gate.entity.PlayerReplay;

import java.util.List;

public class PlayerReplayManager {
	private PlayerDbHelper dbHelper = PlayerDbHelper.getInstance();
	
	private static final PlayerReplayManager instance;
	private PlayerReplayManager() {
		
	}
	static{
		instance = new PlayerReplayManager();
	}
	public static PlayerReplayManager getInstance(){
		return instance;
	}
	public void update(PlayerReplay replay){
		dbHelper.updateDelay(replay);
	}
	/**
	 * 插入一条回放
	 * 此方法仅用于新数据的插入
	 * @param replay 对应记录
	 */
	public void insert(PlayerReplay replay){
		// The JSON fields must be serialised before the insert is queued, or they are not stored.
		replay.setJson();
		dbHelper.insertDelay(replay);
	}
	
	/**
	 * 根据玩家的Id去获取其对应参与牌局的回放记录
	 * @param playerId 玩家的id号
	 * @return
	 */
	public List<PlayerReplay> findByPlayerId(long playerId){
		// The id is wrapped in % wildcards, so it matches anywhere in the searched text; only the
		// replays whose decoded list holds the id are kept.
		List<PlayerReplay> list = dbHelper.findNamed(PlayerReplay.class, PlayerReplay.findByPlayerId(), "%"+playerId+"%");
		//初始化插入到list中的各个jsonObject对象
		list.forEach(PlayerReplay::initJsonObj);
		list.removeIf(replay -> !replay.getPlayerIdList().contains(playerId));
		return list;
	}
	/**
	 * 根据回放id获取对应的回放信息
	 * @param replayId
	 * @return
	 */
	public PlayerReplay findByReplayId(long replayId){
		PlayerReplay replay = dbHelper.findById(PlayerReplay.class, replayId);
		// Rebuilds the JSON objects from the loaded text; null when no replay has this id.
		if (replay != null) {
			replay.initJsonObj();
		}
		return replay;
	}
}
