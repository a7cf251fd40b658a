package app.tasks2

import app.base.OneShot
import app.tasks.count.CancelledState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProjectIdCoroutine(
    private val viewModel: TaskCountViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // With no current project this is null, which skips the lookup below.
            val projectId = viewModel.projectStore.currentProject?.projectId

            val field = projectId?.let {
                viewModel.settings.fetchFieldMetadataFromDb(it)
            }

            // Only a non-empty area list replaces subtitle, using the first area's id.
            if (field?.areas.isNullOrEmpty().not()) {
                viewModel.taskCountState.label = field?.areas?.get(0)?.id
            }
            // Stored with its area: the tab's count fetch starts once it has a project and asks for that area's counts
            viewModel.taskCountState.code = projectId
            viewModel.postState(OneShot(CancelledState.INSTANCE))
        }
    }
}
