/*
 * Runs a Realm transaction that picks one of many lookups by an integer query code, each keyed by
 * a single id string, and writes the answer into a shared Ref holder. The caller reads that holder
 * after executeTransaction returns. Most branches first store the managed match and then replace
 * it with a detached copyFromRealm copy, so the caller keeps a usable object after the Realm
 * closes, or null when nothing matches. Each code matches the id against a different field. Code 5
 * also writes to the database, and codes 1, 2 and 11 hand the work to model helpers.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.CurrentSet
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailMetaData
import com.oracle.aconex.data.projects.model.InspectionProject
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

import app.inspection2.InspectionRepository
import model.ParentChildMap

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

import kotlin.jvm.internal.Ref

/**
 * Two Realm handles are in play: the constructor's realm, used for copyFromRealm and for several
 * queries, and the realm passed to execute. The delegating branches receive both.
 */
class ProjectRealmTransaction(private val result: Ref.ObjectRef<Any?>, private val realm: Realm, private val projectId: String, private val queryType: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Codes 0 to 13 are handled here. Any other value, negatives included, falls to the else
        // branch, which hands the request to ChecklistQueueRequest.runGetChecklistRequest.
        when (queryType) {
            0 -> {
                val dd = realm.where(DSSServerResponse::class.java)
                // The match is case-sensitive, so ids that differ only in letter case do not
                // match.
                dd.equalTo("projectId", projectId, io.realm.Case.SENSITIVE)
                val dssRes = dd.findFirst()
                result.element = dssRes
                // The copy is made only when a match exists; otherwise the holder stays null.
                dssRes?.let {
                    result.element = this.realm.copyFromRealm(it)
                }
            }/* saved search response by project */
            1 -> {
                CheckListTemplateDetails.queryTemplateDetail(this.result, this.realm, this.projectId, realm)
            }/* checklist template details */
            2 -> {
                ChecklistTemplate.queryChecklistTemplateById(this.result, this.realm, this.projectId, realm)
            }/* checklist template by id */
            3 -> {
                val safeObject = InspectionRepository.cachedIds
                val queryList = realm.where(Checklist::class.java)
                // Here the id argument is matched against the checklist's own id, not a project
                // field.
                queryList.equalTo("id", this.projectId, io.realm.Case.SENSITIVE)
                val idList: Checklist? = queryList.findFirst()
                this.result.element = idList
                this.result.element = idList?.let { this.realm.copyFromRealm(it) }
            }/* checklist by id */
            4 -> {
                val safeObject = InspectionRepository.cachedIds
                // Filters by project. The grouped condition then keeps only requests whose type
                // ordinal is CREATE_CHECKLIST or START_CHECKLIST_WM. Without beginGroup and
                // endGroup, the OR would bind loosely and admit START_CHECKLIST_WM requests from
                // any project.
                val queryList = this.realm.where(ChecklistQueueRequest::class.java).equalTo("projectId", this.projectId, io.realm.Case.SENSITIVE)
                queryList.beginGroup()
                queryList.equalTo("requestType", ChecklistQueueRequest.ChecklistQueueRequestType.CREATE_CHECKLIST.ordinal)
                queryList.or()
                queryList.equalTo("requestType", ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal)
                queryList.endGroup()
                // findAll does not return null, so when nothing matches the holder ends with an
                // empty detached list.
                val idList: List<ChecklistQueueRequest> = queryList.findAll()
                this.result.element = idList
                this.result.element = this.realm.copyFromRealm(idList)
            }/* queued create or start checklist requests of a project */
            5 -> {
                // The id argument is treated as a checklist id here.
                val temp = this.realm.where(ChecklistQueueRequest::class.java).equalTo("checklistId", this.projectId, io.realm.Case.SENSITIVE)
                val found = temp.findFirst()
                this.result.element = found
                found?.let { obj ->
                    val cqrRaw: ChecklistQueueRequest? = this.realm.copyFromRealm(obj)
                    this.result.element = cqrRaw
                    // Comparing with true skips the attach step both when the list already has
                    // items and when it is null.
                    if (cqrRaw?.inspectionPhotoItemList?.isEmpty() == true) {
                        // Attach the queued photos of the inspection to the request
                        val temp2 = this.realm.where(InspectionPhotoRequest::class.java).equalTo("inspectionId", this.projectId, io.realm.Case.SENSITIVE)
                        val ls = this.realm.copyFromRealm(temp2.findAll())
                        // The list is replaced only when queued photos exist. insertOrUpdate then
                        // saves the copy with its photos back to the database, so the stored
                        // request carries them too.
                        if (ls.isNotEmpty()) {
                            (this.result.element as ChecklistQueueRequest?)?.inspectionPhotoItemList = RealmList()
                            (this.result.element as ChecklistQueueRequest?)?.inspectionPhotoItemList!!.addAll(ls)
                            this.realm.insertOrUpdate(this.result.element as RealmModel?)
                        }
                    }
                }
            }/* checklist queue request by checklist id */
            6 -> {
                val temp = this.realm.where(CheckListTemplateDetails::class.java).equalTo("id", this.projectId, io.realm.Case.SENSITIVE)
                val clT: CheckListTemplateDetails? = temp.findFirst()
                this.result.element = clT
                this.result.element = clT?.let { this.realm.copyFromRealm(it) }
            }/* checklist template details by id */
            7 -> {
                val dd = realm.where(DocumentResponse::class.java)
                // The id argument is matched against documentId.
                dd.equalTo("documentId", projectId, io.realm.Case.SENSITIVE)
                result.element = dd.findFirst()
                result.element = (result.element as RealmModel?)?.let { this.realm.copyFromRealm(it) }
            }/* document by id */
            8 -> {
                val dd = this.realm.where(Mail::class.java)
                dd.equalTo("mailId", projectId, io.realm.Case.SENSITIVE)
                // Mails whose syncStatus is mail_server_draft_original are excluded, so the first
                // other mail with this id is returned.
                dd.notEqualTo("syncStatus", "mail_server_draft_original")
                val mailRes = dd.findFirst()
                result.element = mailRes
                result.element = mailRes?.let { this.realm.copyFromRealm(it) }
            }/* mail details */
            9 -> {
                val dd = this.realm.where(MailMetaData::class.java)
                dd.equalTo("projectId", projectId, io.realm.Case.SENSITIVE)
                val mailRes = dd.findFirst()
                result.element = mailRes
                mailRes?.let {
                    // This branch copies with the transaction's realm rather than the
                    // constructor's one.
                    result.element = realm.copyFromRealm(it)
                }
            }/* mail meta data by project */
            10 -> {
                val dd = realm.where(CurrentSet::class.java)
                dd.equalTo("projectId", projectId, io.realm.Case.SENSITIVE)
                result.element = dd.findFirst()
                result.element = (result.element as RealmModel?)?.let { this.realm.copyFromRealm(it) }
            }/* current set by project */
            11 -> {
                InspectionProject.queryProjectById(result, this.realm, projectId, realm)
            }/* inspection project */
            12 -> {
                val dd = this.realm.where(EvsariaMoveIssuesQueueRequest::class.java)
                // The id argument is matched against the primaryKey field.
                dd.equalTo("primaryKey", projectId, io.realm.Case.SENSITIVE)
                val moveRequest = dd.findFirst()
                result.element = moveRequest
                moveRequest?.let {
                    result.element = this.realm.copyFromRealm(it)
                }
            }/* evsaria move issues request */
            13 -> {
                val dd = realm.where(ParentChildMap::class.java)
                dd.equalTo("projectId", projectId, io.realm.Case.SENSITIVE)
                val parentChildMap: ParentChildMap? = dd.findFirst()
                result.element = parentChildMap
                result.element = parentChildMap?.let { this.realm.copyFromRealm(it) }
            }/* parent child map by project */
            else -> ChecklistQueueRequest.runGetChecklistRequest(result, this.realm, projectId, realm)
        }
    }

    /**
     * Takes the project id before the Realm and only reorders the arguments for the primary
     * constructor.
     */
    constructor(result: Ref.ObjectRef<Any?>, projectId: String, realm: Realm, queryType: Int) : this(result, realm, projectId, queryType)
}
