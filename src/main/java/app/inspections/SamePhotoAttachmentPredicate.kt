/*
 * Matches items sharing the given photo's attachment id; if that id is null, items without one
 * match.
 */
package app.inspections

import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay

internal class SamePhotoAttachmentPredicate(
    private val photo: PhotoItemToDisplay?,
) : (PhotoItemToDisplay) -> Boolean {
    override fun invoke(item: PhotoItemToDisplay): Boolean =
        item.photoAttachment?.attachmentId == photo?.photoAttachment?.attachmentId
}
