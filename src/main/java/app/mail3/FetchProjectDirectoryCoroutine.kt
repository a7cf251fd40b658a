package app.mail3

import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto

/**
 * Fetches the project directory from the repository and invokes a callback with the result.
 *
 * @param viewModel The view model context to access the repository.
 * @param onResult Callback invoked with the fetched project directory data; not invoked if unavailable.
 */
suspend fun fetchProjectDirectoryFromApi(
    viewModel: DirectoryListViewModel,
    onResult: (ProjectDirectoryDto) -> Unit
) {
    // A null result from the repository skips the callback, so the caller gets no signal when data
    // is unavailable.
    viewModel.jwtToken.getProjectDirectoryAsync()?.let { directories ->
        onResult(directories)
    }
}
