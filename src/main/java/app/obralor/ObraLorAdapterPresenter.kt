/*
 * Drives thumbnail state for photo rows in an ObraLorAdapter. loadThumbnail starts a
 * ThumbnailFetchJob, and handleAttachmentResult passes an HTTP failure code to
 * setAvErrorThumbnail, which marks the row as scan-in-progress or quarantined. That method
 * switches to the main thread to change views, looks them up in the adapter's viewHolders by the
 * photo's thumbnail, and records the scan status against the attachment id through
 * attachmentService. A separate check reads the adapter's photos to tell whether a photo's sync
 * failed for good. The adapter may be null, and then view work is skipped while the status is
 * still saved.
 */
package app.obralor

import android.view.View
import app.base.BasePresenter
import app.common.NetworkMonitor as NetworkChecker
import retrofit2.HttpException as HttpErrorException
import app.issues2.IssueRemoteSource
import app.preview3.PhotoPreviewLoader
import app.ui4.ViewUtils.hide as clearImage
import com.oracle.aconex.R
import com.oracle.aconex.data.preview.model.AVScanStatus
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ObraLorAdapterPresenter(
    val repository: IssueRemoteSource,
    val attachmentService: PhotoPreviewLoader,
    val dispatcher: NetworkChecker
) : BasePresenter<ObraLorAdapter>() {
    val pendingJobs = HashMap<String, Job>()

    /** The adapter this presenter draws into, when one is attached. */
    val adapter: ObraLorAdapter?
        get() = value

    /** Loads the photo's thumbnail into its row, or its scan state when the server withholds it. */
    suspend fun loadThumbnail(projectId: String, photo: PhotosItem) {
        // Passes this presenter, photo.thumbnail and the photo to ThumbnailFetchJob and calls its
        // run.
        ThumbnailFetchJob(this, photo.thumbnail, photo).run()
    }

    /**
     * Acts only on an HttpException whose code setAvErrorThumbnail recognises. Any other
     * exception, or none, falls into the empty else branch and nothing happens. For example, a 404
     * makes setAvErrorThumbnail return false, so nothing is saved.
     */
    suspend fun handleAttachmentResult(
        result: CoroutineResult<*>,
        photo: PhotosItem
    ) {
        when (val exception = result.exception) {
            is HttpErrorException -> {
                val code = exception.code()
                // The status is saved and the thumbnail prefetched here only after
                // setAvErrorThumbnail returns true. A null attachmentId skips the save but not the
                // prefetch.
                if (setAvErrorThumbnail(code, photo)) {
                    photo.attachmentId?.let {
                        attachmentService.saveAvScanStatus(code, it)
                    }
                    attachmentService.prefetchThumbnail(photo)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns true only for the 409 or scan-in-progress branch and the 422 or infected branch; any
     * other code changes nothing and returns false. The body runs on Dispatchers.Main because it
     * touches views, and success is a local var set inside that block and read after it returns.
     */
    suspend fun setAvErrorThumbnail(code: Int, photo: PhotosItem): Boolean {
        var success = false
        withContext(Dispatchers.Main) {
            when {
                // 409: the antivirus scan is still running
                code == 409 || code == AVScanStatus.SCAN_IN_PROGRESS.status -> {
                    // A null adapter skips the view changes, but the status save below still runs.
                    // Every view lookup uses safe calls, so a thumbnail with no holder in
                    // viewHolders leaves the row untouched.
                    adapter?.let { adapter ->
                        val thumbnail = photo.thumbnail
                        val name = photo.name
                        val views = adapter.viewHolders
                        views[thumbnail]?.scanInProgressIcon?.visibility = View.VISIBLE
                        val thumbnailViews = views[thumbnail]
                        thumbnailViews?.photoView?.let { clearImage(it) }
                        thumbnailViews?.photoView?.let { clearImage(it) }
                        thumbnailViews?.quarantinedView?.let { clearImage(it) }
                        thumbnailViews?.scanInProgressIcon?.contentDescription =
                            adapter.context.getString(R.string.scan_in_progress_title)
                        // name is captured when the listener is set, so a later click reports the
                        // name as it is at this moment.
                        thumbnailViews?.scanInProgressIcon?.setOnClickListener {
                            adapter.onScanInProgressClick(name)
                        }
                    }
                    // In this branch both the save and the prefetch need a non-null attachmentId.
                    photo.attachmentId?.let {
                        attachmentService.saveAvScanStatus(409, it)
                        attachmentService.prefetchThumbnail(photo)
                    }
                    success = true
                }
                // 422: the file was found to be infected
                code == 422 || code == AVScanStatus.INFECTED.status -> {
                    adapter?.let { adapter ->
                        val thumbnail = photo.thumbnail
                        val name = photo.name
                        // The row is reset before its holder is looked up and the quarantined view
                        // is shown.
                        adapter.resetThumbnail(thumbnail)
                        val thumbnailViews = adapter.viewHolders[thumbnail]
                        thumbnailViews?.quarantinedView?.visibility = View.VISIBLE
                        thumbnailViews?.quarantinedView?.contentDescription =
                            adapter.context.getString(R.string.file_quarantined_title)
                        thumbnailViews?.quarantinedView?.setOnClickListener {
                            adapter.onQuarantinedClick(name)
                        }
                    }
                    photo.attachmentId?.let {
                        attachmentService.saveAvScanStatus(422, it)
                    }
                    // Unlike the 409 branch, the prefetch here runs even when attachmentId is
                    // null.
                    attachmentService.prefetchThumbnail(photo)
                    success = true
                }
            }
        }
        return success
    }

    /**
     * Tells [callback] on the main thread whether the photo under [key] failed to sync for good,
     * which is when its delete goes ahead.
     */
    suspend fun checkErrorPhotoDeletionEligibility(callback: (String?, Boolean) -> Unit, projectId: String, key: String) {
        // Matches the key against either the thumbnail or the file path and takes the first photo
        // that fits.
        val photo = adapter?.photos?.firstOrNull { it.thumbnail == key || it.filePath == key }
        // A null adapter or no matching photo gives a null syncStatus, which cannot equal the
        // status value, so isError is false.
        val isError = photo?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
        withContext(Dispatchers.Main) { callback(key, isError) }
    }
}
