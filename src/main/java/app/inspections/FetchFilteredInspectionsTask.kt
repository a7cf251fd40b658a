/*
 * Queries inspections from the local database with pagination on and the presenter's offline
 * status filter, then chooses on the main thread what the list screen shows.
 */
package app.inspections

import app.callbacks.AppUtils
import app.dto.ChecklistDto
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchFilteredInspectionsTask(
    private val presenter: InspectionListPresenter
) {
    suspend fun run() {
        val list = presenter.task.fetchInspectionsFromDb(
            page = null,
            isDbPaginationEnabled = true,
            status = presenter.offlineStatus?.value
        )

        // The switch to the main dispatcher is needed because every outcome calls into the view.
        withContext(Dispatchers.Main) {
            ApplyInspectionsFilterTask(list, presenter).applyFilter()
        }
    }

    class ApplyInspectionsFilterTask(
        private val list: List<ChecklistDto>?,
        private val presenter: InspectionListPresenter
    ) {
        fun applyFilter() {
            // The checks run in order: results, then storage, then pages. For example, an empty
            // list with storage available, totalPages 3 and requestedPage 2 reaches loadMore,
            // while totalPages 1 shows the empty state.
            if (!list.isNullOrEmpty()) {
                presenter.value?.applyInspectionsResult(list, confirmedList = false)
            } else if (!presenter.networkMonitor.isStorageAvailable()) {
                presenter.value?.showNoInternetScreen()
            } else if (!(presenter.totalPages > 1 && presenter.requestedPage <= presenter.totalPages)) {
                presenter.value?.let { view ->
                    AppUtils.newCoroutineScope(Dispatchers.Main).launch(
                        block = EmptyInspectionStateCoroutine(view, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            } else {
                presenter.value?.loadMore()
            }
        }
    }
}
