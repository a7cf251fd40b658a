/*
 * Realm transaction that runs one of several lookups, chosen by queryId, and writes the answer
 * into the shared result reference. Most branches find the first record whose field equals
 * queryValue and store an unmanaged copy, or null. Branch 6 returns a list and branch 7 a count
 * string, so the caller must know which type to expect for the id it passed. Some branches query
 * the outer realm and others transactionRealm.
 */
package drawings.repository

import app.inspection2.InspectionRepository
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref
import model.ParentChildMap

internal class RealmQueryTransaction(
    private val realm: Realm,
    private val queryValue: String,
    private val result: Ref.ObjectRef<Any?>,
    private val queryId: Int
) : Realm.Transaction {

    /**
     * This constructor fixes queryId to 6, the lookup of checklists by activity.
     */
    constructor(queryValue: String, result: Ref.ObjectRef<Any?>, realm: Realm) : this(realm, queryValue, result, 6)

    /**
     * The two remaining constructors only take the same arguments in a different order.
     */
    constructor(result: Ref.ObjectRef<Any?>, realm: Realm, queryValue: String, queryId: Int) : this(realm, queryValue, result, queryId)

    constructor(result: Ref.ObjectRef<Any?>, queryValue: String, realm: Realm, queryId: Int) : this(realm, queryValue, result, queryId)

    override fun execute(transactionRealm: Realm) {
        when (queryId) {
            0 -> {
                // Branch 0 matches a DocumentResponse by documentId and copies it through the
                // outer realm.
                val projectQuery = transactionRealm.where(DocumentResponse::class.java)
                projectQuery.equalTo("documentId", queryValue, Case.SENSITIVE)
                val response = projectQuery.findFirst()
                result.element = response
                result.element = response?.let { realm.copyFromRealm(it) }
            }
            1 -> {
                val deleteMelnoTecRequestMap = InspectionRepository.cachedIds
                // Branches 1 and 4 both fetch a ChecklistQueueRequest by checklistId from the
                // outer realm; here result stays null when nothing matches.
                val request = realm.where(ChecklistQueueRequest::class.java)
                request.equalTo("checklistId", queryValue, Case.SENSITIVE)
                val request1 = request.findFirst()
                result.element = request1
                if (request1 != null) {
                    result.element = realm.copyFromRealm(request1)
                }
            }
            2 -> {
                val deleteMelnoTecRequestMap = InspectionRepository.cachedIds
                // Branches 2 and 3 look up an attachment by attachmentId, in LorleTia and
                // TemplateAttachment respectively.
                val request = transactionRealm.where(LorleTia::class.java)
                request.equalTo("attachmentId", queryValue, Case.SENSITIVE)
                val attachment = request.findFirst()
                result.element = attachment
                result.element = attachment?.let { realm.copyFromRealm(it) }
            }
            3 -> {
                val deleteMelnoTecRequestMap = InspectionRepository.cachedIds
                val request = transactionRealm.where(TemplateAttachment::class.java)
                request.equalTo("attachmentId", queryValue, Case.SENSITIVE)
                val attachment = request.findFirst()
                result.element = attachment
                result.element = attachment?.let { realm.copyFromRealm(it) }
            }
            4 -> {
                val request = realm.where(ChecklistQueueRequest::class.java)
                request.equalTo("checklistId", queryValue, Case.SENSITIVE)
                val checklist = request.findFirst()
                result.element = checklist
                result.element = checklist?.let { realm.copyFromRealm(it) }
            }
            5 -> {
                val issueResponse = realm.where(Issue::class.java)
                // This branch matches on a nested field path and, unlike the other branches,
                // passes no explicit Case argument.
                issueResponse.equalTo("issueListingSource.recordItemId", queryValue)
                val response = issueResponse.findFirst()
                result.element = response
                result.element = response?.let { transactionRealm.copyFromRealm(it) }
            }
            6 -> {
                val syncingQuery = transactionRealm.where(Checklist::class.java)
                syncingQuery.equalTo("activityId", queryValue, Case.SENSITIVE)
                // Every checklist with this activityId is copied out; when there is no match, the
                // result is an empty ArrayList rather than null.
                val list = realm.copyFromRealm<Checklist>(syncingQuery.findAll())
                result.element = ArrayList(list)
            }
            7 -> {
                val mailSenderQuery = realm.where(Mail::class.java)
                mailSenderQuery.equalTo("projectId", queryValue, Case.SENSITIVE)
                mailSenderQuery.equalTo("syncStatus", "mail_error", Case.SENSITIVE)
                // The counts of failed and waiting mails in the project are joined with ###; e.g.
                // 2 errors and 5 awaiting give 2###5, so the caller must split on that separator.
                val mailCountError = mailSenderQuery.findAll().size

                val awaitingMailSync = realm.where(Mail::class.java)
                awaitingMailSync.equalTo("projectId", queryValue, Case.SENSITIVE)
                awaitingMailSync.equalTo("syncStatus", "mail_awaiting_sync", Case.SENSITIVE)
                val mailCountAwaiting = awaitingMailSync.findAll().size
                result.element = "$mailCountError###$mailCountAwaiting"
            }
            8 -> {
                val request = realm.where(RemoveIssuesFromEvsariaQueueRequest::class.java)
                // Branch 8 finds a queued removal request by its primaryKey.
                request.equalTo("primaryKey", queryValue, Case.SENSITIVE)
                val updatedResponse = request.findFirst()
                result.element = updatedResponse
                result.element = updatedResponse?.let { realm.copyFromRealm(it) }
            }
            else -> {
                // Any queryId outside 0 to 8, negatives included, falls through to here and
                // fetches the ParentChildMap for the project named by queryValue.
                val formTemplateQuery = transactionRealm.where(ParentChildMap::class.java)
                formTemplateQuery.equalTo("projectId", queryValue, Case.SENSITIVE)
                val parentChild = formTemplateQuery.findFirst()
                result.element = parentChild
                result.element = parentChild?.let { realm.copyFromRealm(it) }
            }
        }
    }
}
