/*
 * Adds a local file to an issue's attachments by building a photo item that awaits sync from the
 * file path. On the main thread it then inserts the item into the fragment's adapter, updates the
 * tab count and records the path in the issue store. It also adds the photo entities that the view
 * model builds from the file's metadata. The fragment, its view model and its issue store hold the
 * shared state, and every change to them happens inside the main-thread block. A null path does
 * nothing.
 */
package app.issues.ui

import android.util.Log
import android.webkit.MimeTypeMap
import app.callbacks.CommonUtils
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity
import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.AppUtils
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAttachmentCoroutine(
    private val fragment: IssueFileAttachmentFragment,
    private val filePath: String?,
    private val name: String,
    private val type: String
) {
    suspend fun run() {
        val path = filePath ?: return
        val viewModel = fragment.viewModel
        val file = File(path)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            file.extension
        )
        // An extension with no known mime type, such as a file with no extension, gives an empty
        // mime type rather than null.
        val fileMimeType = mimeType ?: ""
        // Without a current issue or status, the new item is labelled "Open".
        val issueStatus = viewModel.issueStore().getCurrentIssue()?.status?.status ?: "Open"
        // The path fills several fields, the id is a fresh random UUID, both dates are now, and
        // the size is the file length in bytes, which is 0 if the file does not exist.
        val issue = PhotosItem(
            path, path, issueStatus, Date(), viewModel.getUserDto(),
            path, AppUtils.DeviceInfo.randomUuid(), Date(), SyncStatus.AWAITING_SYNC.status, IssuePhotoSource.ISSUE_DETAIL, name, file.length(),
            type, fileMimeType, viewModel.getUserDto()
        )
        withContext(Dispatchers.Main) {
            fragment.attachmentAdapter?.let { adapter ->
                adapter.photos.add(issue)
                // After the add the new item is last, so its index is size minus one; for example,
                // 3 items give position 2.
                val pos = adapter.photos.size - 1
                if (pos > -1) {
                    adapter.notifyItemInserted(pos)
                }
            }
            (fragment.activity as IssuesAttachmentTabActivity).updateFileTabTitle(fragment.attachmentAdapter?.itemCount ?: 0)
            val fileDetailsList = mutableListOf<PhotoMetadata>()
            fileDetailsList.add(
                PhotoMetadata(
                    issue.filePath ?: "",
                    SyncStatus.AWAITING_SYNC,
                    issue.name,
                    issue.type,
                    issue.comment,
                    issue.size
                )
            )
            // When the store has no id list, or an empty one, markSynced is called with an empty
            // list before the path is added.
            if (fragment.issueStore.getIssueIds().isNullOrEmpty()) {
                fragment.issueStore.markSynced(arrayListOf())
            }
            issue.filePath?.let { path ->
                val canonicalPath = File(path).absolutePath
                fragment.issueStore.getIssueIds()?.addAll(
                    CommonUtils.toPathList(
                        arrayOf(
                            canonicalPath
                        )
                    )
                )
            }
            try {
                if (fileDetailsList.isNotEmpty()) {
                    // The view model receives a copy, so clearing fileDetailsList afterwards does
                    // not empty the list it was given.
                    val metadataCopy = ArrayList(fileDetailsList)
                    val currentUser = fragment.viewModel.currentContext.getCurrentUser()
                    // No photo entities are added when there is no current user.
                    if (currentUser != null) {
                        var issueEntity =
                            fragment.issueStore.findIssue(fragment.issueId)
                        // Lookup by the fragment's issue id comes first and the current issue is
                        // the fallback; if both are null, the status passed on is null.
                        if (issueEntity == null) {
                            issueEntity = fragment.issueStore.getCurrentIssue()
                        }
                        val params = fragment.viewModel.buildPhotoEntities(
                            currentUser,
                            issueEntity?.status?.status,
                            metadataCopy
                        )
                        // The built entities become photo items carrying the issue's status, and
                        // each one is handed to the fragment in turn.
                        val tempParams = fragment.viewModel.toPhotosItems(params, issueEntity?.status)
                        for (entity in tempParams) {
                            fragment.addPhoto(entity)
                        }
                    }
                }
            } catch (e: AconexException) {
                // A failure while building entities is only logged, and the list is still cleared
                // and the empty view refreshed below.
                Log.e("UpdateAttachmentCoroutine", "Could not add photo entities for attachment", e)
            }
            fileDetailsList.clear()
            // This runs last, so the empty view reflects the inserted item and any added photos.
            fragment.updateEmptyView()
        }
    }
}
