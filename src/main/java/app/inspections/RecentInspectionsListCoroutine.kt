/*
 * Loads recent inspections for a filter on the IO dispatcher, then on the main thread chooses
 * whether the presenter shows the list, the empty state or the offline state. Some branches then
 * start CheckListTemplateLoader in a new IO scope.
 */
package app.inspections

import app.dto.DataPage
import app.drawings.DrawingsListEvent.RefreshEvent
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import com.oracle.aconex.data.utils.DataSourceType
import inspections.RecentInspectionsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun recentInspectionsListCoroutine(presenter: InspectionListPresenter, filter: String) {
    val repository = presenter.task
    val page: DataPage = withContext(Dispatchers.IO) {
        RecentInspectionsLoader(repository, filter).load()
    }
    withContext<Unit>(Dispatchers.Main) a@ {
        val empty = page.items.isEmpty()
        val networkMonitor = presenter.networkMonitor
        val source = page.source
        // return@showEmpty goes to showEmptyState, return@shown skips it, and return@a leaves the
        // whole block, which also skips the steps after shown.
        run shown@{
            run showEmpty@{
                // Nothing loaded and nothing already on screen
                if (empty && (presenter.value?.inspectionListAdapter?.itemCount ?: 0) <= 0) {
                    when (source) {
                        // A DATABASE page leaves early with the offline state, and any other
                        // source leaves with nothing shown.
                        DataSourceType.SERVER -> return@showEmpty
                        DataSourceType.DATABASE -> {
                            networkMonitor.isOnline()
                            presenter.showOfflineState(false, true)
                            return@a
                        }
                        else -> return@a
                    }
                }
                if (networkMonitor.isOnline() && source == DataSourceType.SERVER) {
                    // Example: a page that is empty while the adapter already has 3 items passes
                    // the check above and reaches this branch.
                    if (page.items.isEmpty() && (presenter.value?.inspectionListAdapter?.itemCount ?: 0) <= 0) {
                        return@showEmpty
                    }
                } else {
                    // When online with a source other than SERVER, the list is shown and the
                    // method returns before the template load.
                    if (networkMonitor.isOnline()) {
                        presenter.hideEmptyState()
                        presenter.showInspections(page, false, true)
                        return@a
                    }
                    // Offline with an empty page, the empty state is shown even when the adapter
                    // still holds items.
                    if (page.items.isEmpty()) {
                        return@showEmpty
                    }
                }
                presenter.hideEmptyState()
                presenter.showInspections(page, false, true)
                return@shown
            }
            presenter.showEmptyState(false)
        }
        RefreshEvent()
        // This new scope is not tied to the caller, so cancelling the caller does not cancel this
        // launch.
        CoroutineScope(Dispatchers.IO).launch { CheckListTemplateLoader(presenter, networkMonitor) }
    }
}
