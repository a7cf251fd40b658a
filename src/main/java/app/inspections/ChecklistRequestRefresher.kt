/*
 * Builds a detached list of queued create and edit checklist requests, filling in their photo
 * requests, and stores it in the shared result holder. The query selects both request types by
 * their stored ordinals. The results are copied out of the realm so they can be changed and kept
 * after the query. Requests with an empty photo list get the photo requests whose inspectionId
 * matches their checklistId. A last pass copies out any element still managed by the realm.
 */
package app.inspections

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import kotlin.jvm.internal.Ref

class ChecklistRequestRefresher (
    private val resultHolder: Ref.ObjectRef<List<ChecklistQueueRequest>>,
    private val realm: Realm
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // The queries use the realm given at construction, not the one passed to invoke.
        val realmLocal = this.realm
        val queueList = realmLocal
            .where(ChecklistQueueRequest::class.java)
            .beginGroup()
            .equalTo(
                "requestType",
                ChecklistQueueRequest.ChecklistQueueRequestType.CREATE_CHECKLIST.ordinal
            )
            .or()
            .equalTo(
                "requestType",
                ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST.ordinal
            )
            .endGroup()
            .findAll()
        resultHolder.element = queueList

        // copyFromRealm gives unmanaged objects, so the photo lists below can be set without a
        // write transaction.
        resultHolder.element = realmLocal.copyFromRealm(queueList)

        resultHolder.element?.forEach { request ->

            if (request.inspectionPhotoItemList?.isEmpty() == true) {

                // look up the photo requests queued for this inspection by its id
                val realmIpri = realmLocal.where(InspectionPhotoRequest::class.java)
                realmIpri.equalTo("inspectionId", request.checklistId, Case.SENSITIVE)
                val imageRequestQueueItems = realmIpri.findAll()
                // With no matching photo requests, the request keeps its empty list.
                if (imageRequestQueueItems.isNotEmpty()) {
                    val copiedPhotoItemList = realmLocal.copyFromRealm(imageRequestQueueItems)
                    request.inspectionPhotoItemList = RealmList()
                    request.inspectionPhotoItemList?.addAll(copiedPhotoItemList)
                }
            }
        }

        // Elements that are already unmanaged are kept as they are.
        resultHolder.element?.let { list ->
            resultHolder.element = list.map { if (RealmObject.isManaged(it)) realmLocal.copyFromRealm(it) else it }
        }
    }
}
