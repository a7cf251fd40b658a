/*
 * Saves the updated pin as the original first, then uploads the request's user comments.
 */
package app.pin.queue

import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.utils.queue.PinRequest

internal suspend fun PinJob.updatePinJobCoroutine(request: PinRequest, pin: Pin) {
    saveUpdatedPinAsOriginal()
    uploadUserComments(request, pin)
}
