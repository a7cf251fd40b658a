/*
 * Predicate that is true for a queued photo request whose item id equals the given item's item id.
 */
package app.inspections

import app.dto.ItemDto
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

internal class PhotoRequestItemMatcher(
    private val itemRef: ItemDto
) : (InspectionPhotoRequest) -> Boolean {
    override fun invoke(request: InspectionPhotoRequest): Boolean =
        request.itemId == itemRef.itemId
}
