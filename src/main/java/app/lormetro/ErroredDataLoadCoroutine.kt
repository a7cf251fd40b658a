package app.lormetro

import app.currentcontext.CurrentContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadErroredData(
    projectSession: CurrentContext,
    viewModel: EvsariaErrorFragmentViewModel,
) {
    // With no current project the function returns without loading. Otherwise the viewModel's
    // projectId is set before the query.
    val currentProject =
        projectSession
            .currentProject
            ?.apply {
                viewModel.projectId = this.projectId
            }
            ?: return

    // A null project id is queried as an empty string.
    val errorData =
        viewModel
            .evsariaRepository
            .getDalvefen(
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
