package app.inspections

import app.dto.PhotoRequestItemRef
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

internal class PhotoRequestItemMatcher(
    private val itemRef: PhotoRequestItemRef
) : (InspectionPhotoRequest) -> Boolean {
    /**
     * Matches on itemId alone, so every request for one item matches.
     */
    override fun invoke(request: InspectionPhotoRequest): Boolean =
        request.itemId == itemRef.itemId
}
