package com.fendatia.db

import java.lang.{Long => JLong}

import scala.jdk.CollectionConverters._

import com.fendatia.Await
import com.fendatia.gate.entity.Player
import com.fendatia.hessian.GateServer
import com.fendatia.lobby.entity.Account
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class DbHelperTest {
  /** Neither unit names an update query: the test adds one to run the named-execute paths. */
  private def addNamedUpdate(db: DbHelper, name: String, jpql: String): Unit =
    db.connPool.emf.addNamedQuery(name, db.connPool.emf.createEntityManager().createQuery(jpql))

  @Test def lobbyReadsAndQueuedWrites(): Unit = {
    val db = LobbyDbHelper.getInstance()
    val name = "helper-" + System.nanoTime()
    val accounts = (1 to 3).map(_ => new Account(name))
    accounts.foreach(db.insertDelay(_))
    val all = Await.until(db.findNamed[JLong, Account](classOf[Account], Account.findByName, name))(_.size == 3)
    assertEquals(accounts.map(_.getId).toSet, all.asScala.map(_.getId).toSet)

    assertEquals(2, db.findNamed[JLong, Account](classOf[Account], 0, 2, Account.findByName, name).size)
    assertEquals(1, db.findNamed[JLong, Account](classOf[Account], 2, 2, Account.findByName, name).size)
    assertEquals(3, db.findNamed[JLong, Account](classOf[Account], -1, 2, Account.findByName, name).size)
    assertEquals(accounts.map(a => Long.box(a.getId)).toSet,
      db.findNamedMap[JLong, Account](classOf[Account], Account.findByName, name).keySet.asScala.toSet)
    assertNull(db.findNamedObject[JLong, Account](classOf[Account], Account.findByName, name + "-none"))
    assertTrue(db.findMap[JLong, Account](classOf[Account]).keySet.containsAll(all.asScala.map(_.keyId).asJava))
    assertTrue(db.find(classOf[Account]).size >= 3)

    val copy = db.findById(classOf[Account], accounts(0).getId)
    copy.setName(name + "-renamed")
    db.updateDelay(copy)
    db.deleteById(classOf[Account], accounts(1).getId)
    assertEquals(1, Await.until(db.findNamed[JLong, Account](classOf[Account], Account.findByName, name))(_.size == 1).size)
    // findById reads the shared cache, which takes the writer's commit just after the database does.
    assertEquals(name + "-renamed",
      Await.until(db.findById(classOf[Account], accounts(0).getId))(_.getName != name).getName)
    assertNull(Await.until(db.findById(classOf[Account], accounts(1).getId))(_ == null))

    addNamedUpdate(db, "Test.renameAccount", "update Account a set a.name = ?1 where a.id = ?2")
    assertEquals(0, db.executeNamed("Test.noSuchQuery")) // a failed call leaves the next one on this thread working
    assertEquals(1, db.executeNamed("Test.renameAccount", name + "-again", Long.box(accounts(2).getId)))
    assertEquals(name + "-again", db.findById(classOf[Account], accounts(2).getId).getName)
  }

  @Test def playerQueuedWritesAndNamedExecute(): Unit = {
    val db = PlayerDbHelper.getInstance()
    val id = System.nanoTime()
    db.insertOrUpdateListDelay(java.util.Arrays.asList(new Player(id, 1), new Player(id + 1, 1)))
    Await.until(db.findById(classOf[Player], id + 1))(_ != null)

    addNamedUpdate(db, "Test.setScore", "update Player p set p.score = ?1 where p.accountId = ?2")
    db.executeNamedDelay("Test.setScore", Long.box(30L), Long.box(id))
    assertEquals(30, Await.until(db.findById(classOf[Player], id))(_.getScore == 30).getScore)

    // Each failed named execute drops its batch and gives its connection back; the writer goes on
    // with the next one, after more failures than the unit has connections.
    for (_ <- 1 to 40) db.executeNamedDelay("Test.noSuchQuery")
    Await.until(db.getSqlQueueSize)(_ == 0)
    Thread.sleep(500)
    db.deleteById(classOf[Player], id + 1)
    assertNull(Await.until(db.findById(classOf[Player], id + 1))(_ == null))

    // A queued insert that fails (an entity this unit does not map) drops its batch there; the
    // writes queued after it go on in the next batch.
    classOf[DbTask].synchronized { // the writer waits here to commit the delete, so the two queue up
      db.deleteById(classOf[Player], id)
      Await.until(db.getSqlQueueSize)(_ == 0)
      Thread.sleep(300)
      db.insertDelay(new GateServer())
      db.insertDelay(new Player(id + 2, 1))
    }
    Await.until(db.getSqlQueueSize)(_ == 0)
    Thread.sleep(500)
    assertNotNull(Await.until(db.findById(classOf[Player], id + 2))(_ != null))
  }
}
