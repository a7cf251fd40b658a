/*
 * Migrates queued checklist requests. A job executed on the default Realm instance is given a
 * shared reference, whose element holds the requests. Each request is queued again on the migrator
 * after a type remap, then the whole list is written back to Realm with copyToRealmOrUpdate.
 */
package app.inspections

import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import io.realm.Realm
import kotlin.jvm.internal.Ref

class ChecklistRequestMigrationCoroutine(private val migrator: ChecklistJobRequestMigrator) {

    suspend fun migrate() {
        val migrated = Ref.ObjectRef<MutableList<ChecklistQueueRequest>>().apply {
            val realm = Realm.getDefaultInstance()
            realm.execute(DownloadAttachmentJob(this, realm))
        }
        // A null element skips both the loop and the final write.
        migrated.element?.forEach { request ->
            val type = request.requestType
            val ordinal = ChecklistQueueRequest.ChecklistQueueRequestType.CREATE_CHECKLIST.ordinal
            // requestType holds an enum ordinal, so types are compared and replaced as ordinals.
            // CREATE_CHECKLIST becomes START_CHECKLIST_WM, EDIT_CHECKLIST becomes
            // EDIT_CHECKLIST_WM, and other types are kept.
            if (type != null && type == ordinal) {
                request.requestType = ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal
            } else {
                val type2 = request.requestType
                val ordinal2 = ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST.ordinal
                if (type2 != null && type2 == ordinal2) {
                    request.requestType = ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal
                }
            }
            request.requestType
            // Every request is queued, whether or not its type changed.
            migrator.requestQueue.addRequest(request)
        }
        Realm.getDefaultInstance().execute { realm2 ->
            migrated.element?.let { realm2.copyToRealmOrUpdate(it) }
        }
    }
}
