/*
 * Finds an Evsaria by exact id in a Realm transaction, stamps a detached copy with the access
 * time, saves it, and hands that copy back through resultRef.
 */
package app.offline

import com.oracle.aconex.data.dalvefen.model.Evsaria

import io.realm.Case
import io.realm.Realm

import kotlin.jvm.internal.Ref

class EvsariaLastAccessedTransaction(
    val resultRef: Ref.ObjectRef<Evsaria?>,
    val evsariaId: String,
    val accessTimestamp: Long
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        resultRef.element = realm.where(Evsaria::class.java)
            .equalTo("id", evsariaId, Case.SENSITIVE)
            .findFirst()

        // A missing id leaves null and skips the write.
        resultRef.element?.let { evsaria ->
            resultRef.element = realm.copyFromRealm(evsaria).also {
                it?.lastAccessedViaSearch = accessTimestamp
            }
        }
        resultRef.element?.let { realm.insertOrUpdate(it) }
    }
}
