/*
 * Keeps a process-wide player cache in front of PlayerDbHelper. gateLoadPlayer returns the cached
 * object, or else loads it from the database, or else creates and queues a new one, and then
 * caches the result. gateRechage adds diamods to the player it gets from that method.
 * lobbyFindPlayer reads straight from the database without touching the cache, and updatePlayer
 * queues a write.
 */
package com.fendatia.gate.cache;

import com.fendatia.db.PlayerDbHelper;
import com.fendatia.gate.entity.Player;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerManager{

    private PlayerManager() {
    }

    public static final PlayerManager instance = new PlayerManager();

    private PlayerDbHelper dbHelper = PlayerDbHelper.getInstance();
    private Map<Long,Player> playerMap = new ConcurrentHashMap<>();
    private Map<Long,Long> onlineMap = new ConcurrentHashMap<>();
    public Player gateLoadPlayer(long accountId,int gateServerId){
        Player p = playerMap.get(accountId);
        if (p != null) {
            return p;
        }
        p = dbHelper.findById(Player.class, accountId);
        if (p == null) {
            p = new Player(accountId, gateServerId);
            dbHelper.insertDelay(p);
        }
        playerMap.put(accountId, p);
        return p;
    }
    public boolean gateRechage(long accountId,int gateServerId,int diamod){
        Player player = gateLoadPlayer(accountId, gateServerId);
        // Always true, since gateLoadPlayer creates a player when none exists.
        if(player != null){
            player.addDiamod(diamod);
            return true;
        }
        return false;
    }
    public Player lobbyFindPlayer(long accountId){
        return dbHelper.findById(Player.class, accountId);
    }

    public void updatePlayer(Player player){
        dbHelper.updateDelay(player);
    }
    
    public void setOnline(long accountId){
    	// Stores the id as both key and value, so the map serves as a set of online ids.
    	onlineMap.put(accountId, accountId);
    }
}
