package fieldmetadata

import account.model.Area
import app.callbacks.AppUtils.Companion.newCoroutineScope
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Emits the areas of a project using [callbackFlow]:
 * If parallel is true we emit, as they arrive, 2 values:
 *  1) the areas from database in a local IO scope sent to the collector
 *  2) the areas from backend in an another local IO scope (may fail), also sent to the collector.
 * If parallel is false: only the areas from database will be emitted.
 */
fun FieldMetaDataRepository.getAreasDataForProjectCR(project: Project?, parallel: Boolean): Flow<CoroutineResult<List<Area>>> = callbackFlow {
    val uri = Link(urlProvider.getURL("field_metadata"), true)
    // A null project puts a null projectId into the template map.
    val fieldMetadataUrl = uri.templatedUrl(Collections.singletonMap("projectId", project?.projectId))

    if (parallel) {
        newCoroutineScope(Dispatchers.IO).launch {
            // async on IO coroutine in parallel with server call
            // using the runCatching to produce a CR object for each output result
            val dbCrResult = runCatching { getAreasFromDb(project) }
            // runCatching turns a thrown error into a result with isSuccess false, so a failure is
            // emitted instead of ending the flow. trySend drops the value if the channel is
            // already closed.
            trySend(CoroutineResult(dbCrResult.exceptionOrNull(), dbCrResult.getOrNull(), dbCrResult.isSuccess))
        }

        // don't await here, each result is sent to the collector as soon as it arrives
        newCoroutineScope(Dispatchers.IO).launch {
            val backendCrResult = runCatching { callFieldMetadataRequest(fieldMetadataUrl!!, project) }
            trySend(CoroutineResult(backendCrResult.exceptionOrNull(), backendCrResult.getOrNull(), backendCrResult.isSuccess))
        }
    }
    else {
        newCoroutineScope(Dispatchers.IO).launch {
            val crResult = runCatching { getAreasFromDb(project) }
            trySend(CoroutineResult(crResult.exceptionOrNull(), crResult.getOrNull(), crResult.isSuccess))
        }
    }

    // awaitClose keeps the flow open until the collector cancels. callbackFlow fails if the block
    // returns without it, so the flow never completes on its own after both results are sent.
    awaitClose { channel.close() }
}
