/*
 * Holds the queue of picked photo URIs and the collected PhotoMetadata results for a
 * PhotoProcessingCoroutine, which is handed this object. processBatch resets that state for a new
 * batch and launches a coroutine on the database scope. addProcessedPhoto appends each result, may
 * launch another coroutine, and hands the whole list to the finish callback once completedCount
 * reaches totalCount. The init block reads its dependencies from the application component, so the
 * application must be an AconexApplication.
 */
package app.issues.ui

import android.app.Application
import android.net.Uri
import app.base.AconexCoroutineScopes
import app.callbacks.ViewFinder
import app.di4.AppComponentBuilder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.utils.FileUtils
import kotlinx.coroutines.launch

class PhotoBatchProcessor(val application: Application) {
    lateinit var fileUtils: FileUtils
    lateinit var aconexCoroutineScope: AconexCoroutineScopes

    /**
     * Upper bound compared with batchCount when deciding whether to launch another processing
     * coroutine.
     */
    val maxPhotos: Long = 3L
    lateinit var launchPhotoMarkUpFromGalleryCallBack: (String) -> Unit
    lateinit var onPhotoProcessingFinishCallback: (ArrayList<PhotoMetadata>) -> Unit
    val pendingUris: ArrayList<Uri> = ArrayList()
    val processedPhotos: ArrayList<PhotoMetadata> = ArrayList()
    var completedCount: Int = 0
    // Index of the next pending URI to process
    var photoCount: Int = 0
    var totalCount: Int = 0
    var batchCount: Long = 0

    fun processBatch(
        uris: ArrayList<Uri>?,
        isNewBatch: Boolean,
        callback: (ArrayList<PhotoMetadata>) -> Unit,
        onLaunchMarkUp: (String) -> Unit
    ) {
        // A null list or a false flag keeps the queue, counters and callbacks from the previous
        // new batch.
        if (uris != null && isNewBatch) {
            pendingUris.clear()
            processedPhotos.clear()
            pendingUris.addAll(uris)
            totalCount = pendingUris.size
            completedCount = 0
            photoCount = 0
            batchCount = 0L
            onPhotoProcessingFinishCallback = callback
            this.launchPhotoMarkUpFromGalleryCallBack = onLaunchMarkUp
        }
        // Launched even for continuation calls, and the caller does not wait for it.
        aconexCoroutineScope.database.launch {
            PhotoProcessingCoroutine(this@PhotoBatchProcessor).process()
        }
    }

    fun addProcessedPhoto(photo: PhotoMetadata) {
        // With maxPhotos 3, a batchCount of 0 to 2 launches one more coroutine and 3 or more
        // launches none; batchCount is only reset here.
        if (maxPhotos - batchCount > 0L) {
            // Reuses the stored callbacks, so a new-batch call must come first or the lateinit
            // access throws.
            processBatch(null, false, onPhotoProcessingFinishCallback, launchPhotoMarkUpFromGalleryCallBack)
        }
        processedPhotos.add(photo)
        // For example, totalCount 2 and completedCount 2 fires the callback with every photo
        // collected so far.
        if (totalCount <= completedCount) {
            onPhotoProcessingFinishCallback(processedPhotos)
        }
    }

    init {
        val appComponent = AppComponentBuilder().apply {
            this.dependencies = (application as AconexApplication).applicationComponent
            this.module = ViewFinder()
        }.build().dependencies
        val coroutineScopes = appComponent.aconexCoroutineScopes
        ViewFinder.checkNotNull(coroutineScopes)
        this.aconexCoroutineScope = coroutineScopes
        val fileUtils = appComponent.fileUtils()
        ViewFinder.checkNotNull(fileUtils)
        this.fileUtils = fileUtils
    }
}
