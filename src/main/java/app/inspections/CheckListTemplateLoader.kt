/*
 * Loads checklist templates for the project's root area. It reads the root area through the
 * presenter's field metadata task, then runs a template fetch-and-store task on the IO dispatcher
 * with the current network state. Any failure hides the presenter's floating action button.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import app.common.NetworkMonitor
import inspections.FetchChecklistTemplatesStoreTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckListTemplateLoader(
    private val presenter: InspectionListPresenter,
    private val networkState: NetworkMonitor
) {

    suspend fun load() {
        runCatching {
            val rootArea = presenter.fieldMetaDataTask.fetchRootAreaFromDbCR()
            val task = presenter.task
            val isOnline = networkState.isOnline()
            val areaId = rootArea?.areaId ?: ""
            // A missing root area yields an empty id, which skips the fetch.
            if (areaId.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    FetchChecklistTemplatesStoreTask(task, isOnline, areaId).execute()
                }
            }
        }.onFailure {
            presenter.value?.setFabVisibility(false)
        }
    }
}
