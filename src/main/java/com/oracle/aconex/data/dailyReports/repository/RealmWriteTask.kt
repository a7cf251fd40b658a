/*
 * Runs one Realm write chosen by an integer code over a loosely typed value: each branch casts
 * value to the type it expects, then inserts, replaces, deletes or merges rows. The constants
 * below give the codes, and any code outside them falls to the last branch, which treats value as
 * a list of DocumentResponse. Beyond plain upserts, branches merge stored state into incoming
 * objects for mail details, clear rows sharing a primary key before storing one, or read queued
 * upload requests back into an UploadQueueManager. The caller must pair each code with the right
 * type, since a mismatch fails the cast and the transaction.
 */
package com.oracle.aconex.data.dailyReports.repository

import android.text.TextUtils
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.EvsariaIssueSelectedArea
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment
import com.oracle.aconex.data.mail.models.LocalFileAttachment
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest
import com.oracle.aconex.data.utils.DataDeletionManager
import com.oracle.aconex.data.utils.queue.QueueRequestData
import com.oracle.aconex.data.utils.queue.SyncStatus
import document.model.DocumentRecord
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import app.issues.query.IssuesRepository
import app.pin.queue.UploadQueueManager

/**
 * Operation codes run from 0 through 17 with no gaps; execute dispatches on them, so a code
 * outside this range, e.g. 18 or -1, reaches the fallback branch and is treated as a
 * DocumentResponse list.
 */
const val REPLACE_DR: Int = 0
const val REPLACE_DTR_ERROR_FIX: Int = 1
const val REPLACE_DTR: Int = 2
const val REPLACE_ENTITY: Int = 3
const val REPLACE_ISSUE_AREA: Int = 4
const val REPLACE_CLIENT_ATTRIBUTE: Int = 5
const val REPLACE_MAIL_RESTRICTED_FIELDS: Int = 6
const val REPLACE_MAIL_DIRECTORY: Int = 7
const val REPLACE_MAIL_DETAIL: Int = 8
const val REPLACE_MAIL_DETAIL_DB_REQUEST: Int = 9
const val REPLACE_ISSUE: Int = 10
const val ADD_DR_RECORDS: Int = 11
const val UPDATE_EVSARIA_TITLE_AND_DUE_DATE: Int = 12
const val UPDATE_EVSARIA_GRID_DATA: Int = 13
const val UPDATE_EVSARIA_DETAIL_DATA: Int = 14
const val RUN_REMOVE_UNWANTED_DATA_TRANSACTIONS: Int = 15
const val ADD_SELECTED_PROJECT: Int = 16
const val ADD_UPLOAD_QUEUE_MANAGER: Int = 17

// Realm write transaction whose work on [value] is chosen by [operation].
class RealmWriteTask(val value: Any?, val operation: Int) :
    Realm.Transaction {

    /**
     * Each branch casts value first; if the runtime type does not match, the cast throws
     * ClassCastException before that branch writes anything.
     */
    override fun execute(r: Realm) {
        when (operation) {
            REPLACE_DR -> DRLocalRealmDataSource.replaceDailyReportInRealm(value as DailyReport, r)
            REPLACE_DTR_ERROR_FIX -> {
                val response = value as DSSServerResponse
                r.where(DSSServerResponse::class.java)
                r.insertOrUpdate(response)
            }

            // copyToRealmOrUpdate updates the row with the same primary key or adds a new one; the
            // managed copy it returns is not used here.
            REPLACE_DTR -> r.copyToRealmOrUpdate(value as DocumentPropertiesForAttachment)
            // Builds a query on stored DocumentRecord rows by documentId, case-sensitive, and
            // hands it to a_2.i before the record is inserted or updated.
            REPLACE_ENTITY -> {
                val recordData = value as DocumentRecord
                com.soldebex.pdf.tools.a_2.i(
                    r.where(DocumentRecord::class.java),
                    "documentId",
                    recordData.documentId,
                    Case.SENSITIVE
                )
                r.insertOrUpdate(recordData)
            }

            REPLACE_ISSUE_AREA -> {
                val o = value as EvsariaIssueSelectedArea
                IssuesRepository.diEvsariaAreaList
                r.insertOrUpdate(o)
            }

            // Accepts any RealmObject subclass, so this code stores whatever model type the caller
            // supplies.
            REPLACE_CLIENT_ATTRIBUTE -> r.insertOrUpdate(value as RealmObject)

            REPLACE_MAIL_RESTRICTED_FIELDS -> r.copyToRealmOrUpdate(value as MailFormRestrictedFields)

            REPLACE_MAIL_DIRECTORY -> r.copyToRealmOrUpdate(value as Directory)

            // Merges the incoming MailDetail with the stored one of the same mailId before saving,
            // so values held only locally are not lost when a fresh copy arrives.
            REPLACE_MAIL_DETAIL -> {
                val mailDetailValue = value as MailDetail
                val localMailDetail = r.where(
                    MailDetail::class.java
                ).equalTo("mailId", mailDetailValue.mailId, Case.SENSITIVE)
                    .findFirst() as MailDetail?
                if (localMailDetail != null) {
                    val localMailBoxType = localMailDetail.mailBoxType
                    // The stored mailbox type wins unless it is draftbox (case-sensitive compare):
                    // e.g. stored inbox with incoming sentbox saves inbox, while stored draftbox
                    // keeps the incoming type.
                    if (localMailBoxType != null && !localMailBoxType.equals("draftbox", false)
                    ) {
                        mailDetailValue.mailBoxType = localMailDetail.mailBoxType
                    }
                    // Created-mail and reply types are filled from the stored detail only when the
                    // incoming one lacks them; non-null incoming values are kept.
                    if (mailDetailValue.createdMailType == null && localMailDetail.createdMailType != null) {
                        mailDetailValue.createdMailType = localMailDetail.createdMailType
                    }
                    if (mailDetailValue.replyType == null && localMailDetail.replyType != null) {
                        mailDetailValue.replyType = localMailDetail.replyType
                    }
                    // A synced draft that now arrives under another mailbox, e.g. stored draftbox
                    // with mail_synced and incoming sentbox, marks the stored detail for deletion;
                    // if the incoming detail is also mail_synced, the Mail row with that mailId is
                    // removed too.
                    var deleteStoredDetail = false
                    val storedMailBoxType = localMailDetail.mailBoxType
                    if (storedMailBoxType != null && storedMailBoxType.equals("draftbox", false)
                    ) {
                        val newMailBoxType = mailDetailValue.mailBoxType
                        if (newMailBoxType != null && !newMailBoxType.equals("draftbox", false) && localMailDetail.syncStatus == "mail_synced"
                        ) {
                            deleteStoredDetail = true
                            if (mailDetailValue.syncStatus != null && mailDetailValue.syncStatus == "mail_synced") {
                                r.where(
                                    Mail::class.java
                                ).equalTo("mailId", mailDetailValue.mailId, Case.SENSITIVE)
                                    .findFirst()?.deleteFromRealm()
                            }
                        }
                    }

                    // Copies avScanStatus from stored local-file attachments that have one onto
                    // incoming attachments with the same attachmentId; stored attachments with a
                    // null status, incoming ones without a match, or a null incoming list leave
                    // the incoming values as they are.
                    if (localMailDetail.localFileAttachment != null) {
                        val localFileIdList = ArrayList<LocalFileAttachment>()
                        for (localFileAttachment in localMailDetail.localFileAttachment!!) {
                            if (localFileAttachment.avScanStatus != null) {
                                localFileIdList.add(localFileAttachment)
                            }
                        }
                        for (localFileAttachment in localFileIdList) {
                            val avStatusItem: LocalFileAttachment?
                            if (mailDetailValue.localFileAttachment != null) {
                                avStatusItem =
                                    mailDetailValue.localFileAttachment!!.firstOrNull { item: LocalFileAttachment ->
                                        item.attachmentId == localFileAttachment.attachmentId
                                    }
                            } else {
                                avStatusItem = null
                            }

                            if (avStatusItem != null) {
                                avStatusItem.avScanStatus = localFileAttachment.avScanStatus
                            }
                        }
                    }

                    // Same avScanStatus carry-over for registered document attachments, matched by
                    // attachmentId.
                    if (localMailDetail.registeredDocumentAttachment != null) {
                        val registeredDocumentIdList = ArrayList<RegisteredDocumentAttachment>()
                        for (registrationDocumentAttachment in localMailDetail.registeredDocumentAttachment!!) {
                            if (registrationDocumentAttachment.avScanStatus != null) {
                                registeredDocumentIdList.add(registrationDocumentAttachment)
                            }
                        }
                        for (registrationDocumentAttachment in registeredDocumentIdList) {
                            val avStatusRegisteredDocument =
                                if (mailDetailValue.registeredDocumentAttachment != null) {
                                    mailDetailValue.registeredDocumentAttachment!!.firstOrNull { item: RegisteredDocumentAttachment ->
                                        item.attachmentId == registrationDocumentAttachment.attachmentId
                                    }
                                } else {
                                    null
                                }

                            if (avStatusRegisteredDocument != null) {
                                avStatusRegisteredDocument.avScanStatus =
                                    registrationDocumentAttachment.avScanStatus
                            }
                        }
                    }

                    // Deletion runs only after every read of localMailDetail above, since a
                    // deleted managed Realm object can no longer be read.
                    if (deleteStoredDetail) {
                        localMailDetail.deleteFromRealm()
                    }
                    // The merged incoming detail is stored whether or not the stored one was
                    // deleted.
                    r.copyToRealmOrUpdate(mailDetailValue)
                }
                // With no stored detail, the incoming one is saved unchanged.
                if (localMailDetail == null) {
                    r.copyToRealmOrUpdate(mailDetailValue)
                }
            }

            REPLACE_MAIL_DETAIL_DB_REQUEST -> r.insertOrUpdate(value as CreateMailDbRequest)

            // Finds the stored Issue with the same issueId and deletes it; when none matches,
            // findFirst returns null and nothing is deleted.
            REPLACE_ISSUE -> {
                val recordData = value as Issue
                val query = r.where(Issue::class.java)
                r.checkIfValid()
                query.equalTo("issueId", recordData.issueId, Case.SENSITIVE)
                    ?.findFirst()?.deleteFromRealm()
            }
            // Inserts or updates every element of the RealmList in one call.
            ADD_DR_RECORDS -> {
                r.insertOrUpdate(value as RealmList<out RealmModel>)
            }

            // Removes every queued title and due-date request sharing this request's primaryKey
            // before saving it, so the saved request ends up the only row with that key.
            UPDATE_EVSARIA_TITLE_AND_DUE_DATE -> {
                val request = value as EvsaRiaTitleDueDateUpdateQueueRequest
                val results = r.where(
                    EvsaRiaTitleDueDateUpdateQueueRequest::class.java
                ).equalTo("primaryKey", request.primaryKey, Case.SENSITIVE)
                    .findAll()
                if (results.isNotEmpty()) {
                    results.deleteAllFromRealm()
                }
                r.copyToRealmOrUpdate(request)
            }

            // Same delete-then-save pattern for status update requests, keyed by primaryKey.
            UPDATE_EVSARIA_GRID_DATA -> {
                val statusUpdateQueueRequest = value as EvsaRiaStatusUpdateQueueRequest
                val requests = r.where(
                    EvsaRiaStatusUpdateQueueRequest::class.java
                ).equalTo("primaryKey", statusUpdateQueueRequest.primaryKey, Case.SENSITIVE)
                    .findAll()
                if (requests.isNotEmpty()) {
                    requests.deleteAllFromRealm()
                }
                r.copyToRealmOrUpdate(statusUpdateQueueRequest)
            }

            UPDATE_EVSARIA_DETAIL_DATA -> r.insertOrUpdate(value as EvsaRiaDetail)
            // value must be a non-null DataDeletionManager; null fails the !! with a
            // NullPointerException.
            RUN_REMOVE_UNWANTED_DATA_TRANSACTIONS -> DataDeletionManager.runRemoveUnwantedData(
                (value as DataDeletionManager?)!!,
                r
            )

            // A null project writes nothing; otherwise selectedLocation is cleared on the passed
            // object itself before it is stored, so the caller's instance loses it too.
            ADD_SELECTED_PROJECT -> {
                val selectedProject = value as Project?
                selectedProject?.selectedLocation = null
                if (selectedProject != null) {
                    r.insertOrUpdate(selectedProject)
                }
            }

            // Reloads queued upload requests from the single QueueRequestData row keyed Request_Id
            // into the manager, only while its pendingRequests is empty, so calling this again
            // after a load does not add the same requests twice.
            ADD_UPLOAD_QUEUE_MANAGER -> {
                val uploadQueueManager = value as UploadQueueManager
                if (uploadQueueManager.pendingRequests.isEmpty()) {
                    var queueRequestData = r.where(
                        QueueRequestData::class.java
                    ).equalTo("id", "Request_Id", Case.SENSITIVE)
                        .findFirst() as QueueRequestData?
                    if (queueRequestData == null) {
                        // Creates the Request_Id row on first use, so the reads below always have
                        // a row.
                        queueRequestData = r.createObject(
                            QueueRequestData::class.java,
                            "Request_Id"
                        )
                    }
                    // Missing lists are set to empty RealmLists; inside this write they are saved
                    // on the row, so later reads find non-null lists.
                    if (queueRequestData?.issueUploadRequestList == null) {
                        queueRequestData?.issueUploadRequestList = RealmList()
                    }
                    if (queueRequestData?.pinRequestList == null) {
                        queueRequestData?.pinRequestList = RealmList()
                    }
                    if (queueRequestData?.checklistQueueUploadRequestlist == null) {
                        queueRequestData?.checklistQueueUploadRequestlist = RealmList()
                    }

                    if (queueRequestData != null) {
                        // copyFromRealm returns unmanaged copies, so the requests added to
                        // pendingRequests stay usable after this transaction ends and apart from
                        // this Realm instance.
                        val realmResult = r.copyFromRealm(queueRequestData)
                        // Requests are appended in order: issues, then pins, then checklists, each
                        // in stored list order.
                        if (realmResult.issueUploadRequestList != null && !realmResult.issueUploadRequestList.isNullOrEmpty()) {
                            realmResult.issueUploadRequestList?.let { realmList ->
                                realmList.map { requestInterface ->
                                    requestInterface?.let {
                                        // Issue requests are queued only when legacy and without a
                                        // evsariaId. Pin requests are always queued, and
                                        // checklist requests only when legacy.
                                        if (it.isLegacyRequest && TextUtils.isEmpty(it.evsariaId)) {
                                            uploadQueueManager.pendingRequests.add(it)
                                        }
                                    }
                                }
                            }
                        }

                        if (realmResult.pinRequestList != null && !realmResult.pinRequestList.isNullOrEmpty()) {
                            realmResult.pinRequestList?.let { realmList ->
                                realmList.map { requestInterface ->
                                    requestInterface?.let {
                                        uploadQueueManager.pendingRequests.add(it)
                                    }
                                }
                            }
                        }

                        if (realmResult.checklistQueueUploadRequestlist != null && !realmResult.checklistQueueUploadRequestlist.isNullOrEmpty()) {
                            realmResult.checklistQueueUploadRequestlist?.let { realmList ->
                                realmList.map { requestInterface ->
                                    requestInterface?.let {
                                        if (it.isLegecyRequest()) {
                                            uploadQueueManager.pendingRequests.add(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Fallback for every other code: value is a list of DocumentResponse, nulls
                // allowed; for each entry whose stored copy has properties, those property rows
                // are deleted first so they are not left behind when the record is replaced, then
                // the whole list is inserted or updated.
                val databaseDocument = value as ArrayList<DocumentResponse?>
                for (i in databaseDocument.indices) {
                    val result = r.where(DocumentResponse::class.java)
                        .equalTo("documentId", databaseDocument[i]?.documentId, Case.SENSITIVE)
                        .findFirst() as DocumentResponse?
                    if (result != null && result.properties != null) {
                        result.properties?.deleteAllFromRealm()
                    }
                }
                r.insertOrUpdate(value)
            }

        }
    }
}
