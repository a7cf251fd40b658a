/*
 * Called from the activity-list flow's catch step with the upstream error; its body only reads the
 * view model's log tag.
 */
package app.itp.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ItpActivityListErrorHandler(
    private val viewModel: ItpDetailsViewModel
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        error: Throwable
    ) {
        val tag = viewModel.logTag
    }
}
