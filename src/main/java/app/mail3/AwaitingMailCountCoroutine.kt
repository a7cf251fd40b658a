/*
 * Streams the awaiting-mail count for the current search query and posts each emitted count to the
 * search view model as a Step event, suspending until the flow completes.
 */
package app.mail3

import kotlinx.coroutines.flow.FlowCollector

internal class AwaitingMailCountCoroutine(
    private val viewModel: MailListSearchViewModel
) {
    suspend fun run() {
        // The query is read once here, so later changes to searchState.query do not restart this
        // flow.
        viewModel.mailRepository.dataSource.dbDataSource
            .fetchAwaitingMailCountFlow(viewModel.searchState.query)
            .collect(AwaitingMailCountCollector(viewModel))
    }

    internal class AwaitingMailCountCollector(
        private val viewModel: MailListSearchViewModel
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            viewModel.postState(SolvaTroEvent.Step(value))
        }
    }
}
