package app.offline

import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData
import com.oracle.aconex.data.utils.CommonUtils

import io.realm.Case
import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * Transaction to update or create a new UpdateDocumentDownloadOnRefreshWorkerData
 * object in Realm.
 *
 * This transaction is responsible for updating the unique work name and timestamp
 * for a given work ID. If an object with the specified work ID does not exist, a
 * new object is created.
 *
 * @property workId The unique identifier for the work request.
 * @property updateTimeStamp The timestamp indicating when the update is made.
 * @property resultRef A reference to hold the result of the transaction. If a new
 *                     object is created, this will reference it; otherwise, it
 *                     will reference the object that [realm] returns for the
 *                     updated one.
 * @property realm The Realm instance for database operations.
 */
class UpdateDocumentDownloadWorkTransaction(
    val workId: String,
    val updateTimeStamp: Long,
    val resultRef: Ref.ObjectRef<UpdateDocumentDownloadOnRefreshWorkerData?>,
    val realm: Realm
) :
    Realm.Transaction {

    /**
     * The same constant name is written onto every object, whatever its work ID.
     */
    val uniqueWorkName = "DOCUMENT_REFRESH_DOWNLOAD_WORK_REQUEST"

    override fun execute(realm: Realm) {
        // The updateWorkId lookup is case-sensitive, so IDs differing only in letter case never
        // match.
        val workId = workId
        val workName = uniqueWorkName
        val timeStamp = updateTimeStamp

        // Query for an existing object with the specified work ID in Realm
        var updateWorkRequest = realm
            .where(UpdateDocumentDownloadOnRefreshWorkerData::class.java)
            .equalTo("updateWorkId", workId, Case.SENSITIVE)
            .findFirst()

        // If the object doesn't exist, create a new instance with the given data
        if (updateWorkRequest == null) {
            // Only new objects get a random lowercase UUID; an existing object keeps its own,
            // since the update path changes just the name and timestamp.
            updateWorkRequest = UpdateDocumentDownloadOnRefreshWorkerData(
                workId,
                workName,
                timeStamp,
                CommonUtils.getRandomUUIDInLowerCase()
            )
            resultRef.element = updateWorkRequest
        } else {
            // Otherwise, update the existing object
            updateWorkRequest.uniqueWorkName = workName
            updateWorkRequest.updateTimeStamp = timeStamp
            // Uses the constructor's realm, not the execute parameter that the query and the final
            // step use.
            resultRef.element = this.realm.copyFromRealm(updateWorkRequest)
        }
        realm.insertOrUpdate(updateWorkRequest)
    }
}
