/*
 * Runs one Realm lookup inside a transaction and leaves its outcome in a shared resultHolder for
 * the caller to read once the transaction has run. The integer queryKind picks the lookup, and the
 * single string queryValue filters it. Most kinds detach what they find with copyFromRealm, so the
 * holder gets unmanaged objects or lists rather than live ones. A few kinds also change stored
 * data: kind 4 rewrites a project, and kinds 15 and 16 delete filter values. Single-object
 * lookups, other than kind 11 and the delegated kinds, leave null when nothing matches.
 */
package app.realm.queries

import account.model.Organization
import com.oracle.aconex.data.dailyReports.model.DROrganization
import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.MailForwardMetaData
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.model.DocumentRecord
import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import com.oracle.aconex.data.dailyReports.model.DailyReport

/**
 * queryKind selects the branch in execute, and that branch writes resultHolder. The holder's type
 * depends on the kind, so callers must cast it to what their kind produces.
 */
class RealmQueryTransaction(
    private val queryValue: String,
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val queryKind: Int
) : Realm.Transaction {

    /**
     * Takes the same three values with the holder first and forwards them to the primary
     * constructor.
     */
    constructor(resultHolder: Ref.ObjectRef<Any?>, queryValue: String, queryKind: Int) :
        this(queryValue, resultHolder, queryKind)

    override fun execute(realm: Realm) {
        when (queryKind) {

            // offline document copies of a project
            3 -> {
                // equalTo, beginGroup and the rest add their condition to this query object, so
                // calling them on it without chaining still builds one query whose conditions are
                // ANDed. Here that means projectId matches and syncedToServer equals one of the
                // four listed values.
                realm.where(DocumentResponse::class.java).also {
                    it.equalTo("projectId",queryValue)
                    it.beginGroup()
                        .equalTo("syncedToServer", "0")
                        .or()
                        .equalTo("syncedToServer", "2")
                        .or()
                        .equalTo("syncedToServer", DocSyncStatus.SupersedeOfflineCopy.dbVal)
                        .or()
                        .equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal)
                        .endGroup()
                    resultHolder.element = it.findAll()
                    // No match gives an empty copied list, not null, and the copy is detached from
                    // the realm.
                    resultHolder.element=realm.copyFromRealm(resultHolder?.element as RealmResults<DocumentResponse>)
                }
            }

            // Unlike the other project kinds, the holder keeps the managed Project itself. Its
            // selectedDisciplines is set to null and the object is written back with
            // insertOrUpdate, so the cleared field is stored.
            4 -> {

                realm.where(Project::class.java).also {
                    it.equalTo("projectId",queryValue)
                    resultHolder?.element = it.findFirst()
                    (resultHolder?.element as Project?)?.selectedDisciplines = null
                    realm.insertOrUpdate(resultHolder?.element as RealmModel?)
                }
            }
            5 -> {
                realm.where(DocumentRecord::class.java).also {
                    it.equalTo("trackingId",queryValue)
                    // Only the documentId string is returned, or null when no record has this
                    // trackingId.
                    resultHolder.element=it.findFirst()?.documentId
                }


            }
        // Returns a detached copy of the first Organization with this id, or null when there is
        // none.
        6 -> {
                realm.where(Organization::class.java).also {
                    it.equalTo("id",queryValue)
                    resultHolder?.element = it.findFirst()
                    resultHolder.element=(resultHolder?.element as Organization?)?.let { oganiz -> realm.copyFromRealm(oganiz) }
                }
            }
        // Works like kind 6, for a Checklist keyed by id.
        7 -> {
            realm.where(Checklist::class.java).also {
                it.equalTo("id",queryValue)
                resultHolder?.element = it.findFirst()
                resultHolder.element=(resultHolder?.element as Checklist?)?.let { oganiz -> realm.copyFromRealm(oganiz) }
            }
        }

            // Returns a detached copy of the first Comments object whose issueId equals the value,
            // or null.
            8 -> {
                realm.where(Comments::class.java).also {
                    it.equalTo("issueId",queryValue)
                    resultHolder?.element = it.findFirst()
                    resultHolder.element=resultHolder?.element?.let { comments -> realm.copyFromRealm(comments as Comments)}
                }
            }
            // Kinds 9, 13 and 20 all return the detached Project with this projectId, or null.
            9 -> {

                realm.where(Project::class.java).also {
                    it.equalTo("projectId",queryValue)
                    resultHolder.element= it.findFirst()
                    if(resultHolder.element!=null){
                        resultHolder.element=realm.copyFromRealm(resultHolder?.element as Project)
                    }
                }
            }


            10 -> {
                realm.where(MailDetail::class.java).also {
                    it.equalTo("mailId",queryValue)

                    // with several matches, take the first mail whose primary key does not contain mail_server_draft_original
                    val mailData= it.findAll()
                    val selectedMail: MailDetail?
                    if(mailData.size > 1){
                        // A mail whose primaryKey is null is dropped as well, because null ==
                        // false is false. With keys "a" and "a_mail_server_draft_original", row
                        // "a" is kept. If no row passes, the holder is set to null and return
                        // leaves execute at once.
                        selectedMail=mailData.filter { mail->mail.primaryKey?.contains("mail_server_draft_original")  == false  }.firstOrNull()
                        resultHolder.element=selectedMail
                        if (selectedMail == null) {
                            return
                        }
                    } else {
                        // With zero or one match, that row is used, or null.
                        selectedMail=mailData.firstOrNull()
                    }
                    resultHolder.element=selectedMail?.let { mail -> realm.copyFromRealm(mail) }
                }
            }

            // If no metadata matches, the holder is not written and keeps whatever the caller put
            // in it beforehand.
            11 -> {
                realm.where(MailForwardMetaData::class.java).also {
                    it.equalTo("mailId",queryValue)
                    val forwardMetaData = it.findFirst()
                    forwardMetaData?.let {
                        resultHolder.element=realm.copyFromRealm(it)
                    }

                }
            }
            // Looks up a MailDetail by oldMailId rather than mailId and returns a detached copy,
            // or null.
            12 -> {
                realm.where(MailDetail::class.java).also {
                    it.equalTo("oldMailId",queryValue)
                    resultHolder.element=it.findFirst()
                    resultHolder.element= resultHolder.element?.let { realm.copyFromRealm(it as MailDetail)}
                }
            }

            13 ->{
                realm.where(Project::class.java).also {
                    it.equalTo("projectId",queryValue)
                    resultHolder.element=it.findFirst()
                    resultHolder.element= if (resultHolder?.element != null) {
                        realm.copyFromRealm(resultHolder?.element as Project)
                    } else null
                }
            }

            14 -> {
                Thread.currentThread().name
                // Returns all ModelResponse rows of the project as a detached list, which is empty
                // when there are none.
                realm.where(ModelResponse::class.java).also {
                    it.equalTo("projectId",queryValue)
                    resultHolder.element = it.findAll()
                    resultHolder?.element = realm.copyFromRealm(resultHolder.element as RealmResults<ModelResponse>)
                }

            }
            15 -> {
                realm.where(DrawingsFilter::class.java).also {
                    it.equalTo("projectId", queryValue)
                    resultHolder.element = it.findFirst()

                    val filter = resultHolder.element as DrawingsFilter?
                    if (filter != null) {
                        // The copy is taken before the deletion below, so the returned filter
                        // still carries its values while the stored filter loses them. Swapping
                        // the two steps would copy an empty value list.
                        resultHolder.element = realm.copyFromRealm(filter)
                        // the managed filter's values are removed from the database
                        filter.documentFilterValuesResponse?.deleteAllFromRealm()
                    }

                }
            }

            16 -> {
                realm.where(DocumentFilterResponseList::class.java).also {
                    it.equalTo("projectId", queryValue)
                    resultHolder.element = it.findFirst()

                    val filterList = resultHolder.element as DocumentFilterResponseList?
                    if (filterList != null) {
                        resultHolder.element = realm.copyFromRealm(filterList)
                        // Uses the same copy-then-delete order as kind 15, for the project's
                        // DocumentFilterResponseList.
                        filterList.documentFilterValuesResponse?.deleteAllFromRealm()
                    }

                }

            }
            // Returns a detached DocumentResponse found by trackingId. Kind 18 does the same by
            // documentId.
            17 -> {
                realm.where(DocumentResponse::class.java).also {
                    it.equalTo("trackingId",queryValue)
                    resultHolder.element = it.findFirst()
                    if (resultHolder.element != null) {
                        resultHolder.element = realm.copyFromRealm(resultHolder.element as DocumentResponse)
                    }
                }
            }
            18 -> {
                realm.where(DocumentResponse::class.java).also {
                    it.equalTo("documentId",queryValue)
                    resultHolder.element = it.findFirst()
                    if (resultHolder.element != null) {
                        resultHolder.element = realm.copyFromRealm(resultHolder.element as DocumentResponse)
                    }
                }
            }
            19 -> {

                realm.where(DocumentResponse::class.java).also {
                    it.equalTo("projectId",queryValue)
                    // status is compared with the enum's ordinal, so this depends on
                    // DownloadStatus keeping its constant order. Together the three conditions
                    // select the project's downloaded drawings.
                    it.equalTo("status", DownloadStatus.DOWNLOADED.ordinal)
                    it.equalTo("isDrawing",true)
                    resultHolder.element = it.findAll()
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as RealmResults<DocumentResponse>)
                }
            }

            20 -> {
                // Kinds 20, 1, 2 and 0 pass the holder and realm to helpers that run inside this
                // same transaction.
                // The body of Project.findProjectByIdCoroutine, run in this transaction's realm.
                val query = realm.where(Project::class.java)
                // Realm's equalTo is case-sensitive by default, so this matches the same rows as
                // kinds 9 and 13, with the case stated explicitly.
                query.equalTo("projectId", queryValue, Case.SENSITIVE)
                resultHolder.element = query.findFirst()?.let { project -> realm.copyFromRealm(project) }
            }
            1 -> {
                // The helper receives the holder, the value and this realm, so whatever it writes
                // happens within this transaction.
                DRLocalRealmDataSource.updateDailyReportDrStatusLambda(resultHolder, queryValue, realm)
            }
            2 -> {
                // The holder is cast to the results type the helper fills. The generic cast is
                // unchecked, so the caller must read a RealmResults<DailyReport>? back.
                DRLocalRealmDataSource.getDailyReportsUnpublishedItemsLambda(resultHolder as Ref.ObjectRef<RealmResults<DailyReport>?>, queryValue, realm)
            }
            0->{
                // DROrganization handles the organization lookup, with the holder cast to hold a
                // DROrganization.
                DROrganization.queryOrganizationById(queryValue, resultHolder as Ref.ObjectRef<DROrganization?>, realm)
            }

            else -> {
                // Any other queryKind, including negative values and values above 20, looks up a
                // punch-list create request by evsaRiaId.
                realm.where(EvsaRiaCreateQueueRequest::class.java).also {
                    it.equalTo("evsaRiaId", queryValue)
                    resultHolder.element = it.findFirst()

                    // Returns a detached copy of the first matching request, or null when there is
                    // none.
                    if (resultHolder?.element != null) {
                        resultHolder.element = realm.copyFromRealm(resultHolder.element as EvsaRiaCreateQueueRequest)
                    }
                }
            }
        }

    }

}
