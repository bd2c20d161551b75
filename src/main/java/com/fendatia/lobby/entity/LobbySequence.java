/*
 * JPA entity for the lobby_sequence table, with one row per idKey holding the last number issued
 * for that key. getIncSeqId seeds an in-memory AtomicLong from the stored seqId on first use. It
 * then increments the counter and copies the new value back into seqId, so the persisted field
 * follows the counter.
 */
package com.fendatia.lobby.entity;

import com.fendatia.db.IEntity;
import com.fendatia.lobby.cache.LobbySequenceManager;

import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "lobby_sequence")
public class LobbySequence implements IEntity<String> {
	@Transient
	private AtomicLong atomicSeqId;
	@Id
	@Column(name="idKey")
	private String idKey;
	@Column(name="seqId")
	private long seqId;
	@Column(name="remark")
	private String remark;
	public LobbySequence() {
	}
	
	public LobbySequence(String idKey,String remark) {
		this.idKey = idKey;
		// idKey is assigned first because getIncSeqId checks it, and a new row then starts at 1,
		// or at 100001 for the room key.
		this.seqId = this.getIncSeqId();
		this.remark = remark;
	}
	
	public String getIdKey() {
		return idKey;
	}

	public void setIdKey(String idKey) {
		this.idKey = idKey;
	}

	public long getSeqId() {
		return seqId;
	}

	public void setSeqId(long seqId) {
		this.seqId = seqId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * synchronized covers the lazy creation of atomicSeqId. Once the counter exists, setSeqId no
	 * longer changes what this returns, because the counter is read instead of seqId.
	 */
	public synchronized long getIncSeqId() {
		if (atomicSeqId == null) {
			if (LobbySequenceManager.ROOM_ID.equals(idKey)) {
				// For the room key a zero counter is raised to 100000 first, so the first room id
				// issued is 100001.
				if (seqId == 0) {
					seqId = 100000;
				}
			}
			atomicSeqId = new AtomicLong(seqId);
		}
		seqId = atomicSeqId.incrementAndGet();
		return seqId;
	}

	@Override
	public String keyId() {
		return idKey;
	}
}
