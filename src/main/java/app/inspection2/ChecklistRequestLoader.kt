/*
 * Fetches the record for a request id on the IO dispatcher by running a RealmQueryTransaction on
 * the default Realm, and returns what it put in resultRef once the Realm is refreshed and closed.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import drawings.repository.RealmQueryTransaction
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ChecklistRequestLoader(private val requestId: String) {
    suspend fun load(): Any? {
        return withContext(Dispatchers.IO) {
            val resultRef = Ref.ObjectRef<Any?>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(RealmQueryTransaction(resultRef, realm, requestId, 4))
            } catch (e: Exception) {
                // Any failure yields null, even if a value was set first.
                resultRef.element = null
            } finally {
                realm.refreshAndClose()
            }
            resultRef.element
        }
    }
}
