/*
 * Collects upload-queue results and applies each one on the main thread to the repository's pins
 * and the pin list state. Pin results for other drawings are dropped. For the current drawing, the
 * pin is replaced, removed, shown or the list sent back, depending on its sync status, the active
 * filters and whether it is already listed. Issue results update the pin linked to the issue.
 */
package app.drawing

import app.common.StringCache
import app.di20.ViewModelScopes
import app.pin.queue.IssueUpload
import app.pin.queue.PinUpload
import app.pin.queue.ResponseSource
import app.pin.queue.UploadQueueManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun DrawingPdfViewModel.subscribeForUploadQueue(
    uploadQueue: UploadQueueManager,
    viewModel: DrawingPdfViewModel,
) {
    // collect suspends until the flow completes or the coroutine is cancelled, handling one result
    // at a time.
    uploadQueue.responseFlow.collect { uploadResponse ->
        withContext(Dispatchers.Main) {
            try {
                when (uploadResponse) {
                    is PinUpload -> {
                        val properties = uploadResponse.issueContext
                        // A null issue context yields a null entity id, so it passes only when the
                        // drawing's tracking id is also null.
                        if (properties?.entityId != viewModel.drawing.trackingId) {
                            return@withContext
                        }

                        val syncStatus = uploadResponse.syncStatus
                        // Any status other than the on-save source, including none, just replaces
                        // and shows the pin; only on-save results reach the filter and containsPin
                        // cases below.
                        if (syncStatus == null || syncStatus != ResponseSource.ON_SAVE.responseSource) {
                            val requestMetadata = uploadResponse.request
                            val properties = uploadResponse.issueContext ?: return@withContext
                            if (viewModel.matchesFilters(properties)) {
                                // The request's old pin id wins, so the entry stored under that id
                                // is replaced; without one, the pin replaces its own id.
                                var pinId = requestMetadata?.oldPinId ?: properties.pinId
                                viewModel.pinRepository.replacePin(properties, pinId)
                                viewModel.pinListState.value = DrawingPdfEvent.ShowDocumentAction(
                                    properties,
                                    requestMetadata?.oldPinId ?: properties.pinId,
                                )
                            }
                        } else {
                            val properties = uploadResponse.issueContext ?: return@withContext
                            var pinId = properties.pinId
                            val requestMetadata = uploadResponse.request

                            if (viewModel.matchesFilters(properties)) {
                                // For a listed pin the list goes back first, then the pin is
                                // replaced and shown again with no previous id.
                                if (viewModel.containsPin(properties)) {
                                    pinId = requestMetadata?.oldPinId ?: pinId
                                    viewModel.pinListState.value = DrawingPdfEvent.BackAction()
                                    pinId = requestMetadata?.oldPinId ?: pinId
                                    viewModel.pinRepository.replacePin(properties, pinId)
                                    // launch on Dispatchers.Main posts this show event to run
                                    // after the current handler returns, so it follows the back
                                    // event.
                                    ViewModelScopes.scopeOf(viewModel).launch(Dispatchers.Main) {
                                        viewModel.pinListState.value = DrawingPdfEvent.ShowDocumentAction(
                                            properties,
                                            null,
                                        )
                                    }
                                } else {
                                    // Although written before the replacement, this posted event
                                    // runs later, after the repository already holds the new pin.
                                    ViewModelScopes.scopeOf(viewModel).launch(Dispatchers.Main) {
                                        viewModel.pinListState.value = DrawingPdfEvent.ShowDocumentAction(
                                            properties,
                                            requestMetadata?.oldPinId ?: properties.pinId,
                                        )
                                    }
                                    pinId = requestMetadata?.oldPinId ?: pinId
                                    viewModel.pinRepository.replacePin(properties, pinId)
                                }
                            } else {
                                // A pin that fails the filters is removed from the cached list by
                                // its old or own id; a null id or no match leaves the cache
                                // unchanged.
                                if (viewModel.containsPin(properties)) {
                                    pinId = requestMetadata?.oldPinId ?: pinId
                                    val pinCache = viewModel.pinRepository.pinStore
                                    if (pinId != null) {
                                        val pins = pinCache.pins
                                        val index = pins.indexOfFirst { pinId == it.pinId }
                                        if (index != -1) {
                                            pins.removeAt(index)
                                        }
                                    }
                                }

                                // The list is sent back whether or not a pin was removed.
                                ViewModelScopes.scopeOf(viewModel).launch(Dispatchers.Main) {
                                    val transactionId = properties.pinId
                                    viewModel.pinListState.value = DrawingPdfEvent.BackAction()
                                }
                            }
                        }
                    }

                    is IssueUpload -> {
                        val issue = uploadResponse.issue
                        val issueId = uploadResponse.issueId
                        // If no pin matches the issue id, the lookup is retried with the first
                        // StringCache key whose value equals that id, or with null if none does.
                        val pin = viewModel.pinRepository.updatePinForIssue(issue, issueId)
                            ?: viewModel.pinRepository.updatePinForIssue(
                                issue,
                                StringCache.cache.entries
                                    .firstOrNull { it.value == issueId }
                                    ?.key,
                            )

                        // No event is posted when neither lookup finds a pin.
                        pin?.let {
                            ViewModelScopes.scopeOf(viewModel).launch(Dispatchers.Main) {
                                viewModel.pinListState.value = DrawingPdfEvent.ShowDocumentAction(
                                    pin,
                                    pin.pinId,
                                )
                            }
                        }
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // A failure while applying one upload result is ignored so later results still arrive.
            }
        }
    }
}
