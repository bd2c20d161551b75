/*
 * JPA entity storing one room's replay, keyed by room id. It holds the raw replay and room-info
 * bytes, a play timestamp, and the player ids as a JSON string column. The transient id list and
 * that string are synced only through setJson and initJsonObj.
 */
package com.fendatia.gate.entity

import java.util.{ List => JList }
import javax.persistence.{ Column, NamedQueries, NamedQuery, Table, Transient, Id, Entity, Temporal, TemporalType }
import scala.beans.BeanProperty
import com.fendatia.db.IEntity
import com.fendatia.util.JsonUtil
import java.util.Date

object PlayerReplay extends Serializable {
  /**
   * Named query that matches its parameter with like against the JSON text of playerIds, so the
   * caller supplies any wildcard pattern.
   */
  final val findByPlayerId = "PlayerReplay.findByPlayerId"
}

@Entity
@Table(name = "player_replay")
@NamedQueries(Array(
  new NamedQuery(name = PlayerReplay.findByPlayerId, query = "select a from PlayerReplay a where a.playerIds like ?1")))
class PlayerReplay extends IEntity[Long] {

  @Id
  @Column(name = "roomId")
  @BeanProperty
  var roomId: Long = 0L

  @Column(name = "playerIds")
  @BeanProperty
  var playerIds: String = null

  @Column(name = "replayData")
  @BeanProperty
  var replayData: Array[Byte] = null

  @Column(name = "roomInfoData")
  @BeanProperty
  var roomInfoData: Array[Byte] = null

  @Column(name = "playTime")
  @Temporal(TemporalType.TIMESTAMP)
  @BeanProperty
  var playTime: Date = null

  /**
   * Not persisted, so it stays null after loading until initJsonObj is called.
   */
  @Transient
  private var playerIdList: JList[Long] = null

  def setJson(): Unit = {
    playerIds = JsonUtil.serializable(playerIdList)
  }

  def getPlayerIdList: JList[Long] = playerIdList

  def initJsonObj(): Unit = {
    playerIdList = JsonUtil.unSerializableList(classOf[Long], playerIds)
  }

  override def keyId(): Long = {
    roomId
  }

  /**
   * Stamps the current time and serializes the given list into playerIds right away, so the
   * persisted column matches the list.
   */
  def this(roomId: Long, playerIdList: JList[Long], replayData: Array[Byte], roomInfoData: Array[Byte]) {
    this()
    this.roomId = roomId
    this.playerIdList = playerIdList
    this.replayData = replayData
    this.roomInfoData = roomInfoData
    this.playTime = new Date()
    this.setJson()
  }
}
