/*
 * Fetches the project directory on the IO dispatcher for a list view model. The result is thrown
 * away.
 */
package app.document.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchUserAndProjectDirectoryCoroutine(
    private val viewModel: DocumentsListViewModel,
) {

    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                FetchProjectDirectoryCoroutine(viewModel).invoke()
            }
        } catch (ex: Exception) {
            // Failures are only printed, so callers never see an exception from this step.
            ex.printStackTrace()
        }
    }
}
