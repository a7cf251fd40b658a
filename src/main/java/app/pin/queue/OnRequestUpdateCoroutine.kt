/*
 * Handles an updated request by passing it unchanged to executeRequest.
 */
package app.pin.queue

import com.oracle.aconex.data.utils.queue.PinRequest

internal suspend fun PinJob.onRequestUpdateCoroutine(request: PinRequest) {
    executeRequest(request)
}
