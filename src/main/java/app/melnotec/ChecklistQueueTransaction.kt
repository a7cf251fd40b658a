/*
 * Realm transaction that keeps checklist upload requests in one QueueRequestData record with the
 * fixed id "Request_Id". The first call creates that record and stores the request in its list.
 * Later calls with clearData false mark the request NOT_PROCESSED, drop the queued entries that
 * ChecklistIdMatcher selects, append the request and save the record. With clearData true, the
 * request itself is written only when a stored request has the same checklistId and the queue's
 * observer for that checklist is missing or not available.
 */
package app.melnotec

import app.checklist.queue2.ChecklistIdMatcher
import app.checklist.queue2.ChecklistQueueRequestHelper
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestData
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import io.realm.Realm
import io.realm.RealmList

class ChecklistQueueTransaction2(private val checklistQueueUploadRequest: ChecklistQueueRequest, private val clearData : Boolean, private val checklistQueueHelper: ChecklistQueueRequestHelper)  : Realm.Transaction{


    override fun execute(realm: Realm) {
        val masterDataResult = realm.where(QueueRequestData::class.java).equalTo("id", "Request_Id").findFirst()

        if (masterDataResult == null) {
            // Creates the managed record with its primary key, then works on an unmanaged copy
            // that copyToRealmOrUpdate writes back.
            val queueRequestData = realm.copyFromRealm(realm.createObject(QueueRequestData::class.java, "Request_Id"))
            queueRequestData.checklistQueueUploadRequestlist?.add(checklistQueueUploadRequest)
            realm.copyToRealmOrUpdate(queueRequestData)
        } else {
            // Edits go to a detached copy, so nothing is stored until copyToRealmOrUpdate saves
            // the whole record.
            val queueRequestData = realm.copyFromRealm(masterDataResult)
            if (!clearData) {
                checklistQueueUploadRequest.requestStatus = QueueRequestStatus.NOT_PROCESSED.status
                if (queueRequestData.getChecklistQueueUploadRequestlist() == null) {
                    queueRequestData.setChecklistQueueUploadRequestlist(RealmList())
                }
                // Drop queued requests for the same checklist before adding this one
                queueRequestData.checklistQueueUploadRequestlist?.let {
                    it.removeAll(ChecklistIdMatcher(
                        checklistQueueUploadRequest
                    ))
                }
                queueRequestData.checklistQueueUploadRequestlist?.add(checklistQueueUploadRequest)
                realm.copyToRealmOrUpdate(queueRequestData)
            } else {

                val queueRequestResult = realm.where(
                    ChecklistQueueRequest::class.java
                ).equalTo("checklistId", checklistQueueUploadRequest.checklistId).findFirst()

                if (queueRequestResult != null) {
                    val queueRequestCopy = realm.copyFromRealm(queueRequestResult)
                    val syncManager = checklistQueueHelper.queue
                    // A missing observer yields null, which != true treats like an unavailable
                    // one.
                    if (syncManager.observers[checklistQueueUploadRequest.checklistId]?.isAvailable() != true
                     ) {
                        realm.copyToRealmOrUpdate(checklistQueueUploadRequest)
                    } else{
                        syncManager.observers[checklistQueueUploadRequest.checklistId]?.isAvailable()
                    }

                }
            }

        }
    }

}
