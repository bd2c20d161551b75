/*
 * Maps one row of the room_server table, holding its room count, enable flag, creation time and
 * RPC address. The database assigns the id on insert, and equality, hashing and keyId all depend
 * only on that id. Nothing in the class changes roomCount or enable by itself; they change only
 * through their setters or on load.
 */
package com.fendatia.hessian;

import com.fendatia.db.IEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "room_server")
@NamedQueries(value = {})
public class RoomServer implements IEntity<Integer> {

	// Stays 0 until the row is inserted, so any two unsaved instances are equal and share hash 0.
	@Id
	@Column(name = "roomServerId")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int roomServerId;

	@Column(name = "roomCount")
	private int roomCount;

	@Column(name = "enable")
	private boolean enable;

	@Column(name = "ctime")
	@Temporal(TemporalType.TIMESTAMP)
	private Date ctime;

	@Column(name = "rpcIp")
	private String rpcIp;

	@Column(name = "rpcPort")
	private int rpcPort;

	public RoomServer() {

	}

	public int getRoomServerId() {
		return roomServerId;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public Date getCtime() {
		return ctime;
	}

	public void setCtime(Date ctime) {
		this.ctime = ctime;
	}

	public int getRoomCount() {
		return roomCount;
	}

	public void setRoomCount(int roomCount) {
		this.roomCount = roomCount;
	}

	public String getRpcIp() {
		return rpcIp;
	}

	public void setRpcIp(String rpcIp) {
		this.rpcIp = rpcIp;
	}

	public int getRpcPort() {
		return rpcPort;
	}

	public void setRpcPort(int rpcPort) {
		this.rpcPort = rpcPort;
	}

	// Compares ids only and accepts subclasses through instanceof; hashCode matches it.
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof RoomServer))
			return false;
		RoomServer roomServer = (RoomServer) o;
		return roomServerId == roomServer.roomServerId;
	}

	@Override
	public int hashCode() {
		return roomServerId;
	}

	@Override
	public Integer keyId() {
		return roomServerId;
	}
}
