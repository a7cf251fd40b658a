/*
 * Feeds each connectivity Boolean to a NetworkDiscoveryBlock; collectLatest cancels a handler
 * still running when a newer value arrives.
 */
package app.pin.queue

import kotlinx.coroutines.flow.collectLatest

internal suspend fun initQueueCoroutine(manager: UploadQueueManager) {
    manager.connectivityChecker.connectivityState.collectLatest(
        NetworkDiscoveryBlock(
            manager, null
        ) as suspend (Boolean) -> Unit
    )
}
