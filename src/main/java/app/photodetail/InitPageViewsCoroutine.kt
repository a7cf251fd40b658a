/*
 * Loads the preview bitmap for the fragment's current photo and routes the outcome through nested
 * coroutine classes. The load runs in the caller's context, and its outcome is wrapped in a
 * CoroutineResult. On success the code moves to the main thread, where a loaded bitmap is shown
 * and registered with the pruning manager. A missing bitmap switches to IO to read the
 * attachment's AV scan status, then back to main to show either a scan error or the no-image
 * placeholder. Every step indexes the same photos list with the fragment's photoIndex, so that
 * index must be valid for the list.
 */
package app.photodetail

import android.graphics.Bitmap
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import com.oracle.aconex.utils.cleanUp.DataPruningManager.ImageKind
import com.oracle.aconex.utils.cleanUp.DataPruningManager.PruningModule
import com.oracle.aconex.utils.cleanUp.DataPruningManager.StorageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException as HttpErrorException

class InitPageViewsCoroutine(
    private val fragment: ImageDetailFragment2,
    private val photos: List<PhotosItem>
) {
    /**
     * Runs on the main thread when called from the outer invoke, and chooses between showing the
     * bitmap and fetching the scan status.
     */
    class InitPageViewsLoadCoroutine(
        private val result: CoroutineResult<Pair<Bitmap?, String?>>,
        private val fragment: ImageDetailFragment2,
        private val photos: List<PhotosItem>
    ) {
        suspend operator fun invoke() {
            // A missing value is treated like a null bitmap, so it also takes the scan-status
            // path.
            val (bitmap, filePath) = result.getOrNull() ?: Pair(null, null)
            when (bitmap) {
                null -> withContext(Dispatchers.IO) {
                    InitPageViewsPhotoFetchCoroutine(fragment, photos).invoke()
                }
                else -> {
                    fragment.previewBitmap = bitmap
                    fragment.onBitmapLoaded(bitmap)
                    DataPruningManager.InstanceHolder.instance.addOrUpdatePrunableImageData(
                        PruningModule.ISSUES,
                        ImageKind.DETAIL_IMAGE,
                        StorageType.FILE,
                        fragment.issueId,
                        filePath ?: ""
                    )
                    // After a successful display, the stored AV scan status of the current
                    // attachment is deleted; without an attachment id nothing is deleted.
                    val activeAttachmentId = photos[fragment.photoIndex].attachmentId
                    activeAttachmentId?.let { fragment.previewTask.deleteAvScanStatus(it) }
                }
            }
        }

        class InitPageViewsPhotoFetchCoroutine(
            private val fragment: ImageDetailFragment2,
            private val photos: List<PhotosItem>
        ) {
            class InitPageViewsRefreshCoroutine(
                private val fragment: ImageDetailFragment2
            ) {
                suspend operator fun invoke() {
                    fragment.notifyAccessibilityChanged()
                    fragment.showNoImage()
                }
            }

            suspend operator fun invoke() {
                val id = photos[fragment.photoIndex].attachmentId
                // The status is null when the attachment has no id or when getAvScanStatus returns
                // null, and in either case the placeholder is shown.
                val statusCode = id?.let { fragment.previewTask.getAvScanStatus(it) }
                when (statusCode) {
                    null -> withContext(Dispatchers.Main) {
                        InitPageViewsRefreshCoroutine(fragment).invoke()
                    }
                    else -> {
                        // Without a photo name the method returns and no error is shown.
                        val name = photos[fragment.photoIndex].name ?: return
                        withContext(Dispatchers.Main) {
                            ShowAvScanErrorsCoroutine(statusCode, fragment, name, null).invokeSuspend(Unit)
                        }
                    }
                }
            }
        }
    }

    suspend operator fun invoke() {
        val task = photos
        // Exceptions, including those from the issue and dataSource assertions, are caught here
        // and carried in the CoroutineResult instead of propagating.
        val result = runCatching {
            val (bitmap, filePath) = fragment.previewTask.loadPhotoBitmap(
                fragment.issue!!,
                fragment.photoIndex,
                task.toMutableList(),
                fragment.dataSource!!.isConnected
            )
            Pair(bitmap, filePath)
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        when {
            result.isSuccess -> withContext(Dispatchers.Main) {
                InitPageViewsLoadCoroutine(result, fragment, task).invoke()
            }
            else -> when (val error = result.exception) {
                // 409 and 422 responses are handed back to the fragment
                is HttpErrorException -> when (error.code()) {
                    // Only HTTP 409 and 422 reach the fragment. Every other error shows the
                    // no-image placeholder.
                    409,
                    422 -> fragment.loadAttachment(
                        error.code(), task
                    )
                    else -> withContext(Dispatchers.Main) {
                        InitPageViewsLoadCoroutine.InitPageViewsPhotoFetchCoroutine.InitPageViewsRefreshCoroutine(fragment).invoke()
                    }
                }
                else -> withContext(Dispatchers.Main) {
                    InitPageViewsLoadCoroutine.InitPageViewsPhotoFetchCoroutine.InitPageViewsRefreshCoroutine(fragment).invoke()
                }
            }
        }
    }
}
