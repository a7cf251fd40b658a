/*
 * Loads the current project's field metadata and issues inside one runCatching block. It posts
 * DefaultFilterFetched to the list view model's uiState only when every step finished without
 * throwing; a failure posts nothing.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import app.projects.ProjectItem
import com.oracle.aconex.data.projects.model.Project
import viewmodel.ItpListUiState

class FetchMetaDataCoroutine(
    private val viewModel: ItpListViewModel
) {
    suspend operator fun invoke() {
        val result = runCatching {
            // A result that is not a Project throws ClassCastException here; runCatching catches
            // it, so no state is posted.
            val projectEntity = viewModel.projectRepository.fetchUser() as Project
            // A null projectId skips the database read and leaves metadata null, which takes the
            // feature-flag branch below.
            val metadata = projectEntity.projectId?.let {
                viewModel.rootAreaRepository.fetchFieldMetadataFromDb(
                    it
                )
            }
            viewModel.rootAreaRepository.getMarshaller()
            // The feature flag only applies when no field metadata is stored yet
            if (metadata == null) {
                viewModel.rootAreaRepository.loadIssue(ProjectItem(projectEntity), viewModel.featureFlags.isStorageAvailable())
            } else {
                viewModel.rootAreaRepository.loadIssue(ProjectItem(projectEntity), false)
            }
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        if (result.isSuccess) {
            viewModel.uiState.postValue(ItpListUiState.DefaultFilterFetched)
        }

    }
}
