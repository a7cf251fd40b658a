/*
 * Runs one of five Realm write operations, chosen by the constructor. Each constructor packs its
 * arguments into the shared untyped fields `entityId`, `name`, `first`, `second` and `third`, and
 * `execute` casts them back after dispatching on `kind`. Kind 0 stores an image entry, kind 1
 * counts issues per status into a summary response, and kind 2 creates or updates a
 * `DocumentDownloadWorkerData`. Kind 3 loads a project's `Evsaria` objects, and any other kind
 * goes to `PinRequest.addPhotoRequestTransaction`. Results reach the caller only through the
 * `Ref.ObjectRef` holders, which are read after `executeTransaction` returns.
 */
package com.oracle.aconex.data.issues.issuesmodel

import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.PinRequest
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.issues.query.IssuesRepository

/**
 * Realm transaction whose work depends on the constructor used:
 * 0 stores an image entry, 1 counts issues by status, 2 stores document download work data,
 * 3 queries dalvefen of a project and 4 runs a pin request transaction.
 */
class IssuesDbTransaction : Realm.Transaction {
    /**
     * Kind 3 needs a non-null `searchTerm`, because `execute` uses a non-null cast on it and would
     * throw; `holder` receives a list detached from the realm.
     */
    constructor(
        entityId: String?,
        showOpen: Boolean?,
        showClosed: Boolean?,
        searchTerm: String?,
        holder: Ref.ObjectRef<*>?
    ) : super() {
        kind = 3
        this.entityId = entityId
        first = showOpen
        second = showClosed
        name = searchTerm
        third = holder
    }

    /**
     * Kind 0 stores `expiryTime` in `third` and `filePath` in `second`, which is the slot order
     * that branch 0 of `execute` casts back.
     */
    constructor(
        id: String?,
        type: String?,
        expiryTime: Long?,
        imageType: String?,
        filePath: String?
    ) : super() {
        kind = 0
        entityId = id
        name = type
        first = imageType
        third = expiryTime
        second = filePath
    }

    /**
     * Kind 2 always uses the constant work name below, and `sourceRealm` is the instance used to
     * copy an existing record out for the caller.
     */
    constructor(
        dID: String?,
        documentId: String?,
        holder: Ref.ObjectRef<*>?,
        sourceRealm: Realm?
    ) : super() {
        kind = 2
        entityId = dID
        name = documentId
        first = "DOCUMENT_DOWNLOAD_WORK_REQUEST"
        second = holder
        third = sourceRealm
    }

    /**
     * Kind 4 passes both holders, the source realm and the list through unchanged to
     * `PinRequest.addPhotoRequestTransaction`.
     */
    constructor(
        firstHolder: Ref.ObjectRef<*>?,
        sourceRealm: Realm?,
        entityId: String?,
        items: RealmList<*>?,
        secondHolder: Ref.ObjectRef<*>?
    ) : super() {
        kind = 4
        name = firstHolder
        first = sourceRealm
        this.entityId = entityId
        second = items
        third = secondHolder
    }

    /**
     * Kind 1 needs `responseHolder` to hold an `IssueSummaryResponse` whose `byStatus` is filled
     * in place; `paramsHolder` holds the string list given to `buildIssueQuery`.
     */
    constructor(
        responseHolder: Ref.ObjectRef<*>?,
        repository: IssuesRepository?,
        projectId: String?,
        paramsHolder: Ref.ObjectRef<*>?,
        searchTerm: String?
    ) : super() {
        kind = 1
        first = responseHolder
        second = repository
        entityId = projectId
        third = paramsHolder
        name = searchTerm
    }

    /**
     * Any value other than 0 to 3 takes the `PinRequest` branch of `execute`.
     */
    val kind: Int
    val entityId: String?
    val name: Serializable?
    val first: Any?
    val second: Any?
    val third: Any?

    @Suppress("UNCHECKED_CAST")
    override fun execute(realm: Realm) {
        when (kind) {
            0 -> PrunableDataObject.storeImageEntryInRealm(
                entityId,
                name as String?,
                first as String?,
                third as Long?,
                second as String?,
                realm
            )

            1 -> {
                // Both holders use non-null casts, so a null holder throws. `repository` may be
                // null only when `byStatus` is null, since every count block dereferences it with
                // `!!`.
                val responseHolder = first as Ref.ObjectRef<*>
                val repository = second as IssuesRepository?
                val paramsHolder = third as Ref.ObjectRef<*>
                val searchTerm = name as String?

                val openStatus = (responseHolder.element as IssueSummaryResponse?)?.byStatus
                if (openStatus != null) {
                    // A fresh query is built for each status because `equalTo` adds its condition
                    // to the same `RealmQuery`. Reusing one query would demand several statuses at
                    // once and count zero.
                    val query = repository!!.buildIssueQuery(
                        realm, entityId, paramsHolder.element as List<String>?, searchTerm
                    )
                    query.equalTo("status", "Open", Case.INSENSITIVE)
                    openStatus.open = query.count().toInt()
                }
                // `byStatus` is read again before each status; the five blocks differ only in the
                // status text and the field they write.
                val closedStatus = (responseHolder.element as IssueSummaryResponse?)?.byStatus
                if (closedStatus != null) {
                    val query = repository!!.buildIssueQuery(
                        realm, entityId, paramsHolder.element as List<String>?, searchTerm
                    )
                    query.equalTo("status", "Closed", Case.INSENSITIVE)
                    closedStatus.closed = query.count().toInt()
                }
                val workDoneStatus = (responseHolder.element as IssueSummaryResponse?)?.byStatus
                if (workDoneStatus != null) {
                    val query = repository!!.buildIssueQuery(
                        realm, entityId, paramsHolder.element as List<String>?, searchTerm
                    )
                    query.equalTo("status", "WorkDone", Case.INSENSITIVE)
                    workDoneStatus.workDone = query.count().toInt()
                }
                val readyToInspectStatus = (responseHolder.element as IssueSummaryResponse?)?.byStatus
                if (readyToInspectStatus != null) {
                    val query = repository!!.buildIssueQuery(
                        realm, entityId, paramsHolder.element as List<String>?, searchTerm
                    )
                    query.equalTo("status", "ReadyToInspect", Case.INSENSITIVE)
                    readyToInspectStatus.readyToInspect = query.count().toInt()
                }
                val inDisputeStatus = (responseHolder.element as IssueSummaryResponse?)?.byStatus
                if (inDisputeStatus != null) {
                    val query = repository!!.buildIssueQuery(
                        realm, entityId, paramsHolder.element as List<String>?, searchTerm
                    )
                    query.equalTo("status", "InDispute", Case.INSENSITIVE)
                    inDisputeStatus.inDispute = query.count().toInt()
                }
            }

            3 -> {
                val showOpen = first as Boolean?
                val showClosed = second as Boolean?
                val searchTerm = name as String
                val holder = third as Ref.ObjectRef<Any?>

                // Dalvefen of the project, filtered by title and status
                val query = realm.where(Evsaria::class.java)
                query.beginGroup()
                query.equalTo("project.projectId", entityId, Case.SENSITIVE)
                // A status condition is added only when the two flags are not both true. Open wins
                // when `showOpen` is true, Closed applies when only `showClosed` is true, and
                // otherwise no status is filtered. Example: `showOpen`=false, `showClosed`=true,
                // `searchTerm` "pump" gives projectId AND title contains "pump" AND status Closed.
                // Both flags false or null behave like both true.
                if (showOpen != true || showClosed != true) {
                    val isOpen = showOpen == true
                    if (searchTerm.isNotEmpty()) {
                        if (!isOpen) {
                            if (showClosed == true) {
                                query.contains("title", searchTerm, Case.INSENSITIVE)
                                query.equalTo("status", "Closed", Case.INSENSITIVE)
                            } else {
                                query.contains("title", searchTerm, Case.INSENSITIVE)
                            }
                        } else {
                            query.contains("title", searchTerm, Case.INSENSITIVE)
                            query.equalTo("status", "Open", Case.INSENSITIVE)
                        }
                    } else if (!isOpen) {
                        if (showClosed == true) {
                            query.equalTo("status", "Closed", Case.INSENSITIVE)
                        }
                    } else {
                        query.equalTo("status", "Open", Case.INSENSITIVE)
                    }
                } else if (searchTerm.isNotEmpty()) {
                    query.contains("title", searchTerm, Case.INSENSITIVE)
                }
                query.endGroup()
                val results = query.findAll()
                holder.element = results
                // The detached copy replaces the managed results so the caller can use them after
                // the realm is closed.
                holder.element = realm.copyFromRealm(results)
            }

            2 -> {
                val documentId = name as String?
                val workName = first as String?
                val holder = second as Ref.ObjectRef<Any?>
                val sourceRealm = third as Realm
                // Looks up the worker record by dID. If there is none, a new one turns null
                // arguments into empty strings and gets a fresh lowercase random UUID.
                var workerData = realm.where(DocumentDownloadWorkerData::class.java)
                    .equalTo("dID", entityId, Case.SENSITIVE)
                    .findFirst() as DocumentDownloadWorkerData?
                if (workerData == null) {
                    workerData = DocumentDownloadWorkerData(
                        entityId.orEmpty(),
                        documentId.orEmpty(),
                        workName.orEmpty(),
                        CommonUtils.getRandomUUIDInLowerCase()
                    )
                    // The holder gets the same unmanaged object that is inserted below.
                    holder.element = workerData
                } else {
                    workerData.uniqueWorkName = workName
                    workerData.documentId = documentId
                    // The field writes come before the copy, so the caller sees the new work name
                    // and document id.
                    holder.element = sourceRealm.copyFromRealm(workerData)
                }
                // Runs for both branches, inserting the new record or writing the updated one
                // back.
                realm.insertOrUpdate(workerData)
            }

            else -> PinRequest.addPhotoRequestTransaction(
                name as Ref.ObjectRef<Any?>,
                first as Realm,
                entityId,
                second as RealmList<String?>,
                third as Ref.ObjectRef<Any?>, realm
            )
        }
    }
}
