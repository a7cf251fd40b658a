/*
 * Holds the attachment detail screen state as LiveData events and decides how failed downloads are
 * reported; downloads and database lookups run in the coroutine extensions, which report back
 * through postState.
 */
package app.issues.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.issues2.IssueRemoteSource
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IssueAttachmentDetailViewModel(
    application: Application,
    val tokenProvider: NetworkMonitor,
    val fileApi: IssueRemoteSource,
    val conflictHandler: PhotoPreviewLoader
) : BaseAndroidViewModel(application) {

    val state = MutableLiveData<AttachmentDetailEvent>().apply {
        value = AttachmentDetailEvent.Idle()
    }

    /**
     * Must be set before a download so handleDownloadError can prefetch its thumbnail, read its
     * name and key the scan status by its id.
     */
    var attachment: PhotosItem? = null
    var pendingId: String? = null

    /**
     * Treats the exception message as a status code string: 409 posts OpenPhoto and 422 posts
     * SharePhoto, each with the attachment name (empty if there is none) and a saved scan status,
     * and both return true so the caller stops; any other message returns false.
     */
    suspend fun handleDownloadError(error: Exception): Boolean {
        val code = error.message
        if (code == "409" || code == "422") {
            attachment?.let { conflictHandler.prefetchThumbnail(it) }
        }
        val localName = attachment?.name.orEmpty()

        return when (code) {
            "409" -> {
                postState(AttachmentDetailEvent.OpenPhoto(localName))
                attachment?.attachmentId
                    ?.let { conflictHandler.saveAvScanStatus(409, it) }
                true
            }

            "422" -> {
                postState(AttachmentDetailEvent.SharePhoto(localName))
                attachment?.attachmentId
                    ?.let { conflictHandler.saveAvScanStatus(422, it) }
                true
            }

            else -> false
        }
    }

    // Looks the attachment file up off the main thread; the lookup posts Downloaded or Failed.
    fun fetchAttachmentFromDb(attachmentId: String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = FetchAttachmentFromDbCoroutine(this, attachmentId, null) as suspend CoroutineScope.() -> Unit
        )
    }

    suspend fun downloadIssueAttachment(attachmentUrl: String?, storageLocation: String?, issuePhoto: PhotosItem?) =
        downloadIssueAttachmentCoroutine(attachmentUrl, storageLocation, issuePhoto)

    /**
     * postValue lets background threads publish; if several values are posted before the main
     * thread runs, observers get only the last one.
     */
    fun postState(value: AttachmentDetailEvent) {
        state.postValue(value)
    }
}
