package app.itp.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched for a tapped template row: reads the current project id through [getProjectId] and
 * hands it to [callback] on the main thread.
 */
class ProcessTemplateAction(
    private val viewModel: ItpTemplateListViewModel,
    private val callback: (String) -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A callback taking a non-null id throws NullPointerException on a null id, which
        // getProjectId catches.
        @Suppress("UNCHECKED_CAST")
        getProjectId(viewModel, callback as (String?) -> Unit)
    }
}
