/*
 * Stores checklist work as Realm records keyed by checklistId, with its photos, attachments,
 * updates, assignment and ITP detail, and exposes it to the queue through the IRequest and
 * IAconexQueueRequest accessors. Most companion functions follow one pattern: open the default
 * Realm, do the read or write inside executeTransaction, then call refreshAndClose in a finally
 * block. Reads hand back detached copies made with copyFromRealm, because the instance is closed
 * before the caller sees the result. Several run* functions repeat a transaction body as a
 * separate step that takes the open realm. Equality and hashing use only checklistId, which
 * matches the primary key.
 */
package com.oracle.aconex.data.utils.queue

import io.realm.annotations.PrimaryKey

import kotlin.jvm.internal.Ref
import android.content.Context
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection
import com.oracle.aconex.data.inspection.model.ChecklistUpdate
import com.oracle.aconex.data.inspection.model.CreatedBy
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.extensions.getFormattedString
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import java.util.TimeZone
import java.util.UUID

open class ChecklistQueueRequest(
    @PrimaryKey
    var checklistId: String? = null,
    var checklistTemplateId: String? = null,
    var syncStatus: Int = SyncStatus.SYNCED.status,
    var createdAt: String? = null,
    var createdBy: CreatedBy? = null,
    var requestType: Int? = null,
    var requestStatus: Int? = QueueRequestStatus.NOT_PROCESSED.status,
    var areaId: String? = null,
    private var projectId: String? = null,
    private var wmRequestId: String? = null,
    var isNewChecklist: Boolean? = false,
    var photoList: RealmList<PhotoRequest>? = null,
    var attachments: AttachmentDataForStartInspection? = null,
    var inspectionPhotoItemList: RealmList<InspectionPhotoRequest>? = null,
    var updatesList: RealmList<ChecklistUpdate>? = RealmList(),
    var oldChecklistId: String? = null,
    var assignment: ChecklistAssignee? = null,
    var itpDetail: ITPRequest? = null,
    var issueWithComments: RealmList<InspectionIssueComment>? = null,
    var isStartITPInspection: Boolean = false,
) : RealmObject(), IRequest, IAconexQueueRequest {

    /**
     * The field starts as an empty string rather than null, so getTag returns "" until setTag is
     * called.
     */
    private var tagValue: String? = ""

    /**
     * setId must run before this, because wmRequestId starts out null and UUID.fromString cannot
     * parse null or text that is not a UUID.
     */
    override fun getId(): UUID {
        return UUID.fromString(wmRequestId)
    }

    override fun setId(uuid: UUID) {
        wmRequestId = uuid.toString()
    }

    override fun getTag(): String? {
        return tagValue
    }

    override fun setTag(tag: String?) {
        tagValue = tag
    }

    /**
     * The unique id and the primary key are both checklistId, so setting either one changes the
     * other. A missing id is reported as "".
     */
    override fun getUniqueId(): String {
        return checklistId ?: ""
    }

    override fun setUniqueId(uniqueId: String?) {
        checklistId = uniqueId
    }

    override fun getPrimaryKey(): String {
        return checklistId ?: ""
    }


    override fun setPrimaryKey(primaryKey: String?) {
        checklistId = primaryKey
    }

    /**
     * A null projectId is reported as an empty string.
     */
    override fun getProjectId(): String {
        return projectId ?: ""
    }

    override fun setProjectId(projectId: String?) {
        this.projectId = projectId
    }

    /**
     * requestType stores the ordinal of one of these constants, so reordering them changes the
     * meaning of every stored value. For example, 2 means START_CHECKLIST_WM.
     */
    enum class ChecklistQueueRequestType {
        CREATE_CHECKLIST,
        EDIT_CHECKLIST,
        START_CHECKLIST_WM,
        EDIT_CHECKLIST_WM,
        ITP_INSPECTION_ATTACHMENT;

        /**
         * Only the first two constants count as legacy.
         */
        val isLegacyRequest: Boolean
            get() = this == CREATE_CHECKLIST || this == EDIT_CHECKLIST

        companion object {
            /**
             * The match is by ordinal, so null, a negative value or any value from 5 upward gives
             * null.
             */
            fun from(findValue: Int?): ChecklistQueueRequestType? =
                ChecklistQueueRequestType.values().firstOrNull { it.ordinal == findValue }
        }
    }

    /**
     * Returns true if oldChecklistId contains a hyphen or isNewChecklist is true. A null
     * oldChecklistId with isNewChecklist false or null gives false.
     */
    fun isUserCreatedChecklist(): Boolean {
        return oldChecklistId?.contains("-") == true || isNewChecklist == true
    }

    /**
     * Runs the same test as isUserCreatedChecklist, but on the current checklistId instead of
     * oldChecklistId.
     */
    fun isNewChecklistQueueRequest(): Boolean {
        return checklistId?.contains("-") == true || isNewChecklist == true
    }

    /**
     * A null or unknown requestType gives false.
     */
    fun isLegecyRequest(): Boolean {
        return ChecklistQueueRequestType.from(requestType)?.isLegacyRequest == true
    }

    /**
     * Only checklistId is compared, so two requests with null ids are equal. This matches
     * hashCode, which gives 0 for a null id.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is ChecklistQueueRequest) {
            false
        } else {
            checklistId == other.checklistId
        }
    }

    override fun hashCode(): Int {
        return checklistId?.hashCode() ?: 0
    }

    companion object {
        /*
          Purpose of this function is to add checklistId to real db
          Checks if there already exists a entry with same checklistId
          If so we will update the existing one, if there is no entry, we will add new one.
       */
        fun createChecklistQueueRequest(queueRequest: ChecklistQueueRequest) {
            val realm = Realm.getDefaultInstance()
            // Any exception from the write is caught and nothing is done with it, so the caller
            // returns normally whether or not the record was stored.
            try {
                realm.executeTransaction {
                    realm.insertOrUpdate(queueRequest)
                }
            } catch (ex: Exception) {

            } finally {
                // This runs on success and on failure, so the instance opened above is always
                // closed.
                realm.refreshAndClose()
            }
        }

        fun getChecklistRequest(queueRequest: ChecklistQueueRequest): ChecklistQueueRequest? {
            return getChecklistRequest(queueRequest.checklistId)
        }

        /**
         * The lookup runs inside a transaction, and no catch is present, so errors reach the
         * caller after the realm has been closed.
         */
        private fun getChecklistRequest(checklistId: String?): ChecklistQueueRequest? {
            val realm = Realm.getDefaultInstance()
            // The lambda cannot assign a local val, so the result is passed out through this
            // mutable holder.
            val queueRequest = Ref.ObjectRef<Any?>()
            try {
                realm.executeTransaction {
                    runGetChecklistRequest(queueRequest, realm, checklistId, it)
                }
            } finally {
                realm.refreshAndClose()
            }
            return queueRequest.element as ChecklistQueueRequest?
        }


        /**
         * The transaction body of getChecklistRequest as a step of its own: the entry stored under
         * checklistId is looked up in realm and a detached copy left in result (null when none).
         */
        @JvmStatic
        fun runGetChecklistRequest(result: Ref.ObjectRef<Any?>, realm: Realm, checklistId: String?, txRealm: Realm) {
            // Case.SENSITIVE means only an exact match on checklistId counts.
            val storedRequest = realm.where(ChecklistQueueRequest::class.java)
                .equalTo("checklistId", checklistId, Case.SENSITIVE).findFirst()
            // The realm is closed before returning, so the caller gets the result of
            // realm.copyFromRealm rather than the query result itself.
            result.element = storedRequest
            // When no record matches, element stays null, and getChecklistRequest returns null.
            if (storedRequest != null) {
                result.element = realm.copyFromRealm(storedRequest)
            }
        }

        /**
         * The transaction body of replaceChecklistQueueRequest as a step of its own: the entry
         * stored under the request's oldChecklistId, if any, is replaced by a new entry keyed by
         * its checklistId. The stored entry found is left in queuedRequest.
         */
        @JvmStatic
        fun runReplaceChecklistQueueRequest(
            queuedRequest: Ref.ObjectRef<ChecklistQueueRequest?>,
            realm: Realm,
            checklistQueueRequest: ChecklistQueueRequest,
            txRealm: Realm
        ) {
            // The old record is found by oldChecklistId, not by the request's current checklistId.
            queuedRequest.element = realm.where(ChecklistQueueRequest::class.java)
                .equalTo("checklistId", checklistQueueRequest.oldChecklistId, Case.SENSITIVE).findFirst()
            // If no record is stored under oldChecklistId, nothing is deleted or inserted.
            if (queuedRequest.element != null) {
                // Only the listed fields move to the new record. Photos, attachments, updates,
                // areaId, projectId and the other fields are dropped, and syncStatus is forced to
                // SYNCED.
                val newQueueRequest = ChecklistQueueRequest(
                    checklistId = checklistQueueRequest.checklistId,
                    checklistTemplateId = checklistQueueRequest.checklistTemplateId,
                    syncStatus = SyncStatus.SYNCED.status,
                    createdAt = checklistQueueRequest.createdAt,
                    createdBy = checklistQueueRequest.createdBy,
                    requestType = checklistQueueRequest.requestType,
                    requestStatus = checklistQueueRequest.requestStatus,
                    isNewChecklist = checklistQueueRequest.isNewChecklist
                )
                // The delete runs before the insert, so a request whose checklistId equals its
                // oldChecklistId is recreated rather than lost. After this line, element refers to
                // a deleted object and must not be read.
                queuedRequest.element?.deleteFromRealm()
                realm.insertOrUpdate(newQueueRequest)
            }
        }

        /** Transaction body of createChecklistQueueRequest: [queueRequest] is stored in [realm]. */
        @JvmStatic
        fun runCreateChecklistQueueRequest(realm: Realm, queueRequest: ChecklistQueueRequest, txRealm: Realm) {
            // This is the same write as createChecklistQueueRequest, and it must be called inside
            // a write transaction.
            realm.insertOrUpdate(queueRequest)
        }

        /** Transaction body of removeChecklistRequestFromDb: the entry with the request's checklistId is deleted. */
        @JvmStatic
        fun runRemoveChecklistRequestFromDb(realm: Realm, queueRequest: ChecklistQueueRequest, txRealm: Realm) {
            // If no record matches, the safe call skips the delete and nothing happens.
            realm.where(ChecklistQueueRequest::class.java)
                .equalTo("checklistId", queueRequest.checklistId, Case.SENSITIVE).findFirst()
                ?.deleteFromRealm()
        }

        /*
            Removes the stored request with the same checklistId from db
        */
        fun removeChecklistRequestFromDb(queueRequest: ChecklistQueueRequest) {
            // Unlike deleteQueueRequest, no catch is present, so a failed delete throws to the
            // caller.
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    realm.where(ChecklistQueueRequest::class.java)
                        .equalTo("checklistId", queueRequest.checklistId, Case.SENSITIVE).findFirst()
                        ?.deleteFromRealm()
                }
            } finally {
                realm.refreshAndClose()
            }
        }


        /**
         * Existence is tested by loading and copying the whole record. Any stored record counts,
         * whatever its status.
         */
        fun hasChecklistRequestFor(checklistId: String?): Boolean {
            val checklistRequest = getChecklistRequest(checklistId)
            return checklistRequest != null
        }

        /**
         * Returns the current time in UTC with millisecond precision. The 'Z' is literal text, and
         * it is correct only because the zone passed in is UTC.
         */
        fun getCreationTime(context: Context?): String? {
            return getFormattedString(Date(),
                context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.getTimeZone("UTC"))
        }

        /**
         * Adds the request, or replaces the stored record that has the same checklistId.
         */
        fun updateChecklistQueueRequest(checklistQueueRequest: ChecklistQueueRequest) {
            val realm = Realm.getDefaultInstance()
            // The refresh brings the instance up to date with writes made elsewhere before the
            // write runs.
            realm.sharedRealm.refresh()
            realm.execute {
                it.insertOrUpdate(checklistQueueRequest)
            }
        }

        /**
         * Exceptions from the replace are caught and dropped, so a failed replace leaves the old
         * record in place without telling the caller.
         */
        fun replaceChecklistQueueRequest(checklistQueueRequest: ChecklistQueueRequest) {
            val realm = Realm.getDefaultInstance()
            val queuedRequest = Ref.ObjectRef<ChecklistQueueRequest?>()
            try {
                realm.executeTransaction {
                    runReplaceChecklistQueueRequest(queuedRequest, realm, checklistQueueRequest, it)
                }
            } catch (ex: Exception) {

            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * Does the same delete as removeChecklistRequestFromDb but takes a bare id. It refreshes
         * first and drops any exception.
         */
        fun deleteQueueRequest(entryId: String?) {
            val realm = Realm.getDefaultInstance()
            realm.sharedRealm.refresh()
            try {
                realm.executeTransaction {
                    realm.where(ChecklistQueueRequest::class.java)
                        .equalTo("checklistId", entryId, Case.SENSITIVE).findFirst()
                        ?.deleteFromRealm()
                }
            } catch (ex: Exception) {

            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * The transaction body of deleteQueueRequest: the entry stored under entryId, if any, is
         * deleted from realm.
         */
        @JvmStatic
        fun runDeleteQueueRequest(realm: Realm, entryId: String?, txRealm: Realm) {
            realm.where(ChecklistQueueRequest::class.java)
                .equalTo("checklistId", entryId, Case.SENSITIVE).findFirst()
                ?.deleteFromRealm()
        }

        /**
         * A null id or a null list returns null before the database is opened. The result is a
         * detached copy with the photos appended. The stored record is left unchanged until the
         * copy is written back, for example with updateChecklistQueueRequest.
         */
        fun addPhotoRequest(
            checklistId: String?,
            photoList: RealmList<PhotoRequest>?
        ): ChecklistQueueRequest? {
            if (checklistId == null) return null
            if (photoList == null) return null
            val realm = Realm.getDefaultInstance()
            realm.sharedRealm.refresh()
            val queuedRequest = Ref.ObjectRef<Any?>()
            try {
                realm.executeTransaction { runAddPhotoRequest(queuedRequest, realm, checklistId, photoList, it) }
            } finally {
                realm.refreshAndClose()
            }
            // The result is null when no record is stored for checklistId.
            return queuedRequest.element as ChecklistQueueRequest?
        }

        /**
         * The transaction body of addPhotoRequest: the stored entry for checklistId is copied out
         * and the photos appended to the copy, which is left in queuedRequest.
         */
        @JvmStatic
        fun runAddPhotoRequest(
            queuedRequest: Ref.ObjectRef<Any?>,
            realm: Realm,
            checklistId: String?,
            photoList: RealmList<*>?,
            txRealm: Realm
        ) {
            // The query and the copy run inside the caller's transaction, and the realm is closed
            // afterwards, so only the copy may leave this function.
            val storedRequest = realm.where(ChecklistQueueRequest::class.java)
                .equalTo("checklistId", checklistId, Case.SENSITIVE).findFirst()
            queuedRequest.element = storedRequest
            if (storedRequest != null) {
                // Photos are added to the detached copy that is returned
                val copy = realm.copyFromRealm(storedRequest)
                queuedRequest.element = copy
                // A copy without a photo list gets an empty one, so the append below always has a
                // list to add to.
                if (copy?.photoList == null) {
                    copy?.photoList = RealmList()
                }
                // photoList is typed RealmList<*>, so it has to be cast before addAll can accept
                // it.
                @Suppress("UNCHECKED_CAST")
                copy?.photoList?.addAll(photoList as RealmList<PhotoRequest>)
            }
        }


        /* If there are no updates or no entries in db, no need to remove it */
        private fun deleteChecklistUpdates(checklistId: String?) {
            val realm = Realm.getDefaultInstance()
            realm.sharedRealm.refresh()
            try {
                realm.executeTransaction { transactionRealm ->
                    val storedRequest = transactionRealm.where(ChecklistQueueRequest::class.java)
                        .equalTo("checklistId", checklistId, Case.SENSITIVE).findFirst()
                    // If a stored record has a null updatesList, the !! throws, the catch below
                    // absorbs it, and nothing is deleted.
                    if (storedRequest != null && storedRequest.updatesList!!.isNotEmpty()) {
                        // toList takes a snapshot first, because deleting an update also removes
                        // it from the live RealmList being walked.
                        for (update in storedRequest.updatesList!!.toList()) {
                            // This runs inside the transaction, which deleteChecklistUpdate needs
                            // for its deleteFromRealm calls.
                            deleteChecklistUpdate(update)
                        }
                    }
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
        }

        /** The transaction body of deleteChecklistUpdates, run in [transactionRealm]. */
        fun runDeleteChecklistUpdates(transactionRealm: Realm, checklistId: String?) {
            val storedRequest = transactionRealm.where(ChecklistQueueRequest::class.java)
                .equalTo("checklistId", checklistId, Case.SENSITIVE).findFirst()
            if (storedRequest != null && storedRequest.updatesList!!.isNotEmpty()) {
                for (update in storedRequest.updatesList!!.toList()) {
                    deleteChecklistUpdate(update)
                }
            }
        }


        /*
            Overwrites the stored record, if one exists, with the given request
         */
        fun updateChecklistQueueRequestInDbAfterUpdate(checklistQueueRequest: ChecklistQueueRequest?) {
            // If the request is null or has no stored record, nothing is written. Errors from the
            // write are dropped.
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    runUpdateChecklistQueueRequestInDbAfterUpdate(realm, checklistQueueRequest, it)
                }
            } catch (ex: Exception) {

            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * The transaction body of updateChecklistQueueRequestInDbAfterUpdate.
         */
        @JvmStatic
        fun runUpdateChecklistQueueRequestInDbAfterUpdate(
            realm: Realm,
            checklistQueueRequest: ChecklistQueueRequest?,
            txRealm: Realm
        ) {
            // The query only checks that a record exists. The stored record itself is not merged:
            // the whole given request overwrites it.
            val storedRequest = realm.where(ChecklistQueueRequest::class.java)
                .equalTo("checklistId", checklistQueueRequest?.checklistId, Case.SENSITIVE).findFirst()
            if (storedRequest != null && checklistQueueRequest != null) {
                realm.insertOrUpdate(checklistQueueRequest)
            }
        }

        /*
            Note: This function can not be called directly because it uses deleteFromRealm()
                  This function should be called within a realm transaction or we have to
                  explicily make the objects manage by a transcation when you use it
         */
        fun deleteChecklistUpdate(currentUpdates: ChecklistUpdate) {
            if (currentUpdates.item != null) {
                currentUpdates.item?.let {
                    // Deletes the item's own respondedBy, which is separate from the response's
                    // respondedBy handled below.
                    it.respondedBy?.deleteFromRealm()
                    if (it.response != null) {
                        if (it.response?.respondedBy != null) {
                            // The organization is deleted first, because it is reached through
                            // respondedBy.
                            it.response?.respondedBy?.organization?.deleteFromRealm()
                            it.response?.respondedBy?.deleteFromRealm()
                        }
                        // The response is deleted only after the objects it points to are gone.
                        it.response?.deleteFromRealm()
                    }
                    it.deleteFromRealm()
                }
            }
            // The update itself is deleted last, and this happens even when it has no item.
            currentUpdates.deleteFromRealm()
        }
    }
}
