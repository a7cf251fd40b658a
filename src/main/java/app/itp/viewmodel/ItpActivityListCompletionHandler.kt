/*
 * Called from the activity-list flow's onCompletion step; its body only reads the view model's log
 * tag.
 */
package app.itp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ItpActivityListCompletionHandler(
    private val viewModel: ItpDetailsViewModel
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        throwable: Throwable?
    ) {
        val tag = viewModel.logTag
    }
}
