/*
 * Realm transaction that reads one record into a caller-supplied holder, chosen by selector.
 * Selector 0 reads the first stored Token; any other value reads the QueueRequestData whose id
 * exactly equals "Request_Id". A match is stored as a detached copy, and the holder gets null when
 * nothing matches.
 */
package model

import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.utils.queue.QueueRequestData
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class RealmReadTransaction(
  private val resultHolder: Ref.ObjectRef<Any?>,
  private val selector: Int
) : Realm.Transaction {

  override fun execute(realm: Realm) {
    when (selector) {
      0 -> {
        val resultObj = realm.where(Token::class.java).findFirst()
        resultHolder.element = resultObj
        // The managed result stored on the line above is replaced by its detached copy before the
        // transaction ends.
        resultHolder.element = if (resultObj != null) realm.copyFromRealm(
          resultObj
        )
        else null
      }
      else -> {
        resultHolder.element = realm.where(QueueRequestData::class.java)
          .equalTo(
            "id",
            "Request_Id",
            Case.SENSITIVE
          ).findFirst()?.let { retObj -> realm.copyFromRealm(retObj) }
      }
    }
  }
}
