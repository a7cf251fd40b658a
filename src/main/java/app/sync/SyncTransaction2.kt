/*
 * Runs one of several Realm write-transaction tasks, chosen by the integer task type, against the
 * Realm that is passed to execute. The three constructor arguments are untyped and are cast to
 * whatever the chosen task needs, so a caller must match the argument order and types to the task
 * number or the cast fails at run time. Most read tasks hand their result back by setting the
 * element of a Kotlin Ref holder, which the caller reads once the transaction has run. Some tasks
 * also use a second Realm passed in as an argument, so their queries may run on a different
 * instance from the one being written.
 */
package app.sync

import com.oracle.aconex.data.appconfig.model.AppConfigResponse
import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.mail.dtos.MailUnpublishedErredItemsDto
import com.oracle.aconex.data.mail.models.LocalFileAttachment
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.mail.models.MailMultiValueField
import com.oracle.aconex.data.mail.models.MailSelectValue
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
import com.oracle.aconex.data.utils.queue.DownloadStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar
import kotlin.jvm.internal.Ref
import com.oracle.aconex.data.dailyReports.model.DailyReport

/**
 * Realm transaction whose work is selected by [taskType]; the three arguments are read per task.
 */
class SyncTransaction2(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val taskType: Int
) : Realm.Transaction {

    // Variant that receives the reference holder last and stores it as the first argument
    constructor(secondArg: Any?, thirdArg: String?, firstArg: Ref.ObjectRef<*>, taskType: Int) : this(
        firstArg,
        secondArg,
        thirdArg,
        taskType
    )

    /**
     * Called by Realm with the transaction's Realm; every branch reads or writes through that
     * instance unless it casts one of the arguments to another Realm.
     */
    override fun execute(realms: Realm) {
        // Types 0 to 11 pick a fixed task, and every other value, including negatives, falls
        // through to the checklist-item delete at the end.
        when (taskType) {
            0 -> {
                // Decides whether the cached app config has to be fetched again
                val tokenRef = firstArg as Ref.ObjectRef<AppConfigResponse?>
                val shouldStopPulling = secondArg as Ref.BooleanRef
                var refetchNeeded = true

                // The row is copied out of Realm so that the caller can still read it after the
                // transaction ends.
                tokenRef.element = realms.where(
                    AppConfigResponse::class.java
                ).findFirst()
                tokenRef.element = if (tokenRef.element != null) realms.copyFromRealm(tokenRef.element) else null

                // With no cached config the flag stays true, so a first launch always refetches.
                if (tokenRef.element != null) {
                    val fetchedTime = tokenRef.element!!.appConfigFetchedTime
                    // A null success flag passes the check below, and only an explicit false
                    // forces a refetch.
                    val appConfigFetchSuccessful = tokenRef.element?.isAppConfigFetchSuccessful
                    val buildVersion = tokenRef.element?.buildVersion ?: ""

                    // The cache is valid for one day after it was fetched
                    val now = Calendar.getInstance()
                    val expiry = Calendar.getInstance()
                    expiry.time = fetchedTime
                    expiry.add(Calendar.DAY_OF_YEAR, 1)

                    // The version check runs only while the cache is fresh and was fetched
                    // successfully; otherwise refetchNeeded stays true.
                    if (!now.after(expiry) && appConfigFetchSuccessful != false) {
                        // Only the text before "BUILD" is compared, after trimming, so "25.1.1
                        // BUILD(113)" yields "25.1.1", and a stored buildVersion of "25.1.1" keeps
                        // the cache while any other value refetches.
                        val versionParts = "25.1.1 BUILD(113)".split("BUILD")
                        if (versionParts.isEmpty() || versionParts[0].trim() == buildVersion.trim()) {
                            refetchNeeded = false
                        }
                    }
                }

                // The holder receives true when the config has to be fetched again and false when
                // the cached one can be kept.
                shouldStopPulling.element = refetchNeeded
            }

            1 -> {
                val realm = firstArg as Realm
                val ids = secondArg as Array<String>
                val fileIds = thirdArg as ArrayList<DailyReport>

                // All four values are passed straight through, so the argument order has to match
                // what this helper expects.
                DRLocalRealmDataSource.updateAttachmentDetailsLambda(
                    realm,
                    ids,
                    fileIds,
                    realms
                )
            }

            2 -> {
                val drLocalFileId = firstArg as String
                val projectId = secondArg as String
                val filePath = thirdArg as String

                // The file path is stored by the helper under the given local file id and project
                // id.
                DRLocalRealmDataSource.saveDrAttachmentFilePathInRealm(
                    drLocalFileId,
                    projectId,
                    filePath,
                    realms
                )
            }

            3 -> {
                // Loads the stored issues of a evsaria, most recently seen first
                val projectData = secondArg as Project?
                val filterQuery = thirdArg as String?
                val tokenRef = firstArg as Ref.ObjectRef<List<Issue>?>
                // A null project gives a null projectId, which the query then matches against a
                // null field value.
                val projectId = projectData?.projectId

                // Both filters are exact and case-sensitive, and the rows come back newest
                // lastSeen first.
                tokenRef.element = realms.where(
                    Issue::class.java
                ).equalTo(
                    "projectId",
                    projectId,
                    Case.SENSITIVE
                ).equalTo(
                    "evsariaId",
                    filterQuery,
                    Case.SENSITIVE
                ).sort(
                    "lastSeen",
                    Sort.DESCENDING
                ).findAll()

                // The element is replaced with detached copies so that the list stays readable
                // after the transaction.
                tokenRef.element = realms.copyFromRealm(tokenRef.element)
            }

            4 -> {
                // Saves the mail metadata and reads the form fields stored for its mail types
                val metadata = firstArg as MailMetaData
                val newMetaData = thirdArg as String?

                realms.copyToRealmOrUpdate(metadata)

                // Only fields whose identifier is "MailTypeId" are kept; a missing schema or field
                // list makes this null and skips the rest of the task.
                val mailMultiValueFields: ArrayList<MailMultiValueField>? =
                    metadata.creationSchema?.multiValueFields?.filter {
                        it.identifier == "MailTypeId"
                    }?.let { ArrayList(it) }

                // Only the first MailTypeId field is used. When the schema has none, no select
                // values are read.
                val selectValues: RealmList<MailSelectValue>? = mailMultiValueFields?.firstOrNull()?.selectValues

                selectValues?.let {
                    var filteredValues = ArrayList<MailSelectValue>()
                    var filteredValues2 = ArrayList<MailSelectValue>()

                    // Keeps the mail types that have an id, a project id and links but no
                    // form-fields schema link, leaving out the type whose id equals the third
                    // argument when one is given.
                    filteredValues = (if (newMetaData.isNullOrEmpty()) {
                        selectValues.filter { obj: MailSelectValue ->
                            !obj.id.isNullOrEmpty() && !obj.projectId.isNullOrEmpty() && obj.links != null && obj.links?.mailFormFieldsSchema.isNullOrEmpty()
                        }
                    } else {
                        selectValues.filter { obj: MailSelectValue ->
                            !obj.id.isNullOrEmpty() && !obj.projectId.isNullOrEmpty() && obj.links != null && obj.links?.mailFormFieldsSchema.isNullOrEmpty() && obj.id != newMetaData
                        }
                    } as? ArrayList<MailSelectValue>)!!

                    // For each kept type, the record whose key joins project id and type id with
                    // four dashes, such as "p1----7", has its stored mail form fields deleted; a
                    // missing record is skipped.
                    val allMailFormFieldsAnswered: List<Boolean?> = filteredValues.map {
                        val id = it.id
                        val projectId = it.projectId
                        val formFields = realms.where(MailFormRestrictedFields::class.java)
                            .equalTo("primaryKey", "$projectId----$id", Case.SENSITIVE)
                            .findFirst() as MailFormRestrictedFields?
                        formFields?.mailFormFields?.deleteAllFromRealm()
                    }

                    // Same selection as above, but it tests the restricted-fields schema link
                    // instead of the form-fields one.
                    filteredValues2 = (if (newMetaData.isNullOrEmpty()) {
                        selectValues.filter { obj: MailSelectValue ->
                            !obj.id.isNullOrEmpty() && !obj.projectId.isNullOrEmpty() && obj.links != null && obj.links?.restrictedFieldsSchema.isNullOrEmpty()
                        }
                    } else {
                        selectValues.filter { obj: MailSelectValue ->
                            !obj.id.isNullOrEmpty() && !obj.projectId.isNullOrEmpty() && obj.links != null && obj.links?.restrictedFieldsSchema.isNullOrEmpty() && obj.id != newMetaData
                        }
                    } as? ArrayList<MailSelectValue>)!!

                    // Clears the stored restricted fields of each selected type, keyed the same
                    // way as the form fields.
                    val allRestrictedFieldsAnswered: List<Boolean?> = filteredValues2.map {
                        val id = it.id
                        val projectId = it.projectId
                        val formFields = realms.where(MailFormRestrictedFields::class.java)
                            .equalTo("primaryKey", "$projectId----$id", Case.SENSITIVE)
                            .findFirst() as MailFormRestrictedFields?
                        formFields?.restrictedFormFields?.deleteAllFromRealm()
                    }

                    // When either selection came up empty, the matching list is cleared for every
                    // type that has an id and a project id, whatever its links and even for the
                    // excluded id.
                    if (filteredValues.isEmpty()
                        || filteredValues2.isEmpty()) {
                        selectValues.filter { obj: MailSelectValue ->
                            !obj.id.isNullOrEmpty() && !obj.projectId.isNullOrEmpty()
                        }.forEach{
                            // Checked for each type, so when both selections are empty both lists
                            // are cleared in the same pass.
                            if (filteredValues.isEmpty()) {
                                val id = it.id
                                val projectId = it.projectId
                                val formFields = realms.where(MailFormRestrictedFields::class.java)
                                    .equalTo("primaryKey", "$projectId----$id", Case.SENSITIVE)
                                    .findFirst() as MailFormRestrictedFields?
                                formFields?.mailFormFields?.deleteAllFromRealm()
                            }
                            if (filteredValues2.isEmpty()) {
                                val id = it.id
                                val projectId = it.projectId
                                val formFields = realms.where(MailFormRestrictedFields::class.java)
                                    .equalTo("primaryKey", "$projectId----$id", Case.SENSITIVE)
                                    .findFirst() as MailFormRestrictedFields?
                                formFields?.restrictedFormFields?.deleteAllFromRealm()
                            }
                        }
                    }
                }
            }

            5 -> {
                // Stores the AV scan status on the matching attachment
                val attachmentType = firstArg as String
                val mId = secondArg as String
                val avStatus = thirdArg as Int?

                var existingFileAttachment: RealmObject? = null

                // The type string chooses which attachment class to search; both are looked up by
                // attachmentId.
                if (attachmentType == "registered_doc_file_attachments") {
                    existingFileAttachment = realms.where(
                        RegisteredDocumentAttachment::class.java
                    ).equalTo(
                        "attachmentId",
                        mId,
                        Case.SENSITIVE
                    )
                        .findFirst() as RegisteredDocumentAttachment?

                    existingFileAttachment?.avScanStatus = avStatus
                } else if (attachmentType == "local_file_attachments") {
                    existingFileAttachment = realms.where(
                        LocalFileAttachment::class.java
                    ).equalTo(
                        "attachmentId",
                        mId,
                        Case.SENSITIVE
                    )
                        .findFirst() as LocalFileAttachment?

                    existingFileAttachment?.avScanStatus = avStatus
                } else {
                    // Any other attachment type ends the task without writing anything.
                    return
                }

                // Writes back the attachment found above; nothing is written when there was no
                // match.
                existingFileAttachment?.let { realms.insertOrUpdate(it) }
            }

            6 -> {
                // Carries over the last seen time stored for the mail
                val realm = firstArg as Realm
                val mail = secondArg as Mail

                // The query runs on the Realm passed as the first argument, which need not be the
                // transaction's own instance.
                val allMailDb = realm.where(Mail::class.java).equalTo(
                    "mailId",
                    mail.mailId,
                    Case.SENSITIVE
                ).notEqualTo("lastSeen", 0L).findAll()

                // When several stored rows match, the last positive lastSeen in result order wins;
                // negative values get past the query but are skipped here.
                for (mailDb in allMailDb) {
                    if (mailDb.lastSeen > 0) {
                        mail.lastSeen = mailDb.lastSeen
                    }
                }

                // The incoming mail is saved with the carried-over time, so a stored lastSeen of
                // 1500 replaces an incoming 0 rather than being overwritten by it.
                realms.insertOrUpdate(mail)
            }

            7 -> {
                // Collects the local attachments of a mail, skipping placeholder and draft entries
                val project = secondArg as Pair<*, Project>
                val mailId = thirdArg as String
                val tokenRef = firstArg as Ref.ObjectRef<RealmList<LocalFileAttachment>?>

                val localFileAttachmentList = realms.where(
                    LocalFileAttachment::class.java
                ).equalTo(
                    "projectId",
                    project.second.projectId,
                    Case.SENSITIVE
                ).equalTo(
                    "mailId",
                    mailId,
                    Case.SENSITIVE
                ).findAll()

                // The holder always gets a fresh list, so it is empty rather than null when
                // nothing matches.
                tokenRef.element = RealmList<LocalFileAttachment>()
                localFileAttachmentList.forEach {
                    val localFileAttachment = realms.copyFromRealm(it)
                    // An attachment with a null primary key fails both checks and is left out, as
                    // are keys starting with either prefix.
                    if (localFileAttachment.primaryKey?.startsWith("null") == false
                        && localFileAttachment.primaryKey?.startsWith("mail_server_draft_original") == false
                    ) {
                        tokenRef.element?.add(localFileAttachment)
                    }
                }
            }

            8 -> {
                // Counts the unpublished and the erred mails of a project
                val tokenRef = firstArg as Ref.ObjectRef<List<Mail>?>
                val projectId = secondArg as String
                val dto = thirdArg as MailUnpublishedErredItemsDto

                // The or() joins two project-scoped groups, so mails of other projects are never
                // matched by either status.
                tokenRef.element = realms.where(Mail::class.java
                ).equalTo(
                    "projectId",
                    projectId,
                    Case.SENSITIVE
                ).equalTo(
                    "syncStatus",
                    "mail_awaiting_sync",
                    Case.SENSITIVE
                ).or().equalTo(
                    "projectId",
                    projectId,
                    Case.SENSITIVE
                ).equalTo(
                    "syncStatus",
                    "mail_error",
                    Case.SENSITIVE
                ).findAll()

                // The counts come from detached copies, while the holder keeps the managed
                // results; with 3 awaiting and 1 erred mail the DTO gets 3 and 1.
                val mails = realms.copyFromRealm(tokenRef.element)
                dto.countUnpublished = mails.count{ it.syncStatus == "mail_awaiting_sync" }
                dto.countErrored = mails.count { it.syncStatus == "mail_error" }
            }

            9 -> {
                // Copies the stored models with the given ids into the list
                val tokenRef = firstArg as Ref.ObjectRef<List<ModelResponse>?>
                val modelIds = secondArg as List<String>
                val list = thirdArg as ArrayList<ModelResponse>

                // Matches any model whose id is in the given list, exactly and case-sensitively.
                tokenRef.element = realms.where(
                    ModelResponse::class.java
                ).`in`(
                    "id",
                    modelIds.toTypedArray<String>(),
                    Case.SENSITIVE
                ).findAll()

                // Detached copies are appended to the caller's list without clearing it first, so
                // earlier contents stay.
                for (modelResponseDb in tokenRef.element!!) {
                    val copyModelResponse = realms.copyFromRealm(modelResponseDb)
                    list.add(copyModelResponse)
                }
                tokenRef.element!!.toList().toString()
            }

            10 -> {
                // The document has to be a managed Realm object, since copyFromRealm only copies
                // managed objects.
                val tokenRef = firstArg as Ref.ObjectRef<DocumentResponse?>
                val document = secondArg as DocumentResponse
                val status = thirdArg as DownloadStatus

                // The holder gets a detached copy taken before the status change, so the caller
                // keeps the previous state.
                tokenRef.element = realms.copyFromRealm(
                    document
                )
                // The status is stored as the enum's ordinal, so reordering DownloadStatus changes
                // what saved values mean.
                document.status = status.ordinal
                document.lastAccessedTime = document.lastAccessedTime
                document.isDocument = document.isDocument
                document.isDrawing = document.isDrawing
                document.avScanStatus = document.avScanStatus
                document.status
                // Saves the document with the new status, updating the row that has the same
                // primary key.
                realms.copyToRealmOrUpdate(document)
            }

            11 -> {
                // The task passes all three arguments, typed as shown, along with the
                // transaction's Realm.
                Project.runUpdateProjectPermissions(
                    firstArg as Ref.ObjectRef<RealmResults<Project>?>,
                    secondArg as String,
                    thirdArg as ProjectPermissionsResponse,
                    realms
                )
            }

            else -> {
                // Deletes the stored checklist item together with its nested responses
                val tokenRef = firstArg as Ref.ObjectRef<ItemForStartChecklistRequest?>
                // The lookup and the deletes use this passed-in Realm, not the transaction's own
                // instance.
                val realm = secondArg as Realm
                // A null item leads to a lookup with a null id.
                val it = thirdArg as ItemForStartChecklistRequest?

                tokenRef.element  = realm.where(ItemForStartChecklistRequest::class.java
                ).equalTo(
                    "id",
                    it?.id,
                    Case.SENSITIVE
                ).findFirst()

                // Nothing is deleted when no stored item matches.
                if (tokenRef.element != null) {
                    // Nested objects are deleted one by one before their parent, because Realm
                    // does not cascade deletes and a deleted parent's links can no longer be read.
                    if((tokenRef.element as ItemForStartChecklistRequest).respondedBy != null) {
                        (tokenRef.element as ItemForStartChecklistRequest).respondedBy?.deleteFromRealm();
                    }
                    // Within the response the organization goes first, then the responder, then
                    // the response itself.
                    if((tokenRef.element as ItemForStartChecklistRequest).response != null){
                        if((tokenRef.element as ItemForStartChecklistRequest).response?.respondedBy != null){
                            if ((tokenRef.element as ItemForStartChecklistRequest).response?.respondedBy?.organization != null) {
                                (tokenRef.element as ItemForStartChecklistRequest).response?.respondedBy?.organization?.deleteFromRealm()
                            }
                            (tokenRef.element as ItemForStartChecklistRequest).response?.respondedBy?.deleteFromRealm()
                        }
                        (tokenRef.element as ItemForStartChecklistRequest).response?.deleteFromRealm()
                    }
                    (tokenRef.element as ItemForStartChecklistRequest).deleteFromRealm()
                }
            }
        }
    }
}
