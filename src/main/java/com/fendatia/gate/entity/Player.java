/*
 * Player record mapped to the player table, holding identity, gender, score, diamod balance,
 * current room and gate server id. The no-argument constructor is for the persistence layer and
 * the other is for first-time creation. Synchronized add and sub methods change the balance, and
 * the to methods copy fields into protobuf messages for routing, role data and room seating.
 */
package com.fendatia.gate.entity;

import com.google.protobuf.ByteString;
import com.fendatia.db.IEntity;
import com.fendatia.enumconst.room.EOrient;
import com.fendatia.hessian.Room;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import protobuf.other.Center;
import protobuf.role.ProtoRole;
import protobuf.room.ProtoRoom;

@Entity
@Table(name = "player")
public class Player implements IEntity<Long>{
	@Id
	@Column(name = "accountId")
	private long accountId;
	@Column(name = "roleName")
	private String roleName;
    @Column(name = "gender")
    private int gender;
    @Column(name = "score")
    private long score;
    @Column(name = "diamod")
	private long diamod;
    @Column(name = "roomId")
    private int roomId;
    @Column(name = "gateServerId")
    private int gateServerId;
    /**
     * Transient, so it is never written to or read from the table.
     */
    @Transient
    public int toRoomServerId;

	public Player() {

	}

	/**
	 * A new player starts with its id as name, zero score and 200 diamods.
	 */
	public Player(long accountId, int gateServerId) {
		this.accountId = accountId;
		roleName = accountId+"";
		gender = 0;
		score = 0;
		diamod = 200;
		this.gateServerId = gateServerId;
	}
	public long getAccountId() {
		return accountId;
	}
	
	/**
	 * 昵称
	 * @return
	 */
	public String getRoleName() {
		return roleName;
	}
	
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	
	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public long getScore() {
		return score;
	}

	public void setScore(long score) {
		this.score = score;
	}

	/**
	 * 钻石数量
	 * @return
	 */
	public long getDiamod() {
		return diamod;
	}
	/**
	 * 增加钻石数量
	 * @param diamod
	 */
	public synchronized void addDiamod(long diamod){
		this.diamod += diamod;
	}
	/**
	 * 扣除钻石数量
	 * @param diamod
	 */
	public synchronized void subDiamod(long diamod){
		// The current balance is not checked: subtracting 300 from 200 leaves -100.
		this.diamod -= diamod;
	}
	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}
	
	public int getGateServerId() {
		return gateServerId;
	}

	public void setGateServerId(int gateServerId) {
		this.gateServerId = gateServerId;
	}

	/**
	 * 1对1通信消息路由
	 * @param ip 角色ip
	 * @param data 插座数据包内容字节数组
	 * @return
	 */
	public Center.ReqRouteMsg toReqRouteMsg(String ip,byte[] data,short cmdId) {
		Center.ReqRouteMsg.Builder b = Center.ReqRouteMsg.newBuilder();
		b.setCliendCmd(cmdId);
		ProtoRole.ResponseRoleData player = toResponseRoleData(ip);
		b.setPlayer(player);
		b.setProtoContent(ByteString.copyFrom(data));
		b.setRoomId(roomId);
		return b.build();
	}

	public ProtoRole.ResponseRoleData toResponseRoleData(String ip){
		ProtoRole.ResponseRoleData.Builder b = ProtoRole.ResponseRoleData.newBuilder();
		b.setRoleId(accountId);
		b.setRoleName(roleName);
		b.setGender(gender);
		b.setIp(ip);
		b.setScore(score);
		b.setDiamond(diamod);
		return b.build();
	}
	/**
	 * isHost comes from comparing this id with the room's master id; roomScore comes from the
	 * caller, not from the stored score.
	 */
	public ProtoRoom.RoomPlayerStruct toRoomPlayerStruct(EOrient orient,Room room,String ip,boolean isReady,int roomScore) {
		ProtoRoom.RoomPlayerStruct.Builder b = ProtoRoom.RoomPlayerStruct.newBuilder();
		b.setRoleId(accountId);
		b.setRoleName(roleName);
		b.setGender(gender);
		b.setOrient(orient.orientId());
		b.setIp(ip);
		b.setRoomScore(roomScore);
		b.setIsHost(accountId == room.getMasterId());
		b.setIsReady(isReady);
		return b.build();
	}
	@Override
	public Long keyId() {
		return accountId;
	}
}
