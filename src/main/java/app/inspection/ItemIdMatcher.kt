/*
 * Predicate that is true when an InspectionPhotoRequest has the same itemId as the given item; the
 * equality check means two null ids also match.
 */
package app.inspection

import app.dto.ItemDto
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

class ItemIdMatcher(
    private val inspectionItem: ItemDto
) : (InspectionPhotoRequest) -> Boolean {
    override fun invoke(request: InspectionPhotoRequest): Boolean {
        return request.itemId == inspectionItem.itemId
    }
}
