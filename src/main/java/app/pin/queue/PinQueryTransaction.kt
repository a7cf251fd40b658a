package app.pin.queue

import app.offline.DocumentQueries
import com.oracle.aconex.data.pins.repository.dto.Pin
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import kotlin.jvm.internal.Ref

/**
 * Run through executeTransaction; the caller reads the found pin, or null when none matches, from
 * resultRef afterwards.
 */
class PinQueryTransaction(
    val resultRef: Ref.ObjectRef<Any?>,
    val realm: Realm,
    val pinId: String?,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The field name is resolved against the realm this transaction was created with
        val result = realm.where(Pin::class.java)
            .equalTo(
                DocumentQueries.TableLookup.findTableName(this.realm, Pin::class.java) ?: "",
                pinId,
                Case.SENSITIVE,
            )
            .findFirst()
        // The managed result is stored first, so resultRef also ends up null when no pin matches
        // pinId.
        resultRef.element = result
        // A found pin is replaced by an unmanaged copy
        (result as RealmObject?)?.let { resultRef.element = realm.copyFromRealm(it) }
    }
}
