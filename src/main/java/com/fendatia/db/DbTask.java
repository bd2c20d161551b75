/*
 * Writes queued entity changes on one background thread so callers don't wait on the database.
 * Callers add OperaInfo items to sql_queue, and run blocks until one arrives. It then drains every
 * queued item into one transaction on its own EntityManager, flushes, commits and clears it. A
 * failed batch is rolled back and its EntityManager closed and replaced, and the loop carries on
 * with the items still queued.
 */
package com.fendatia.db;

import com.fendatia.log.Glog;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.eclipse.persistence.internal.sessions.AbstractSession;
import org.eclipse.persistence.jpa.JpaEntityManager;
import org.eclipse.persistence.sessions.UnitOfWork;

public class DbTask implements Runnable {
    /**
     * One thread, given this task once at construction; run never returns, so it holds that thread
     * for good.
     */
    private final ScheduledExecutorService single = Executors.newScheduledThreadPool(1);
    private final ConnPool connPool;
    private final String taskName;
    LinkedBlockingQueue<OperaInfo> sql_queue = new LinkedBlockingQueue<OperaInfo>();
    /**
     * Touched only by the worker thread. It is created lazily with read-uncommitted isolation and
     * replaced after a failed batch.
     */
    private EntityManager backEm;

    /**
     * Count of items queued but not yet taken by the worker.
     */
    int getSqlQueueSize() {
        return sql_queue.size();
    }

    DbTask(ConnPool connPool, String taskName) {
        this.connPool = connPool;
        this.taskName = taskName;
        startThread();
    }

    private void startThread() {
        single.schedule(this, 0, TimeUnit.SECONDS);
    }

    private EntityManager getBackEm() {
        if (backEm == null) {
            backEm = connPool.emf.createEntityManager();
            setTransactionLevel(Connection.TRANSACTION_READ_UNCOMMITTED, backEm);
        }
        return backEm;
    }

    private void setTransactionLevel(int level, EntityManager em) {
        UnitOfWork uow = (UnitOfWork) ((JpaEntityManager) em).getActiveSession();
        // Begins the database transaction at once so the session holds a JDBC connection whose
        // isolation can be set; on SQLException the level stays as it was.
        uow.beginEarlyTransaction();
        AbstractSession session = (AbstractSession) ((JpaEntityManager) em).getActiveSession();
        try {
            session.getAccessor().getConnection().setTransactionIsolation(level);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        Thread.currentThread().setName("SqlTask - " + taskName);
        while (true) {
            try {
                OperaInfo operaInfo = sql_queue.poll(200, TimeUnit.MILLISECONDS);
                // Keeps polling until an item arrives, so the batch below never starts empty.
                while (operaInfo == null) {
                    operaInfo = sql_queue.poll(200, TimeUnit.MILLISECONDS);
                }
                // Update and delete swallow their own errors. A save, named execute, flush or commit
                // failure reaches the catch, and that abandons the whole batch without committing;
                // what is still queued goes on in the next batch.
                try {
                    backEm = getBackEm();
                    backEm.getTransaction().begin();
                    // drain everything queued so far into one transaction
                    while (operaInfo != null) {
                        if (operaInfo.type == OperaInfo.OperaType.UPDATE) {
                            backUpdateObject(operaInfo.obj);
                        }

                        if (operaInfo.type == OperaInfo.OperaType.DELETE) {
                            backDeleteById(operaInfo.clazz, operaInfo.id);
                        }

                        if (operaInfo.type == OperaInfo.OperaType.EXECUTE) {
                            backExecuteNamed(operaInfo.name, operaInfo.args);
                        }

                        if (operaInfo.type == OperaInfo.OperaType.SAVE) {
                            backSave(operaInfo.obj);
                        }


                        operaInfo = sql_queue.poll();
                    }
                    // Locks on the class, so commits from every DbTask in this JVM run one after
                    // another.
                    synchronized (DbTask.class) {
                        backEm.flush();
                        backEm.getTransaction().commit();
                    }
                    // Later updates merge into fresh copies, not the callers' objects saved here.
                    backEm.clear();
                } catch (Exception e) {
                    Glog.error.error("事务回滚。");
                    if (operaInfo != null && operaInfo.obj != null) {
                        Glog.error.error(operaInfo.obj.toString());
                    }
                    Glog.error(e);

                    // The replacement manager is created before the old one is rolled back and
                    // closed.
                    EntityManager oldEm = backEm;
                    backEm = null;
                    backEm = getBackEm();
                    // Rolled back first, so closing gives its connection back at once.
                    if (oldEm.getTransaction().isActive()) {
                        oldEm.getTransaction().rollback();
                    }
                    oldEm.close();

                }
            } catch (Exception e) {
                Glog.error(e);
            }
        }
    }

    /**
     * Errors are logged and thrown on: a failed persist leaves the transaction only fit to roll back,
     * so the batch stops here.
     */
    private <T extends IEntity> T backSave(T obj) {

        try {
            backEm.persist(obj);
            return obj;
        } catch (Exception e) {
            try {
                Glog.error.error("保存数据对象:{}", obj);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            Glog.error.error("保存数据错误", e);
            throw e;
        }
    }

    /**
     * Merges the object's state into the batch's managed instance and returns the caller's object,
     * not the managed one; it returns null after a logged failure.
     */
    protected <T extends IEntity> T backUpdateObject(T obj) {
        if (obj == null) {
            return obj;
        }
        try {
            backEm.merge(obj);
            return obj;
        } catch (Exception e) {
            Glog.error.error("更新数据对象:{}", obj);
            Glog.error.error("更新数据错误", e);
        }
        return null;
    }

    /**
     * Loads the row by id inside the batch transaction and removes it; an id with no row does
     * nothing.
     */
    private <T extends IEntity> void backDeleteById(Class<T> clazz, Object id) {
        try {
            T obj = backEm.find(clazz, id);
            if (obj != null) {
                try {
                    backEm.remove(obj);
                } catch (Exception e) {
                    Glog.error.error("删除数据对象:{}", obj);
                    Glog.error.error("删除数据错误", e);
                }
            }
        } catch (Exception e) {
            Glog.error.error("删除数据对象,id:{}", id);
            Glog.error.error("删除数据错误", e);
        }
    }

    /**
     * Errors propagate and abort the batch; parameters bind 1-based.
     */
    private void backExecuteNamed(String name, Object... args) {
        Query q = backEm.createNamedQuery(name);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            q.setParameter(i + 1, arg);
        }
        q.executeUpdate();
    }


}
