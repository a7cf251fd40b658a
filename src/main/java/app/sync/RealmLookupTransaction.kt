/*
 * Runs one Realm lookup chosen by an integer type code and hands the outcome back through a
 * Ref.ObjectRef that the caller reads once the transaction finishes. Each branch filters one model
 * class by a single string field, compared case-sensitively with id, and takes the first match;
 * type 5 instead collects all matches, and type 0 also writes. Most branches replace the managed
 * object with a copyFromRealm copy and leave null when nothing matches. Queries use either the
 * execute parameter or the constructor's realm, while every copy and the type 0 write go through
 * the constructor's realm.
 */
package app.sync

import app.model.ProjectRecord
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.savedSearch.Search
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse
import com.oracle.aconex.data.itp.itpModels.ItpRequestsTable
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import model.ParentChildMap
import java.util.Date

/**
 * Realm transaction that runs the lookup selected by [type] for [id] and stores
 * the (detached) result in [result].
 */
class RealmLookupTransaction : Realm.Transaction {
    /**
     * Owned by the caller and shared with it. After execute it holds a managed object, a detached
     * copy, a list or null, depending on type.
     */
    private val result: Ref.ObjectRef<Any?>
    /**
     * Selects the branch in execute. Codes 0 to 15 have their own cases, and any other value, such
     * as 16 or -1, falls through to the ITP requests lookup.
     */
    val type: Int
    /**
     * Used for every copyFromRealm and for the type 0 insertOrUpdate. It need not be the same
     * instance that execute receives.
     */
    private val realm: Realm
    /**
     * The value matched against the selected field. In type 0 it is copied onto a new record only
     * when it is non-null.
     */
    private val id: String?

    constructor(
        id: String?,
        result: Ref.ObjectRef<Any?>,
        realm: Realm
    ) {
        // This constructor always selects type 9, the ITP metadata lookup by projectId.
        this.type = 9
        this.realm = realm
        this.id = id
        this.result = result
    }


    constructor(
        result: Ref.ObjectRef<Any?>,
        realm: Realm,
        id: String?,
        type: Int
    ) {
        this.type = type
        this.realm = realm
        this.id = id
        this.result = result
    }


    /**
     * Sets the same fields as the previous constructor but takes id before realm.
     */
    constructor(result: Ref.ObjectRef<Any?>, id: String?, realm: Realm, type: Int
    ) {
        this.type = type
        this.result = result
        this.realm = realm
        this.id = id
    }

    override fun execute(realm: Realm) {
        when (type) {
            // Type 0 is an upsert. It finds the ProjectRecord for id or creates one, stamps the
            // current date, and saves it.
            0 -> {
                val recordQuery = realm.where(ProjectRecord::class.java)
                recordQuery.equalTo("projectId", id, Case.SENSITIVE)
                val existingRecord = recordQuery.findFirst()
                result.element = existingRecord
                val record: ProjectRecord
                // The existing record is managed, so the date assignment below is written inside
                // this transaction.
                if (existingRecord != null) {
                    record = existingRecord
                } else {
                    // A new record is unmanaged. When id is null, its projectId keeps its default
                    // value.
                    record = ProjectRecord()
                    result.element = record
                    if (id != null) {
                        record.projectId = id
                    }
                }
                record.date = Date()
                // Saves the new record or re-saves the existing one. result then holds the managed
                // existing record or the unmanaged new one, and neither is copied.
                this.realm.insertOrUpdate(result.element as RealmModel)
            }

            // Type 9 looks up ITP metadata by projectId and returns a detached copy, or null when
            // nothing matches.
            9 -> {
                val metaDataQuery = realm.where(ItpMetaDataResponse::class.java)
                metaDataQuery.equalTo("projectId", id, Case.SENSITIVE)
                val metaData = metaDataQuery.findFirst()
                result.element =
                    if (metaData != null) this.realm.copyFromRealm(metaData) else null
            }

            1 -> {
                val projectQuery = this.realm.where(
                    Project::class.java
                )
                projectQuery.equalTo("projectId", id, Case.SENSITIVE)
                val projectResults = projectQuery.findFirst()
                result.element = projectResults
                // Replaces the managed Project with a detached copy, so the value stays readable
                // after the transaction ends; a missing project leaves null.
                result.element =
                    if (projectResults != null) this.realm.copyFromRealm((result.element as Project?)!!) else null
            }

            2 -> {
                val searchQuery = realm
                    .where(Search::class.java)
                // Type 2 is a saved search keyed by searchId. It is copied only when found,
                // otherwise result stays null.
                searchQuery.equalTo("searchId", id, Case.SENSITIVE)
                val searchResult = searchQuery.findFirst()
                result.element = searchResult
                if (result.element != null) result.element =
                    this.realm.copyFromRealm((result.element as Search?)!!)
            }

            3 -> {
                val queryDoc = realm.where(
                    DocumentResponse::class.java
                )
                // Type 3 matches documents by documentId. Types 4 and 12 run the same query by
                // trackingId instead.
                queryDoc.equalTo("documentId", id, Case.SENSITIVE)
                val resultsDoc = queryDoc.findFirst()
                result.element = resultsDoc

                    if (resultsDoc != null) result.element =
                        this.realm.copyFromRealm(result.element as DocumentResponse?)

            }

            4 -> {
                val queryTracking = realm.where(
                    DocumentResponse::class.java
                )
                queryTracking.equalTo("trackingId", id, Case.SENSITIVE)
                val resultsTracking = queryTracking.findFirst()
                result.element = resultsTracking
                if (result.element != null) result.element =
                    this.realm.copyFromRealm((result.element as DocumentResponse?)!!)
            }

            // Type 5 returns every checklist queue request for the project whose requestType is
            // CREATE_CHECKLIST or START_CHECKLIST_WM, stored by enum ordinal. The group keeps the
            // OR inside the projectId condition, so a CREATE_CHECKLIST request from another
            // project is excluded.
            5 -> {
                val queryChecklistQueue = this.realm
                    .where(ChecklistQueueRequest::class.java)
                queryChecklistQueue.equalTo("projectId", id, Case.SENSITIVE)
                queryChecklistQueue.beginGroup()
                    .equalTo("requestType", ChecklistQueueRequest.ChecklistQueueRequestType.CREATE_CHECKLIST.ordinal)
                    .or()
                    .equalTo("requestType", ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal)
                    .endGroup()
                val results = queryChecklistQueue.findAll()
                result.element = results
                // Copying the RealmResults produces a detached list. When nothing matches it is an
                // empty list, never null.
                result.element =
                    this.realm.copyFromRealm((result.element as RealmResults<ChecklistQueueRequest?>?)!!)
            }

            6 -> {
                val queryCheckListTemplateResponse = this.realm
                    .where(CheckListTemplateResponse::class.java)
                queryCheckListTemplateResponse.equalTo(
                    "projectId",
                    id,
                    Case.SENSITIVE
                )
                // Type 6 stores the first CheckListTemplateResponse for the project directly,
                // without copyFromRealm, unlike the other read branches.
                result.element = queryCheckListTemplateResponse.findFirst()
            }

            7 -> {
                val query2 = this.realm
                    .where(ChecklistTemplate::class.java)
                // Types 7 and 8 look up a checklist template and a checklist by their id field.
                query2.equalTo("id", id, Case.SENSITIVE)
                val query2Result = query2.findFirst()
                result.element = query2Result
                result.element =
                    if (query2Result != null) this.realm.copyFromRealm((result.element as ChecklistTemplate?)!!) else null
            }

            8 -> {
                val queryChecklist = realm.where(
                    Checklist::class.java
                )
                queryChecklist.equalTo("id", id, Case.SENSITIVE)
                val queryChecklistResponse = queryChecklist.findFirst()
                result.element = queryChecklistResponse
                result.element =
                    if (queryChecklistResponse != null) this.realm.copyFromRealm((result.element as Checklist?)!!) else null
            }

            10 -> {
                val querySCP = realm.where(SCPRelatedInfo::class.java)
                // Type 10 matches SCPRelatedInfo on its "sub" field.
                querySCP.equalTo("sub", id, Case.SENSITIVE)
                val resultsSCP = querySCP.findFirst()
                result.element = resultsSCP
                if (result.element != null) result.element =
                    this.realm.copyFromRealm((result.element as SCPRelatedInfo?)!!)
            }

            11 -> {
                val mailRealmQuery = this.realm.where(Mail::class.java)
                // Type 11 is a mail keyed by mailId. It is copied only when the lookup found one.
                mailRealmQuery.equalTo("mailId", id, Case.SENSITIVE)
                val mail = mailRealmQuery.findFirst()
                result.element = mail
                if (mail != null) result.element =
                    this.realm.copyFromRealm((result.element as Mail?)!!)
            }

            12 -> {
                val queryDownloadDoc = realm.where(
                    DocumentResponse::class.java
                )
                queryDownloadDoc.equalTo("trackingId", id, Case.SENSITIVE)
                val resultsDownloadDoc = queryDownloadDoc.findFirst()
                result.element = resultsDownloadDoc
                if (result.element != null) result.element =
                    this.realm.copyFromRealm((result.element as DocumentResponse?)!!)
            }

            13 -> {
                val updateQueueQuery = this.realm.where(
                    EvsaRiaTitleDueDateUpdateQueueRequest::class.java
                )
                // Types 13 and 14 read the title/due-date and status update queue entries by
                // primaryKey.
                updateQueueQuery.equalTo("primaryKey", id, Case.SENSITIVE)
                val evsaRiaTitleDueDateQueueRequest = updateQueueQuery.findFirst()
                result.element = evsaRiaTitleDueDateQueueRequest
                if (evsaRiaTitleDueDateQueueRequest != null) result.element =
                    this.realm.copyFromRealm(
                        (result.element as EvsaRiaTitleDueDateUpdateQueueRequest?)!!
                    )
            }

            14 -> {
                val updateQueueStatusQuery = realm.where(
                    EvsaRiaStatusUpdateQueueRequest::class.java
                )
                updateQueueStatusQuery.equalTo("primaryKey", id, Case.SENSITIVE)
                val evsaRiaStatusQueueRequest = updateQueueStatusQuery.findFirst()
                result.element = evsaRiaStatusQueueRequest
                if (evsaRiaStatusQueueRequest != null) result.element = this.realm.copyFromRealm(
                    (result.element
                            as EvsaRiaStatusUpdateQueueRequest?)!!
                )
            }

            15 -> {
                val queryAppConfigCache = realm.where(
                    ParentChildMap::class.java
                )
                // Type 15 reads the ParentChildMap row for the project by projectId.
                queryAppConfigCache.equalTo("projectId", id, Case.SENSITIVE)
                val queryAppConfigCacheResponse = queryAppConfigCache.findFirst()
                result.element = queryAppConfigCacheResponse
                result.element =
                    if (queryAppConfigCacheResponse != null) this.realm.copyFromRealm(
                        (result.element as ParentChildMap?)!!
                    ) else null
            }

            else -> {
                // This is the fallback for every unlisted type code. It matches ItpRequestsTable
                // on itpId and returns a copy or null.
                val itpInspectionQuery = this.realm.where(
                    ItpRequestsTable::class.java
                )
                itpInspectionQuery.equalTo("itpId", id, Case.SENSITIVE)
                val itpInspectionTable = itpInspectionQuery.findFirst()
                result.element = itpInspectionTable
                result.element =
                    if (itpInspectionTable != null) this.realm.copyFromRealm(
                        (result.element as ItpRequestsTable?)!!
                    ) else null
            }

        }
    }

}
