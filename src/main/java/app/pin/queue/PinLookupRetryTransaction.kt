package app.pin.queue

import com.oracle.aconex.data.pins.repository.dto.Pin
import app.offline.DocumentQueries
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import kotlin.jvm.internal.Ref

class PinLookupRetryTransaction(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val realm: Realm,
    private val pinId: String
) : Realm.Transaction {
    /**
     * The caller reads resultHolder after the transaction, since execute returns nothing.
     */
    override fun execute(transactionRealm: Realm) {
        val query = transactionRealm.where(Pin::class.java)
        val tableName = DocumentQueries.TableLookup.findTableName(realm, Pin::class.java).orEmpty()
        query.equalTo(tableName, pinId, Case.SENSITIVE)
        resultHolder.element = query.findFirst()
        (resultHolder.element as RealmObject<*>?)?.let {
            // A null query result skips this step and leaves resultHolder.element null.
            resultHolder.element = transactionRealm.copyFromRealm(it)
        }
    }
}
