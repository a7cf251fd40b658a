/*
 * Loads the first page of errored records for the current project and passes it to
 * loadErroredDalvefen on the IO dispatcher. With no current project it returns before touching the
 * view model.
 */
package app.lormetro

import app.currentcontext.CurrentContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadErroredData(
    projectSession: CurrentContext,
    viewModel: EvsariaSyncViewModel,
) {
    // selectedId is set as soon as a project exists, even when that project's projectId is null.
    val currentProject =
        projectSession
            .currentProject
            ?.apply {
                viewModel.selectedId = this.projectId
            }
            ?: return

    // A null projectId is sent as an empty string, and only page 1 is requested.
    val errorData =
        viewModel
            .syncStatusRepository
            .fetchEvsariaPage(
                currentProject.projectId
                    ?: "",
                1,
            )

    withContext(
        Dispatchers.IO,
        block = {
            loadErroredDalvefen(
                errorData,
                viewModel
            )
        })
}
