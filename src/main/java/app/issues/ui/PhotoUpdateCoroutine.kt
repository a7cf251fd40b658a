package app.issues.ui

import android.net.Uri
import androidx.core.net.toFile
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.utils.queue.SyncStatus

/**
 * Processes one gallery URI, either opening markup or recording it in the processor's processed
 * photos.
 */
class PhotoUpdateCoroutine(
    private val processor: PhotoBatchProcessor,
    private val uri: Uri,
    private val markUpAfterSync: Boolean,
) {


    /**
     * Processes one photo URI
     * processor.batchCount is reduced by 1 and processor.completedCount is increased by 1
     * every time the photo is processed or failed in processing
     */
    suspend fun run() {
        val result = FileUtils.buildPhotoMetadata(
            processor.fileUtils,
            processor.application,
            uri.toFile()
        )
        result?.let { photoMetadata ->
            processor.batchCount -= 1
            processor.completedCount++

            // markup is not opened for files which have a non-transient error
            if (markUpAfterSync && photoMetadata.status != SyncStatus.NON_TRANSIENT_ERROR) {
                // launch markup
                val absolutePath = uri.toFile().absolutePath
                // The markup path does not add the photo to the processed list here.
                processor.launchPhotoMarkUpFromGalleryCallBack
                    .invoke(
                        absolutePath,
                    )
            } else {
                // process the photos as usual
                processor.addProcessedPhoto(
                    PhotoMetadata(uri.toFile().absolutePath, photoMetadata.status)
                )

            }
        } ?: run {
            // A null processing result is recorded as NON_TRANSIENT_ERROR, and markup is never
            // opened for it.
            processor.batchCount -= 1
            processor.completedCount++
            processor.addProcessedPhoto(
                PhotoMetadata(
                    uri.toFile().absolutePath,
                    SyncStatus.NON_TRANSIENT_ERROR
                )
            )
        }
    }
}
