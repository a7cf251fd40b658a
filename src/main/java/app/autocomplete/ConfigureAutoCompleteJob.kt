/*
 * Collects the dialog's text flow for as long as run stays suspended and passes each emitted value
 * to the suggestion filter; values are dropped while no filter is set.
 */
package app.autocomplete

import kotlinx.coroutines.flow.FlowCollector

class ConfigureAutoCompleteJob(
    private val dialog: AutocompleteDialogFragment
) {

    suspend fun run() {
        val collector = FilterCollector(dialog)
        dialog.textFlow.collect(collector)
    }

    private class FilterCollector(
        private val dialog: AutocompleteDialogFragment
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            dialog.suggestionFilter?.filter(value)
        }
    }
}
