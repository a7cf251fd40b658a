/*
 * Marks the given pin id on the request as having a synced API status.
 */
package app.pin.queue

import com.oracle.aconex.data.utils.queue.PinRequest
import com.oracle.aconex.data.utils.queue.SyncStatus

internal suspend fun PinJob.updatePinApiStatusCoroutine(request: PinRequest, pinId: String) {
    request.updatePinAPIRequestStatus(pinId, SyncStatus.SYNCED.status)
}
