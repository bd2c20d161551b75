/*
 * Maps one room row, keyed by roomId. Member ids and option values are stored only as JSON text in
 * members and options, while code works with the transient memberList and optionList. setJson
 * writes the lists into the strings and initJsonObj rebuilds the lists from them, so setJson must
 * run before saving changed lists and initJsonObj after loading. rubber counts the remaining
 * rounds down from maxRubber.
 */
package com.fendatia.hessian;

import com.fendatia.db.IEntity;
import com.fendatia.enumconst.room.ERoomType;
import com.fendatia.enumconst.room.ERubber;
import com.fendatia.util.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "room")
@NamedQueries(value = {})
public class Room implements IEntity<Integer> {

	@Id
	@Column(name = "roomId")
	private int roomId;

	@Column(name = "masterId")
	private long masterId;

	@Column(name = "members")
	private String members;

	@Column(name = "roomServerId")
	private int roomServerId;

	@Column(name = "type")
	private short type;

	@Column(name = "rubber")
	private int rubber;

	@Column(name = "maxRubber")
	private int maxRubber;

	@Column(name = "mtime")
	@Temporal(TemporalType.TIMESTAMP)
	private Date mtime;

	@Column(name = "modeChoice")
	private int modeChoice;

	@Column(name = "options")
	private String options;

	@Transient
	private List<Long> memberList;

	@Transient
	private List<Integer> optionList;

	public Room() {
	}

	// Only the string columns are persisted, so list changes are lost unless this runs before the
	// row is written.
	public void setJson() {
		this.members = JsonUtil.serializable(this.memberList);
		this.options = JsonUtil.serializable(this.optionList);
	}

	// Rows loaded from the database leave both lists null until this runs.
	public void initJsonObj() {
		this.memberList = JsonUtil.unSerializableList(Long.class, this.members);
		this.optionList = JsonUtil.unSerializableList(Integer.class, this.options);
	}

	public Room(int roomId, long masterId,
			ERoomType type,
			ERubber rubber,
			int roomServerId,
			int modeChoice,
			List<Integer> optionList) {
		this.roomId = roomId;
		this.members = "[]";
		this.memberList = new ArrayList<Long>();
		this.masterId = masterId;
		this.type = type.type;
		this.rubber = rubber.type;
		// rubber and maxRubber start equal, so curRubber begins at 0.
		this.maxRubber = rubber.type;
		this.roomServerId = roomServerId;
		this.mtime = new Date();
		this.modeChoice = modeChoice;
		this.optionList = optionList;
		this.setJson();
	}

	@Override
	public Integer keyId() {
		return roomId;
	}

	public long getMasterId() {
		return masterId;
	}

	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int id) {
		this.roomId = id;
	}

	public int getRoomServerId() {
		return roomServerId;
	}

	public void setRoomServerId(int roomServerId) {
		this.roomServerId = roomServerId;
	}

	public Date getMtime() {
		return mtime;
	}

	public void setMtime(Date mtime) {
		this.mtime = mtime;
	}

	public int getType() {
		return type;
	}

	public int getRubber() {
		return rubber;
	}

	public int getModeChoice() {
		return modeChoice;
	}

	public List<Integer> getOptionList() {
		return optionList;
	}

	public int getBaseScore() {
		ERoomType t = ERoomType.getType(this.type);
		// A stored type code with no matching ERoomType falls back to the YuduDeguo score instead
		// of failing.
		if (t == null)
			return ERoomType.YuduDeguo.score;
		else
			return t.score;
	}

	public int getMaxRubber() {
		return maxRubber;
	}

	// Rounds already played: with maxRubber 8 and rubber 5 this returns 3.
	public int curRubber() {
		return this.maxRubber - this.rubber;
	}

	public void useRubber() {
		// Has no lower bound, so rubber can go below zero, and isOverRubber's <= test still
		// reports true then.
		this.rubber--;
	}

	public boolean isOverRubber() {
		return this.rubber <= 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Uses exact class comparison, so a subclass instance never equals a Room.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		Room room = (Room) o;
		return this.roomId == room.roomId;
	}

	@Override
	public int hashCode() {
		// Uses roomId alone, matching equals.
		return roomId;
	}

}
