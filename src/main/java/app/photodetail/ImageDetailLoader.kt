/*
 * Decodes a downsampled bitmap from filePath and stores it on the fragment. It records the file
 * with the pruning manager as an issue detail image under the fragment's issueId, then calls
 * onBitmapLoaded on the main thread. Decoding runs on the caller's dispatcher, and the pruning
 * record is made even when decoding returns null. On OutOfMemoryError, the fragment shows its
 * no-image state instead.
 */
package app.photodetail

import app.common.BitmapUtils
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ImageDetailLoader(
    private val filePath: String,
    private val fragment: ImageDetailFragment2
) {
    suspend fun load() {
        try {
            val bitmap = BitmapUtils.decodeSampledFile(File(filePath))
            fragment.previewBitmap = bitmap

            DataPruningManager.InstanceHolder.instance
                .addOrUpdatePrunableImageData(
                    module = DataPruningManager.PruningModule.ISSUES,
                    kind = DataPruningManager.ImageKind.DETAIL_IMAGE,
                    storageType = DataPruningManager.StorageType.FILE,
                    recordId = fragment.issueId,
                    filePath = filePath
                )

            withContext(Dispatchers.Main) {
                bitmap?.let { fragment.onBitmapLoaded(it) }
            }
        } catch (e: OutOfMemoryError) {
            withContext(Dispatchers.Main) {
                fragment.notifyAccessibilityChanged()
                fragment.showNoImage()
            }
            // release memory after the failed decode
            System.gc()
        }
    }
}
