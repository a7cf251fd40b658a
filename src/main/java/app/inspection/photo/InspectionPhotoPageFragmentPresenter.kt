/*
 * Loads the photo for one inspection checklist item into the attached fragment, from either a
 * local file path or a remote link. Local paths are decoded on an IO coroutine. Remote links go
 * through the preview loader, and when the device is offline a stored antivirus scan status first
 * decides whether a scanning or quarantine message is shown. Results come back on the main thread
 * to the fragment held in value, which may be gone by then, so each UI call is null-safe.
 * photoItemToDisplay must be assigned before fetchPhotoForChecklistItem runs.
 */
package app.inspection.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.common.NetworkMonitor
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.R
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.data.preview.model.AVScanStatus
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import inspections.PhotoDialogTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui4.hide
import retrofit2.HttpException

class InspectionPhotoPageFragmentPresenter(
    val attachmentFileStore: PhotoDialogTask,
    val attachmentRepository: PhotoPreviewLoader,
    val networkChecker: NetworkMonitor
) :
    app.base.BasePresenter<InspectionPhotoPageFragment>() {

    /**
     * Reading this before it is assigned throws, so callers set it before fetching.
     */
    lateinit var photoItemToDisplay: PhotoItemToDisplay

    /** The quarantine message's learn-more link opens the help page on corrupt or infected files. */
    fun handleLearnMoreClick() {
        // If no fragment is attached or its view is not yet created, the click is ignored.
        val fragment = value ?: return
        val view = fragment.view ?: return
        app.base.BaseFragment.onAvScanHelpClicked(null, fragment, view)
    }

    /**
     * Chooses the local or remote path from the shape of fileLink. Both paths end by refreshing
     * the image state on the main thread.
     */
    fun fetchPhotoForChecklistItem() {

        val isLocal = photoItemToDisplay.photoAttachment?.fileLink?.let {
            !it.startsWith("http")
        } ?: false
        val photoAttachment = photoItemToDisplay.photoAttachment
        if (isLocal) {
            photoAttachment?.fileLink?.let {
                AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                    val file = File(it)
                    val localBitmap = getBitmap(file)
                    withContext(Dispatchers.Main) {
                        value?.apply {
                            if (localBitmap != null) {
                                setImage(localBitmap)
                            }
                            // This refresh also runs when decoding failed, as long as an earlier
                            // image is shown.
                            if (currentImage != null) {
                                refreshImageState()
                            }
                        }
                    }
                }
            }
        } else {
            val url = photoAttachment?.fileLink
            val filename = photoItemToDisplay.photoAttachment?.getFileNameForInspectionPhotoAttachment()
            if (url != null && filename != null) {
                AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                    // Builds a monitor from the fragment's context. A missing fragment or context
                    // counts as offline. The injected networkChecker passed to the loader below is
                    // a separate check.
                    val isOnline =
                        value?.context?.let { NetworkMonitor(it).isConnected } == true

                    if (!isOnline) {
                        // A missing id is looked up as an empty string.
                        val attachmentId =
                            photoItemToDisplay.photoAttachment?.attachmentId ?: ""

                        // Only the in-progress and infected statuses keep going. After either
                        // message the load below is still attempted. A null or any other status
                        // ends the coroutine here.
                        val scanStatus = getAvScanStatusFromDb(attachmentId)

                        if (scanStatus == AVScanStatus.SCAN_IN_PROGRESS.status) {
                            // Update the UI to inform the user that the file is still in scanning mode
                            withContext(Dispatchers.Main) {
                                value?.updateQuestionText(
                                    R.string.scan_in_progress_title,
                                    photoItemToDisplay.photoAttachment?.filename,
                                    R.string.scan_in_progress_description
                                )
                            }
                        } else if (scanStatus == AVScanStatus.INFECTED.status) {
                            // Update the UI to inform the user that the file is in quarantined mode
                            withContext(Dispatchers.Main) {
                                value?.updateQuestionText(
                                    R.string.file_quarantined_title,
                                    photoItemToDisplay.photoAttachment?.filename,
                                    R.string.file_quarantined_description
                                )
                            }
                        } else {
                            // Offline without a known scan state: nothing is loaded
                            return@launch
                        }
                    }

                    val imageUrl = "$url?isDefaultThumbnailForVirusError=false"
                    // Any throwable from the loader is captured into CoroutineResult rather than
                    // thrown. The bitmap is the first element of the returned value.
                    val result = runCatching {
                        attachmentRepository.loadSampledBitmap(
                            imageUrl,
                            filename,
                            true,
                            networkChecker.isConnected
                        )
                    }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
                    withContext(Dispatchers.Main) {
                        val imageBitmap = result.getOrNull()?.first
                        // Success needs both the flag and a non-null bitmap. A successful call
                        // that yields no bitmap takes the failure branch.
                        if (result.isSuccess && imageBitmap != null) {
                            val attachmentId =
                                photoItemToDisplay.photoAttachment?.attachmentId ?: ""
                            // The stored scan status is cleared on its own scope and is not
                            // awaited, so the UI update below doesn't wait for it.
                            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                                attachmentRepository.deleteAvScanStatus(attachmentId)
                            }
                            value?.apply {
                                binding?.apply {
                                    imageBackground?.setBackgroundColor(
                                        ContextCompat.getColor(requireContext(), R.color.black)
                                    )
                                    loadingView?.hide()
                                    errorView?.visibility = View.GONE
                                    previewView?.visibility = View.VISIBLE
                                }
                            }
                            value?.setImage(imageBitmap)
                        } else {

                            // Only i_2 failures switch the text to the quarantined message. Any
                            // failure then evicts the cached thumbnail by filename.
                            if (result.exception is HttpException) {
                                handleAvScanErrors(
                                    result.exception as HttpException,
                                    photoItemToDisplay,
                                    photoItemToDisplay.photoAttachment?.filename
                                )
                            }
                            // This runs on the main thread for every failure, whether or not an
                            // HttpException was seen.
                            attachmentRepository.cache.deleteThumbnailFor(filename)
                        }


                        // Runs after both success and failure, but only when some image is already
                        // shown.
                        value?.apply {
                            if (currentImage != null) {
                                refreshImageState()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * decodeFile returns null when the file is missing or cannot be decoded, and the caller then
     * skips setImage.
     */
    private suspend fun getBitmap(file: File): Bitmap? = withContext(Dispatchers.IO) {
        BitmapFactory.decodeFile(file.absolutePath)
    }

    /**
     * Gives null when no status is stored for the id, which the caller treats as nothing to show.
     */
    private suspend fun getAvScanStatusFromDb(attachmentId: String): Int? =
        withContext(Dispatchers.IO) {
            attachmentRepository.getAvScanStatus(attachmentId)
        }

    /**
     * Logs the attachment id with the exception, then shows the quarantine title and description
     * for the file on the main thread.
     */
    private suspend fun handleAvScanErrors(
        exception: HttpException,
        photoItem: PhotoItemToDisplay,
        filename: String?
    ) {
        withContext(Dispatchers.Main) {
            Log.w(tag, "Photo ${photoItem.photoAttachment?.attachmentId} could not be loaded", exception)
            value?.updateQuestionText(
                R.string.file_quarantined_title,
                filename,
                R.string.file_quarantined_description
            )
        }
    }

    /**
     * Log tag used by handleAvScanErrors.
     */
    val tag = "InspectionPhotoPageFragmentPresenter"
}
