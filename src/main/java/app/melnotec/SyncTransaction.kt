/*
 * Runs one of three Realm transactions chosen by an integer code: refreshing the stored user after
 * login, building a document search, or saving a checklist with its completion percentage. The
 * private fields are reused across codes, so their names fit only code 2. For the others, the
 * constructors route the result holder into realm, the error into checklistId, and the LoginType
 * or map into responder. Results reach the caller through the Ref.ObjectRef it passed in.
 */
package app.melnotec

import app.documents.repository.DocumentSearchQuery
import com.oracle.aconex.data.documents.model.DocumentResponse
import app.documents.repository.DocumentsRepository
import app.inspection2.InspectionRepository
import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class SyncTransaction private constructor(
    private val operation: Int,
    private val realm: Any,
    private val request: Any?,
    private val checklist: Any?,
    private val checklistId: String?,
    private val responder: Any
) : Realm.Transaction {

    /**
     * Code 0: the field named checklist carries the AuthResponse, and request carries the second
     * holder.
     */
    constructor(resultHolder: Ref.ObjectRef<Any?>, response: AuthResponse, checklistQueueRequest: Ref.ObjectRef<Any?>, requestType: LoginType, error: String?) : this(0, resultHolder, checklistQueueRequest, response, error, requestType)

    /**
     * Code 1: jsonData goes into request and the DocumentsRepository into checklist.
     */
    constructor(error: String?, jsonData: String, response: DocumentsRepository, map: Map<*, *>, resultHolder: Ref.ObjectRef<Any?>) : this(1, resultHolder, jsonData, response, error, map)

    constructor(realm1: Realm, checklistQueueRequest: ChecklistQueueRequest, checklist: Checklist, checklistId: String?, aacRequestResponder: InspectionRepository) : this(2, realm1, checklistQueueRequest, checklist, checklistId, aacRequestResponder)

    override fun execute(realm: Realm) {
        when (operation) {
            // Delegates wholly to User, passing the transaction's own realm last.
            0 -> User.runUpdateUserWithLatestData(
                this.realm as Ref.ObjectRef<Any?>,
                checklist as AuthResponse,
                request as Ref.ObjectRef<Any?>,
                responder as LoginType,
                checklistId,
                realm
            )
            // Every argument is cast back from the reordered fields; responder must be a Map with
            // String keys.
            1 -> DocumentSearchQuery.buildDocumentQuery(
                checklistId as String,
                request as String,
                checklist as DocumentsRepository,
                responder as Map<String, Any>,
                this.realm as Ref.ObjectRef<List<DocumentResponse>>,
                realm
            )
            else -> {
                val realmInstance = this.realm as Realm
                val checklistQueueRequest = request as ChecklistQueueRequest
                var checklist2 = checklist as Checklist
                val aacRequestResponder = responder as InspectionRepository
                // The lookup runs on the Realm passed to the constructor, not on the transaction's
                // realm, matching by the queued request's checklist id.
                val query = realmInstance.where(Checklist::class.java).equalTo("id", checklistQueueRequest.checklistId, Case.SENSITIVE)
                val localChecklist = query.findFirst()

                // When the checklist is already stored, it is written back and used as is, and its
                // percentage is not recomputed.
                if (localChecklist != null) {
                    val syncStatus = localChecklist.syncStatus
                    if (syncStatus != null && syncStatus == SyncStatus.SYNCED.status) {
                        // a SYNCED checklist in the local db keeps its data as the original checklist JSON
                        localChecklist.originalChecklistAsJson = GsonParser.getInstance().gson.toJson(localChecklist)
                    }
                    realmInstance.copyToRealmOrUpdate(localChecklist)
                    checklist2 = localChecklist
                } else {
                    // A non-null checklistId is taken as the percentage string itself, and the
                    // count is skipped.
                    var itemsPercent: String? = checklistId
                    if (itemsPercent == null) {
                        var totalCount = 0
                        var completedCount = 0
                        val groups = checklist2.groups
                        val items = checklist2.items
                        if (groups != null && groups.isNotEmpty()) {
                            for (group in groups) {
                                val groupItems = group.items
                                if (groupItems != null && groupItems.isNotEmpty()) {
                                    // Every item counts toward the total; group items and
                                    // top-level items are summed alike.
                                    totalCount += groupItems.size
                                    for (item in groupItems) {
                                        // an item counts as completed once it has a response value
                                        if (item.responseValue.isNullOrEmpty() && item.response?.value.isNullOrEmpty()) {
                                            continue
                                        }
                                        completedCount++
                                    }
                                }
                            }
                        }
                        if (items != null && items.isNotEmpty()) {
                            totalCount += items.size
                            for (item in items) {
                                if (item.responseValue.isNullOrEmpty() && item.response?.value.isNullOrEmpty()) {
                                    continue
                                }
                                completedCount++
                            }
                        }

                        // Integer division truncates: 3 answered out of 5 gives 60, and 2 out of 3
                        // gives 66; with no items the result is 0 rather than a division by zero.
                        itemsPercent = if (totalCount == 0) "0" else Integer.toString(completedCount * 100 / totalCount)
                    }
                    checklist2.checklistPercentageCompleted = itemsPercent
                    realmInstance.copyToRealmOrUpdate(checklist2)
                }
                // Runs in both branches, with either the stored checklist or the passed one.
                InspectionRepository.saveChecklistsToProject(checklist2)
            }
        }
    }
}
