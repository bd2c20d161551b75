/*
 * Keeps the rooms in memory, keyed by roomId, and writes each change to the database through
 * dbHelper. Construction loads every stored room and rebuilds its lists. Instance fields
 * initialize before the constructor body runs, so the ConcurrentHashMap assigned at the roomMap
 * declaration is replaced by whatever findMap returns.
 */
package com.fendatia.lobby.cache;

import com.fendatia.db.LobbyDbHelper;
import com.fendatia.enumconst.room.ERoomType;
import com.fendatia.enumconst.room.ERubber;
import com.fendatia.hessian.Room;
import com.fendatia.hessian.RoomServer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RoomManager {
    private final LobbyDbHelper dbHelper = LobbyDbHelper.getInstance();

    private RoomManager() {
        this.roomMap = dbHelper.findMap(Room.class);
        for (Room room : this.roomMap.values()) {
            // Loaded rows carry only their JSON strings, so the lists must be rebuilt before
            // getOptionList is used.
            room.initJsonObj();
        }
    }

    public static final RoomManager instance = new RoomManager();
    private Map<Integer, Room> roomMap = new ConcurrentHashMap<Integer, Room>();

    public Room createRoom(long masterId, ERoomType type, ERubber rubber, RoomServer roomServer, int modeChoice,
            List<Integer> optionList) {
        // The long sequence value is narrowed to int to serve as the room id.
        int roomId = (int) LobbySequenceManager.getNewSequenceId(LobbySequenceManager.ROOM_ID);
        Room room = new Room(roomId, masterId, type, rubber, roomServer.getRoomServerId(), modeChoice, optionList);
        this.addRoom(room);
        return room;
    }

    private void addRoom(Room room) {
        room.setJson();
        this.roomMap.put(room.getRoomId(), room);
        dbHelper.insertDelay(room);
    }

    public Room getRoom(int roomId) {
        return this.roomMap.get(roomId);
    }

    /**
     * Scans every cached room and returns the first match in the map's iteration order, or null
     * when none matches.
     */
    public Room getRoomByMasterPlayerId(long playerId) {
        Iterator<Room> it = this.roomMap.values().iterator();
        while (it.hasNext()) {
            Room r = it.next();
            if (r.getMasterId() == playerId)
                return r;
        }
        return null;
    }

    public void deleteRoom(int roomId) {
        // The row is deleted only when the room was cached, so a roomId held only in the database
        // is left there.
        Room room = this.roomMap.remove(roomId);
        if (room != null) {
            dbHelper.deleteById(Room.class, roomId);
        }

    }

    /**
     * Does not call setJson, so callers that changed the lists must call it first or the old JSON
     * is written.
     */
    public void updateRoom(Room room) {
        this.roomMap.put(room.getRoomId(), room);
        dbHelper.updateDelay(room);
    }
}
