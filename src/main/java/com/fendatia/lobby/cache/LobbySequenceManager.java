/*
 * Hands out new ids from named sequences loaded from the database, one sequence each for account
 * ids and room ids. On construction, a key missing from the loaded map gets a new sequence object,
 * so both keys are present afterwards. getNewSequenceId reads a sequence's value and then passes
 * the sequence to updateDelay.
 */
package com.fendatia.lobby.cache;

import com.fendatia.db.LobbyDbHelper;
import com.fendatia.lobby.entity.LobbySequence;

import java.util.Map;

public class LobbySequenceManager {
	private static LobbyDbHelper dbHelper = LobbyDbHelper.getInstance();
	public static final String ACCOUNT_ID = "ACCOUNT_ID";
	public static final String ROOM_ID = "ROOM_ID";
    private Map<String, LobbySequence> seqMap = dbHelper.findMap(LobbySequence.class);

    /** 初始化序列值 */
    private LobbySequenceManager() {
        LobbySequence sequence = seqMap.get(ACCOUNT_ID);
        if (sequence == null) {
            sequence = new LobbySequence(ACCOUNT_ID, "账号自增长ID");
            dbHelper.insertDelay(sequence);
            this.seqMap.put(ACCOUNT_ID, sequence);
        }
        sequence = seqMap.get(ROOM_ID);
        if (sequence == null) {
            sequence = new LobbySequence(ROOM_ID, "房间自增长ID");
            this.seqMap.put(ROOM_ID, sequence);
        }
    }

    /**
     * Must stay below dbHelper and seqMap, or the constructor runs before dbHelper is set.
     */
    private static final LobbySequenceManager instance = new LobbySequenceManager();

    public static long getNewSequenceId(String sequenceKey) {
        // A key with no sequence yields null here and a NullPointerException on the next line.
        LobbySequence sequence = instance.seqMap.get(sequenceKey);
        long incSeqId = sequence.getIncSeqId();
        dbHelper.updateDelay(sequence);
        return incSeqId;
    }
}
