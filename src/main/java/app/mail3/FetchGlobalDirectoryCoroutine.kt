/*
 * Fetches the project directory from the view model's repository for the given params and turns
 * the outcome into one posted UI state. A null result posts nothing. An empty or null directory
 * list posts Unchanged. Any failure except cancellation posts Reset or Cleared, depending on the
 * error key. Cancellation is rethrown so the coroutine still stops.
 */
package app.mail3

import com.oracle.aconex.data.mail.models.errors.GlobalDirectoryError
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.mail.dtos.GlobalDirectoryParams
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class FetchGlobalDirectoryCoroutine(private val viewModel: DirectoryViewModel, private val params: GlobalDirectoryParams) {
    suspend fun fetchGlobalDirectory() {
        runCatching {
            val result = viewModel.repository.getProjectDirectory(params)
            if (result != null) {
                val output = if (!result.directories.isNullOrEmpty()) {
                    // Runs before Items is built, so Items reads directoryState.attachments only
                    // after sectioning.
                    DirectoryViewModel.buildSectionedDirectories(viewModel, result)
                    SolvaTroUiState.Items(viewModel.directoryState.attachments)
                } else {
                    SolvaTroUiState.Unchanged.INSTANCE
                }
                viewModel.postResponseSource(output)
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // The error body of an HTTP failure carries the error key
            val failureMessage = runCatching {
                (GsonParser.getInstance().gson.fromJson(
                    (throwable as? HttpException)?.response()?.errorBody()?.string(),
                    GlobalDirectoryError::class.java
                ) as GlobalDirectoryError?)?.errorKey
            }.getOrNull()
            // A non-HTTP failure, an empty or unparsable error body, or a missing key leaves
            // failureMessage null, so those cases post Cleared.
            if (failureMessage == "GLOBAL_DIRECTORY_DISABLED")
                viewModel.postResponseSource(SolvaTroUiState.Reset.INSTANCE)
            else
                viewModel.postResponseSource(SolvaTroUiState.Cleared.INSTANCE)
        }
    }
}
