/*
 * Loads the current user and project into the view model's state, then collects the project's
 * attachment flow and republishes the whole state after each emission. The collect call suspends
 * for as long as the flow keeps emitting.
 */
package dailyreports.viewmodel

import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.flow.map

class RequestCoroutine(private val viewModel: DailyReportIntentViewModel) {

    suspend operator fun invoke() {
        val userPair = viewModel.repository.observeUserProject()
        viewModel.state.user = userPair?.first
        viewModel.state.project = userPair?.second
        // Without a project id the call returns here, so no role or reports are loaded.
        val projectId: String = viewModel.state.project?.projectId ?: return
        viewModel.state.permissionRole = viewModel.repository.getDailyReportTitle(projectId)
        viewModel.apply {
            repository.observeDrAttachments(projectId)
                .map { list -> viewModel.reportMapper.toListDtos(list) }
                .collect { reportList ->
                    val hasMore = networkMonitor.isStorageAvailable()
                    state.reports.clear()
                    state.reports.addAll(reportList)
                    // pageIndex counts reports in the non-transient error status and pageCount the
                    // rest; for example, 5 reports with 2 errors give pageIndex 2 and pageCount 3.
                    val pageIndex = reportList.filter { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }
                    state.pageIndex = pageIndex.size
                    state.pageCount = reportList.size - state.pageIndex
                    state.hasMore = hasMore
                    intentLiveData.setValue(
                        DailyReportsUiEvent2.ActionEvent(
                            DailyReportsActionResult.ActionSuccess(
                                state
                            )
                        )
                    )
                }
        }
    }
}
