/*
 * Shows a thumbnail for one issue in an ImageView. When the first or last photo has a local file
 * path, it picks one of them and decodes a 128 by 128 thumbnail on the caller's dispatcher. It
 * switches to Dispatchers.Main to display the result, and only if the view's tag still equals the
 * issue id. Otherwise it asks presenter.service for a preview bitmap on the main thread, and
 * clears the image when the issue is null. A callback registers each stored preview path with
 * DataPruningManager as an issues thumbnail file.
 */
package app.evsaria.ui

import android.widget.ImageView
import app.common.BitmapUtils
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import com.oracle.aconex.utils.cleanUp.DataPruningManager.ImageKind
import com.oracle.aconex.utils.cleanUp.DataPruningManager.PruningModule
import com.oracle.aconex.utils.cleanUp.DataPruningManager.StorageType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IssueThumbnailFetch(
    private val view: ImageView?,
    private val issue: Issue?,
    private val presenter: FragmentDependencies,
    private val forceReload: Boolean
) {

    suspend fun fetch() {
        // Only an empty photo list returns here. A null issue or null photos make the comparison
        // false, so they reach the else branch below.
        if (issue?.photos?.size == 0) return
        val imageItems = issue?.photos
        if (issue != null && !imageItems.isNullOrEmpty() && (imageItems[0].filePath != null || imageItems[imageItems.size - 1].filePath != null)) {
            // Pick the first or last photo as the thumbnail source, depending on local files and update dates
            var imageIndex = -1
            if (imageItems.size > 0) {
                val firstImage = imageItems[0]
                val lastImage = imageItems[imageItems.size - 1]
                // With one end missing a path, the other end is used only if its full is null.
                // Example: first has a path and null full, so the index is 0.
                imageIndex = if (firstImage.filePath == null || lastImage.filePath == null) {
                    if (firstImage.filePath != null && firstImage.full == null) {
                        0
                    } else if (lastImage.filePath != null && lastImage.full == null) {
                        imageItems.size - 1
                    } else {
                        -1
                    }
                } else {
                    val firstDate = firstImage.updatedAt
                    val lastDate = lastImage.updatedAt
                    // With both paths set, the later updatedAt wins and ties pick the last photo.
                    // Example: with 3 photos and first date <= last date, the index is 2.
                    if (firstDate == null || lastDate == null) {
                        -1
                    } else if (firstDate <= lastDate) {
                        imageItems.size - 1
                    } else {
                        0
                    }
                }
            }

            // At -1 nothing is drawn, and no fallback runs, so the view keeps its previous image.
            if (imageIndex != -1) {
                val imgPath = imageItems[imageIndex].filePath.toString()

                val bitmapFile = File(imgPath)
                val bm = BitmapUtils.extractThumbnailFromFile(bitmapFile, 128, 128)
                withContext(Dispatchers.Main) {
                    if (bm != null) {
                        view?.let {
                            // Skips the bitmap if the view's tag no longer equals this issue's id,
                            // for example after the view was rebound during decoding.
                            if (it.tag == issue.issueId) {
                                it.scaleType = ImageView.ScaleType.CENTER_CROP
                                it.setImageBitmap(bm)
                            }
                        }
                    }
                }
            }

        } else {
            withContext(Dispatchers.Main) {
                // A null view ends the block without any work.
                val imageView = view ?: return@withContext
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                if (issue == null) {
                    imageView.setImageBitmap(null)
                    return@withContext
                }
                val previewBitmapPair = presenter.service.fetchPreviewImageFor(
                    issue,
                    { path: String, issueId: String ->
                        val dpManager = DataPruningManager()
                        dpManager.addOrUpdatePrunableImageData(
                            PruningModule.ISSUES,
                            ImageKind.THUMBNAIL_IMAGE,
                            StorageType.FILE,
                            path,
                            issueId
                        )
                    },
                    forceReload
                )
                // Only the bitmap in the pair's first slot is used, and a null pair clears the
                // image.
                imageView.setImageBitmap(previewBitmapPair?.first)
            }
        }
    }
}
