package app.issues.ui

import com.oracle.aconex.utils.FileUtils
import kotlinx.coroutines.launch

class PhotoProcessingCoroutine(private val photoBatchProcessor: PhotoBatchProcessor) {
    /**
     * Handles one Uri per call and does nothing once photoCount reaches the list size.
     */
    fun process() {
        // Validate parameters are within expected bounds
        if (photoBatchProcessor.photoCount < 0 || photoBatchProcessor.pendingUris == null || photoBatchProcessor.photoCount >= photoBatchProcessor.pendingUris!!.size)
            return
        // Fetch photo Uri from list of refs

        val uri = photoBatchProcessor.pendingUris?.get(photoBatchProcessor.photoCount++)
        if (uri != null) {
            val photoFile = FileUtils.copyUriToFilesDirNamed(uri, photoBatchProcessor.application)
            // Process the photo once its copy is available
            if (photoFile != null) {
                val hasNextItem = photoBatchProcessor.totalCount == 1
                // batchCount counts only photos whose update was launched.
                ++photoBatchProcessor.batchCount
                photoBatchProcessor.aconexCoroutineScope.database.launch { PhotoUpdateCoroutine(photoBatchProcessor,photoFile, hasNextItem ).run() }
            }
        }
    }
}
