/*
 * Loads an attachment thumbnail from the document cache and crops it to a square. It then
 * registers the stored image for later cleanup under the ITP module and posts a preview to
 * uiState. Any exception from loading is caught and simply results in no preview.
 */
package app.itp.viewmodel

import app.callbacks.AppUtils
import app.documents2.ItpAttachmentPreview
import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import com.oracle.aconex.utils.cleanUp.DataPruningManager.ImageKind.THUMBNAIL_IMAGE
import com.oracle.aconex.utils.cleanUp.DataPruningManager.StorageType.FILE
import com.oracle.aconex.utils.cleanUp.DataPruningManager.PruningModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItpActivityDetailsViewModel.fetchThumbnail(request: AttachmentItemDto) {
    val result =
        runCatching {
            documentCache.loadThumbnailFor(request, permissionChecker.isOnline())
        }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

    val payload = result.getOrNull()
    // The pair's first element is the image to crop; a failed load leaves the bitmap null.
    val bitmap = if (result.isSuccess) payload?.first?.let(AppUtils::cropToSquare) else null

    // Register the stored thumbnail so it can be cleaned up later
    val imageId = payload?.second
    val activityId = request.activityId
    // Registration needs a bitmap, an image id and an activity id, because the entry is keyed by
    // the activity and image ids.
    if (bitmap != null && imageId != null && activityId != null) {
        DataPruningManager.getInstance().addOrUpdatePrunableImageData(
            PruningModule.ITP,
            THUMBNAIL_IMAGE,
            FILE,
            activityId,
            imageId,
        )
    }

    withContext(Dispatchers.Main) {
        // A preview is posted only for a cropped bitmap, tagged with the thumbnail link or "" when
        // the link is absent.
        if (bitmap != null) {
            uiState.postValue(
                ItpAttachmentPreview(
                    bitmap,
                    request.thumbnailLink.orEmpty(),
                ),
            )
        }
    }
}
