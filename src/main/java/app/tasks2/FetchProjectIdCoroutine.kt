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
            viewModel.projectStore.currentProject.also {
                // With no current project this stores null, which skips the lookup below.
                viewModel.taskCountState.code = it?.projectId
            }

            val projectId = viewModel.taskCountState.code

            val field = projectId?.let {
                viewModel.settings.fetchFieldMetadataFromDb(it)
            }

            // Only a non-empty area list replaces subtitle, using the first area's id.
            if (field?.areas.isNullOrEmpty().not()) {
                viewModel.taskCountState.label = field?.areas?.get(0)?.id
            }
            viewModel.postState(OneShot(CancelledState.INSTANCE))
        }
    }
}
