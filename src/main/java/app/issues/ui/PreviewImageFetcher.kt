/*
 * Fetches an issue's preview bitmap through the image binder's attachment uploader and crops it
 * square. Each file the uploader reports is recorded as an issues thumbnail for later pruning.
 */
package app.issues.ui

import android.graphics.Bitmap
import app.callbacks.AppUtils
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.utils.cleanUp.DataPruningManager

/**
 * Fetches the preview image for an [Issue].
 */
class PreviewImageFetcher(
    private val helper: IssueImageBinder,
    private val issue: Issue,
    private val useCache: Boolean
) {
    /**
     * Returns null when there is no result or its first element is null.
     */
    suspend fun fetch(): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // The lambda runs whenever the uploader passes back a file path and name, and useCache
            // is forwarded unchanged.
            val result = helper.attachmentUploader.fetchPreviewImageFor(
                issue,
                { filePath, fileName ->
                    // register the image for later cleanup
                    DataPruningManager().addOrUpdatePrunableImageData(
                        DataPruningManager.PruningModule.ISSUES,
                        DataPruningManager.ImageKind.THUMBNAIL_IMAGE,
                        DataPruningManager.StorageType.FILE,
                        filePath,
                        fileName
                    )
                }, useCache
            )
            // result looks like a pair, and only its first element, the bitmap, is used.
            bitmap = result?.first
            // If cropping throws, bitmap still holds the uncropped image, and that image is
            // returned.
            bitmap = bitmap?.let { AppUtils.cropToSquare(it) }
        } catch (e: Exception) {
            // on failure, return whatever was fetched so far
        }
        return bitmap
    }
}
