/*
 * Fetches the record for a queue key on the IO dispatcher: a ProjectRealmTransaction run on the
 * default Realm fills resultRef, which is returned after the Realm is refreshed and closed.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.documents.repository.ProjectRealmTransaction

class ChecklistQueueRequestLoader(private val repository: InspectionRepository, private val queueKey: String) {
    suspend fun load(): Any? {
        return withContext(Dispatchers.IO) {
            val resultRef = Ref.ObjectRef<Any?>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(ProjectRealmTransaction(resultRef, realm, queueKey, 5))
            } catch (e: Exception) {
                repository.performanceTag
            } finally {
                realm.refreshAndClose()
            }
            // A caught exception does not reach the caller, who gets whatever resultRef held.
            resultRef.element
        }
    }
}
