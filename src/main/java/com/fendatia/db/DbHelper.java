/*
 * Runs JPA reads and updates for a subclass that decides which pooled connection a thread uses.
 * Each public method first takes a connection through getConnCheckReconnection, which pings it
 * with select 1 and reconnects it on failure. It then runs a named, criteria or find query with
 * 1-based positional parameters and retries reads once on a DatabaseException. Each read logs its
 * elapsed time through writeSqlLog and unregisters its results from that connection's unit of
 * work. The constructor needs initConfig to fill the static config map before the pool's factory
 * is built from it.
 */
package com.fendatia.db;

import com.fendatia.log.Glog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaQuery;

import org.eclipse.persistence.sessions.UnitOfWork;

public abstract class DbHelper {
    ConnPool connPool;
    String pu;

    final int size;
    /**
     * Shared by every DbHelper instance: initConfig writes into it and ConnPool reads it when
     * building the factory, so a later subclass's entries replace earlier ones with the same key.
     */
    static Map<String, String> config = new HashMap<>();

    DbHelper(String pu, int size) {
        this.size = size;
        this.pu = pu;
        // Must run before the pool is created, since the factory is built from config.
        initConfig();
        connPool = new ConnPool(pu, size, config);
    }

    /**
     * Locking the helper runs pings one at a time, and locking the Conn keeps other blocks
     * synchronized on it out during the ping. Any failure of select 1, not only a lost link, gives
     * the Conn a new EntityManager through connect.
     */
    private synchronized Conn getConnCheckReconnection() {
        Conn conn = getConn();
        synchronized (conn) {
            try {
                Query query = conn.em.createNativeQuery("select 1");
                query.getSingleResult();

            } catch (Exception e) {
                conn.connect(connPool);
            }
        }
        return conn;
    }

    protected abstract Conn getConn() ;

    protected abstract void initConfig();

    /**
     * Hook for subclasses, called with the elapsed milliseconds after each query; here the timing
     * is discarded.
     */
    protected void writeSqlLog(long time, String query) {
    }

    /**
     * Builds one {} placeholder per argument so the logger fills them all; for two arguments the
     * pattern is the label followed by ,{},{}.
     */
    private static void writeErrLog(String method, Exception e, String name, Object... args) {
        Glog.error.info("执行语句:{}", name);
        StringBuilder builder = new StringBuilder();
        builder.append("参数:");
        for (Object arg : args) {
            builder.append(",{}");
        }
        Glog.error.error(builder.toString(), args);
        Glog.error.error("执行语句错误", e);
    }

    /**
     * Appends one {} per argument after the name; for example, name q with argSize 2 gives
     * executeRespCache | q{}{}.
     */
    protected static String makeExecuteLog(String name, int argSize) {
        StringBuilder builder = new StringBuilder();
        builder.append("executeRespCache | ");
        builder.append(name);
        for (int i = 0; i < argSize; ++i) {
            builder.append("{}");
        }
        return builder.toString();
    }

    /**
     * Runs a named update in its own transaction and returns the affected row count. A failure
     * rolls back any open transaction, is logged and returns 0, so 0 means either no rows or an
     * error.
     */
    public int executeNamed(String query, Object... args) {
        Conn conn = getConnCheckReconnection();
        try {
            long time = System.currentTimeMillis();
            conn.em.getTransaction().begin();
            Query q = conn.em.createNamedQuery(query);
            // Positional parameters are 1-based: args[0] binds ?1, args[1] binds ?2.
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                q.setParameter(i + 1, arg);
            }
            int update = q.executeUpdate();
            conn.em.getTransaction().commit();
            time = System.currentTimeMillis() - time;
            writeSqlLog(time, query);
            return update;
        } catch (Exception e) {
            if (conn.em.getTransaction().isActive()) {
                conn.em.getTransaction().rollback();
            }
            writeErrLog("executeNamed", e, query, args);
            return 0;
        }
    }

    /**
     * A failure other than DatabaseException returns the empty list set up front. A
     * DatabaseException gets one retry on a connection from getConnCheckReconnection, and an error
     * in that retry propagates to the caller.
     */
    private <K, T extends IEntity<K>> List<T> queryArgsList(Class<T> clazz, EntityManager em, String name, Object[] args) {

        List<T> lst = new ArrayList<>();
        try {
            Query q = em.createNamedQuery(name, clazz);
            if (args.length != 0) {
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    q.setParameter(i + 1, arg);
                }
            }
            lst = q.getResultList();
        } catch (Exception e) {
            writeErrLog("queryArgsList", e, name, args);
            if (e instanceof org.eclipse.persistence.exceptions.DatabaseException) {
                Conn conn = getConnCheckReconnection();
                Query q = conn.em.createNamedQuery(name, clazz);
                if (args.length != 0) {
                    for (int i = 0; i < args.length; i++) {
                        Object arg = args[i];
                        q.setParameter(i + 1, arg);
                    }
                }
                lst = q.getResultList();
            }
        }
        return lst;
    }

    /**
     * Unlike the unpaged version, this starts from null, so a non-database failure returns null;
     * its one retry reuses the same em.
     */
    private <K, T extends IEntity<K>> List<T> queryArgsList(Class<T> clazz, int start, int max, EntityManager em, String name, Object[] args) {

        List<T> lst = null;
        try {
            Query q = em.createNamedQuery(name, clazz);

            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                q.setParameter(i + 1, arg);
            }
            // Paging applies only with a non-negative start and a positive max: start 20 with max
            // 10 returns rows 21 to 30, while start -1 returns every row.
            if (start >= 0 && max > 0) {
                q.setMaxResults(max).setFirstResult(start);
            }
            lst = q.getResultList();

        } catch (Exception e) {
            writeErrLog("queryArgsList", e, name, args);
            if (e instanceof org.eclipse.persistence.exceptions.DatabaseException) {
                Query q = em.createNamedQuery(name, clazz);
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    q.setParameter(i + 1, arg);
                }
                if (start >= 0 && max > 0) {
                    q.setMaxResults(max).setFirstResult(start);
                }
                lst = q.getResultList();
            }
        }
        return lst;
    }

    /**
     * Returns null on failure. No row raises NoResultException and several rows raise
     * NonUniqueResultException; neither is a DatabaseException, so both are logged and yield null
     * without a retry.
     */
    private Object queryArgsObject(EntityManager em, String name, Object[] args) {
        Object obj = null;
        try {
            Query q = em.createNamedQuery(name);
            if (args.length != 0) {
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    q.setParameter(i + 1, arg);
                }
            }
            obj = q.getSingleResult();
        } catch (Exception e) {
            writeErrLog("queryArgsObject", e, name, args);
            if (e instanceof org.eclipse.persistence.exceptions.DatabaseException) {
                Conn conn = getConnCheckReconnection();
                Query q = conn.em.createNamedQuery(name);
                if (args.length != 0) {
                    for (int i = 0; i < args.length; i++) {
                        Object arg = args[i];
                        q.setParameter(i + 1, arg);
                    }
                }
                obj = q.getSingleResult();
            }
        }
        return obj;
    }


    public <K, T extends IEntity<K>> List<T> findNamed(Class<T> t, String query, Object... args) {


        // Timing starts before the connection check, so the logged time includes the select 1 ping
        // and any reconnect.
        long time = System.currentTimeMillis();
        Conn conn = getConnCheckReconnection();
        List<T> lst = queryArgsList(t, conn.em, query, args);
        time = System.currentTimeMillis() - time;
        writeSqlLog(time, query);

        // Unregisters each returned entity from the connection's unit of work; see
        // unRegisterObject.
        unRegisterObject(conn.em, lst);

        return lst;
    }

    /**
     * Returns the single result's toString, or null when there is no row or the query failed.
     */
    public String findNamedString(String query, Object... args) {


        long time = System.currentTimeMillis();
        Conn conn = getConnCheckReconnection();
        Object obj = queryArgsObject(conn.em, query, args);
        time = System.currentTimeMillis() - time;
        writeSqlLog(time, query);

        if (obj == null) {
            return null;
        }
        unRegisterObject(conn.em, obj);

        return obj.toString();
    }

    /**
     * Keys results by keyId, and of rows sharing a key the last wins. ConcurrentHashMap rejects
     * null keys and values, so an entity with a null keyId throws NullPointerException.
     */
    public <K, T extends IEntity<K>> Map<K, T> findNamedMap(Class<T> clazz, String query, Object... args) {


        long time = System.currentTimeMillis();
        Conn conn = getConnCheckReconnection();

        List<T> lst = queryArgsList(clazz, conn.em, query, args);
        time = System.currentTimeMillis() - time;
        writeSqlLog(time, query);
        unRegisterObject(conn.em, lst);

        Map<K, T> map = new ConcurrentHashMap<>();
        for (T t : lst) {
            map.put(t.keyId(), t);
        }

        return map;
    }

    /**
     * Returns the first row in the named query's order, or null when there are no rows or a
     * non-database error occurred.
     */
    public <K, T extends IEntity<K>> T findNamedObject(Class<T> t, String query, Object... args) {


        long time = System.currentTimeMillis();
        Conn conn = getConnCheckReconnection();

        List<T> list = queryArgsList(t, conn.em, query, args);

        time = System.currentTimeMillis() - time;
        writeSqlLog(time, query);
        unRegisterObject(conn.em, list);

        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Paged variant that can return null, which unRegisterObject ignores.
     */
    public <K, T extends IEntity<K>> List<T> findNamed(Class<T> clazz, int start, int max, String query, Object... args) {

        long time = System.currentTimeMillis();
        Conn conn = getConnCheckReconnection();
        List<T> lst = queryArgsList(clazz, start, max, conn.em, query, args);
        time = System.currentTimeMillis() - time;
        writeSqlLog(time, query);

        unRegisterObject(conn.em, lst);
        return lst;
    }

    /**
     * Returns 0 for no rows, a null value or a failed query, so 0 alone doesn't tell these apart.
     */
    public long findNamedLong(String query, Object... args) {
        long time = System.currentTimeMillis();
        long k = 0;
        Conn conn = getConnCheckReconnection();
        try {
            Query q = conn.em.createNamedQuery(query, Long.class);
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                q.setParameter(i + 1, arg);
            }
            // Counting the rows first lets an empty result return 0 instead of getSingleResult
            // raising NoResultException; the query runs twice, and these early returns skip the
            // timing log.
            int sz = q.getResultList().size();
            if (sz <= 0) {
                return 0;
            }
            Object ret = q.getSingleResult();
            if (ret == null) {
                return 0;
            }
            // Any other type fails toLong's cast, which is logged, and the method returns 0.
            k = toLong(ret);
        } catch (Exception e) {
            writeErrLog("findNamedLong", e, query, args);
            if (e instanceof org.eclipse.persistence.exceptions.DatabaseException) {
                Query q = getConnCheckReconnection().em.createNamedQuery(query, Long.class);
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    q.setParameter(i + 1, arg);
                }
                int sz = q.getResultList().size();
                if (sz <= 0) {
                    return 0;
                }
                Object ret = q.getSingleResult();
                if (ret == null) {
                    return 0;
                }
                k = toLong(ret);
            }
        }

        time = System.currentTimeMillis() - time;
        writeSqlLog(time, query);

        return k;
    }

    /**
     * Reads an Integer, BigDecimal, Long or Double result as a long. A Double is truncated toward
     * zero; for example, 2.9 becomes 2. Any other type fails the cast to Long.
     */
    private static long toLong(Object ret) {
        if (ret instanceof Integer) {
            return ((Integer) ret).intValue();
        } else if (ret instanceof BigDecimal) {
            return ((BigDecimal) ret).longValue();
        } else if (ret instanceof Double) {
            return ((Double) ret).longValue();
        }
        return (Long) ret;
    }

    /**
     * Builds an untyped criteria query selecting every row of the entity class. Non-database
     * failures return an empty list, and the retry reuses the same connection.
     */
    public <T extends IEntity> List<T> find(Class<T> clazz) {
        long time = System.currentTimeMillis();
        Conn conn = getConnCheckReconnection();

        List<T> lst = new ArrayList<>();
        try {
            CriteriaQuery cq = conn.em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(clazz));
            Query q = conn.em.createQuery(cq);
            lst = q.getResultList();
        } catch (Exception e) {
            Glog.error.error("查询数据错误：", e);
            if (e instanceof org.eclipse.persistence.exceptions.DatabaseException) {
                CriteriaQuery cq = conn.em.getCriteriaBuilder().createQuery();
                cq.select(cq.from(clazz));
                Query q = conn.em.createQuery(cq);
                lst = q.getResultList();
            }
        }

        time = System.currentTimeMillis() - time;
        writeSqlLog(time, "find " + clazz.getName());


        unRegisterObject(conn.em, lst);

        return lst;

    }

    /**
     * Keys find's rows by keyId in a HashMap; a later row with the same key replaces an earlier
     * one, and a null key is allowed.
     */
    public <K, T extends IEntity<K>> Map<K, T> findMap(Class<T> clazz) {
        List<T> tList = find(clazz);
        Map<K, T> map = new HashMap<K, T>();
        if (tList.size() > 0) {
            T t;
            for (Iterator<T> itr = tList.iterator(); itr.hasNext(); ) {
                t = itr.next();
                map.put(t.keyId(), t);
            }
        }
        return map;
    }

    /**
     * Returns null when no row has this id or a non-database error occurs; a DatabaseException
     * gets one retry on the same connection.
     */
    public <T> T findById(Class<T> clazz, Object id) {
        long time = System.currentTimeMillis();
        Conn conn = getConnCheckReconnection();
        T obj = null;
        try {
            obj = conn.em.find(clazz, id);
        } catch (Exception e) {
            Glog.error.error("查询数据错误：", e);
            if (e instanceof org.eclipse.persistence.exceptions.DatabaseException) {
                obj = conn.em.find(clazz, id);
            }
        }

        time = System.currentTimeMillis() - time;
        writeSqlLog(time, "findById " + clazz.getName());

        unRegisterObject(conn.em, obj);

        return obj;
    }


    /**
     * Casts to EclipseLink's EntityManagerImpl and returns the copy that the active unit of work
     * registers for the object.
     */
    public static <T> T registerObject(EntityManager em, T object) {
        UnitOfWork session = (UnitOfWork) ((org.eclipse.persistence.internal.jpa.EntityManagerImpl) em).getActiveSession();
        return (T) session.registerObject(object);
    }

    /**
     * Does nothing for a null object or when no session is active. For a List, each element is
     * checked and unregistered; anything else is treated as a single entity.
     */
    protected static <T> void unRegisterObject(EntityManager em, T object) {
        if (object == null) {
            return;
        }

        UnitOfWork session = (UnitOfWork) ((org.eclipse.persistence.internal.jpa.EntityManagerImpl) em).getActiveSession();
        if (session == null) {
            return;
        }

        if (object instanceof List) {
            List lst = (List) object;
            for (Object obj : lst) {
                if (session.isObjectRegistered(obj)) {
                    session.unregisterObject(obj);
                }
            }
        } else {
            if (session.isObjectRegistered(object)) {
                session.unregisterObject(object);
            }
        }
    }
}
