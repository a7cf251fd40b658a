/*
 * Performs one of fifteen Realm operations inside a transaction, selected by the integer kind,
 * casting the two untyped inputs to whatever that branch expects. The realm handed to execute is
 * the one in the transaction, while several branches read or write a separate Realm passed as
 * param1. Some branches return results by filling a reference or list passed as param2 rather than
 * by writing data. A kind given the wrong input types fails with a ClassCastException at the first
 * cast.
 */
package app.data.realm

import app.base.BasePresenter
import document.model.DocumentRecord as DocumentDownloadRequest
import account.model.IssueConfig as IssueConfiguration
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.issues.issuesmodel.RecentIssueDescriptions
import com.oracle.aconex.data.mail.models.MailBoxDefaultSelection
import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker
import io.realm.Case
import io.realm.Realm
import java.util.ArrayList
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Realm transaction whose work is selected by [kind], using [param1] and [param2] as its inputs.
 */
class RealmWriteTask(
    val kind: Int,
    val param1: Any?,
    val param2: Any?
) : Realm.Transaction {

    /**
     * Takes the same inputs in reverse order, with kind last, and only delegates to the primary
     * constructor.
     */
    constructor(param2: Any?, param1: Any?, kind: Int) : this(kind, param1, param2)

    @Suppress("UNCHECKED_CAST")
    override fun execute(realm: Realm) {
        when (kind) {
            // Reads the first stored InspectionStatus from the Realm in param1 and puts a new,
            // unmanaged instance with the same seven fields into the reference; when none exists,
            // it puts one with all flags false and an empty id.
            0 -> {
                val targetRealm = param1 as Realm
                val sharedStatus = param2 as Ref.ObjectRef<Any?>
                val existing = targetRealm.where(InspectionStatus::class.java).findFirst() as InspectionStatus?
                if (existing != null) {
                    sharedStatus.element = InspectionStatus(
                        existing.open,
                        existing.close,
                        existing.workDone,
                        existing.inDispute,
                        existing.readyToInspect,
                        existing.onlyMe,
                        existing.onlyMeId
                    )
                } else {
                    sharedStatus.element =
                        InspectionStatus(false, false, false, false, false, false, "")
                }
            }
            1 -> {
                // Drop the stored request and mark the document as not downloaded
                val request = param1 as DocumentDownloadRequest
                realm.where(DocumentDownloadRequest::class.java)
                    .equalTo("documentId", request.documentId, Case.SENSITIVE)
                    .findAll().deleteAllFromRealm()
                // The extra condition is added to the same query object, so findFirst applies the
                // documentId filter.
                val documentRealm = realm.where(DocumentResponse::class.java)
                documentRealm.equalTo("documentId", request.documentId, Case.SENSITIVE)
                val document = documentRealm.findFirst() as DocumentResponse?
                val managed = if (document != null) realm.copyFromRealm(document) else null
                managed?.status = DownloadStatus.NOT_DOWNLOADED.ordinal
                if (managed != null) realm.copyToRealmOrUpdate(managed)
            }
            2 -> {
                // Replace the stored data of the project together with its child objects
                val request = param1 as IssueConfiguration
                val projectId = param2 as String?
                val query = realm.where(request.javaClass)
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                val existing = query.findFirst() as IssueConfiguration?
                if (existing != null) {
                    existing.`realmGet$areas`()?.deleteAllFromRealm()
                    existing.`realmGet$issueTypes`()?.deleteAllFromRealm()
                    existing.customFields?.deleteAllFromRealm()
                    existing.`realmGet$issueDescSuggestions`()?.deleteAllFromRealm()
                    existing.`realmGet$potentialAssignees`()?.deleteFromRealm()
                    existing.`realmGet$issueLocationDescSuggestions`()?.deleteAllFromRealm()
                    existing.deleteFromRealm()
                }
                // Runs whether or not an older configuration existed, so this also inserts the
                // first one for a project.
                realm.copyToRealmOrUpdate(request)
            }
            3 -> {
                val request = param1 as CheckListTemplateResponse
                val userId = param2 as String?
                request.setProjectId(userId ?: "")
                realm.insertOrUpdate(request)
            }
            4 -> {
                val projectId = param1 as String?
                val projectIdRef = param2 as ArrayList<Any?>
                // Finds the record whose userId equals param1 and appends its recent descriptions
                // to the list in param2; the list is left unchanged when there is no record or it
                // has no descriptions.
                val query = realm.where(RecentIssueDescriptions::class.java)
                query.equalTo("userId", projectId, Case.SENSITIVE)
                val descriptions = query.findFirst() as RecentIssueDescriptions?
                val copy = if (descriptions != null) realm.copyFromRealm(descriptions) else null
                if (copy != null) {
                    val values = copy.getRecentDescriptions()
                    if (!values.isNullOrEmpty()) {
                        projectIdRef.addAll(copy.getRecentDescriptions())
                    }
                }
            }
            5 -> {
                val projectId = param1 as String?
                val foundRef = param2 as Ref.BooleanRef
                val query = realm.where(IssueConfiguration::class.java)
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                // Only ever sets true, so the caller's starting value stands when no configuration
                // for the project exists.
                if (query.findFirst() as IssueConfiguration? != null) {
                    foundRef.element = true
                }
            }
            6 -> {
                val projectId = param1 as String?
                val mailboxId = param2 as String?
                val query = realm.where(MailBoxDefaultSelection::class.java)
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                // When the project has no saved selection yet, a new one keyed by the project id
                // is created, so the mailbox from param2 is always stored.
                var selection = query.findFirst() as MailBoxDefaultSelection?
                if (selection == null) {
                    selection = MailBoxDefaultSelection()
                    selection.setProjectId(projectId)
                }
                selection.setLastSelectedMailBox(mailboxId)
                realm.insertOrUpdate(selection)
            }
            7 -> {
                // The presenter's value must be a Project; its project id filters the attachments.
                val params = param1 as BasePresenter<*>
                val resultRef = param2 as Ref.ObjectRef<Any?>
                val query = realm.where(RegisteredDocumentAttachment::class.java)
                query.equalTo(
                    "projectId",
                    (params.value as Project).projectId,
                    Case.SENSITIVE
                )
                query.and()
                val results = query.findAll()
                resultRef.element = results
                // The element ends as an unmanaged copy of the results, not the live RealmResults.
                resultRef.element = realm.copyFromRealm(results)
            }
            8 -> {
                val id = param1 as String?
                val uuid = param2 as UUID
                val query = realm.where(UpdateDocumentDownloadOnRefreshWorkerData::class.java)
                query.equalTo("updateWorkId", id, Case.SENSITIVE)
                // Changing a managed object inside the transaction stores the new uuid string;
                // when no record matches the id, nothing changes.
                val data = query.findFirst() as UpdateDocumentDownloadOnRefreshWorkerData?
                data?.uuid = uuid.toString()
            }
            9 -> {
                val current = param1 as Realm
                val request = param2 as ChecklistQueueRequest
                // Passes both the Realm from param1 and the transaction realm to the helper.
                ChecklistQueueRequest.runUpdateChecklistQueueRequestInDbAfterUpdate(
                    current,
                    request,
                    realm
                )
            }
            10 -> {
                val realm2 = param1 as Realm
                val request = param2
                ChecklistTemplatePdfQueueRequest.applyAddOrUpdate(realm2, request, realm)
            }
            11 -> {
                val current = param1 as Realm
                val success = param2 as Ref.BooleanRef
                // The helper receives the reference in param2 to report its result.
                IssueRequest.checkIssueRequestEmpty(current, success, realm)
            }
            12 -> {
                val project = param1 as Project
                val title = param2 as String?
                project.selectedLocation = title
                realm.copyToRealmOrUpdate(project)
            }
            13 -> {
                val filter = param2 as IssuesFilter?
                val targetFilter = param1 as Realm
                val query = realm.where(IssuesFilter::class.java)
                query.equalTo(
                    "primaryKey",
                    if (filter != null) filter.getPrimaryKey() else null,
                    Case.SENSITIVE
                )
                // The stored filter with the same primary key is deleted from the transaction
                // realm, and then the new one is inserted through the Realm in param1; with a null
                // filter the query matches a null primary key and nothing is inserted.
                val existing = query.findFirst() as IssuesFilter?
                existing?.deleteFromRealm()
                if (filter != null) targetFilter.insertOrUpdate(filter)
            }
            else -> {
                val realm2 = param1 as Realm
                val worker = param2 as ChecklistWorker
                // Looks up the start request by the worker's w id in the Realm from param1 and
                // deletes it if found.
                val queueRequest = realm2.where(ChecklistTemplateRequestForStart::class.java)
                queueRequest.equalTo("id", worker.w?.id, Case.SENSITIVE)
                val existing = queueRequest.findFirst() as ChecklistTemplateRequestForStart?
                existing?.deleteFromRealm()
            }
        }
    }
}
