/*
 * Looks up a document by tracking id in the default Realm and maps it to a DocumentDto, or returns
 * null when nothing is found.
 */
package app.documents.task

import app.sync.RealmReadTask
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import document.dto.DocumentDto
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class TrackingIdDocumentCoroutine(private val task: DocumentTask, private val trackingId: String) {

    suspend fun run():DocumentDto? {
        var d: DocumentResponse? = null
        withContext(Dispatchers.Default) {
            // The Realm is opened and closed inside the same Dispatchers.Default block, because
            // Realm instances are confined to the thread that opened them.
            val realm = Realm.getDefaultInstance()
            try {
                val result = Ref.ObjectRef<Any?>()
                realm.executeTransaction(RealmReadTask(result, trackingId, 25))
                d = result.element as DocumentResponse?
            } finally {
                realm.refreshAndClose()
            }
        }
        return d?.let {
            task.documentMapper.toDocumentModel(it)
        }
    }
}
