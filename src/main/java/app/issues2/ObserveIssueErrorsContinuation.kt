/*
 * Streams the current project's issues that await sync or have a non-transient error to a producer
 * scope, using a Realm change listener on an async query. The Realm instance opened here stays
 * open until the scope closes. At that point awaitClose removes the listeners and closes the
 * instance.
 */
package app.issues2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ObserveIssueErrorsContinuation(
        private val issuesTask: IssuesTask,
        private val evsariaId: String?,
    ) {
    suspend operator fun invoke(scope2: ProducerScope<Any>) {
        var resultsAsync: RealmResults<Issue>? = null
        val currentProject = issuesTask.projectRepository.getCurrentProject()
        val realm = Realm.getDefaultInstance()
        try {
            val realmQuery = realm
                    .where(Issue::class.java)
            // A null or empty evsariaId matches issues from every evsaria in the current
            // project.
            if (!evsariaId.isNullOrEmpty()) {
                realmQuery.equalTo("evsariaId", evsariaId)
            }
            // With no current project, currentProject?.projectId passes null to this filter.
            realmQuery.equalTo("projectId", currentProject?.projectId)
            realmQuery.and()
            // The group keeps the OR inside the project and evsaria filters: awaiting sync or
            // non-transient error.
            realmQuery.beginGroup()
            realmQuery.equalTo(
                "syncStatus",
                SyncStatus.AWAITING_SYNC.status,
            )
            realmQuery.or()
            realmQuery.equalTo(
                "syncStatus",
                SyncStatus.NON_TRANSIENT_ERROR.status,
            )
            realmQuery.endGroup()
            // findAllAsync returns at once, and the results are delivered later to the listener,
            // which is given scope2.
            resultsAsync = realmQuery.findAllAsync()
            resultsAsync.addChangeListener(IssuesRealmCallback(scope2))
        } catch (e: Exception) {
            // A failure while building the query closes the channel. awaitClose then returns at
            // once and still releases the realm.
            scope2.close()
        }
        scope2.awaitClose {
            resultsAsync?.removeAllChangeListeners()
            if (!realm.isClosed) {
                refreshAndClose(realm)
            }
        }
    }
}
