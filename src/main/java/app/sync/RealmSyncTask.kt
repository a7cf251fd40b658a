/*
 * Runs one of several Realm read or write jobs inside a transaction. The job is picked by the
 * integer in task, and its inputs come from four untyped slots. Each constructor fills the slots
 * in the layout its job expects, and execute casts them back, so a slot of the wrong type fails
 * with a cast exception only when the transaction runs. Because execute returns nothing, jobs hand
 * results back through a Kotlin Ref holder, an IntRef or a caller-owned list passed in a slot.
 * Several jobs copy query results out of Realm so the caller gets detached objects, while others
 * delegate to static helpers on data-source and queue classes.
 */
package app.sync

import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.queue.aconexqueue.workers.inspection.ChecklistTemplatePdfWorker
import drawings.repository.DrawingsRepository
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import app.model.ProjectRecord
import app.offline.DocumentQueries
import app.text.StringUtils2
import java.util.Calendar

/**
 * Realm transaction whose work is chosen by [task]; the data fields hold the values it works on.
 */
class RealmSyncTask : Realm.Transaction {
    /**
     * Selects the branch of execute. Values 0 through 9 run their own case, and every other value,
     * including the 10 set by the checklist-template constructor, falls to the default template
     * download-status update.
     */
    val task: Int
    /**
     * data is most often the result holder the job writes into, and data1 is usually a project or
     * mail id. data2 and data3 carry the remaining inputs, with data3 often a second Realm
     * instance. Which slot holds what depends on the constructor used, so execute's casts must
     * match it.
     */
    val data: Any?
    val data1: Any?
    val data2: Any?
    val data3: Any?

    constructor(
        template: ChecklistTemplate?,
        worker: ChecklistTemplatePdfWorker?,
        realm: Realm?,
        status: DownloadStatus?
    ) {
        // Sets up task 10, which execute handles in its default branch: the template is looked up
        // by id in realm and its download status is set to status.
        task = 10
        data = template
        data1 = worker
        data3 = realm
        data2 = status
    }

    constructor(
        repository: DrawingsRepository?,
        filters: HashMap<*, *>?,
        projectId: String?,
        resultRef: Ref.ObjectRef<*>?
    ) {
        // Sets up task 5, the drawings search. resultRef receives the matching documents and
        // filters is the key-to-value filter map. The repository must be non-null because execute
        // casts it to a non-null type.
        task = 5
        data2 = repository
        data3 = filters
        data1 = projectId
        data = resultRef
    }

    constructor(
        realm: Realm?,
        projectId: String?,
        inputId: String?,
        templateIds: HashSet<*>?
    ) {
        // Sets up task 6, which passes realm, projectId, inputId and templateIds straight to
        // ChecklistTemplate.collectTemplatesForInput together with the transaction's own Realm.
        task = 6
        data3 = realm
        data1 = projectId
        data = inputId
        data2 = templateIds
    }

    constructor(
        realm: Realm?,
        mailId: String?,
        threadResults: ArrayList<*>?,
        threadIdRef: Ref.ObjectRef<*>?
    ) {
        // Sets up task 7, the mail-thread lookup. threadResults is filled in place with detached
        // MailDetail copies, and threadIdRef receives the thread id. A value already in
        // threadIdRef is used when no mail with mailId exists.
        task = 7
        data1 = mailId
        data = threadIdRef
        data3 = realm
        data2 = threadResults
    }

    constructor(
        projectId: String?,
        reportId: String?,
        attachmentId: String?,
        resultRef: Ref.ObjectRef<*>?
    ) {
        // Sets up task 1, which hands the three ids and the result holder to
        // DRLocalRealmDataSource.getAttachmentLambda along with the transaction's Realm.
        task = 1
        data1 = projectId
        data2 = reportId
        data3 = attachmentId
        data = resultRef
    }

    constructor(resultRef: Ref.ObjectRef<*>?, realm: Realm?, projectId: String?, argument: Any?, task: Int) {
        // General form for jobs that need a second Realm in data3: tasks 0, 2, 8 and 9 read it
        // there. The second parameter's type, Realm here and String in the other five-argument
        // constructor, picks between the two overloads.
        this.task = task
        data = resultRef
        data3 = realm
        data1 = projectId
        data2 = argument
    }

    constructor(resultRef: Ref.ObjectRef<*>?, projectId: String?, argument: Any?, extra: Any?, task: Int) {
        // General form for jobs whose fourth input is not a Realm. Task 3 expects extra to be a
        // String array used by toArray, and task 4 expects an IntRef that receives a count.
        this.task = task
        data = resultRef
        data1 = projectId
        data2 = argument
        data3 = extra
    }

    /**
     * Called by Realm with the Realm that owns the current write transaction, so the inserts,
     * updates and deletes in the branches are allowed here. Branches that read data3 as a Realm
     * use that instance for some of their queries or writes instead of realm.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(realm: Realm) {
        when (task) {
            // Task 0: fetches the ProjectRecord for projectId into the result holder. When none
            // exists, it creates and stores a new enabled record instead.
            0 -> {
                val currentVersion = data as Ref.ObjectRef<Any?>
                val projectId = data1 as String?
                val mRealm = data3 as Realm
                // The holder briefly holds the managed record, so the null check below can tell
                // the found and missing cases apart.
                currentVersion.element = realm.where(ProjectRecord::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()
                if (currentVersion.element != null) {
                    // The holder is replaced by a detached copy. The enabled flag set below
                    // therefore changes only the copy handed back to the caller, and the stored
                    // record keeps its value.
                    currentVersion.element =
                        realm.copyFromRealm(
                            currentVersion.element as ProjectRecord
                        ) as ProjectRecord?
                    val record = currentVersion.element as ProjectRecord? ?: return
                    // the record counts as outdated when it has no date or the date is more than five days old
                    if (record.date == null) record.enabled = true else {
                        // Example: a date stamped six days ago plus five days lies one day in the
                        // past, so now is after it and enabled becomes true. A date stamped two
                        // days ago gives a threshold three days ahead, so enabled is false.
                        // Exactly at the threshold, after returns false.
                        val projectDate: Calendar = Calendar.getInstance()
                        val dbCal: Calendar = Calendar.getInstance()
                        dbCal.setTime(record.date)
                        dbCal.add(Calendar.DAY_OF_YEAR, 5)
                        record.enabled =
                            projectDate.after(
                                dbCal
                            )
                        
                    }
                } else {
                    // No record yet: a new one starts enabled, and its projectId stays at the
                    // class default when projectId is null.
                    currentVersion.element = ProjectRecord()
                    if (projectId != null) {
                        (currentVersion.element as ProjectRecord).projectId = projectId
                    }
                    (currentVersion.element as ProjectRecord).enabled = true
                    // Written through the Realm from data3, not the transaction's realm. The
                    // holder keeps the unmanaged object that was passed in, not a managed one.
                    mRealm.insertOrUpdate(currentVersion.element as RealmModel)
                }
            }

            // Task 1: the attachment lookup lives in DRLocalRealmDataSource, and this branch only
            // unpacks the ids and the holder. data1, data2 and data3 must be non-null Strings, or
            // the casts throw.
            1 -> DRLocalRealmDataSource.getAttachmentLambda(
                data1 as String,
                data2 as String,
                data3 as String,
                data as Ref.ObjectRef<DRAttachments?>,
                realm
            )
            // Task 2: the same kind of delegation, taking the holder first, then a nullable id
            // from data1, a non-null String from data2 and a second Realm from data3.
            2 -> DRLocalRealmDataSource.getDailyReportAttachmentFromDB3(
                data as Ref.ObjectRef<DRAttachments?>,
                data1 as String?,
                data2 as String,
                data3 as Realm,
                realm
            )
            // Task 3: loads the project's documents whose ids are in the set from data2, skipping
            // any marked as the old copy of a supersede.
            3 -> {
                val resultRef = data as Ref.ObjectRef<Any?>
                // projectId matches case-sensitively, while documentId matching ignores case.
                // toArray fills the array from data3 when it is large enough and otherwise
                // allocates a new String array of the right size, so an empty array is enough.
                val results = realm.where(
                    DocumentResponse::class.java
                )
                    .equalTo("projectId", data1 as String?, Case.SENSITIVE)
                    .`in`(
                        "documentId",
                        (data2 as HashSet<String>).toArray(data3 as Array<String>),
                        Case.INSENSITIVE
                    )
                    .notEqualTo(
                        "syncedToServer",
                        DocSyncStatus.OldCopyOfSupersede.dbVal
                    )
                    .findAll()
                // The holder ends up with detached copies, which stay readable after the
                // transaction finishes.
                resultRef.element = results
                resultRef.element = realm.copyFromRealm(results)
            }

            // Task 4: deletes one document and reports how many of the project's documents are
            // still in a server-error state.
            4 -> {
                val resultRef = data as Ref.ObjectRef<Any?>
                val projectId = data1 as String?
                val documentId = data2 as String?
                val countRef = data3 as IntRef
                val query = realm.where(DocumentResponse::class.java)
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                query.equalTo("documentId", documentId, Case.SENSITIVE)
                // Both ids match case-sensitively, and the deletion runs only when a document
                // matched.
                resultRef.element = query.findFirst()
                (resultRef.element as DocumentResponse?)?.deleteFromRealm()
                // documents of the project that still carry a server error
                val errorQuery = realm.where(DocumentResponse::class.java)
                // The group ties both status alternatives to the projectId condition, so only this
                // project's documents are counted.
                errorQuery.equalTo("projectId", projectId, Case.SENSITIVE)
                errorQuery.and()
                errorQuery.beginGroup()
                errorQuery.equalTo("syncedToServer", DocSyncStatus.ServerError.dbVal, Case.SENSITIVE)
                errorQuery.or()
                errorQuery.equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE)
                errorQuery.endGroup()
                // Counted after the delete, so the removed document is not included. count returns
                // a long, which is narrowed to Int.
                countRef.element = errorQuery.count().toInt()
            }

            // Task 5: searches the project's drawings that are supersede offline copies or
            // supersede server errors. Saved project-field filters and the filter map become
            // conditions inside one group, and the copies are then filtered again in memory.
            5 -> {
                val resultRef = data as Ref.ObjectRef<Any?>
                val projectId = data1 as String?
                val filtersMap = data3 as HashMap<String, Any?>?
                val query: RealmQuery<DocumentResponse> =
                    realm.where(
                        DocumentResponse::class.java
                    )
                // Every filter condition added below sits inside this group. The group is closed
                // before the project, drawing and sync-status conditions are appended.
                query.beginGroup()
                val currentDir = projectId ?: ""
                // the repository has to be present
                (data2 as DrawingsRepository).javaClass
                // Saved filters are looked up by the project id, or by an empty key when projectId
                // is null. Either known response type supplies the list of filter values, and any
                // other result adds no conditions.
                val filters =
                    DocumentQueries.findFilterResponseList(
                        currentDir
                    )
                val realmList = if ((filters as Any?) is DrawingsFilter) {
                    (filters as Any as DrawingsFilter).documentFilterValuesResponse
                } else if (filters is DocumentFilterResponseList) {
                    filters.documentFilterValuesResponse
                } else {
                    null
                }
                if (realmList != null) {
                    for (item in realmList) {
                        // An item adds conditions only when it has project fields and at least one
                        // selected value.
                        if (item != null && item.hasProjectFields && item.filterSelectValues != null && !item.filterSelectValues!!.isEmpty()) {
                            val dataType: String? = item.dataType
                            if (dataType != null) {
                                when (dataType) {
                                    "number",
                                    "NUMBER",
                                    "singleLineText",
                                    "multiLineText",
                                    "singleSelect",
                                    "MULTI_LINE_TEXT",
                                    "SINGLE_LINE_TEXT" -> {
                                        // Only the first selected value is used. For example, an
                                        // item with identifier X and values [A, B] adds identifier
                                        // = X and value in [A], and B is ignored; matching is
                                        // case-insensitive.
                                        val value: String? =
                                            item.filterSelectValues?.get(0)?.value
                                        val values = ArrayList<String?>()
                                        values.add(value)
                                        // Consecutive conditions on a Realm query are combined
                                        // with AND whether or not and() is called, so branches
                                        // below that omit and() combine the same way.
                                        query.equalTo(
                                            "properties.identifier",
                                            item.identifier,
                                            Case.INSENSITIVE
                                        )
                                        query.and()
                                        query.`in`(
                                            "properties.value",
                                            values.toTypedArray(),
                                            Case.INSENSITIVE
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Each entry adds conditions according to its key, keys not listed add nothing,
                // and every added condition narrows the results further.
                if (filtersMap != null) {
                    for ((key, value) in filtersMap) {
                        // Date keys only require that some property identifier contains the key
                        // text; the date value itself is not compared in this query.
                        when (key) {
                            "registered", "toclient", "revisiondate", "markupLastModifiedDate", "received", "reviewed", "uploaddate", "plannedsubmissiondate", "milestonedate", "approved", "markupdate", "forreview", "date1", "date2" -> query.contains(
                                "properties.identifier",
                                key,
                                Case.INSENSITIVE
                            )

                            "docstatus" -> if (value is List<*>) {
                                // A List value keeps only its String elements, and other elements
                                // are dropped. A value that is neither a List nor a String fails
                                // the String cast in the other branch.
                                val strings: MutableList<String> = ArrayList()
                                for (o in value) {
                                    if (o is String) {
                                        strings.add(o)
                                    }
                                }
                                // The docstatus filter matches the property whose identifier is
                                // statusid and compares against property ids, not values.
                                query.equalTo(
                                    "properties.identifier",
                                    "statusid",
                                    Case.INSENSITIVE
                                )
                                query.`in`(
                                    "properties.id",
                                    strings.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo(
                                    "properties.identifier",
                                    "statusid",
                                    Case.INSENSITIVE
                                )
                                // A comma-separated string is split into ids, so "a,b" becomes two
                                // ids, each matched against properties.id.
                                query.`in`(
                                    "properties.id",
                                    StringUtils2.split(value as String?, arrayOf(",")).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }

                            "discipline" -> if (value is List<*>) {
                                val strings: MutableList<String> = ArrayList()
                                for (o in value) {
                                    if (o is String) {
                                        strings.add(o)
                                    }
                                }
                                // discipline compares the chosen entries against property values,
                                // for both list and string input.
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    strings.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    StringUtils2.split(value as String?, arrayOf(",")).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }

                            "category", "selectList1", "selectList2", "selectList3", "selectList4", "selectList5", "selectList6", "selectList7", "selectList8", "selectList9", "selectList10" -> if (value is List<*>) {
                                val strings: MutableList<String> = ArrayList()
                                for (o in value) {
                                    if (o is String) {
                                        strings.add(o)
                                    }
                                }
                                // For these keys, a list is matched against property ids but a
                                // comma-separated string against property values, so the two input
                                // forms are compared with different fields.
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id",
                                    strings.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    StringUtils2.split(value as String?, arrayOf(",")).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }

                            "reviewstatus", "doctype" -> if (value is List<*>) {
                                val strings: MutableList<String> = ArrayList()
                                for (o in value) {
                                    if (o is String) {
                                        strings.add(o)
                                    }
                                }
                                // reviewstatus and doctype match property ids for both list and
                                // string input.
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id",
                                    strings.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id",
                                    StringUtils2.split(value as String?, arrayOf(",")).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }

                            "contractorDocumentNumber", "contractordocumentnumber", "vendorDocumentNumber", "vendordocumentnumber", "vendorRev", "vendorrev", "contractorRev", "contractorrev", "reference", "revision", "docno", "title", "created_by" -> {
                                // Free-text keys match exactly one value, compared
                                // case-insensitively and in full rather than as a substring.
                                val values = ArrayList<String?>()
                                values.add(value as String?)
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    values.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }

                            "packagenumber", "contractnumber", "attribute1", "attribute2", "attribute3", "attribute4" -> query.equalTo(
                                "properties.identifier",
                                key,
                                Case.INSENSITIVE
                            )

                            "categoryValues" -> query.equalTo(
                                "properties.identifier",
                                "category",
                                Case.INSENSITIVE
                            )

                            "attribute1Values" -> query.equalTo(
                                "properties.identifier",
                                "attribute1",
                                Case.INSENSITIVE
                            )

                            "attribute2Values" -> query.equalTo(
                                "properties.identifier",
                                "attribute2",
                                Case.INSENSITIVE
                            )

                            "attribute3Values" -> query.equalTo(
                                "properties.identifier",
                                "attribute3",
                                Case.INSENSITIVE
                            )

                            "attribute4Values" -> query.equalTo(
                                "properties.identifier",
                                "attribute4",
                                Case.INSENSITIVE
                            )

                            "selectList1Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList1",
                                Case.INSENSITIVE
                            )

                            "selectList2Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList2",
                                Case.INSENSITIVE
                            )

                            "selectList3Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList3",
                                Case.INSENSITIVE
                            )

                            "selectList4Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList4",
                                Case.INSENSITIVE
                            )

                            "selectList5Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList5",
                                Case.INSENSITIVE
                            )

                            "selectList6Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList6",
                                Case.INSENSITIVE
                            )

                            "selectList7Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList7",
                                Case.INSENSITIVE
                            )

                            "selectList8Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList8",
                                Case.INSENSITIVE
                            )

                            "selectList9Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList9",
                                Case.INSENSITIVE
                            )

                            "selectList10Values" -> query.equalTo(
                                "properties.identifier",
                                "selectList10",
                                Case.INSENSITIVE
                            )

                            "vdrCodeValues" -> query.equalTo(
                                "properties.identifier",
                                "vdrcode",
                                Case.INSENSITIVE
                            )
                        }
                    }
                }
                // Closes the filter group, so the conditions below apply to every result whatever
                // the filters were.
                query.endGroup()
                query.equalTo("projectId", projectId, Case.SENSITIVE)
                query.and()
                query.equalTo("isDrawing", true)
                query.and()
                // Only drawings whose sync state is SupersedeOfflineCopy or
                // ServerErrorForSupersede are returned, and the group confines the or to these two
                // states.
                query.beginGroup()
                query.equalTo(
                    "syncedToServer",
                    DocSyncStatus.SupersedeOfflineCopy.dbVal,
                    Case.SENSITIVE
                )
                query.or()
                query.equalTo(
                    "syncedToServer",
                    DocSyncStatus.ServerErrorForSupersede.dbVal,
                    Case.SENSITIVE
                )
                query.endGroup()
                // Results are detached before the second filtering step, which then works on plain
                // objects.
                val results = query.findAll()
                resultRef.element = results
                resultRef.element = realm.copyFromRealm(results)
                // With a non-empty map, DocumentQueries.filterDocuments narrows the copies again
                // in memory, and its return value replaces the holder's list. With a null or empty
                // map, the copies are returned as queried.
                if (filtersMap != null && !filtersMap.isEmpty()) {
                    resultRef.element =
                        DocumentQueries.filterDocuments(
                            resultRef.element as List<DocumentResponse>,
                            filtersMap,
                            projectId,
                            false,
                            false
                        )
                }
            }

            // Task 6: delegates to ChecklistTemplate.collectTemplatesForInput, passing the second
            // Realm, projectId, the input id and the template id set, which may be null.
            6 -> ChecklistTemplate.collectTemplatesForInput(
                data3 as Realm,
                data1 as String,
                data as String,
                data2 as MutableSet<*>?,
                realm
            )
            // Task 7: gathers every mail of the thread containing mailId into threadResults.
            // Replies and forwards that lack a thread are attached to it first.
            7 -> {
                val mailId: String? = data1 as String?
                val threadIdRef = data as Ref.ObjectRef<Any?>
                val mRealm1 = data3 as Realm
                val threadResults: ArrayList<MailDetail> =
                    data2 as ArrayList<MailDetail>
                // The lookup runs on the transaction's realm, while copies are made through the
                // Realm from data3.
                val mailDetail: MailDetail? =
                    realm.where(MailDetail::class.java).equalTo(
                        "mailId",
                        mailId,
                        Case.SENSITIVE
                    )
                        .findFirst() as MailDetail?
                if (mailDetail != null) {
                    // The found mail is copied in, and its threadId, which may be null, overwrites
                    // whatever the holder held.
                    threadResults.add(mRealm1.copyFromRealm(mailDetail) as MailDetail)
                    threadIdRef.element = mailDetail.threadId
                }
                // When no mail matched, a thread id the caller put in the holder beforehand still
                // drives the rest. With no id at all, the branch stops after the single-mail step.
                if (threadIdRef.element as String? != null) {
                    threadResults.addAll(
                        mRealm1.copyFromRealm(
                            realm.where(MailDetail::class.java)
                                .equalTo(
                                    "threadId",
                                    threadIdRef.element as String?,
                                    Case.SENSITIVE
                                )
                                .findAll()
                        )
                    )
                    // replies and forwards without a thread join the thread of their source mail
                    for (mail in threadResults) {
                        // For each mail in the list, finds replies or forwards that point at it by
                        // mailIdForReplyForward and have no threadId yet. Each one gets this
                        // thread id, and because the reply comes from realm inside the write
                        // transaction, setting the field updates the stored mail. The list may
                        // hold the found mail twice here, once from the direct lookup and once
                        // from the thread query.
                        val repliesQuery = realm.where(MailDetail::class.java)
                        repliesQuery.equalTo(
                            "mailIdForReplyForward",
                            mail.mailId,
                            Case.SENSITIVE
                        )
                        repliesQuery.and()
                        repliesQuery.equalTo("threadId", null as String?, Case.SENSITIVE)
                        for (reply in repliesQuery.findAll()) {
                            reply.threadId = threadIdRef.element as String?
                            mRealm1.insertOrUpdate(reply)
                        }
                    }
                    // Queried again after the replies were updated, so the rebuilt list includes
                    // them and holds each thread mail once.
                    val results =
                        realm.where(MailDetail::class.java)
                            .equalTo("threadId", threadIdRef.element as String?, Case.SENSITIVE)
                            .findAll()
                    // An empty requery leaves the list as already built.
                    if (!results.isEmpty()) {
                        threadResults.clear()
                        threadResults.addAll(mRealm1.copyFromRealm(results))
                    }
                }
            }
            // Task 8: returns detached copies of the project's issues in the given sync state.
            // This query runs on the Realm from data3 rather than on the transaction's realm.
            8 -> {
                val resultRef = data as Ref.ObjectRef<Any?>
                val mRealm = data3 as Realm
                val issues =
                    mRealm.where(Issue::class.java)
                        .equalTo("projectId", data1 as String?, Case.SENSITIVE)
                        .equalTo("syncStatus", (data2 as SyncStatus).status)
                        .findAll()
                resultRef.element = issues
                resultRef.element = mRealm.copyFromRealm(issues)
            }

            // Task 9: ChecklistQueueRequest.runAddPhotoRequest does the work, given the holder,
            // the second Realm, the String from data1 and a possibly null RealmList.
            9 -> ChecklistQueueRequest.runAddPhotoRequest(
                data as Ref.ObjectRef<Any?>,
                data3 as Realm,
                data1 as String?,
                data2 as RealmList<*>?,
                realm
            )
            else -> {
                // Default branch, reached by task 10 and any unknown value: sets the download
                // status of a checklist template. Nothing happens when data is not a
                // ChecklistTemplate; when it is, the Realm in data3 must be non-null.
                val mRealm1 = data3 as Realm?
                val status = data2 as DownloadStatus?
                if (data is ChecklistTemplate) {
                    // The stored template is found by id in the Realm from data3, so the update
                    // starts from the stored fields rather than from the passed-in object.
                    val template: ChecklistTemplate? = mRealm1!!.where(ChecklistTemplate::class.java).equalTo(
                        "id",
                        data.id,
                        Case.SENSITIVE
                    )
                        .findFirst() as ChecklistTemplate?
                    if (template != null) {
                        // A detached copy is changed and then written back through realm,
                        // replacing the stored template's fields with the copy's.
                        val updateTemplate: ChecklistTemplate? =
                            realm.copyFromRealm(template) as ChecklistTemplate?
                        if (updateTemplate != null) {
                            // The enum's ordinal is stored, so reordering the DownloadStatus
                            // constants would change what saved values mean. status must be
                            // non-null here.
                            updateTemplate.downloadStatus = status!!.ordinal
                        }
                        updateTemplate?.status
                        realm.copyToRealmOrUpdate(updateTemplate)
                    }
                }
            }
        }
    }
}
