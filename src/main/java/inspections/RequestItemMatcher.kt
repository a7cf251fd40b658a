/*
 * Accepts a photo request whose attachment id equals the given one and whose item id equals the
 * value held in the shared reference at call time.
 */
package inspections

import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
import kotlin.jvm.internal.Ref

class RequestItemMatcher(
    private val attachmentId: String,
    private val itemId: Ref.ObjectRef<String?>
) : (InspectionPhotoRequest) -> Boolean {
    override fun invoke(request: InspectionPhotoRequest): Boolean {
        return request.itemId == itemId.element && request.attachmentId == attachmentId
    }
}
