/*
 * Loads one photo's thumbnail through the presenter's attachment service and shows it in the
 * adapter view holder found by the item's thumbnail key. run wraps the load in a CoroutineResult,
 * and a failed load goes to presenter.handleAttachmentResult. A returned bitmap is registered with
 * DataPruningManager and shown cropped to a square. A missing bitmap falls back to an AV scan
 * status lookup, which ends in either the presenter's AV error thumbnail or a no-image
 * placeholder. View updates run on Dispatchers.Main and the scan lookup runs on Dispatchers.IO.
 */
package app.obralor

import android.graphics.Bitmap
import app.callbacks.AppUtils
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import com.oracle.aconex.utils.cleanUp.DataPruningManager.ImageKind
import com.oracle.aconex.utils.cleanUp.DataPruningManager.PruningModule
import com.oracle.aconex.utils.cleanUp.DataPruningManager.StorageType
import com.oracle.aconex.data.appconfig.model.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailFetchJob(
    private val presenter: ObraLorAdapterPresenter,
    private val photoKey: String?,
    private val photosItem: PhotosItem,
) {
    suspend fun run() {
        val outcome = kotlin.runCatching {
            presenter.attachmentService.loadThumbnailOrDefault(
                photosItem,
                presenter.dispatcher.isOnline(),
            )
        }
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
        if (result.isSuccess) {
            result.getOrNull()?.let { pair ->
                val bitmap = pair.first
                if (bitmap != null) {
                    if (presenter.adapter != null) {
                        // Pruning data is recorded only when an adapter is attached and photoKey
                        // is non-null. A null second element of the pair is stored as an empty
                        // string.
                        photoKey?.let { key ->
                            DataPruningManager.InstanceHolder.instance.addOrUpdatePrunableImageData(
                                PruningModule.ISSUES,
                                ImageKind.THUMBNAIL_IMAGE,
                                StorageType.FILE,
                                key,
                                pair.second ?: "",
                            )
                        }
                    }
                    applyThumbnail(AppUtils.cropToSquare(bitmap))
                } else {
                    applyThumbnail(null)
                }
            } ?: applyThumbnail(null)
        } else {
            // Only a thrown load reaches this branch; a null pair or null bitmap is treated as a
            // missing image instead.
            presenter.handleAttachmentResult(result, photosItem)
        }
    }

    private suspend fun applyThumbnail(bitmap: Bitmap?) {
        withContext(Dispatchers.Main) {
            when (bitmap) {
                // A null bitmap leaves the main thread again to query the AV scan status on IO.
                null -> withContext(Dispatchers.IO) { lookupThumbnail() }
                else -> {
                    // With no adapter attached, the loaded bitmap is dropped and nothing is drawn.
                    val adapter = presenter.adapter ?: return@withContext
                    val thumbnail = photosItem.thumbnail
                    adapter.viewHolders[thumbnail]?.photoView?.setImageBitmap(bitmap)
                    // The image tag is cleared to an empty string after both the real thumbnail
                    // and the placeholder are set, and the progress indicator is hidden alongside.
                    adapter.viewHolders[thumbnail]?.photoView?.apply { tag = "" }
                    adapter.hideThumbnailProgress(thumbnail)
                    adapter.viewHolders[thumbnail]?.overlayIcon?.apply { show() }
                }
            }
        }
    }

    private suspend fun lookupThumbnail() {
        val avStatus = photosItem.attachmentId?.let {
            presenter.attachmentService.getAvScanStatus(it)
        }
        // A null attachmentId also yields a null status and therefore the placeholder.
        when (avStatus) {
            null -> applyPlaceholder()
            else -> presenter.setAvErrorThumbnail(avStatus, photosItem)
        }
    }

    private suspend fun applyPlaceholder() {
        withContext(Dispatchers.Main) {
            val adapter = presenter.adapter ?: return@withContext
            val thumbnail = photosItem.thumbnail
            adapter.viewHolders[thumbnail]?.photoView?.setImageResource(R.drawable.ic_no_image_with_bg)
            adapter.viewHolders[thumbnail]?.photoView?.apply { tag = "" }
            adapter.hideThumbnailProgress(thumbnail)
        }
    }
}
