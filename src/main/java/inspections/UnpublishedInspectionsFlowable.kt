/*
 * Watches the default Realm for checklists of the current project whose sync status is
 * non-transient error or awaiting sync, and feeds changes into a producer scope through a
 * ChangeListener. The query runs asynchronously, so the listener receives results as they load and
 * later change. The Realm and listener stay open until the producer closes, when awaitClose
 * removes listeners and closes the Realm.
 */
package inspections

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.utils.queue.SyncStatus
import drawings.repository.ChangeListener
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class UnpublishedInspectionsFlowable(
        private val scope: ProducerScope<Any?>,
        private val task: InspectionListTask
) {

    suspend fun emitUnpublished() {
        val realm = Realm.getDefaultInstance()
        var results: RealmResults<Checklist>? = null
        try {
            val currentProjectId = task.projectManager.currentProject?.projectId
            results = realm.where(Checklist::class.java).apply {
                equalTo("project.projectId", currentProjectId, Case.SENSITIVE)
                beginGroup()
                equalTo("syncStatus", SyncStatus.NON_TRANSIENT_ERROR.status)
                or()
                equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
                endGroup()
            }.findAllAsync()
            // With no current project the !! throws, the catch swallows it, and results stay
            // unwatched until close.
            results.addChangeListener(ChangeListener(task, scope, currentProjectId!!))
        } catch (e: Exception) {
            // A failed query leaves the flow open without results
            e.message
        }
        scope.awaitClose {
            results?.removeAllChangeListeners()
            realm.refreshAndClose()
        }
    }

}
