/*
 * Fetches the template on the IO dispatcher, stores it in the shared form state, clears each
 * column value keyed by code, collects mandatory codes, then posts a one-shot columns event.
 */
package app.dailyreports3

import app.base.OneShot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the stored template off the main thread, resets the value of each of its columns and publishes the columns.
suspend fun TemplateFromDbCoroutine(viewModel: DRVisitorCreateViewModel) {
    withContext(Dispatchers.IO) {
        val state = viewModel.formState

        runCatching {
            // Only this call is inside runCatching, so an exception from getColumns below
            // propagates to the caller.
            viewModel.repository.getTemplate()
        }.onSuccess { template ->
            if (template != null) {
                state.template = template
                val columns = viewModel.repository.getColumns(template)
                // Columns without a code are skipped, and nothing is reset when state.values is
                // null.
                columns?.forEach { columnDto ->
                    columnDto.code?.let { code ->
                        state.values?.set(code, null)
                    }
                }
                columns?.let {
                    viewModel.collectMandatoryCodes(it)
                    // postValue is used because this block runs off the main thread.
                    viewModel.stateLiveData.postValue(
                        OneShot(DailyReportsEvent.ColumnsEvent(state.values, it))
                    )
                }
            } else {
                viewModel.javaClass
            }
        }.onFailure {
        }
    }
}
