/*
 * Keeps one shared helper for the "player_pu" unit that queues database writes instead of running
 * them on the caller. The insert, update, named-execute and delete methods each wrap their input,
 * with the inherited pu, in an OperaInfo and add it to the sql_queue of a DbTask built over the
 * inherited pool. getConn gives each thread one cached connection, chosen by the index in a
 * "biz-<n>" thread name.
 */
package com.fendatia.db;

import com.fendatia.Const;
import com.fendatia.log.Glog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerDbHelper extends DbHelper {
	/**
	 * volatile makes the fully built instance visible to threads that read it outside the lock.
	 */
	private static volatile PlayerDbHelper dbHelper;

	public static PlayerDbHelper getInstance() {
		if (dbHelper == null) {
			synchronized (PlayerDbHelper.class) {
				// This is checked again because another thread may have created the instance while
				// this one waited for the lock.
				if (dbHelper == null) {
					dbHelper = new PlayerDbHelper();
				}
			}
		}
		return dbHelper;
	}

	@Override
	protected void initConfig() {
		// JPA persistence configuration
		String url = "jdbc:mysql://%s:3306/%s?useUnicode=true&characterEncoding=UTF-8&autoReconnect=true";
		// protocol://ip:port/database name
		url = String.format(url, "127.0.0.1", "mahjong_player");
		config.put("javax.persistence.jdbc.url", url);
	}

	private PlayerDbHelper() {
		super("player_pu", Const.POOL_SIZE);
		// connPool is the inherited pool, read only after the superclass constructor has run.
		tsk = new DbTask(connPool, "player_pu");
	}
	
	private final DbTask tsk;

	public <T extends IEntity> void insertDelay(T obj) {
		tsk.sql_queue.add(new OperaInfo(obj, OperaInfo.OperaType.SAVE,pu));
	}

	public <T extends IEntity> T updateDelay(T obj) {
		tsk.sql_queue.add(new OperaInfo(obj, OperaInfo.OperaType.UPDATE,pu));
		// Returns the same object it was given; the update itself is only queued.
		return obj;
	}

	/**
	 * Queues an insert or update.
	 */
	public <T extends IEntity> void insertOrUpdateDelay(T obj) {
		tsk.sql_queue.add(new OperaInfo(obj, OperaInfo.OperaType.UPDATE,pu));
	}

	public <T extends IEntity> void insertOrUpdateListDelay(List<T> list) {
		// Each element becomes its own queue entry, in list order, and an empty list queues
		// nothing.
		for (T obj : list) {
			tsk.sql_queue.add(new OperaInfo(obj, OperaInfo.OperaType.UPDATE,pu));
		}
	}

	public void executeNamedDelay(String query, Object... args) {
		Glog.sql.info(makeExecuteLog(query, args.length), args);
		OperaInfo oi = new OperaInfo(null, OperaInfo.OperaType.EXECUTE,pu);
		oi.name = query;
		oi.args = args;
		tsk.sql_queue.add(oi);
	}

	public <T extends IEntity> void deleteById(Class<T> clazz, Object id) {
		Glog.sql.info("delete | {},{}", clazz.getName(), id);
		OperaInfo oi = new OperaInfo(null, OperaInfo.OperaType.DELETE,pu);
		oi.id = id;
		oi.clazz = clazz;
		tsk.sql_queue.add(oi);
	}

	// Business threads are named "biz-<index>"; the index selects the connection.
	private int getConnIndexByThread(){
		String threadName = Thread.currentThread().getName();
		if (threadName.startsWith("biz-")) {
			// For example, "biz-3" splits to ["biz","3"] and gives index 3, while "biz-x" throws
			// NumberFormatException.
			String[] strs = threadName.split("-");
			return Integer.parseInt(strs[1]);
		}
		return 0;
	}
	
	private Map<Thread,Conn> connMap = new ConcurrentHashMap<Thread,Conn>();
	
	@Override
	protected Conn getConn() {
		Thread thread = Thread.currentThread();
		Conn r =  connMap.get(thread);
		// Only the current thread uses its own key, so this check-then-put cannot race, and the
		// index is worked out once per thread.
		if(r == null){
			int connIndex = this.getConnIndexByThread();
			r =  connPool.getConn(connIndex);
			connMap.put(thread, r);
		}
		return r;
	}
	
	public int getSqlQueueSize(){
		return tsk.sql_queue.size();
	}

}
