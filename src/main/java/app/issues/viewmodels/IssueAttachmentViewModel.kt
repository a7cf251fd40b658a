package app.issues.viewmodels

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.core.builder.MediaPicker
import app.currentcontext.CurrentContext
import app.issues2.IssueDataSource
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The file attachments tab of an issue: the non-image attachments shown, the issue store of the
 * page's source, and whether an attachment may be deleted, published as a CheckListStatus.
 */
class IssueAttachmentViewModel(
    application: Application,
    val networkMonitor: NetworkMonitor,
    val currentContext: CurrentContext,
    val issueRemoteSource: IssueRemoteSource,
    val issueTaskGateway: IssueTaskGateway
) : BaseAndroidViewModel(application) {

    var currentUser: User? = null
    var mediaPicker: MediaPicker? = null

    // The IssueSource value of the page; inspection issues are kept by the inspection issue store.
    var sourceType: Int = IssueSource.SOURCE_ISSUE.value

    @JvmField
    var issueId: String? = null

    // The issue id the tab was opened with, read back as issueId.
    var pendingIssueId: String?
        get() = issueId
        set(value) {
            issueId = value
        }

    var photoFilter: ArrayList<PhotosItem>? = null

    @JvmField
    val checkListStatus = MutableLiveData<CheckListStatus>().apply { value = CheckListStatus.Idle.INSTANCE }

    // The tab observes the same status under this name.
    val photoCountLiveData: LiveData<CheckListStatus>
        get() = checkListStatus

    fun issueStore(): IssueDataSource =
        if (sourceType == IssueSource.SOURCE_INSPECTION.value) issueTaskGateway else issueRemoteSource

    /** Asks whether the issue's attachment may be deleted; the answer reaches the tab as a status. */
    suspend fun executeRequest(issueId: String, attachmentId: String) {
        isCheckListInProgress(this, issueId, attachmentId)
    }

    companion object {

        /** Picks files of any type from the device's documents. */
        @JvmStatic
        fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        /**
         * An attachment not on the server yet is only dropped from the issue (loaded status).
         * Offline, a synced attachment cannot be deleted; online it can when the issue may be
         * edited. The status carries the attachment's id, by which the tab finds its row.
         */
        @JvmStatic
        suspend fun isCheckListInProgress(viewModel: IssueAttachmentViewModel, issueId: String?, attachmentId: String?) {
            val issue = viewModel.issueStore().getCurrentIssue()
            val attachment = issue?.photos?.firstOrNull { it.attachmentId == attachmentId }
            withContext(Dispatchers.Main) {
                when {
                    attachment == null || attachment.syncStatus != SyncStatus.SYNCED.status ->
                        ClearCheckListStatusCoroutine(viewModel, attachmentId, null).invokeSuspend(Unit)
                    !viewModel.networkMonitor.isOnline() ->
                        ResetCheckListStatusCoroutine(viewModel, attachmentId, null).invokeSuspend(Unit)
                    issue.permissions?.contains(IssueEditPermission.METADATA) == true ->
                        IsCheckListInProgressTrueCoroutine(viewModel, attachmentId, null).invokeSuspend(Unit)
                    else ->
                        IsCheckListInProgressFalseCoroutine(viewModel, attachmentId, null).invokeSuspend(Unit)
                }
            }
        }
    }
}
