/*
 * Carries one player's byte payload between servers, tagged with the sending and receiving server
 * id and type plus a center command. Every field except cmdId is final, so only the command can
 * change after construction.
 */
package com.fendatia.net;

import com.fendatia.enumconst.cmd.ECenterCmd;
import com.fendatia.enumconst.cmd.EServerType;

/**
 * 路由用的信息
 */
public class RouteMsg
{
    public final int fromServerId;// 来自服务ID
    public final EServerType fromServerType;// 来自服务的类型
    public final int toServerId;// 目标服务ID
    public final EServerType toServerType;
    public ECenterCmd cmdId;
    public final long playerId;// 角色ID
    public final byte[] data;

    /**
     * 功能描述：构造函数.. <br>
     * 
     */
    public RouteMsg(int fromServerId, EServerType fromServerType, int toServerId, EServerType toServerType, ECenterCmd cmdId, long playerId, byte[] data)
    {
        super();
        // Only the sender type is checked. A null target type, command or payload is stored as
        // given.
        if (fromServerType == null)
        {
            throw new UnsupportedOperationException("不支持发送服类型为空:" + fromServerId);
        }
        this.fromServerId = fromServerId;
        this.fromServerType = fromServerType;
        this.toServerId = toServerId;
        this.toServerType = toServerType;
        this.cmdId = cmdId;
        this.playerId = playerId;
        this.data = data;
    }

}
