/*
 * One queued DbTask write: type picks the action, and obj, clazz with id, or name with args carry
 * its data.
 */
package com.fendatia.db;

class OperaInfo {
    public IEntity obj;
    public Class clazz;
    public String name;
    public Object[] args;
    public Object id;
    public OperaType type;
    public enum OperaType {
        UPDATE,
        DELETE,
        EXECUTE,
        SAVE

    }

    public OperaInfo(IEntity obj, OperaType type, String server_pu) {
        this.obj = obj;
        this.type = type;
    }


}
