/*
 * Loads an ITP activity's attachments through the repository as a flow on the IO dispatcher and
 * posts either the loaded document or an error state naming the storage target to uiState. It
 * returns without posting anything when there is no current project or the itp id is null.
 */
package app.itp.viewmodel

import app.choices.StorageTarget
import app.documents2.ItpDocumentLoaded
import app.documents2.ItpState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun ItpActivityDetailsViewModel.getItpActivityAttachmentList(
    itpId: String?,
    activityId: String?,
    shouldClearList: Boolean,
) {

    val projectId = userSession.getCurrentProject()?.projectId ?: return
    val rootId = itpId ?: return
    // A server fetch happens only when online and the list is not being cleared, so a clear
    // request reads local data even when online.
    val shouldFetchScroll = permissionChecker.isOnline() && !shouldClearList

    itpRepository
        .fetchAttachments(
            projectId = projectId,
            itpId = rootId,
            activityId = activityId,
            fetchFromScroll = shouldFetchScroll,
        )
        .onStart { }
        // Upstream failures are reported as an error state
        .catch {
            // The reported target follows the fetch mode that was attempted.
            val storageTarget = if (shouldFetchScroll) StorageTarget.SERVER else StorageTarget.DATABASE
            uiState.postValue(ItpState.ItpLoadState.ItpErrorState(storageTarget))
        }
        .flowOn(Dispatchers.IO)
        .collect {
            val (coroutineResult, source) = it

            // A successful result with a null payload is reported as an error too.
            if (coroutineResult.isSuccess && coroutineResult.getOrNull() != null) {
                uiState.postValue(ItpDocumentLoaded(coroutineResult.getOrNull()!!))
            } else {
                // A source of 0 reports a DATABASE error and any other source reports SERVER.
                val storageTarget = if (source == 0) StorageTarget.DATABASE else StorageTarget.SERVER
                uiState.postValue(ItpState.ItpLoadState.ItpErrorState(storageTarget))
            }
        }
}
