/*
 * Holds attachment screen state and turns loaded data and user navigation into effects posted to a
 * LiveData for the UI. The loaders run repository suspend calls on the IO dispatcher and swallow
 * their failures. Loading totals stores them, maps the user's stored dialog status onto two
 * storage-warning flags, and posts attachment counts. The storage check compares a file size plus
 * headroom with free space and picks an effect by free percentage. It also writes the flags back
 * to the user as a status code. Navigation actions either switch the attachment category shown or
 * launch work in the view model's scope.
 */
package app.mail3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.common.StorageMonitor
import app.di20.ViewModelScopes
import app.mail.GetAttachmentDetailsSuspend
import app.mail.GetMailDetailsSuspend
import app.mail.GetMailMetaDataSuspend
import app.mail.MailAttachmentTask
import app.mail.form.MailAttachmentState
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.domain.mail.dtos.MailAttachmentParams
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailTotalAttachmentsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mail.ui.state.AttachmentEffect
import mail.ui.state.AttachmentNavigation

class MailAttachmentViewModel(
    application: Application,
    val repository: MailAttachmentTask,
    val flags: StorageMonitor,
) : BaseAndroidViewModel(application) {

    val state = MailAttachmentState()
    val uiEvents = MutableLiveData<AttachmentEffect>()

    suspend fun loadTotalAttachments(params: MailAttachmentParams) {
        val result = runCatching {
            withContext(Dispatchers.IO, GetAttachmentDetailsSuspend(params, repository, null) as suspend CoroutineScope.() -> MailTotalAttachmentsDto?)
        }
        // A failed fetch leaves totals and flags as they were. A successful null result still
        // clears totals and leads to posting zero counts.
        if (result.isFailure) return
        val totals = result.getOrNull()

        state.totals = totals
        // Decodes the stored status as follows: 2 sets both flags and 1 sets only the ninety flag.
        // Anything else, including a missing user, clears both flags. This mirrors the encoding in
        // checkStorageForDownload.
        val dialogStatus = repository.loggedInUserAndProject?.first?.dialogStatus
        val s = state
        when {
            dialogStatus == 2 -> {
                flags.shouldShowEightyPercentWarning = true
                flags.shouldShowNinetyPercentWarning = true
            }
            dialogStatus == 1 -> {
                flags.shouldShowEightyPercentWarning = false
                flags.shouldShowNinetyPercentWarning = true
            }
            else -> {
                flags.shouldShowEightyPercentWarning = false
                flags.shouldShowNinetyPercentWarning = false
            }
        }

        // The overall count adds file and mail attachments but leaves out registered documents.
        // For example, 3 file and 2 mail attachments give 5, and the registered count is reported
        // separately.
        postEvent(
            AttachmentEffect.UploadProgress(
                s.registeredType,
                (s.totals?.totalFileAttachments?.size ?: 0) + (s.totals?.mailAttachments?.size ?: 0),
                s.totals?.mailAttachments?.size ?: 0,
                s.totals?.totalFileAttachments?.size ?: 0,
                s.totals?.registeredDocAttachments?.size ?: 0,
                s.isUploading)
        )
    }

    suspend fun loadMailDetailAndCorrType(params: MailAttachmentParams) {
        val detail = runCatching {
            // Any error or a null detail leaves the state untouched.
            withContext(Dispatchers.IO, GetMailDetailsSuspend(params, repository, null) as suspend CoroutineScope.() -> MailDetailDto?)
        }.getOrNull()
        val s = state
        detail?.corrTypeId?.let {
            // Only these three type ids mark the state as uploading and switch it to registered
            // documents. Any other id leaves both fields as they were.
            when(it) {
                "23", "400", "256" -> {
                    s.isUploading = true
                    s.attachmentType = "registered_doc_file_attachments"
                }
            }
        }
    }

    suspend fun loadMailMetaData() {
        // The result is discarded and failures are swallowed, so this call has no visible effect
        // in this class.
        runCatching { withContext(Dispatchers.IO, GetMailMetaDataSuspend(repository, null) as suspend CoroutineScope.() -> Any?) }
    }

    fun checkStorageForDownload(size: Long?) {
        // Without a size, the storage check is skipped and navigation is emitted directly.
        if (size == null) {
            emitAttachmentNavigation()
            return
        }
        // Keep 2 MB of headroom on top of the file size.
        val requiredBytes = size + 2097152
        val availableBytes = StorageMonitor.getAvailableBytes()

        // For example, a 1,000,000-byte file needs 3,097,152 bytes. If that many bytes or fewer
        // are free, the download effect is posted and the method returns before the flags are
        // written back to the user.
        if (requiredBytes >= availableBytes) {
            postEvent(AttachmentEffect.DownloadDocument(flags))
            return
        }
        val availablePercent = StorageMonitor.getAvailablePercent()
        // A free percentage above 10 and up to 20 posts the open effect and sets only the ninety
        // flag, leaving the eighty flag as it was. Above 0 and up to 10 posts the share effect
        // without touching either flag. Every other value, meaning above 20 or 0 and below, sets
        // both flags and navigates.
        when {
            availablePercent <= 20 && availablePercent > 10 -> {
                postEvent(AttachmentEffect.OpenDocument(flags))
                flags.shouldShowNinetyPercentWarning = true
            }
            availablePercent <= 10 && availablePercent > 0 -> {
                postEvent(AttachmentEffect.ShareDocument(flags))
            }
            else -> {
                flags.shouldShowEightyPercentWarning = true
                flags.shouldShowNinetyPercentWarning = true
                emitAttachmentNavigation()
            }
        }
        // Encoded as both flags set gives 2, only the ninety flag gives 1, otherwise 0. It is
        // written to the in-memory user and through User.updateDialogStatus, and userId is null
        // when no user is logged in.
        val value = when {
            flags.shouldShowEightyPercentWarning && flags.shouldShowNinetyPercentWarning -> 2
            flags.shouldShowNinetyPercentWarning -> 1
            else -> 0
        }
        val user = repository.loggedInUserAndProject?.first
        user?.dialogStatus = value
        User.updateDialogStatus(user?.userId, value)
    }

    fun emitAttachmentNavigation() {
        val s = state
        // The registered-document branch needs a project id, a file name and a source id. The
        // extension is the text after the last dot, for example "pdf" from "report.v2.pdf", or the
        // whole source id when it has no dot. Any missing value returns silently with no event
        // posted.
        if (s.isEnabled) {

            val projectId = repository.loggedInUserAndProject?.second?.projectId ?: return
            val fileName = s.fileName ?: return
            val extension = s.sourceId?.split(".")?.last() ?: return

            postEvent(
                AttachmentEffect.ShowRegisteredAttachment(
                    s.registeredDocument,
                    projectId,
                    fileName,
                    extension
                )
            )
            return
        }

        // The plain-file branch needs a project id, a file name and a file id. It likewise posts
        // nothing when any of them is missing.
        val projectId = repository.loggedInUserAndProject?.second?.projectId ?: return
        val fileName = s.fileName ?: return
        val fileId = s.fileId ?: return
        val event = AttachmentEffect.ShowFileAttachment(
            s.fileTotals,
            projectId,
            fileName,
            fileId
        )
        postEvent(event)
    }

    fun handleAction(action: AttachmentNavigation) {
        val s = state
        when(action) {
            is AttachmentNavigation.OpenViewer -> {
                // The argument values stored under "mail_id" and "sync_status" become fileName and
                // fileId. fileName is then passed as the mail id for the detail fetch.
                s.hasFiles = action.fullScreen

                val media = action.arguments?.getString("mail_id")
                val sessionId = action.arguments?.getString("sync_status")
                s.fileName = media
                s.attachmentType = "file_attachment"
                s.fileId = sessionId

                val mailAttachmentParams = MailAttachmentParams().apply {
                    setMailId(s.fileName)
                }
                // Coroutines launched here run in the scope returned for this view model and
                // finish after handleAction has returned.
                ViewModelScopes.scopeOf(this)
                    .launch { detailFetchSuspend(mailAttachmentParams) }
            }
            is AttachmentNavigation.OpenAttachment -> {
                ViewModelScopes.scopeOf(this)
                    .launch { handleDocAttachmentClick(action.attachment) }
            }
            is AttachmentNavigation.OpenFile -> {
                ViewModelScopes.scopeOf(this)
                    .launch { FileAttachmentClickJob(action.file, this@MailAttachmentViewModel).run() }
            }
            is AttachmentNavigation.Back -> {
                // Back, Reload and Cancel follow one pattern. Each sets both type fields to its
                // category and shows the totals when that category's list is non-empty. A present
                // but empty list counts as handled with nothing posted. The fallback is posted
                // only when the list or the totals are absent.
                s.registeredType = "file_attachment"
                s.attachmentType = "file_attachment"
                val handled = when {
                    s.totals?.totalFileAttachments?.isNotEmpty() == true -> {
                        s.totals?.let {
                            postEvent(AttachmentEffect.ShowTotalAttachments(it, s.attachmentType, s.registeredType))
                        }
                        true
                    }
                    s.totals?.totalFileAttachments != null -> true
                    else -> false
                }
                if (!handled) {
                    postEvent(AttachmentEffect.Dismiss.INSTANCE)
                }
            }
            is AttachmentNavigation.Reload -> {
                s.registeredType = "mail_attachment"
                s.attachmentType = "mail_attachment"
                val handled = when {
                    s.totals?.mailAttachments?.isNotEmpty() == true -> {
                        s.totals?.let {
                            postEvent(AttachmentEffect.ShowTotalAttachments(it, s.attachmentType, s.registeredType))
                        }
                        true
                    }
                    s.totals?.mailAttachments != null -> true
                    else -> false
                }
                if (!handled) {
                    // Only Reload falls back to Retry; Back and Cancel fall back to Dismiss.
                    postEvent(AttachmentEffect.Retry.INSTANCE)
                }
            }
            is AttachmentNavigation.Cancel -> {
                s.registeredType = "registered_doc_file_attachments"
                s.attachmentType = "registered_doc_file_attachments"
                val handled = when {
                    s.totals?.registeredDocAttachments?.isNotEmpty() == true -> {
                        s.totals?.let {
                            postEvent(AttachmentEffect.ShowTotalAttachments(it, s.attachmentType, s.registeredType))
                        }
                        true
                    }
                    s.totals?.registeredDocAttachments != null -> true
                    else -> false
                }
                if (!handled) {
                    postEvent(AttachmentEffect.Dismiss.INSTANCE)
                }
            }
            is AttachmentNavigation.Close -> {
                // Close reports the current registered type as a text message without changing any
                // state.
                postEvent(AttachmentEffect.TextMessage(s.registeredType))
            }
            is AttachmentNavigation.Share -> {
                emitAttachmentNavigation()
            }
            is AttachmentNavigation.Preview2 -> {
                ViewModelScopes.scopeOf(this)
                    .launch { refreshAttachmentsSuspend() }
            }
            is AttachmentNavigation.Download -> {
                // A link is posted only for a named mail attachment. Every other category is
                // ignored.
                if (s.fileName != null && s.attachmentType == "mail_attachment") {
                    postEvent(AttachmentEffect.OpenLink(s.fileName ?: ""))
                }
            }
        }
    }

    fun postEvent(event: AttachmentEffect) {
        // postValue may be called from any thread, which covers the coroutines above. If several
        // values are posted before the main thread runs, only the last one is delivered.
        uiEvents.postValue(event)
    }
}
