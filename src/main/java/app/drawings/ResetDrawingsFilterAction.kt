/*
 * Runs FilterResetTask.reset on the view model's appConfig on the IO dispatcher, suspending the
 * caller until it finishes.
 */
package app.drawings

import app.documents.metadata.FilterResetTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetDrawingsFilterAction(private val viewModel: DrawingsListViewModel) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { FilterResetTask(viewModel.appConfig).reset() }
    }
}
