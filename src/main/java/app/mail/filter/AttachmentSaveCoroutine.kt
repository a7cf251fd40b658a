/*
 * Saves the view model's filter and sort state tagged "from_attachment", then reloads the filter
 * on the Main dispatcher.
 */
package app.mail.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AttachmentSaveCoroutine(
    private val viewModel: SoltaLioSortViewModel,
) {
    suspend fun invoke() {
        val state = viewModel.state
        val result = runCatching {
            val filterParams = state.filterParams
            filterParams?.setSource("from_attachment")
            viewModel.repository.saveSoltaLio(
                filterParams,
                state.sortParams,
                state.function?.name,
                "from_attachment",
                true,
            )
        }
        // An exception thrown by the save makes getOrNull return null, so the reload runs only
        // after a save that succeeds with a non-null result.
        if (result.getOrNull() != null) {
            withContext(Dispatchers.Main) { ReloadAfterSaveCoroutine(viewModel)() }
        }
    }
}
