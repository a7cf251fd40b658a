/*
 * Suspend entry point that passes a pin request directly to executeRequest.
 */
package app.pin.queue

import com.oracle.aconex.data.utils.queue.PinRequest

internal suspend fun PinJob.executeRequestCoroutine(request: PinRequest) {
    executeRequest(request)
}
