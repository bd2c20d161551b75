package com.fendatia.net

import java.nio.ByteBuffer
import java.util

import com.fendatia.Const
import com.fendatia.enumconst.cmd.{ECenterCmd, EServerType}
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.MessageToByteEncoder

/**
  * int              4  serverId;     //服务器Id
  * byte             1  fromTypeId;   //服务器类型Id
  * int              4  toServerId;   //目标服务器Id
  * byte             1  toTypeId;     //目标服务器类型Id
  * short            2  cmdId;        //协议号
  * long             8  playerId;     //玩家Id
  * 总 20字节
  */
class RouteDecoder extends BaseDecode {
  /**
   * Fields are read in the same order RouteEncoder writes them after its length prefix.
   */
  override def decode(ctx: ChannelHandlerContext, in: ByteBuf, out: util.List[AnyRef]): Unit = {
    val headerLen = 20
    var dLen = readLen(ctx, in, headerLen)
    // Nothing is added to out unless readLen gives a positive length.
    if (dLen <= 0) return
    val serverId = in.readInt()
    dLen = dLen - 4
    val fromTypeId = in.readByte()
    dLen = dLen - 1
    val toServerId = in.readInt()
    dLen = dLen - 4
    val toTypeId = in.readByte()
    dLen = dLen - 1
    val cmdId = in.readShort()
    dLen = dLen - 2
    val playerId = in.readLong()
    dLen = dLen - 8
    // dLen now counts only payload bytes, e.g. 30 minus the 20 header bytes leaves 10; empty
    // payloads reuse Const.emptyBytes.
    val data: Array[Byte] = if (dLen == 0) Const.emptyBytes else new Array[Byte](dLen)
    if (dLen > 0) in.readBytes(data)
    val routeMsg = new RouteMsg(serverId, EServerType.getType(fromTypeId), toServerId, EServerType.getType(toTypeId), ECenterCmd.getCmd(cmdId), playerId, data);
    out.add(routeMsg)
  }
}


class RouteEncoder extends MessageToByteEncoder[RouteMsg]{
  @throws[Exception]
  override protected def encode(ctx: ChannelHandlerContext, msg: RouteMsg, out: ByteBuf): Unit = {
    // A null payload is sent as zero bytes.
    val data = if(msg.data == null) Const.emptyBytes else msg.data
    // length field itself plus the route header, followed by the payload
    val frameLen = 4+8+1+4+1+4+2+data.length
    // A 10-byte payload gives frameLen 34, so the buffer is filled exactly.
    val buffer = ByteBuffer.allocate(frameLen)
    buffer.putInt(frameLen)
    buffer.putInt(msg.fromServerId)
    buffer.put(msg.fromServerType.typeId)
    buffer.putInt(msg.toServerId)
    buffer.put(msg.toServerType.typeId)
    buffer.putShort(msg.cmdId.value)
    buffer.putLong(msg.playerId)
    buffer.put(data)
    out.writeBytes(buffer.array)
  }
}
