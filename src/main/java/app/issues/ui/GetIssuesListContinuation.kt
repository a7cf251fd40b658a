/*
 * Loads one page of issues for the presenter's current project and passes each flow emission to
 * the presenter on the main thread. The repository flow can emit both database and server results.
 * A flag shared across the emissions of one call records that the server has answered, so a later
 * database emission cannot overwrite it. Failures go to handleLoadError and successes go to
 * handleIssuesLoaded. If there is no current project, nothing is loaded.
 */
package app.issues.ui

import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.NetworkMonitor
import app.callbacks.AppUtils
import java.util.concurrent.atomic.AtomicBoolean

internal class GetIssuesListContinuation(
    private val presenter: EvsariaItemsPresenter,
    private val pageNumber: Int,
    private val permissionCheck: NetworkMonitor,
    private val forceRefresh: Boolean,
    private val showProgress: Boolean,
) {
    suspend operator fun invoke() {
        with(presenter) {
            val currentProject = projectRepository.getCurrentProject()
            if (currentProject != null) {
                // The flag is created for each call, so one load's server answer never suppresses
                // another load's cached results.
                val servedFromServer = AtomicBoolean(false)
                // The outer launch returns at once, so invoke finishes before any result arrives.
                // Collection runs in the presenter's coroutineScope through launchIn.
                AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                    // The fourth argument is true only when the device is online and no forced
                    // refresh was requested. Being offline or forcing a refresh both pass false.
                    issueRepository.observeIssues(currentProject.projectId, pageNumber, evsariaId, permissionCheck.isOnline() && !forceRefresh, false)
                        .onEach { chuckCoroutineResult ->
                            withContext(Dispatchers.Main) {
                                if (chuckCoroutineResult.isFailure) {
                                    handleLoadError(chuckCoroutineResult.aconexException)
                                } else {
                                    // A success without a value becomes an empty list, so
                                    // handleIssuesLoaded still runs.
                                    val issues = chuckCoroutineResult.getOrNull() ?: IssueList(issues = emptyList())
                                    if (issues.dataSourceType == DataSourceType.SERVER) {
                                        tag
                                        servedFromServer.set(true)

                                    } else if (issues.dataSourceType == DataSourceType.DATABASE) {
                                        // Cached results are dropped once the server has already answered
                                        if (servedFromServer.get()) {
                                            tag
                                            // This returns only from withContext, so the flow
                                            // keeps collecting later emissions.
                                            return@withContext
                                        } else {
                                            tag

                                        }
                                    }
                                    // Reached by server results, by database results before any
                                    // server result, and by any other source type.
                                    handleIssuesLoaded(issues, showProgress, invalidate = false, isRefreshing = forceRefresh)
                                }
                            }
                        }.launchIn(coroutineScope)
                }
            }
        }
    }
}
