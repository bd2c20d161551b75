/*
 * Maps one row of the gate_server table, keyed through keyId by gateServerId. A row holds the
 * gate's client-facing address, its RPC address, an enable flag and a creation timestamp.
 * onlineCount is transient, so it is never stored in or loaded from the table and lives only in
 * memory. toVGateServer copies the id, server IP and port into a protobuf message, leaving out the
 * RPC address, enable flag and count.
 */
package com.fendatia.hessian;

import com.fendatia.db.IEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import protobuf.other.VO;

@Entity
@Table(name = "gate_server")
@NamedQueries(value = {})
public class GateServer implements IEntity<Integer> {

	@Id
	@Column(name = "gateServerId")
	private int gateServerId;

	@Column(name = "serverIp")
	public String serverIp;

	@Column(name = "serverPort")
	public int serverPort;

	@Column(name = "enable")
	public boolean enable;

	@Column(name = "ctime")
	@Temporal(TemporalType.TIMESTAMP)
	private Date ctime;

	@Column(name = "rpcIp")
	public String rpcIp;

	@Column(name = "rpcPort")
	public int rpcPort;

	@Transient
	public int onlineCount;

	public GateServer() {

	}

	// Leaves enable false, rpcIp null, rpcPort 0 and ctime null until they are set or loaded.
	public GateServer(int gateServerId, String serverIp, int serverPort) {
		this.gateServerId = gateServerId;
		this.serverIp = serverIp;
		this.serverPort = serverPort;
	}

	public VO.VGateServer toVGateServer() {
		VO.VGateServer.Builder s = VO.VGateServer.newBuilder();
		// Protobuf-generated string setters reject null, so serverIp must be set before this
		// conversion.
		s.setGateServerId(this.gateServerId).setServerIp(this.serverIp).setServerPort(this.serverPort);
		return s.build();
	}

	@Override
	public Integer keyId() {
		return gateServerId;
	}

	public int getGateServerId() {
		return gateServerId;
	}

	public String getServerIp() {
		return serverIp;
	}

	public int getServerPort() {
		return serverPort;
	}

	public boolean isEnable() {
		return enable;
	}

	public Date getCtime() {
		return ctime;
	}

	public int getOnlineCount() {
		return onlineCount;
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

}
