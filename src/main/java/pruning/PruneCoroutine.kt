package pruning

import app.callbacks.ViewFinder
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands every stored entry of the prunable data to the handler for its storage type and
 * collects the references of the entries the handler accepted, which are then processed together.
 */
suspend fun DataPruningManager.prune() {
    val ids = mutableListOf<String>()
    fetchPrunableData().forEach { data ->
        data.dataIds?.iterator()?.forEach { entry ->
            val viewFinder = when(data.type) {
                // Only IMAGE entries have a handler; the shared ViewFinder is created and stored
                // on first use.
                DataPruningManager.StorageType.IMAGE -> ViewFinder.instance ?: ViewFinder().apply { ViewFinder.instance = this }
                else -> null
            }
            // Only types with a handler can be pruned
            val isPruned = viewFinder != null && withContext(Dispatchers.IO) {
                viewFinder.addOrUpdatePrunableImageData(entry)
            }
            // A reference is kept only for accepted entries with a refId whose data has an id.
            if (isPruned && data.id != null) {
                entry.refId?.let {
                    ids.add(it)
                }
            }
        }
    }
    // The batch call is skipped when no entry was accepted.
    if (ids.isNotEmpty()) {
        val viewFinder = ViewFinder.instance ?: ViewFinder().apply { ViewFinder.instance = this }
        withContext(Dispatchers.IO) {
            viewFinder.getPrunableDataList(ids)
        }
    }
}
