/*
 * Collects the field metadata flow from the data source for the current online state, and for each
 * emitted value runs a FetchMetadataJob on the main dispatcher with the same paging arguments.
 */
package app.drawings

import app.common.NetworkMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal suspend fun FetchMetadataContinuation(
    pageSize: Int,
    offset: Int,
    viewModel: DrawingsListViewModel,
    context: NetworkMonitor,
    params: HashMap<String, Any>?,
    ready: Boolean,
    forceRefresh: Boolean
) {
    viewModel.dataSource.fetchFieldMetaDataCR(
        context.isOnline()
    ).collect {
        // Collect waits for this block, so each job finishes before the next value is handled.
        withContext(Dispatchers.Main) {
           FetchMetadataJob(
               it, viewModel, ready,
               pageSize, context, params, offset, forceRefresh, null
           ).invokeSuspend(Unit)
        }
    }


}
