/*
 * Streams a project's documents that are in error or offline sync states to the producer channel,
 * sending a fresh detached list on every Realm change. The Realm stays open while the channel is
 * active and is closed once the collector stops.
 */
package drawings.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref

suspend fun ProducerScope<Any?>.unpublishedDocuments(projectId: String) {
    val realm = Realm.getDefaultInstance()
    try {
        val payload = Ref.ObjectRef<MutableList<DocumentResponse>>()
        payload.element = ArrayList()
        val query = realm.where(DocumentResponse::class.java)
        // With the nested groups, the query is projectId AND ((ServerError OR
        // ServerErrorForSupersede) OR (UploadOffline OR SupersedeOfflineCopy)).
        query.equalTo("projectId", projectId, Case.SENSITIVE)
        query.beginGroup()
        query.beginGroup()
        query.equalTo("syncedToServer", DocSyncStatus.ServerError.dbVal, Case.SENSITIVE)
        query.or()
        query.equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
        query.endGroup()
        query.or()
        query.beginGroup()
        query.equalTo("syncedToServer", DocSyncStatus.UploadOffline.dbVal, Case.SENSITIVE)
        query.or()
        query.equalTo("syncedToServer", DocSyncStatus.SupersedeOfflineCopy.dbVal, Case.SENSITIVE)
        query.endGroup()
        query.endGroup()
        val changeListener = ChangeListener<DocumentResponse>(payload, realm, this, 0)
        // The query runs in the background; the first list is sent when Realm notifies the
        // listener.
        val results = query.findAllAsync()
        results.addChangeListener(changeListener)
        // awaitClose suspends until the channel closes or the collector cancels, then detaches the
        // listener and closes the Realm.
        awaitClose {
            if (!realm.isClosed) {
                results.removeChangeListener(changeListener)
                realm.refreshAndClose()
            }
        }
    } finally {
        // The isClosed check avoids a second close after awaitClose, and still closes the Realm if
        // setup threw first.
        if (!realm.isClosed) {
            realm.refreshAndClose()
        }
    }
}
