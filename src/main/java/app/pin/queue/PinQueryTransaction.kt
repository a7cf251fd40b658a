package app.pin.queue

import com.oracle.aconex.data.pins.repository.dto.Pin
import app.offline.DocumentQueries
import io.realm.Case
import io.realm.Realm
import io.realm.f2_2
import kotlin.jvm.internal.Ref

/**
 * Realm transaction that looks up a pin by id and stores the result in [resultHolder].
 */
class PinQueryTransaction(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val realm: Realm,
    private val pinId: String
) : Realm.Transaction {
    /**
     * A Realm.Transaction returns nothing, so the outcome goes into resultHolder for the caller.
     */
    override fun execute(transactionRealm: Realm) {
        val query = transactionRealm.where(Pin::class.java)
        // The table name is looked up on the outer realm, not on transactionRealm.
        val tableName = DocumentQueries.TableLookup.findTableName(realm, Pin::class.java).orEmpty()
        query.n(tableName, pinId, Case.SENSITIVE)
        resultHolder.element = query.q()
        (resultHolder.element as f2_2<*>?)?.let {
            // Only a non-null result is swapped for t(it); a missing pin leaves null.
            resultHolder.element = transactionRealm.t(it)
        }
    }
}
