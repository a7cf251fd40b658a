/*
 * Loads the current and original pin for an added request. If no requests are pending, or only one
 * is pending with no changes, it goes to the no-update success path. Otherwise it builds an
 * on-save upload response, stamps the computed sync status on the pin and its record, attaches the
 * converted pin and notifies the callback.
 */
package app.pin.queue

import com.oracle.aconex.data.utils.queue.PinRequest

internal suspend fun PinJob.onAddRequestCoroutine(request: PinRequest) {
    request.pinId.also { pinId ->
        currentPin = findPinById(pinId)
        originalPin = loadOriginalPin()
    }
    val pendingRequestCount = getRequestCount()
    when {
        // For example, a count of 1 with pending changes, or a count of 2, takes the else branch.
        pendingRequestCount == 0 || (pendingRequestCount == 1 && hasPendingChanges().not()) -> {
            currentPin.also {
                sendSuccessResponseIfNoUpdates(it)
            }
        }
        else -> {
            val response =
                PinUpload(request.pinRequestStatus, ResponseSource.ON_SAVE).apply {
                    this.request = request
                }.also {
                    requestCount = getRequestCount()
                }

            currentPin?.syncStatus = computePinStatus().first.status
            // Keeps the record's sync status equal to the pin's.
            currentPin?.record?.syncStatus = currentPin?.syncStatus

            currentPin?.also {
                response.issueContext = pinConverter.toModel(it)
            }
            callback.onRequestAdded(response)
        }
    }
}
