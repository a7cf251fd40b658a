/*
 * Loads one page of drawings and hands it to the view model's recent-drawings handler. When a sync
 * is pending, it first fetches the search schema on the IO dispatcher and puts the schema's field
 * identifiers into params under "returnFields", so the list request names those fields.
 */
package app.drawings

import app.common.NetworkMonitor
import app.drawings.coroutines.DocumentProjectFieldSearchSchemaCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects

internal suspend fun DrawingsListContinuation(
    pageSize: Int,
    offset: Int,
    viewModel: DrawingsListViewModel,
    context: NetworkMonitor,
    params: HashMap<String, Any>?,
    ready: Boolean,
    forceRefresh: Boolean
) {
    try {

        val TAG = viewModel.logTag
        val drawingRepository = viewModel.drawingRepository

        if (viewModel.hasPendingSync) {
            val schemaResponse = withContext(Dispatchers.IO) {
                DocumentProjectFieldSearchSchemaCoroutine(drawingRepository)(this)

            }

            // A null schema response or a null list leaves params unchanged, and mapNotNull drops
            // any null identifier.
            schemaResponse?.documentProjectFieldSchemaList?.let { schemaList ->

                var returnFieldList = schemaList.mapNotNull { it.identifier }


                // When params is null this put is skipped, so no field list reaches the request.
                params?.put("returnFields", returnFieldList)


            }

        }


        // Online state is read once here and passed along with the other arguments.
        val isOnline = context.isOnline()
        val response = drawingRepository.getDrawingListCr(
            viewModel.drawingsQuery,
            ready,
            pageSize,
            params,
            offset,
            forceRefresh,
            false,
            isOnline
        )
        // A null response skips fetchRecentDrawings, so the view model receives nothing from this
        // call.
        response?.let { data ->
            viewModel.fetchRecentDrawings(data)


        }

    } catch (e: Exception) {
        // Cancellation is passed on; other failures are swallowed, only the message and cause are read.
        if (e is CancellationException) throw e
        e.message
        Objects.toString(e.cause)
    }
}
