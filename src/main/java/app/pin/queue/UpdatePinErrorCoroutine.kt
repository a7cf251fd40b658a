/*
 * Suspending bridge that sends a failed pin request, its error and the affected pin to the job's
 * API error handler.
 */
package app.pin.queue

import com.oracle.aconex.data.pins.repository.dto.Pin
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.queue.PinRequest

/**
 * Forwards the error to onPinAPIError.
 */
internal suspend fun PinJob.updatePinErrorCoroutine(request: PinRequest, error: AconexException, pin: Pin) {
    onPinAPIError(request, error, pin)
}
