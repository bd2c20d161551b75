/*
 * Builds an EntityManagerFactory from a persistence unit name and property map, then opens size
 * connections up front, each with its own EntityManager.
 */
package com.fendatia.db;

import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

class ConnPool {
    private final Conn[] conns;
    final int size;
    EntityManagerFactory emf;

    ConnPool(String pu, int size, Map<String, String> map) {
        this.size = size;
        conns = new Conn[size];
        if (emf == null) {
            emf = Persistence.createEntityManagerFactory(pu, map);
        }
        connect();
    }

    private void connect() {
        for (int i = 0; i < size; ++i) {
            conns[i] = new Conn();
            conns[i].connect(this);
        }
    }

    /**
     * The index must lie in 0 to size-1, or the array access throws.
     */
    Conn getConn(int index) {
        return conns[index];
    }

}
