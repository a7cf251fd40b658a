/*
 * Bundles several Realm reads and writes behind one Realm.Transaction. Each constructor packs its
 * arguments into four untyped fields and fixes or accepts a task number, and execute casts the
 * fields back to the types that number expects. Read tasks give the caller detached objects,
 * either through a Ref.ObjectRef holder's element or by appending to a list the caller passed in,
 * so the caller can read them after the transaction closes. Write tasks save a re-keyed copy of a
 * mail detail or upsert a status change. If a field's type does not match what the chosen branch
 * casts to, execute fails with a ClassCastException.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.offline.DocumentQueries
import drawings.repository.DrawingsRepository
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import kotlin.jvm.internal.Ref
import app.mail.realm.MailRepositoryImpl
import app.text.StringUtils2
import java.io.Serializable
import java.util.Date

/**
 * Realm transaction that runs one of several queries or updates, selected by [taskId].
 * The four value fields hold different arguments depending on the task.
 */
class DailyReportRealmTask : Realm.Transaction {

    /**
     * Selects the branch in execute. Constructors fix it at 0, 1, 2 or 5; the two generic
     * constructors take it from the caller. Any value without its own branch runs the evsaria
     * update.
     */
    private val taskId: Int

    /**
     * Source slot by task: the local data source in 0, the allowed sync statuses in 2, the
     * document id set in 3, a Realm in 4 and 5, the mail repository in 6, the x coordinate in 7,
     * and otherwise the Evsaria to update. projectId holds the project id in 0 to 4, a mail id in
     * 5, a Realm in 6, a pin id in 7 and the new status otherwise.
     */
    private val realmDataSourceImpl: Any?
    private val projectId: Any?
    private val primaryKey: Any?
    private val realmResult: Any?

    constructor(
        realmDataSourceImpl: DRLocalRealmDataSource,
        projectId: String,
        realmResult: Ref.ObjectRef<Any?>,
        primaryKey: String
    ) : super() {
        // Task 0 hands the project id, the holder, the key and the transaction's open realm to
        // saveCustomAddedOrgnisationInRealm, so that save runs inside this write.
        taskId = 0
        this.realmDataSourceImpl = realmDataSourceImpl
        this.projectId = projectId
        this.realmResult = realmResult
        this.primaryKey = primaryKey

    }

    /**
     * Task 1, the drawing search. The map is stored in primaryKey and read as filter key to value
     * pairs; a null map skips both the map conditions and the in-memory filter at the end.
     */
    constructor(
        dRLocalRealmDataSource: DrawingsRepository,
        hashMap: HashMap<String, Any>?,
        projectId: String?,
        realmResult: Ref.ObjectRef<Any?>
    ) {
        taskId=1
        this.realmDataSourceImpl = dRLocalRealmDataSource
        this.primaryKey = hashMap
        this.projectId = projectId
        this.realmResult = realmResult
    }

    /**
     * Every argument is untyped, so this is the only constructor that accepts a Realm as the
     * source, as task 4 casts, or as the value, as task 6 casts. primaryKey then carries the
     * extra: an oldMailId, search parameters, a y coordinate or a SyncStatus. realmResult carries
     * a holder, a list or a Date.
     */
    constructor(source: Any?, value: Any?, extra: Any?, result: Serializable?, taskId: Int) {
        this.taskId = taskId
        this.realmDataSourceImpl = source
        this.projectId = value
        this.primaryKey = extra
        this.realmResult = result
    }

    /**
     * Task 5 puts the mail id in projectId and a fixed status in primaryKey. realmProject is the
     * Realm used to detach the stored detail before it is re-keyed.
     */
    constructor(mailId: String, realmProject: Realm, mailRepositoryImpl: MailRepositoryImpl) {
        taskId=5
        this.projectId = mailId
        this.realmDataSourceImpl = realmProject
        this.realmResult = mailRepositoryImpl
        this.primaryKey = "mail_server_draft_original"
    }

    /**
     * Takes the result as a Ref.ObjectRef holder, which tasks 3 and 7 write into. Source and extra
     * must be Serializable, for example a HashSet of ids and an Array<String> for task 3, or two
     * Floats for task 7.
     */
    constructor(
        realmResult: Ref.ObjectRef<Any?>,
        projectId: String?,
        source: Serializable?,
        extra: Serializable?,
        taskId: Int
    ) {
        this.taskId = taskId
        this.realmResult = realmResult
        this.projectId = projectId
        this.realmDataSourceImpl = source
        this.primaryKey = extra
    }

    /**
     * Task 2: viewType names a boolean field of DocumentResponse that must be true, and
     * syncStatuses lists the syncedToServer values to keep.
     */
    constructor(realmResult: Ref.ObjectRef<Any?>, projectId: String, viewType: String, syncStatuses: List<String>) {
        taskId=2
        this.realmResult = realmResult
        this.projectId = projectId
        this.primaryKey = viewType
        this.realmDataSourceImpl = syncStatuses
    }

    /**
     * Runs inside Realm's write transaction on the given realm. Each branch trusts that the fields
     * hold the types its constructor stored, so pairing a taskId with the wrong constructor throws
     * here.
     */
    override fun execute(realm: Realm) {
        when (taskId) {
            0 -> {
                (this.realmDataSourceImpl as DRLocalRealmDataSource).saveCustomAddedOrgnisationInRealm(
                    this.projectId as String,
                    this.realmResult as Ref.ObjectRef<Any?>,
                    this.primaryKey as String,
                    realm
                )
            }
            // Builds the query in three stages: a grouped block of property conditions from the
            // project's saved filter and from the map, then fixed project, drawing and
            // supersede-status conditions, then an in-memory pass over the detached results.
            1 -> {
                val projectId = this.projectId as String?
                val hashMap = this.primaryKey as HashMap<String, Any>?
                val realmResult = this.realmResult as Ref.ObjectRef<Any?>
                // results and users are the same RealmQuery. The users.and() calls only make
                // explicit the AND that Realm already places between consecutive conditions.
                val results =
                    realm.where(DocumentResponse::class.java)
                results.beginGroup()
                // A null projectId looks up the filter for an empty string. Only a DrawingsFilter
                // or a DocumentFilterResponseList supplies filter values; any other result leaves
                // regionEnumValue null, so no saved-filter conditions are added.
                val tableName = DocumentQueries.getDocumentFilter(projectId ?: "")
                var regionEnumValue: RealmList<DocumentFilterValuesResponse>? =
                    null
                if (tableName is DrawingsFilter) {
                    regionEnumValue = tableName.documentFilterValuesResponse
                } else if (tableName is DocumentFilterResponseList) {
                    regionEnumValue = tableName.documentFilterValuesResponse
                }
                val users = results
                if (!(regionEnumValue == null)) {
                    for (value in regionEnumValue) {
                        // A saved filter value adds conditions only when it has project fields, at
                        // least one selected value and one of the listed text, number or
                        // single-select data types. Any other dataType adds nothing.
                        if (value != null && value.hasProjectFields) {
                            if (!value.filterSelectValues.isNullOrEmpty()) {
                                value.dataType?.let { dataType ->
                                    when (dataType) {
                                        "NUMBER", "multiLineText", "MULTI_LINE_TEXT", "number", "SINGLE_LINE_TEXT", "singleLineText", "singleSelect" -> {
                                            // Only the first selected value is used. Example:
                                            // identifier "budget" with selections "42" and "7"
                                            // gives identifier equal to "budget" and
                                            // properties.value in ["42"], both ignoring case.
                                            val header = value.filterSelectValues?.get(0)?.value
                                            val headerList = arrayListOf<String?>()
                                            headerList.add(header)
                                            results.equalTo(
                                                "properties.identifier",
                                                value.identifier,
                                                Case.INSENSITIVE
                                            )
                                            users.and()
                                            results.`in`("properties.value", headerList.toTypedArray(), Case.INSENSITIVE)
                                        }

                                    }
                                }

                            }
                        }
                    }
                }
                // Each map key chooses how its value becomes query conditions. Keys not listed in
                // the when add nothing to the query.
                hashMap?.let { tableName ->
                    for (f in tableName.entries) {
                        val str2 = f.key
                        when (str2) {
                            "contractorDocumentNumber", "vendorRev", "vendorrev", "reference", "vendorDocumentNumber", "contractorRev", "contractorrev", "revision", "docno", "title", "contractordocumentnumber", "vendordocumentnumber", "created_by" -> {
                                // Text keys: the value must be a String or null, otherwise the
                                // cast throws. It becomes the single allowed properties.value for
                                // that identifier.
                                val value = f.value
                                val header = value as String?
                                val headerList = arrayListOf<String?>()
                                headerList.add(header)
                                results.equalTo(
                                    "properties.identifier",
                                    str2,
                                    Case.INSENSITIVE
                                )
                                users.and()
                                results.`in`("properties.value", headerList.toTypedArray(), Case.INSENSITIVE)
                            }
                            "reviewstatus", "doctype" -> {
                                // A List value keeps only its String elements. Any other value
                                // must be a String, which is passed to StringUtils2.split with a
                                // comma separator. Both forms are matched against properties.id.
                                val f1 = f.value
                                if (f1 is List<*>) {
                                    val stringList: List<String> =
                                        f1.filterIsInstance<String>()
                                    results.equalTo(
                                        "properties.identifier",
                                        str2,
                                        Case.INSENSITIVE
                                    )
                                    results.`in`("properties.id", stringList.toTypedArray(), Case.INSENSITIVE)
                                } else {
                                    results.equalTo(
                                        "properties.identifier",
                                        str2,
                                        Case.INSENSITIVE
                                    )
                                    results.`in`(
                                        "properties.id",
                                        StringUtils2.split(f.value as String, ",").toTypedArray(),
                                        Case.INSENSITIVE
                                    )
                                }
                            }
                            "category", "selectList10", "selectList1", "selectList2", "selectList3", "selectList4", "selectList5", "selectList6", "selectList7", "selectList8", "selectList9" -> {
                                // Works like the branch above, except that a String value is
                                // matched against properties.value, while a List is still matched
                                // against properties.id.
                                val f1 = f.value
                                if (f1 is List<*>) {
                                    val stringList: List<String> =
                                        f1.filterIsInstance<String>()
                                    results.equalTo(
                                        "properties.identifier",
                                        str2,
                                        Case.INSENSITIVE
                                    )
                                    results.`in`("properties.id", stringList.toTypedArray(), Case.INSENSITIVE)
                                } else {
                                    results.equalTo(
                                        "properties.identifier",
                                        str2,
                                        Case.INSENSITIVE
                                    )
                                    results.`in`(
                                        "properties.value",
                                        StringUtils2.split(f.value as String, ",").toTypedArray(),
                                        Case.INSENSITIVE
                                    )
                                }
                            }
                            "docstatus" -> {
                                // The docstatus key is stored under the identifier statusid, so
                                // the condition uses that name instead of the key itself.
                                val videoUrl = f.value
                                if (videoUrl is List<*>) {
                                    val stringList: List<String> =
                                        videoUrl.filterIsInstance<String>()
                                    results.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                    results.`in`("properties.id", stringList.toTypedArray(), Case.INSENSITIVE)
                                } else {
                                    results.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                    results.`in`(
                                        "properties.id",
                                        StringUtils2.split(f.value as String, ",").toTypedArray(),
                                        Case.INSENSITIVE
                                    )
                                }
                            }
                            "discipline" -> {
                                // Discipline values, whether a List or a comma-separated String,
                                // are matched against properties.value.
                                val obj = f.value
                                if (obj is List<*>) {
                                    val stringList: List<String> =
                                        obj.filterIsInstance<String>()
                                    val arr = stringList.toTypedArray()
                                    results.equalTo("properties.identifier", str2, Case.INSENSITIVE)
                                    users.and()
                                    results.`in`("properties.value", arr, Case.INSENSITIVE)
                                } else {
                                    results.equalTo("properties.identifier", str2, Case.INSENSITIVE)
                                    users.and()
                                    results.`in`(
                                        "properties.value",
                                        StringUtils2.split(f.value as String, ",").toTypedArray(),
                                        Case.INSENSITIVE
                                    )
                                }
                            }
                            "attribute1", "attribute2", "contractnumber", "packagenumber", "attribute3", "attribute4" -> results.equalTo(
                                "properties.identifier",
                                str2,
                                Case.INSENSITIVE
                            )
                            "revisiondate", "date1", "date2", "forreview", "approved", "markupdate", "received", "registered", "reviewed", "plannedsubmissiondate", "toclient", "uploaddate", "markupLastModifiedDate", "milestonedate" -> {
                                // Date keys only require an identifier containing the key, and the
                                // listed attribute and contract keys only an identifier equal to
                                // it. The map's value for these keys is not used in the query.
                                results.contains("properties.identifier", str2, Case.INSENSITIVE)
                            }
                            "vdrCodeValues" -> {
                                // Keys ending in Values map to the identifier without that suffix,
                                // and vdrCodeValues maps to vdrcode. These add only an identifier
                                // check, never a value check.
                                run {
                                    results.equalTo(
                                        "properties.identifier",
                                        "vdrcode",
                                        Case.INSENSITIVE
                                    )
                                }
                            }
                            "selectList1Values" -> {
                                results.equalTo("properties.identifier", "selectList1", Case.INSENSITIVE)
                            }
                            "selectList2Values" -> {
                                results.equalTo("properties.identifier", "selectList2", Case.INSENSITIVE)
                            }
                            "selectList3Values" -> {
                                results.equalTo("properties.identifier", "selectList3", Case.INSENSITIVE)
                            }
                            "selectList4Values" -> {
                                results.equalTo("properties.identifier", "selectList4", Case.INSENSITIVE)
                            }
                            "selectList5Values" -> {
                                results.equalTo("properties.identifier", "selectList5", Case.INSENSITIVE)
                            }
                            "selectList6Values" -> {
                                results.equalTo("properties.identifier", "selectList6", Case.INSENSITIVE)
                            }
                            "selectList7Values" -> {
                                results.equalTo("properties.identifier", "selectList7", Case.INSENSITIVE)
                            }
                            "selectList8Values" -> {
                                results.equalTo("properties.identifier", "selectList8", Case.INSENSITIVE)
                            }
                            "selectList9Values" -> {
                                results.equalTo("properties.identifier", "selectList9", Case.INSENSITIVE)
                            }
                            "selectList10Values" -> {
                                results.equalTo(
                                    "properties.identifier",
                                    "selectList10",
                                    Case.INSENSITIVE
                                )
                            }
                            "attribute2Values" -> {
                                results.equalTo("properties.identifier", "attribute2", Case.INSENSITIVE)
                            }
                            "attribute3Values" -> {
                                results.equalTo("properties.identifier", "attribute3", Case.INSENSITIVE)
                            }
                            "attribute4Values" -> {
                                results.equalTo("properties.identifier", "attribute4", Case.INSENSITIVE)
                            }
                            "attribute1Values" -> {
                                results.equalTo("properties.identifier", "attribute1", Case.INSENSITIVE)
                            }
                            "categoryValues" -> {
                                results.equalTo("properties.identifier", "category", Case.INSENSITIVE)
                            }
                        }
                    }
                }
                // Closes the property block, so the project, drawing and sync-status conditions
                // that follow apply to every row.
                results.endGroup()
                results.equalTo(
                    "projectId",
                    projectId,
                    Case.SENSITIVE
                )
                users.and()
                results.equalTo("isDrawing", true)
                users.and()
                // Keeps only rows whose syncedToServer is SupersedeOfflineCopy or
                // ServerErrorForSupersede. The group stops the OR from binding to the earlier
                // conditions.
                results.beginGroup()
                results.equalTo(
                    "syncedToServer",
                    DocSyncStatus.SupersedeOfflineCopy.dbVal,
                    Case.SENSITIVE
                )
                results.or()
                results.equalTo(
                    "syncedToServer",
                    DocSyncStatus.ServerErrorForSupersede.dbVal, Case.SENSITIVE
                )
                results.endGroup()
                // findAll returns managed results tied to this realm. copyFromRealm replaces them
                // with detached objects the caller can still read after the transaction closes.
                realmResult.element =  results.findAll()
                realmResult.element = realm.copyFromRealm(realmResult.element as RealmResults<DocumentResponse>)
                // With a non-empty map, DocumentQueries.filterDocuments narrows the detached list
                // again with the same map, with the recents and permits modes off.
                if(!hashMap.isNullOrEmpty())
                    realmResult.element = DocumentQueries.filterDocuments(
                        realmResult.element as List<DocumentResponse>,
                        hashMap, projectId, isRecents = false, isPermits = false
                    )
            }
            2 -> {
                // Returns the most recently accessed documents of a project.
                val realmResult = this.realmResult as Ref.ObjectRef<Any?>
                val resultSet = realm.where(DocumentResponse::class.java)
                resultSet.beginGroup()
                resultSet.equalTo(
                    "projectId",
                    projectId as String?,
                    Case.SENSITIVE
                )
                // Example: viewType "isDrawing" keeps only rows whose isDrawing is true. Rows
                // whose lastAccessedTime is -1 are excluded, and syncedToServer must be one of the
                // given statuses.
                resultSet.equalTo(primaryKey as String, true)
                resultSet.notEqualTo("lastAccessedTime", -1L)
                resultSet.`in`("syncedToServer",(realmDataSourceImpl as List<String>).toTypedArray(),Case.SENSITIVE)
                // Sorting newest access first and then limiting returns at most 10 documents: the
                // ten most recently accessed rows that match.
                resultSet.sort("lastAccessedTime", Sort.DESCENDING)
                resultSet.limit(10)
                resultSet.endGroup()
                realmResult.element =  resultSet.findAll()
                realmResult.element = realm.copyFromRealm(realmResult.element as RealmResults<DocumentResponse>)
            }
            3 -> {
                // Task 3 fetches the project's documents whose documentId is in the id set,
                // ignoring any row marked OldCopyOfSupersede.
                val realmResult = this.realmResult as Ref.ObjectRef<Any?>
                val integerList=realmDataSourceImpl as HashSet<String>
                // HashSet.toArray fills the given array when it is large enough and otherwise
                // allocates a new one of the same type, so primaryKey may be an array of any
                // length.
                val old = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId as String?, Case.SENSITIVE)
                    .`in`("documentId", integerList.toArray(primaryKey as Array<String>), Case.INSENSITIVE)
                    .notEqualTo(
                        "syncedToServer",
                        DocSyncStatus.OldCopyOfSupersede.dbVal
                    )
                    .findAll()
                // The managed results are set first and then replaced by the detached copy, so the
                // caller only ever sees the copy.
                realmResult.element = old
                realmResult.element =  realm.copyFromRealm(old)
            }
            4 -> {
                // Task 4 queries through the Realm held in realmDataSourceImpl, not the
                // transaction's realm. It looks for the first mail in the project whose oldMailId
                // equals primaryKey.
                val old = (realmDataSourceImpl as Realm).where(Mail::class.java)
                    .equalTo("projectId", projectId as String?, Case.SENSITIVE)
                    .equalTo("oldMailId", primaryKey as String?, Case.SENSITIVE)
                    .findFirst()
                // The holder receives that mail's mailId, or an empty string when no mail matches
                // or its mailId is null.
                val mail = old?.let { (realmDataSourceImpl as Realm).copyFromRealm(it) }
                (realmResult as Ref.ObjectRef<Any?>).element = mail?.mailId ?: ""
            }
            5 -> {
                // Task 5 looks up the stored detail by mail id. With no match, nothing is written.
                val mailDetail = realm.where(MailDetail::class.java)
                    .equalTo("mailId", projectId as String?, Case.SENSITIVE).findFirst() as MailDetail?
                if (mailDetail != null) {
                    // The detail is detached through the Realm stored in realmDataSourceImpl, so
                    // the edits below do not change the stored row.
                    val mailDetailCopy = (realmDataSourceImpl as Realm).copyFromRealm(mailDetail)
                    // syncStatus becomes the fixed value from the task 5 constructor, and every
                    // primary key in the detail tree gets "----" plus that value appended.
                    // Example: key "m1" becomes "m1----mail_server_draft_original". Because all
                    // the keys change, the save below adds a separate copy alongside the original.
                    mailDetailCopy.syncStatus = primaryKey as String
                    mailDetailCopy.primaryKey = mailDetailCopy.primaryKey + "----" + mailDetailCopy.syncStatus

                    mailDetailCopy.attribute?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }
                    // projectDetails and mailRegistrationDetails are re-keyed through their getter
                    // and setter, but receive the same suffix as the other nested objects.
                    mailDetailCopy.projectDetails?.setPrimaryKey(
                        mailDetailCopy.projectDetails?.getPrimaryKey() + "----" + mailDetailCopy.syncStatus)

                    mailDetailCopy.senderDetails?.primaryKey =
                        mailDetailCopy.senderDetails?.primaryKey + "----" + mailDetailCopy.syncStatus

                    mailDetailCopy.recipients?.primaryKey =
                        mailDetailCopy.recipients?.primaryKey + "----" + mailDetailCopy.syncStatus

                    mailDetailCopy.recipients?.to?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }

                    mailDetailCopy.recipients?.cc?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }
                    mailDetailCopy.recipients?.bcc?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }

                    mailDetailCopy.responseRequired?.primaryKey =
                        mailDetailCopy.responseRequired?.primaryKey + "----" + mailDetailCopy.syncStatus

                    mailDetailCopy.mailFormFields?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }
                    mailDetailCopy.mailAttachment?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }
                    mailDetailCopy.localFileAttachment?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }
                    mailDetailCopy.registeredDocumentAttachment?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }
                    mailDetailCopy.restrictedMailFields?.forEach {
                        it.primaryKey = it.primaryKey + "----" + mailDetailCopy.syncStatus
                    }
                    mailDetailCopy.mailRegistrationDetails?.setPrimaryKey(
                        mailDetailCopy.mailRegistrationDetails?.getPrimaryKey() + "----" + mailDetailCopy.syncStatus)
                    // copyToRealmOrUpdate stores the whole re-keyed tree. A copy with the same
                    // keys saved by an earlier run is updated rather than duplicated.
                    realm.copyToRealmOrUpdate(mailDetailCopy)

                }
            }
            6 -> {
                // Task 6: projectId holds the Realm to search, primaryKey the search parameters
                // and realmResult the caller's list. Matches are detached and appended, so the
                // list's earlier contents stay in place.
                var mailRepositoryImpl=realmDataSourceImpl as MailRepositoryImpl
                var realm=projectId as Realm
                var realmQuery = mailRepositoryImpl.buildMailSearchQuery(realm,primaryKey as MailSearchRequestParams).findAll()
                // With no matches, the list is left unchanged.
                if (realmQuery.isNotEmpty()) {
                    var detachedMailList = realm.copyFromRealm(realmQuery)
                    (realmResult as ArrayList<Mail>).addAll(detachedMailList)
                }
            }
            7 -> {
                // Task 7 looks up a pin thumbnail by pinId, which is stored in projectId.
                val realmResult = this.realmResult as Ref.ObjectRef<Any?>
                val query = realm.where(BffIssuePinThumbnail::class.java)
                query.and()
                query.equalTo("pinId", projectId as String?, Case.SENSITIVE)
                realmResult.element = query.findFirst()
                // With no match, element stays null and the safe calls below skip the coordinate
                // updates.
                if (realmResult.element != null) {
                    // x and y come from the source and extra fields as nullable Floats. They are
                    // set on the detached copy only, so the caller sees them but they are not
                    // written to the realm here.
                    realmResult.element = realm.copyFromRealm(realmResult.element as BffIssuePinThumbnail)
                }
                (realmResult.element as BffIssuePinThumbnail?)?.x = realmDataSourceImpl as Float?
                (realmResult.element as BffIssuePinThumbnail?)?.y = primaryKey as Float?
            }
            else -> {
                // Fallback for every other taskId. The source must be a Evsaria, the value its
                // new status, the extra a SyncStatus and the result an optional Date.
                val evsaria = realmDataSourceImpl as Evsaria
                evsaria.status = projectId as String?
                evsaria.syncStatus = (primaryKey as SyncStatus).status
                // updatedAt changes only when a Date is given; with null, the Evsaria keeps its
                // current value.
                if (realmResult != null)
                    evsaria.updatedAt = (realmResult as Date)
                // insertOrUpdate writes the object by primary key, adding it or overwriting the
                // stored row with the same key.
                realm.insertOrUpdate(evsaria)
            }
        }
    }
}
