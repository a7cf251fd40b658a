/*
 * Writes a new sync status for one document by running a DocumentQueryTask as a Realm transaction,
 * and closes the default Realm even if the transaction throws.
 */
package drawings.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import app.documents.repository.DocumentQueryTask
import io.realm.Realm
import kotlin.jvm.internal.Ref

suspend fun updateSyncStatusOfTheDocument(id: String, status: String) {
    val result = Ref.ObjectRef<Any?>()
    val realm = Realm.getDefaultInstance()
    try {
        realm.executeTransaction(DocumentQueryTask(result, id, status, 2))
    } finally {
        realm.refreshAndClose()
    }
}
