/*
 * Defines a Realm-stored queue entry for downloading a checklist template's file, and adds such
 * entries to a shared queue record. The queue-interface getters all derive from
 * checklistTemplateId or the template, and the matching setters ignore their input. addRequestToDB
 * opens the default Realm and runs applyAddOrUpdate in a transaction. It then refreshes and closes
 * the instance, even when the transaction throws.
 */
package com.oracle.aconex.data.utils.queue

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import java.util.UUID

open class ChecklistTemplatePdfQueueRequest : RealmObject(), IAconexQueueRequest {
    @PrimaryKey
    var checklistTemplateId: String = ""
    var checklistTemplate: ChecklistTemplate? = null
    var templateFileId: String = ""
    /**
     * Stored as the enum ordinal, so a new request starts at 0.
     */
    var downloadStatus: Int = DownloadStatus.NOT_DOWNLOADED.ordinal
    var retryCount: Int = 0
    var timeStamp:Long = 0

    override fun getUniqueId(): String { return checklistTemplateId }
    override fun setUniqueId(value: String?) {}
    /**
     * Falls back to an empty string when either the template or its project is missing.
     */
    override fun getProjectId(): String { return checklistTemplate?.project?.projectId ?: "" }
    override fun setProjectId(value: String?) {}
    override fun getTag(): String { return checklistTemplateId }
    override fun setTag(value: String?) {}
    override fun getPrimaryKey(): String { return checklistTemplateId }
    override fun setPrimaryKey(value: String?) {}
    /**
     * Derived from checklistTemplateId on each call, not stored.
     */
    override fun getId(): UUID { return CommonUtils.getNameUUIDFromBytesInLowerCaseAsUUID(checklistTemplateId) }
    override fun setId(value: UUID) {}

    /**
     * Two requests are equal only when both the template id and the file id match, and the queue's
     * duplicate check relies on this. hashCode uses the id alone, which stays consistent because
     * equal requests always share an id.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) { return true }
        if (other !is ChecklistTemplatePdfQueueRequest) { return false }
        return other.checklistTemplateId == this.checklistTemplateId &&
                other.templateFileId ==this.templateFileId
    }

    override fun hashCode(): Int {
        return checklistTemplateId.hashCode()
    }

    companion object {
        fun addRequestToDB(pdfTemplateQueueRequest: ChecklistTemplatePdfQueueRequest) {
            addOrUpdateInRealm(pdfTemplateQueueRequest)
        }

        private fun addOrUpdateInRealm(pdfTemplateRequest: Any) {
            Realm.getDefaultInstance().run {
                try {
                    executeTransaction { localRealm -> applyAddOrUpdate(this, pdfTemplateRequest, localRealm) }
                } finally {
                    refreshAndClose()
                }
            }
        }

        /**
         * The transaction body of addOrUpdateInRealm: realm is the instance the transaction runs
         * on, localRealm the one handed to the transaction.
         */
        @JvmStatic
        fun applyAddOrUpdate(realm: Realm, pdfTemplateRequest: Any?, localRealm: Realm) {
            // Looks up the queue record whose id is Request_Id. When none exists, a new empty
            // record is built instead.
            var queueRequestData = realm.where(QueueRequestData::class.java).run {
                equalTo("id", "Request_Id", Case.SENSITIVE)
                findFirst()
            }

            if (queueRequestData == null) {
                queueRequestData = QueueRequestData()
            } else {
                // Works on an unmanaged copy, and the changed copy is written back through
                // insertOrUpdate at the end.
                queueRequestData = realm.copyFromRealm(queueRequestData)
            }

            // Queue the request only once
            queueRequestData?.run {
                if (pdfTemplateRequest is ChecklistTemplatePdfQueueRequest) {
                    pdfTemplateQueueRequestList?.run {
                        // contains uses equals above, so a request for the same template but a
                        // different templateFileId is added as a separate entry.
                        if (!pdfTemplateQueueRequestList!!.contains(pdfTemplateRequest)) {
                            pdfTemplateQueueRequestList!!.add(pdfTemplateRequest)
                        }
                    }
                }
            }
            queueRequestData?.run {
                localRealm.insertOrUpdate(this)
            }
        }
    }
}
