/*
 * Runs one of many Realm lookups, chosen by an integer kind and keyed by one string, and hands
 * back the answer through a shared Ref.ObjectRef, since Realm.Transaction.execute returns nothing.
 * A caller creates the ref, passes this object to executeTransaction, and reads ref.element after
 * the transaction ends, as CancelPdfDownloadCoroutine does with kind 0. Hits are copied out with
 * copyFromRealm, so the caller gets detached objects or lists that stay readable after the Realm
 * closes. Kinds that assign findFirst directly leave null on a miss, list kinds give an empty
 * list, and kinds 3, 15 and the fallback leave element untouched.
 */
package inspections.pdf

import com.oracle.aconex.data.auth.model.ManualReAuthData
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart
import com.oracle.aconex.data.inspection.model.InspectionsFilter
import com.oracle.aconex.data.itp.itpModels.ItpOrganization
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.mail.models.LocalFileAttachment
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.ProjectDirectory
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import app.model.repository.DownloadState
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

/**
 * queryId is compared against a different field per kind (template id, user name, project id,
 * tracking id, mail id and so on), so the same string means different things depending on kind.
 */
class RealmQueryTransaction(private val queryId: String, private val result: Ref.ObjectRef<Any?>, private val kind: Int) :
    Realm.Transaction {

    override fun execute(realm: Realm) {
        when (kind) {
            0 -> {
                result.element = realm.where(ChecklistTemplatePdfQueueRequest::class.java)
                    .equalTo("checklistTemplateId", queryId, Case.SENSITIVE)
                    .findFirst()
                // copyFromRealm runs only on a hit; on a miss element stays the null that
                // findFirst returned.
                if (result.element != null) result.element = realm.copyFromRealm(result.element as ChecklistTemplatePdfQueueRequest)
            }
            // Kinds 1 and 2 hand the ref and Realm to User's helpers, so what ends up in element
            // is decided there.
            1 -> User.runFindByIdFromLocal(queryId, result, realm)
            2 -> User.runFindByUserName(queryId, result, realm)
            3 -> {
                // Only the loginTime of the detached copy is stored, not the ManualReAuthData row
                // itself; on a miss element keeps whatever the caller put there.
                val find = realm.where(ManualReAuthData::class.java).equalTo("userName", queryId, Case.SENSITIVE).findFirst() as ManualReAuthData?
                if (find != null) result.element = realm.copyFromRealm(find).loginTime
            }
            4 -> {
                // A missing project leaves element null.
                result.element =
                    realm.where(Project::class.java).equalTo("projectId", queryId, Case.SENSITIVE).findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as Project)
            }
            5 -> {
                // This equalTo omits the Case argument, which in Realm's string query defaults to
                // case-sensitive, matching the other kinds.
                result.element = realm.where(Directory::class.java).equalTo("projectId", queryId)
                    .findAll()
                // findAll never yields null, so no check is needed; no matches give an empty
                // detached list.
                result.element = realm.copyFromRealm(result.element as RealmResults<Directory>)
            }
            6 -> {
                // The group makes the condition projectId AND (UploadOffline OR
                // SupersedeOfflineCopy); without beginGroup and endGroup the or would not be
                // confined to the two status values.
                result.element = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", queryId, Case.SENSITIVE)
                    .beginGroup()
                    .equalTo("syncedToServer", DocSyncStatus.UploadOffline.dbVal, Case.SENSITIVE)
                    .or()
                    .equalTo("syncedToServer", DocSyncStatus.SupersedeOfflineCopy.dbVal, Case.SENSITIVE)
                    .endGroup().findAll()
                result.element = realm.copyFromRealm(result.element as RealmResults<DocumentResponse>)
            }
            7 -> {
                // Unlike kind 6, this matches a single status, ServerErrorForSupersede, within the
                // project.
                result.element = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", queryId, Case.SENSITIVE)
                    .equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
                    .findAll()
                result.element = realm.copyFromRealm(result.element as RealmResults<DocumentResponse>)
            }
            8 -> {
                // Returns only one template per project, whichever findFirst hits first, since no
                // sort is applied.
                result.element = realm.where(CheckListTemplateResponse::class.java)
                    .equalTo("projectId", queryId, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as CheckListTemplateResponse)
            }
            9 -> ChecklistTemplateRequestForStart.queryChecklistTemplateReqById(
                queryId,
                result,
                realm
            )
            // The ref is cast to a typed ObjectRef; generics are erased, so the cast does not
            // check what is already in element.
            10 -> InspectionsFilter.queryFilterByProject(
                queryId,
                result as Ref.ObjectRef<InspectionsFilter?>,
                realm
            )
            11 -> ItpOrganization.queryById(
                queryId,
                result,
                realm
            )
            12 -> {
                result.element = realm.where(DocumentResponse::class.java)
                    .equalTo("trackingId", queryId, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as DocumentResponse)
            }
            13 -> {
                result.element = realm.where(LocalFileAttachment::class.java)
                    .equalTo("fileName", queryId, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as LocalFileAttachment)
            }
            14 -> {
                // Matches the mail id but skips the row whose syncStatus is
                // mail_server_draft_original; kind 15 drops that filter.
                result.element = realm.where(MailDetail::class.java)
                    .equalTo("mailId", queryId, Case.SENSITIVE)
                    .notEqualTo("syncStatus", "mail_server_draft_original")
                    .findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as MailDetail)
            }
            15 -> {
                // On a miss element is left as is rather than set to null.
                val find =
                    realm.where(MailDetail::class.java).equalTo("mailId", queryId, Case.SENSITIVE)
                        .findFirst() as MailDetail?
                if (find != null) result.element = realm.copyFromRealm(find)
            }
            16 -> {
                result.element = realm.where(ProjectDirectory::class.java)
                    .equalTo("projectId", queryId, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as ProjectDirectory)
            }
            17 -> {
                result.element =
                    realm.where(CreateMailDbRequest::class.java).equalTo("mailId", queryId, Case.SENSITIVE)
                        .findFirst()
                if (result.element != null)
                    result.element = realm.copyFromRealm(result.element as CreateMailDbRequest)
            }
            18 -> {
                result.element = realm.where(Evsaria::class.java)
                    .equalTo("id", queryId, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as Evsaria)
            }
            19 -> {
                // Same query as kind 12: the first DocumentResponse with this trackingId,
                // detached.
                result.element = realm.where(DocumentResponse::class.java)
                    .equalTo("trackingId", queryId, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as DocumentResponse)
            }
            20 -> {
                result.element = realm.where(ModelResponse::class.java)
                    .equalTo("id", queryId, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null)
                    result.element = realm.copyFromRealm(result.element as ModelResponse)
            }
            21 -> {
                val query = realm.where(DocumentResponse::class.java)
                    .equalTo("trackingId", queryId, Case.SENSITIVE)
                // and() is explicit, but Realm already joins chained conditions with AND, so this
                // finds a row matching both the trackingId and SupersedeOfflineCopy.
                query.and()
                result.element = query
                    .equalTo("syncedToServer", DocSyncStatus.SupersedeOfflineCopy.dbVal, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null) {
                    result.element = realm.copyFromRealm(result.element as DocumentResponse)
                }
            }
            22 -> {
                // downloadState is stored as text, so it is compared with the decimal string of
                // DownloadState.MORE's ordinal; reordering that enum changes which rows match.
                result.element = realm.where(ModelResponse::class.java)
                    .equalTo("projectId", queryId, Case.SENSITIVE)
                    .equalTo("isSelected", true)
                    .equalTo(
                        "downloadState",
                        DownloadState.MORE.ordinal.toString(),
                        Case.SENSITIVE
                    )
                    .findAll()
                result.element = realm.copyFromRealm(result.element as RealmResults<ModelResponse>)
            }
            23 -> {
                // Kind 23 looks up by documentId, while kinds 12, 19 and 21 use trackingId.
                result.element = realm.where(DocumentResponse::class.java)
                    .equalTo("documentId", queryId, Case.SENSITIVE)
                    .findFirst()
                if (result.element != null) result.element = realm.copyFromRealm(result.element as DocumentResponse)
            }
            else -> {
                // Any kind not listed above, including negative values, falls through to a
                // EvsaRiaDetail lookup by id.
                val find =
                    realm.where(EvsaRiaDetail::class.java).equalTo("id", queryId, Case.SENSITIVE)
                        .findFirst() as EvsaRiaDetail?
                if (find != null) result.element = realm.copyFromRealm(find)
            }
        }

    }
}
