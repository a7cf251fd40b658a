/*
 * Reads a drawing list for a given id from the default Realm on the calling thread and returns it
 * as a list.
 */
package app.offline

import app.realm.queries.RealmQueryTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref

class KodDrawingsCoroutine(private val kodId: String) {
    suspend fun run(): Any {
        val realm = Realm.getDefaultInstance()
        var value: List<Any> = emptyList()
        val drawings = Ref.ObjectRef<Any?>()
        try {
            // Kind 19: the project's downloaded drawings, copied out of the realm.
            realm.executeTransaction(RealmQueryTransaction(kodId, drawings, 19))
            value = drawings.element as List<Any>
        } finally {
            // Closing runs in finally, so the Realm is released even when the transaction or the
            // cast throws.
            realm.refreshAndClose()
        }
        return value

    }

}
