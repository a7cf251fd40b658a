/*
 * Opens the default Realm and runs RealmFetchTask in mode 0, which marks the old supersede copy
 * for a project and tracking ID as synced. The finally block then refreshes and closes the Realm.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref

class UpdateSyncStatusLambda(
    val projectId: String,
    val trackingId: String
) {
    operator fun invoke() {
        val realm = Realm.getDefaultInstance()
        try {
            val result = Ref.ObjectRef<Any?>()
            realm.executeTransaction(RealmFetchTask(result, projectId, trackingId, 0))
        } finally {
            // Runs even when the transaction throws, so the Realm instance is not left open.
            realm.refreshAndClose()
        }
    }
}
