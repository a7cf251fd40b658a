/*
 * Looks up one kind of cached record in Realm, chosen by an integer case index, and hands it back
 * through a shared Ref holder. A caller such as AppConfigDbFetch builds the task, runs it with
 * executeTransaction, closes the realm, and only then reads the holder. For that reason most
 * inline cases store an unmanaged copyFromRealm result, which stays readable after the close.
 * Inline cases match one string field against the argument with case-sensitive equality. They
 * differ in the model class, the field, extra sync-status conditions, and whether a miss gives
 * null, an untouched holder or a new object.
 */
package app.sync

import com.oracle.aconex.data.appconfig.model.AppConfigResponse
import com.oracle.aconex.data.auth.model.ManualReAuthData
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.MailAttachmentFilter
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart
import com.oracle.aconex.data.issues.issuesmodel.EvsariaIssueSelectedArea
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.mail.models.MailReplyMetaData
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import account.model.Area
import app.inspection2.InspectionRepository
import app.issues.query.IssuesRepository
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import model.ParentChildMap

/**
 * Realm transaction that runs the lookup selected by [caseIndex] for [queryArg]
 * and leaves its result in [resultHolder].
 */
class RealmReadTask(
    val queryArg: String?,
    val resultHolder: Ref.ObjectRef<Any?>,
    val caseIndex: Int
) : Realm.Transaction {

    /**
     * Same fields in a different parameter order, so callers can pass the holder first, as
     * AppConfigDbFetch does for case 0.
     */
    constructor(resultHolder: Ref.ObjectRef<Any?>, queryArg: String?, caseIndex: Int) : this(queryArg, resultHolder, caseIndex)

    /**
     * Exactly one branch runs per call, and its result is left in resultHolder; any index outside
     * 0 to 27 falls through to the else branch.
     */
    override fun execute(realm: Realm) {
        when (caseIndex) {
            0 -> {
                // Case 0 takes the first AppConfigResponse whose projectId equals the argument;
                // the managed hit is swapped for a detached copy, and a miss leaves null.
                val query = realm.where(AppConfigResponse::class.java)
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                val sourceObj = resultHolder.element as AppConfigResponse?
                resultHolder.element = if(sourceObj != null) realm.copyFromRealm(sourceObj) else null
            }

            // Delegates to User with this realm and the same holder; what ends up in the holder is
            // decided there.
            1 -> User.runFindByNameSerially(queryArg, resultHolder, realm)

            2 -> {
                val query = realm.where(ManualReAuthData::class.java)
                query.equalTo("userName", queryArg, Case.SENSITIVE)
                // Unlike case 0, a miss does not assign the holder, so it keeps whatever it held
                // before execute ran (null for a fresh ObjectRef).
                val result = query.findFirst()
                if (result != null) {
                    resultHolder.element = realm.copyFromRealm(result)
                }
            }

            // Cases 3 to 7 hand the holder to DRLocalRealmDataSource; the generic casts are
            // unchecked, so a mismatched element type only fails later, where the value is read as
            // that type.
            3 -> DRLocalRealmDataSource.fetchDailyReportsTemplateDataFromDbLambda(resultHolder as Ref.ObjectRef<DailyReportsTemplate?>, queryArg, realm)
            4 -> DRLocalRealmDataSource.getDailyReportsFilterLambda(resultHolder as Ref.ObjectRef<DailyReportsFilters?>, queryArg, realm)
            5 -> DRLocalRealmDataSource.updateDailyReportStatusSyncLambda(resultHolder, queryArg, realm)
            6 -> DRLocalRealmDataSource.getDailyReportsFromDB(queryArg, resultHolder as Ref.ObjectRef<List<DailyReport>?>, realm)
            7 -> DRLocalRealmDataSource.getDailyReportsTemplateDataFromDbOE(resultHolder as Ref.ObjectRef<DailyReportsTemplate?>, queryArg, realm)

            8 -> {
                val query = realm.where(DocumentResponse::class.java)
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                // not() negates the whole following group, so this keeps the project's documents
                // whose syncedToServer is neither SupersedeOfflineCopy nor
                // ServerErrorForSupersede; every other status passes.
                query.not()
                query.beginGroup()
                query.equalTo("syncedToServer", DocSyncStatus.SupersedeOfflineCopy.dbVal, Case.SENSITIVE)
                query.or()
                query.equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
                query.endGroup()
                resultHolder.element = query.findAll()
                // findAll never returns null, so the copy is a detached list that is empty when
                // nothing matches.
                resultHolder.element = realm.copyFromRealm(resultHolder.element as RealmResults<DocumentResponse>)
            }

            9 -> {
                val query = realm.where(DocumentResponse::class.java)
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                // The outer group ANDs the project filter with four alternative statuses:
                // ServerError, ServerErrorForSupersede, UploadOffline or SupersedeOfflineCopy. The
                // nested groups only pair them and do not change which rows match.
                query.beginGroup()
                query.beginGroup()
                query.equalTo("syncedToServer", DocSyncStatus.ServerError.dbVal, Case.SENSITIVE)
                query.or()
                query.equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
                query.endGroup()
                query.or()
                query.beginGroup()
                query.equalTo("syncedToServer", DocSyncStatus.UploadOffline.dbVal, Case.SENSITIVE)
                query.or()
                query.equalTo("syncedToServer", DocSyncStatus.SupersedeOfflineCopy.dbVal, Case.SENSITIVE)
                query.endGroup()
                query.endGroup()
                // This result stays live RealmResults rather than a copy, so it can only be read
                // while the realm that produced it is still open, and on that realm's thread.
                resultHolder.element = query.findAll()
            }

            10 -> {
                val query = realm.where(DocumentResponse::class.java)
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                // Only the two error statuses match here, and the result is detached as in case 8.
                query.beginGroup()
                query.equalTo("syncedToServer", DocSyncStatus.ServerError.dbVal, Case.SENSITIVE)
                query.or()
                query.equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
                query.endGroup()
                resultHolder.element = query.findAll()
                resultHolder.element = realm.copyFromRealm(resultHolder.element as RealmResults<DocumentResponse>)
            }

            // Delegates the lookup by template id to ChecklistTemplateRequestForStart, which fills
            // the same holder.
            11 -> ChecklistTemplateRequestForStart.queryChecklistTemplateReqByTempId(queryArg, resultHolder, realm)



            12 -> {
                val withChecklistId = InspectionRepository.cachedIds
                val query = realm.where(ChecklistQueueRequest::class.java)
                // Matches on checklistId; as in case 2, a miss leaves the holder unassigned.
                query.equalTo("checklistId", queryArg, Case.SENSITIVE)
                val result = query.findFirst()
                if (result != null) {
                    resultHolder.element = realm.copyFromRealm(result)
                }
            }

            13 -> {
                val query = realm.where(ChecklistTemplate::class.java)
                // Same copy-or-null pattern as case 0, keyed on the template's id.
                query.equalTo("id", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                val sourceObj = resultHolder.element as ChecklistTemplate?
                resultHolder.element = if(sourceObj != null) realm.copyFromRealm(sourceObj) else null


            }

            14 -> {
                val issueCache = IssuesRepository.issueCache
                val query = realm.where(EvsariaIssueSelectedArea::class.java)
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                // The holder briefly holds the managed row, which is swapped for a copy when
                // found; otherwise it stays null.
                if (resultHolder.element != null) {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as EvsariaIssueSelectedArea)
                }
            }

            15 -> {
                val issueCache = IssuesRepository.issueCache
                val query = realm.where(IssueSummaryResponse::class.java)
                // Same pattern as case 14, for the project's IssueSummaryResponse.
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                if (resultHolder.element != null) {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as IssueSummaryResponse)
                }
            }

            16 -> {
                val query = realm.where(Itp::class.java)
                // Itp by id, copied or set to null as in case 0.
                query.equalTo("id", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                val sourceObj = resultHolder.element as Itp?
                resultHolder.element = if(sourceObj != null) realm.copyFromRealm(sourceObj) else null


            }

            17 -> {
                val query = realm.where(ItpActivity::class.java)
                query.equalTo("itpId", queryArg, Case.SENSITIVE)
                // Takes all ItpActivity rows whose itpId equals the argument, not just the first.
                resultHolder.element = query.findAll()

                val sourceObj = resultHolder.element as RealmResults<ItpActivity>
                val realmObj: List<ItpActivity?> = realm.copyFromRealm(sourceObj)

                // The detached list is wrapped in an ArrayList, so callers get a plain mutable
                // list; with no matches it is empty, never null.
                resultHolder.element = ArrayList(realmObj)
            }

            18 -> {
                // Cases 18 and 22 run the same Area lookup by id and give the same result.
                val query = realm.where(Area::class.java)
                query.equalTo("id", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                if (resultHolder.element != null) {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as Area)
                }
            }


            19 -> {
                val query = realm.where(User::class.java)
                // Direct User lookup by userName, separate from the delegated case 1; a miss
                // leaves null.
                query.equalTo("userName",queryArg, Case.SENSITIVE)
                resultHolder.element  = query.findFirst()
                if(resultHolder.element  != null) {
                    resultHolder.element  = realm.copyFromRealm(resultHolder.element as User)
                }
            }

            20 -> {
                val query = realm.where(MailReplyMetaData::class.java)
                query.equalTo("mailId", queryArg, Case.SENSITIVE)
                // Keyed by mailId; a miss leaves the holder unassigned.
                val result = query.findFirst()
                if (result != null) {
                    resultHolder.element = realm.copyFromRealm(result)
                }
            }

            21 -> {
                val query = realm.where(DocumentResponse::class.java)
                query.equalTo("trackingId", queryArg, Case.SENSITIVE)
                // Here not() negates only the next condition, so a row whose status is
                // OldCopyOfSupersede is skipped. For example, if a trackingId has just an old copy
                // and a current one, the current one is returned.
                query.not()
                query.equalTo("syncedToServer", DocSyncStatus.OldCopyOfSupersede.dbVal, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                if (resultHolder.element != null) {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as DocumentResponse)
                }
            }

            22 -> {
                val query = realm.where(Area::class.java)
                query.equalTo("id", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                if (resultHolder.element != null) {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as Area)
                }
           }

            23 -> {
                val query = realm.where(MailAttachmentFilter::class.java)
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                // findFirst has already stored null on a miss, so only a hit needs replacing with
                // a copy.
                val filter = resultHolder.element as MailAttachmentFilter?
                if (filter != null) {
                    resultHolder.element = realm.copyFromRealm(filter)
                }
            }

            24 -> {
                val query = realm.where(DocumentResponse::class.java)
                // Looks up by documentId rather than trackingId, and the if-expression assigns
                // null explicitly on a miss.
                query.equalTo("documentId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                resultHolder.element = if (resultHolder.element != null) {
                    realm.copyFromRealm(resultHolder.element as DocumentResponse)
                } else {
                    null
                }            }

            25 -> {
                val query = realm.where(DocumentResponse::class.java)
                // Unlike case 21, no status is excluded, so an OldCopyOfSupersede row can come
                // back if it is the first match.
                query.equalTo("trackingId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                if (resultHolder.element != null) {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as DocumentResponse)
                }
            }

            // The body of Project.findProjectByIdSerially, run in this transaction's realm.
            26 -> {
                val query = realm.where(Project::class.java)
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                if (resultHolder.element != null) {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as Project)
                }
            }

            27 -> {
                val query = realm.where(ParentChildMap::class.java)
                query.equalTo("projectId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                // A miss still gives the caller a map: a new unmanaged ParentChildMap is built
                // with the argument as its projectId, and nothing here saves it to the realm.
                if (resultHolder.element == null) {
                    resultHolder.element = ParentChildMap()
                    (resultHolder.element as ParentChildMap?)?.projectId = queryArg
                } else {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as ParentChildMap)
                }

                // This runs for both found and new maps, so categoryList is never null afterwards;
                // for example, an absent project "P" gives a map with projectId "P" and an empty
                // list.
                if ((resultHolder.element as ParentChildMap?)?.categoryList == null) {
                    (resultHolder.element as ParentChildMap?)?.categoryList = RealmList()
                }
            }

            else -> {
                // Reached for every index other than 0 to 27, negatives included; it looks up the
                // PDF queue request by checklistTemplateId and copies it when found.
                val query = realm.where(ChecklistTemplatePdfQueueRequest::class.java)
                query.equalTo("checklistTemplateId", queryArg, Case.SENSITIVE)
                resultHolder.element = query.findFirst()
                if (resultHolder.element != null) {
                    resultHolder.element = realm.copyFromRealm(resultHolder.element as ChecklistTemplatePdfQueueRequest)
                }
            }
        }
    }
}
