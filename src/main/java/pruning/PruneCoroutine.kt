package pruning

import com.oracle.aconex.utils.cleanUp.DataPruningManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Hands every stored entry of the prunable data to the handler for its storage type and
 * collects the references of the entries the handler accepted, which are then processed together.
 */
suspend fun DataPruningManager.prune() {
    val ids = mutableListOf<String>()
    fetchPrunableData().filterNotNull().forEach { data ->
        data.items?.iterator()?.forEach { entry ->
            val viewFinder = when(data.type) {
                // Only IMAGE entries have a handler; the shared ViewFinder is created and stored
                // on first use.
                DataPruningManager.StorageType.FILE -> PrunedImageHandler.instance ?: PrunedImageHandler().apply { PrunedImageHandler.instance = this }
                else -> null
            }
            // Only types with a handler can be pruned
            val isPruned = viewFinder != null && withContext(Dispatchers.IO) {
                viewFinder.deleteImageFile(entry)
            }
            // A reference is kept only for accepted entries with a refId whose data has an id.
            if (isPruned && data.id != null) {
                entry.id?.let {
                    ids.add(it)
                }
            }
        }
    }
    // The batch call is skipped when no entry was accepted.
    if (ids.isNotEmpty()) {
        val viewFinder = PrunedImageHandler.instance ?: PrunedImageHandler().apply { PrunedImageHandler.instance = this }
        withContext(Dispatchers.IO) {
            viewFinder.removeImageEntries(ids)
        }
    }
}

/**
 * The prune run as a coroutine block, for the cleanup worker to launch.
 */
class PruneCoroutine(
    private val manager: DataPruningManager,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        manager.prune()
    }
}
