/*
 * Holds one JPA EntityManager whose transactions read uncommitted data; connect opens a fresh one
 * from the pool's factory and can be called again to replace it.
 */
package com.fendatia.db;

import java.sql.Connection;
import java.sql.SQLException;

import javax.persistence.EntityManager;

import org.eclipse.persistence.internal.sessions.AbstractSession;
import org.eclipse.persistence.jpa.JpaEntityManager;
import org.eclipse.persistence.sessions.UnitOfWork;

class Conn {
    EntityManager em;

    void connect(ConnPool pool) {
        em = pool.emf.createEntityManager();
        setTransactionLevel(Connection.TRANSACTION_READ_UNCOMMITTED, em);
    }

    /**
     * Begins the transaction early so the session holds a JDBC connection to set isolation on; on
     * SQLException the level stays unchanged.
     */
    private void setTransactionLevel(int level, EntityManager em) {
        UnitOfWork uow = (UnitOfWork) ((JpaEntityManager) em).getActiveSession();
        uow.beginEarlyTransaction();
        AbstractSession session = (AbstractSession) ((JpaEntityManager) em).getActiveSession();
        try {
            session.getAccessor().getConnection().setTransactionIsolation(level);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
