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

/**
 * Runs one lookup chosen by queryId and leaves its outcome in result for the caller to read after
 * the transaction. Most branches match queryValue case-sensitively against the field they name.
 */
internal class RealmQueryTransaction(
    private val realm: Realm,
    private val queryValue: String,
    private val result: Ref.ObjectRef<Any?>,
    private val queryId: Int
) : Realm.Transaction {

    /**
     * This constructor always selects branch 6, the Checklist lookup by activityId. The other two
     * only reorder parameters.
     */
    constructor(queryValue: String, result: Ref.ObjectRef<Any?>, realm: Realm) : this(realm, queryValue, result, 6)

    constructor(result: Ref.ObjectRef<Any?>, realm: Realm, queryValue: String, queryId: Int) : this(realm, queryValue, result, queryId)

    constructor(result: Ref.ObjectRef<Any?>, queryValue: String, realm: Realm, queryId: Int) : this(realm, queryValue, result, queryId)

    override fun execute(transactionRealm: Realm) {
        when (queryId) {
            0 -> {
                val projectQuery = transactionRealm.d0(DocumentResponse::class.java)
                projectQuery.n("documentId", queryValue, Case.SENSITIVE)
                val response = projectQuery.q()
                // Each branch first stores the raw match, then replaces it. If the second call
                // throws, result still holds the raw match.
                result.element = response
                result.element = realm.t(response)
            }
            1 -> {
                val deleteMelnoTecRequestMap = InspectionRepository.cachedIds
                val request = realm.d0(ChecklistQueueRequest::class.java)
                request.n("checklistId", queryValue, Case.SENSITIVE)
                val request1 = request.q()
                result.element = request1
                if (request1 != null) {
                    result.element = realm.t(request1)
                }
            }
            2 -> {
                val deleteMelnoTecRequestMap = InspectionRepository.cachedIds
                val request = transactionRealm.d0(LorleTia::class.java)
                request.n("attachmentId", queryValue, Case.SENSITIVE)
                val attachment = request.q()
                result.element = attachment
                result.element = attachment?.let { realm.t(it) }
            }
            3 -> {
                val deleteMelnoTecRequestMap = InspectionRepository.cachedIds
                val request = transactionRealm.d0(TemplateAttachment::class.java)
                request.n("attachmentId", queryValue, Case.SENSITIVE)
                val attachment = request.q()
                result.element = attachment
                result.element = attachment?.let { realm.t(it) }
            }
            4 -> {
                val request = realm.d0(ChecklistQueueRequest::class.java)
                request.n("checklistId", queryValue, Case.SENSITIVE)
                val checklist = request.q()
                result.element = checklist
                result.element = checklist?.let { realm.t(it) }
            }
            5 -> {
                val issueResponse = realm.d0(Issue::class.java)
                // Matches on a nested field path and, unlike the other branches, passes no Case
                // argument.
                issueResponse.m("issueListingSource.recordItemId", queryValue)
                val response = issueResponse.q()
                result.element = response
                result.element = response?.let { transactionRealm.t(it) }
            }
            6 -> {
                val syncingQuery = transactionRealm.d0(Checklist::class.java)
                syncingQuery.n("activityId", queryValue, Case.SENSITIVE)
                val list = realm.w<Checklist>(syncingQuery.o())
                // Copied into a new ArrayList, so the caller gets a separate list of the elements.
                result.element = ArrayList(list)
            }
            7 -> {
                val mailSenderQuery = realm.d0(Mail::class.java)
                mailSenderQuery.n("projectId", queryValue, Case.SENSITIVE)
                mailSenderQuery.n("syncStatus", "mail_error", Case.SENSITIVE)
                // Both counts filter on the same projectId and differ only in syncStatus.
                val mailCountError = mailSenderQuery.o().size

                val awaitingMailSync = realm.d0(Mail::class.java)
                awaitingMailSync.n("projectId", queryValue, Case.SENSITIVE)
                awaitingMailSync.n("syncStatus", "mail_awaiting_sync", Case.SENSITIVE)
                val mailCountAwaiting = awaitingMailSync.o().size
                // Counts are joined with "###", so 2 errors and 5 awaiting give "2###5", and a
                // reader splits on that separator.
                result.element = "$mailCountError###$mailCountAwaiting"
            }
            8 -> {
                val request = realm.d0(RemoveIssuesFromEvsariaQueueRequest::class.java)
                request.n("primaryKey", queryValue, Case.SENSITIVE)
                val updatedResponse = request.q()
                result.element = updatedResponse
                result.element = updatedResponse?.let { realm.t(it) }
            }
            else -> {
                // Every queryId outside 0 to 8 falls here and looks up ParentChildMap by
                // projectId.
                val formTemplateQuery = transactionRealm.d0(ParentChildMap::class.java)
                formTemplateQuery.n("projectId", queryValue, Case.SENSITIVE)
                val parentChild = formTemplateQuery.q()
                result.element = parentChild
                result.element = parentChild?.let { realm.t(it) }
            }
        }
    }
}
