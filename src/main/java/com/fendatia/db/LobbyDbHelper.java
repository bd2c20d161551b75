/*
 * Lazily created singleton helper for the lobby persistence unit, with 17 connections. Reads go
 * through DbHelper on the calling thread's connection, while inserts, updates and deletes are
 * queued to a DbTask that shares the pool and are written later.
 */
package com.fendatia.db;

import com.fendatia.log.Glog;

public class LobbyDbHelper extends DbHelper {
    private static volatile LobbyDbHelper dbHelper;
    private final static int lobby_pool_size = 17;
    private final DbTask tsk;

    /**
     * Double-checked locking; the volatile field makes the fully built helper visible to other
     * threads.
     */
    public static LobbyDbHelper getInstance() {
        if (dbHelper == null) {
            synchronized (LobbyDbHelper.class) {
                if (dbHelper == null) {
                    dbHelper = new LobbyDbHelper("lobby_pu", lobby_pool_size);
                }
            }
        }
        return dbHelper;
    }

    protected void initConfig() {
        String url = "jdbc:mysql://%s:3306/%s?useUnicode=true&characterEncoding=UTF-8&autoReconnect=true";
        url = String.format(url, "127.0.0.1", "mahjong_lobby");
        config.put("javax.persistence.jdbc.url", url);
    }

    public LobbyDbHelper(String pu, int size) {
        super(pu, size);
        tsk = new DbTask(connPool, pu);

    }

    /**
     * Queues the update and returns at once; the write happens in a later batch, and errors there
     * are only logged.
     */
    public <T extends IEntity> T updateDelay(T obj) {
        tsk.sql_queue.add(new OperaInfo(obj, OperaInfo.OperaType.UPDATE, pu));
        return obj;
    }

    public <T extends IEntity> void deleteById(Class<T> clazz, Object id) {
        Glog.sql.info("delete | {},{}", clazz.getName(), id);
        OperaInfo oi = new OperaInfo(null, OperaInfo.OperaType.DELETE, pu);
        oi.id = id;
        oi.clazz = clazz;
        tsk.sql_queue.add(oi);
    }

    public <T extends IEntity> void insertDelay(T obj) {
        tsk.sql_queue.add(new OperaInfo(obj, OperaInfo.OperaType.SAVE, pu));
    }

    protected Conn getConn() {
        long threadId = Thread.currentThread().getId();
        if (threadId < 0) {
            threadId = 0 - threadId;
        }
        // Each thread keeps one connection: thread id 40 with size 17 maps to index 6, and ids
        // differing by a multiple of 17 share a Conn.
        int index = (int) (threadId % size);
        return connPool.getConn(index);
    }
}
