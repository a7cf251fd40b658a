/*
 * Opens the default Realm and runs an async query for this project's Evsaria whose syncStatus is
 * NON_TRANSIENT_ERROR or AWAITING_SYNC. An EvsariaResultsListener pushes detached copies into the
 * producer scope. run then suspends in awaitClose until the consumer closes, when the listener is
 * removed and Realm is closed.
 */
package dalvefen.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits the project's dalvefen that failed to sync or still await sync,
 * again on every change, until the flow is closed.
 */
class ErroredDalvefenCoroutine constructor(private val projectId: String) {

    suspend fun run(scope: ProducerScope<List<Evsaria>>) {
        val realm = Realm.getDefaultInstance()
        try {
            val result = Ref.ObjectRef<MutableList<Evsaria>>().apply {
                element = arrayListOf()
            }

            val query: RealmQuery<Evsaria> = realm.where(Evsaria::class.java)
                .apply {
                    equalTo("project.projectId", projectId, Case.SENSITIVE)
                    // The group makes the condition project AND (error OR awaiting); without it
                    // the or() would compete with the project test.
                    beginGroup()
                    equalTo("syncStatus", SyncStatus.NON_TRANSIENT_ERROR.status)
                    or()
                    equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
                    endGroup()
                }

            val listener = EvsariaResultsListener(result, realm, scope)
            // Results load off-thread, and the listener's first call delivers the initial list.
            val items: RealmResults<Evsaria> = query.findAllAsync().apply {
                addChangeListener(listener)
            }

            scope.awaitClose {
                if (!realm.isClosed) {
                    items.removeChangeListener(listener)

                    realm.refreshAndClose()
                }
                scope.channel.close()
            }

        } finally {
            // Realm may already be closed by awaitClose, so this only closes it when that block
            // did not run.
            if (!realm.isClosed) {
                realm.refreshAndClose()
            }
        }
    }
}
