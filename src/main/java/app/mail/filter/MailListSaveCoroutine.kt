package app.mail.filter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MailListSaveCoroutine(
    private val viewModel: SoltaLioSortViewModel,
) {
    suspend fun invoke() {
        val state = viewModel.state
        val result = runCatching {
            // sortOrder chooses the source tag; a value not listed here saves nothing.
            when (state.sortOrder) {
                "from_mail_list" -> {
                    state.filterParams?.setSource("from_mail_list")
                    viewModel.repository.saveSoltaLio(
                        state.filterParams,
                        state.sortParams,
                        state.function?.name,
                        "from_mail_list",
                        false,
                    )
                }
                // Every search-based source is saved as a mail list search.
                "from_mail_saved_search", "from_saved_search", "from_mail_list_search" -> {
                    // The params' own source is rewritten first so it matches the tag passed to
                    // saveSoltaLio.
                    state.filterParams?.setSource("from_mail_list_search")
                    viewModel.repository.saveSoltaLio(
                        state.filterParams,
                        state.sortParams,
                        state.function?.name,
                        "from_mail_list_search",
                        false,
                    )
                }
            }
        }
        // Save errors other than cancellation are swallowed by runCatching; only a non-null result
        // triggers the reload, switched to Main.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (result.getOrNull() != null) {
            withContext(Dispatchers.Main) { ReloadAfterListSaveCoroutine(viewModel)() }
        }
    }
}
