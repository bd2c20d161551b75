/*
 * Checks that an Account takes its id when constructed, one above the previous one made, and that
 * its queued insert is later found by name. The name carries nanoTime so rows from earlier runs do
 * not match.
 */
package com.fendatia.lobby

import com.fendatia.Await
import com.fendatia.db.LobbyDbHelper
import com.fendatia.lobby.entity.Account
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class AccountTest {
  @Test def newAccountIsStoredAndFoundByName(): Unit = {
    val db = LobbyDbHelper.getInstance()
    val name = "account-" + System.nanoTime()
    val account = new Account(name)
    assertEquals(account.getId + 1, new Account(name + "-next").getId)
    db.insertDelay(account)
    val found = Await.until(db.findNamedObject[java.lang.Long, Account](classOf[Account], Account.findByName, name))(_ != null)
    assertEquals(account.getId, found.getId)
    assertEquals(name, found.getName)
  }
}
