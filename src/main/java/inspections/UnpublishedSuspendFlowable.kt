/*
 * Streams unpublished checklists, those awaiting sync or failed with a non-transient error, into a
 * producer of data pages. The project is the selected project of the user looked up by the current
 * token's user name. A ChecklistsChangeListener attached to the async query pushes updates until
 * the producer closes. awaitClose then detaches it and closes the Realm.
 */
package inspections

import app.dto.DataPage
import app.inspection2.InspectionRepository
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class UnpublishedSuspendFlowable(
        private val scope: ProducerScope<DataPage>,
        private val task: InspectionListTask
) {

    suspend fun emitUnpublished() {
        val realm = Realm.getDefaultInstance()
        try {
            val results = realm.where(Checklist::class.java).apply {
                val userName = Token.currentToken?.userName
                val user = InspectionRepository.getUserByName(userName)
                equalTo("project.projectId", user?.selectedProjectId, Case.SENSITIVE)
                beginGroup()
                equalTo("syncStatus", SyncStatus.NON_TRANSIENT_ERROR.status)
                or()
                equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
                endGroup()
            }.findAllAsync().apply {
                addChangeListener(ChecklistsChangeListener(task, scope) as RealmChangeListener<RealmResults<Checklist>>)
            }
            scope.awaitClose {
                results.removeAllChangeListeners()
                realm.refreshAndClose()
            }
        } finally {
            // Runs when the query throws or awaitClose ends, and closes the Realm only if the
            // close block has not already done so.
            if (!realm.isClosed) realm.refreshAndClose()
        }
    }

}
