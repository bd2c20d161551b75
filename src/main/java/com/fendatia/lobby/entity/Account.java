/*
 * JPA entity for the account table that holds an account's id, name and creation time. The
 * constructor that takes a name sets every persisted field. The no-argument constructor leaves
 * them for the persistence provider to fill. keyId hands the id to the IEntity contract.
 */
package com.fendatia.lobby.entity;

import com.fendatia.db.IEntity;
import com.fendatia.lobby.cache.LobbySequenceManager;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "account")
@NamedQueries({
	// The ?1 positional parameter takes the name to look up, and callers select this query through
	// the findByName constant.
	@NamedQuery(name = Account.findByName, query = "select a from Account a where a.name=?1")
})
public class Account implements IEntity<Long> {
	public static final String findByName = "Account.findByName";

	@Id
	@Column(name = "accountId")
	private long id;
	@Column(name = "name")
	private String name;
	@Column(name = "ctime")
	@Temporal(TemporalType.TIMESTAMP)
	private Date ctime ;
	
	// Transient, so authCode is kept only in memory and never written to the table.
	@Transient
	public String authCode;
	
	public Account() {
		
	}
	
	public Account(String name) {
		// The id has no generated value, so it is taken here from the ACCOUNT_ID sequence and must
		// be set before the entity is saved.
		this.id = LobbySequenceManager.getNewSequenceId(LobbySequenceManager.ACCOUNT_ID);
		this.name = name;
		this.ctime = new Date();
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getCtime() {
		return ctime;
	}

	public void setCtime(Date ctime) {
		this.ctime = ctime;
	}

	@Override
	public Long keyId() {
		return id;
	}
}
