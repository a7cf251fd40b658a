/*
 * Runs one of several Realm write-transaction bodies chosen by an integer code, casting the
 * untyped target and payload to whatever that code expects. A caller builds it with a code and
 * arguments, then gives it to a Realm to execute. Results come back through Ref.ObjectRef or
 * Ref.BooleanRef holders passed in as target or payload. A code paired with arguments of the wrong
 * type fails with a cast exception inside execute. Some codes query or write through a Realm
 * passed in as an argument rather than the one execute receives.
 */
package fieldmetadata

import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.projects.model.InspectionProject
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.tasks.models.TaskCountDbClass
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.QueueRequestData
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Realm write transaction; [kind] selects which write runs with [target] and [payload].
 */
class RealmTransaction : Realm.Transaction {

    /**
     * Codes 0 to 14 pick specific branches in execute, and every other value falls into the
     * issue-request queue branch.
     */
    val kind: Int
    val target: Any?
    val payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * When the second argument is statically a String?, Kotlin picks this more specific overload,
     * so that string is stored as payload and the third argument as target.
     */
    constructor(kind: Int, payload: String?, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(realm: Realm) {
        when (kind) {
            0 -> {
                val project = target as Project
                // The location is set before copyToRealmOrUpdate, so the upsert by primary key
                // stores the project with its new selection.
                project.selectedLocation = payload as String?
                realm.copyToRealmOrUpdate(project)
            }
            1 -> {
                val response = target as CheckListTemplateResponse
                val projectId = payload as String?
                response.projectId = projectId ?: ""
                realm.insertOrUpdate(response)
            }
            2 -> {
                val projectId = payload as String?
                val checklistId = target as String?
                val query = realm.where(ChecklistTemplate::class.java)
                // Both filters are case-sensitive and joined with and(), so only templates whose
                // related project id and own id both match exactly are deleted; with no match,
                // nothing is deleted.
                query.equalTo("project.projectId", projectId, Case.SENSITIVE)
                query.and()
                query.equalTo("id", checklistId, Case.SENSITIVE)
                query.findAll().deleteAllFromRealm()
            }
            3 -> {
                val resultRef = target as Ref.ObjectRef<Any?>
                val realm1 = payload as Realm
                val query = realm1.where(ChecklistTemplate::class.java)
                // The filter compares against the enum ordinal, so downloadStatus is stored as the
                // integer position of DOWNLOADED.
                query.equalTo("downloadStatus", DownloadStatus.DOWNLOADED.ordinal)
                val results = query.findAll()
                resultRef.element = results
                // The ref ends up holding unmanaged copies, which stay readable after the
                // transaction closes, in place of the managed results set just before.
                resultRef.element = realm.copyFromRealm(results)
            }
            4 -> {
                val issueId = payload as String?
                val comments = target as Comments
                val query = realm.where(Issue::class.java)
                query.equalTo("issueId", issueId, Case.SENSITIVE)
                val issue = query.findFirst() as Issue?
                if (issue != null) {
                    // An unmanaged copy is edited and then upserted, which replaces the issue's
                    // comments. If no issue has this id, nothing is written.
                    val copy = realm.copyFromRealm(issue)
                    copy?.comments = comments
                    if (copy != null) {
                        realm.copyToRealmOrUpdate(copy)
                    }
                }
            }
            5 -> {
                val issueIds = target as List<String>
                val resultRef = payload as Ref.ObjectRef<Any?>
                val query = realm.where(Issue::class.java)
                // Matches any listed id. Ids with no stored issue are simply missing from the
                // result, and an empty list yields an empty result.
                query.`in`("issueId", issueIds.toTypedArray())
                val results = query.findAll()
                resultRef.element = results
                resultRef.element = realm.copyFromRealm(results)
            }
            6 -> {
                val projectId = payload as String?
                val found = target as Ref.BooleanRef
                val query = realm.where(MailMetaData::class.java)
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                // Only ever sets true, so a false flag keeps whatever value the caller gave it.
                if (query.count() > 0L) {
                    found.element = true
                }
            }
            7 -> {
                // The lookup uses the Realm passed as target. Only the first request with this
                // mail id is touched.
                val realm1 = target as Realm
                val mailId = payload as String?
                val query = realm1.where(CreateMailDbRequest::class.java)
                query.equalTo("mailId", mailId, Case.SENSITIVE)
                val request = query.findFirst() as CreateMailDbRequest?
                if (request != null) {
                    // deleteAllFromRealm removes the referenced objects themselves, not just their
                    // links; the request row stays. The selected-recipient lists are skipped when
                    // getSelectedRecipients returns null.
                    request.getCcuserIds().deleteAllFromRealm()
                    request.getCcGroupIds().deleteAllFromRealm()
                    request.getToUserIds().deleteAllFromRealm()
                    request.getToGroupIds().deleteAllFromRealm()
                    request.getBccUserIds().deleteAllFromRealm()
                    request.getBccGroupIds().deleteAllFromRealm()
                    request.getSelectedRecipients()?.toRecipients?.deleteAllFromRealm()
                    request.getSelectedRecipients()?.ccRecipients?.deleteAllFromRealm()
                    request.getSelectedRecipients()?.bccRecipients?.deleteAllFromRealm()
                }
            }
            8 -> {
                // The captured instance is the one the transaction runs on.
                (target as Realm).insertOrUpdate(payload as InspectionProject)
            }
            9 -> {
                val resultRef = target as Ref.ObjectRef<Any?>
                val evsaria = payload as Evsaria?
                val query = realm.where(Evsaria::class.java)
                // A null evsaria searches for a null id. The ref first gets the managed match or
                // null, then an unmanaged copy if a match was found.
                query.equalTo("id", evsaria?.id, Case.SENSITIVE)
                val existing = query.findFirst() as Evsaria?
                resultRef.element = existing
                if (existing != null) {
                    resultRef.element = realm.copyFromRealm(existing)
                }
            }
            10 -> {
                (target as Realm).insertOrUpdate(payload as TaskCountDbClass)
            }
            11 -> {
                // The token and auth-response write is done by AuthUtils inside this transaction's
                // realm.
                AuthUtils.writeTokenAuthResponse(target as Token, payload as AuthResponse, realm)
            }
            12 -> {
                // PinRequest gets both the payload Realm and the executing realm and does the
                // replacement itself.
                PinRequest.replacePinRequestTransaction(
                    target as PinRequest,
                    payload as Realm,
                    realm
                )
            }
            13 -> {
                PinRequest.mergePinRequestInDbTransaction(
                    target as Ref.ObjectRef<Any?>,
                    payload as PinRequest,
                    realm
                )
            }
            14 -> {
                val project = target as Project
                val found = payload as Ref.BooleanRef
                realm.insertOrUpdate(project)
                // The flag is set only after insertOrUpdate returns without throwing.
                found.element = true
            }
            else -> {
                // Any code outside 0 to 14 ends up here. The first QueueRequestData row is read,
                // or created with key "Request_Id" if none exists. It is then copied unmanaged,
                // given the new request and upserted back, and the ref receives the request.
                val newRequest = target as IssueRequest
                val resultRef = payload as Ref.ObjectRef<Any?>
                val queueData = (realm.where(QueueRequestData::class.java).findFirst()
                    ?: realm.createObject(
                        QueueRequestData::class.java,
                        "Request_Id"
                    )) as QueueRequestData
                val managed = realm.copyFromRealm(queueData)
                // If issueUploadRequestList is null, nothing is appended, but the copy is still
                // written back.
                managed.issueUploadRequestList?.add(newRequest)
                resultRef.element = newRequest
                realm.copyToRealmOrUpdate(managed)
            }
        }
    }
}
