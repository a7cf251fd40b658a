/*
 * Turns screen events into AttachmentAction values for an attachment detail screen. onEvent reads
 * and updates the shared AttachmentDetails state, and posts actions to viewState through
 * postViewState. Helper coroutines also receive the view model, and downloads call the repository
 * on the IO dispatcher. The Navigate event fills the state from bundle arguments, and most later
 * branches depend on those values. Each file callback first records the file's path, when a
 * primary key exists, and then posts an Upload, Download or OpenFile action.
 */
package app.mail3

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.mail.MailAttachmentTask
import com.oracle.aconex.R
import documents.search.FilterQueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URI

class MailAttachmentDetailViewModel(
    application: Application,
    val repository: MailAttachmentTask
) : BaseAndroidViewModel(application) {

    /**
     * Mutable state shared by onEvent, the callbacks and the helper coroutines that receive this
     * view model; any of them may change it between an event and a launched coroutine running.
     */
    val state = AttachmentDetails()

    /**
     * Starts at Idle, and each post replaces the value, so an observer sees only the latest
     * action.
     */
    val viewState = MutableLiveData<AttachmentAction>(AttachmentAction.Idle())
    /**
     * The path update runs in a launched coroutine that is not awaited, so the Upload action can
     * be posted before that update finishes.
     */
    val shareFileCallback: (File) -> Unit = { file ->
        copyFileToAttachment(file)
        attachFile((file))

    }
    /**
     * The preview flag is true only when the extension is pdf, png, jpeg or jpg in any case, the
     * state is not a doc and the download URL is null or empty; for example, "plan.PDF" with isDoc
     * false and a null URL gives true, and the same file with a URL set gives false.
     */
    val previewFileCallback: (File) -> Unit = { file ->
        copyFileToAttachment(file)
        postViewState(
            AttachmentAction.Download(
                file.absolutePath,
                isSupportedExtension(file.extension) && (!state.isDoc && state.downloadUrl.isNullOrEmpty())
            )
        )
    }
    val cameraFileCallback: (File) -> Unit = { file ->
        copyFileToAttachment(file)
        notifyFileAttached(file)
    }
    val galleryFileCallback: (File) -> Unit = { file ->
        copyFileToAttachment(file)
        notifyFileAttached(file)
    }
    /**
     * A null file means nothing was produced, so the screen is dismissed instead of opening
     * anything.
     */
    val nullableFileCallback: (File?) -> Unit = { file ->
        if (file == null) {
            postViewState(AttachmentAction.Dismiss())
        } else {
            notifyFileAttached(file)
        }
    }
    /**
     * Unlike the share callback, this one does not record the file's path before the upload is
     * posted.
     */
    val fileReadyCallback: (File) -> Unit = { file ->
        attachFile((file))
    }
    val retryAction: () -> Unit = {
        postViewState(AttachmentAction.Cancel())
    }

    /**
     * The OpenFile flag is true only when the attachment source is exactly
     * "registered_doc_file_attachments".
     */
    private fun notifyFileAttached(file: File) {
        postViewState(
            AttachmentAction.OpenFile(
                file,
                state.attachmentSource == "registered_doc_file_attachments"
            )
        )
    }

    /**
     * Launched on viewModelScope, so callers on the IO dispatcher can report a failure without
     * switching context themselves.
     */
    fun reportErrorMessage(message: String?) {
        viewModelScope.launch {
            handleDownloadFailure(message)

        }
    }

    /**
     * The file name is read before launching, and nothing happens when the primary key is null.
     */
    private fun copyFileToAttachment(file: File) {
        val fileName = state.fileName
        val uniqueId = state.primaryKey ?: return
        viewModelScope.launch {
            UpdateFilepathCoroutine(this@MailAttachmentDetailViewModel, fileName, file, uniqueId)()
        }
    }

    /**
     * Upload carries the path, the file itself, the file-type check made on the name, and the
     * registered-doc flag.
     */
    private fun attachFile(file: File) {
        postViewState(
            AttachmentAction.Upload(
                file.absolutePath,
                file,
                FilterQueryBuilder.FileTypeChecker.isSupportedFileType(file.name),
                state.attachmentSource == "registered_doc_file_attachments"
            )
        )
    }


    /**
     * Does nothing when there is no download URL; with a URL, shouldDownload false posts Cancel
     * instead of starting a download.
     */
    private fun downloadSupportedAttachment(shouldDownload: Boolean) {
        if (state.downloadUrl != null) {
            if (shouldDownload) {
                viewModelScope.launch {
                    // The URL is read again inside the coroutine, because the state can change
                    // between the launch and the start of the coroutine.
                    val downloadUrl = state.downloadUrl
                    if(downloadUrl != null) {
                        val fileName = state.fileName
                        withContext(Dispatchers.IO) {
                            val response= repository.downloadAttachment(downloadUrl,fileName)
                            // A failed response reports its error message; a successful response
                            // with null data does nothing.
                            if(!response.isSuccess){
                                reportErrorMessage(response.errorMessage)
                            }else{
                                response.data?.let {
                                    val attachmentId=state.attachmentId
                                    val attachmentSource=state.attachmentSource
                                    repository.saveFileDetails(attachmentId,null,attachmentSource)
                                    // The callback posts to the screen, so it runs on the main thread.
                                    viewModelScope.launch { shareFileCallback(it) }

                                }
                            }
                        }
                    }

                }
            } else {
                postViewState(AttachmentAction.Cancel())
            }
        }
    }



    /**
     * Uses LiveData's setValue, which must run on the main thread, so calls from a background
     * dispatcher have to switch back first.
     */
    fun postViewState(event: AttachmentAction) {
        viewState.value = event
    }

    companion object {

        /**
         * Lowercases the extension and compares it with four names; for example, "JPG" gives true,
         * while "gif" and an empty extension give false.
         */
        private fun isSupportedExtension(fileExtension: String): Boolean {
            return (fileExtension.lowercase() == "pdf".lowercase()) || fileExtension.lowercase() == "png".lowercase() || fileExtension.lowercase() == "jpeg".lowercase() || fileExtension.lowercase() == "jpg".lowercase()
        }
    }


    fun onEvent(event: ScreenEvent) {
        // Holds the same object, not a copy, so the writes below change the view model's own
        // state.
        val state=state
        when (event) {
            is ScreenEvent.Home -> {
                // A clean file posts its saved details, while an infected one posts the quarantine
                // title and description instead.
                if (!state.isInfected) {
                    postViewState(
                        AttachmentAction.Saved(
                            state.fileSize,
                            state.syncStatus,
                            state.fileType,
                            state.localFilePath,
                            state.isInfected
                        )
                    )
                } else {
                    postViewState(
                        AttachmentAction.Progress(
                            R.string.file_quarantined_title,
                            R.string.file_quarantined_description,
                            state.fileName,
                            false,
                            state.attachmentSource == "registered_doc_file_attachments"
                        )
                    )
                }
            }

            is ScreenEvent.Search2 -> {
                viewModelScope.launch {
                    NonSupportedFileCoroutine(this@MailAttachmentDetailViewModel).run()
                }
            }

            is ScreenEvent.Settings2 -> {
                // With no stored path, Retry is posted instead of a preview.
                if (state.localFilePath.isNullOrEmpty()) {
                    postViewState(AttachmentAction.Retry())
                } else {
                    // The stored path may be a plain path or a file URI
                    val file = File(state.localFilePath)
                    // If the plain path does not exist, it is read as a file URI; when the text is
                    // not an absolute URI with the "file" scheme, the plain path is kept.
                    val localFile = if (!file.exists()) runCatching { File(URI(state.localFilePath)) }.getOrDefault(file) else file
                    postViewState(AttachmentAction.Preview2(localFile))
                }
            }

            is ScreenEvent.Refresh -> {
                viewModelScope.launch {
                    AttachmentRequestCoroutine(this@MailAttachmentDetailViewModel)()
                }
            }

            is ScreenEvent.Reload -> {
                // Runs only when a primary key has been set, usually by a Navigate event.
                state.primaryKey?.let {
                    viewModelScope.launch {
                        UpdateAttachmentAccessTimeContinuation(this@MailAttachmentDetailViewModel, it).run()
                    }
                }

            }

            is ScreenEvent.Visibility -> {
                // With no local file, an isGroup event downloads; otherwise the
                // supported-attachment path runs only when an attachment id exists, and with
                // neither, nothing is posted.
                if (TextUtils.isEmpty(state.localFilePath)) {
                    val shouldDownload = event.isGroup
                    if (shouldDownload) {
                        downloadSupportedAttachment(shouldDownload)
                    } else if (state.attachmentId != null) {
                        viewModelScope.launch {
                            SupportedAttachmentContinuation(this@MailAttachmentDetailViewModel).invokeSuspend()

                        }
                    }
                } else {
                    if (state.syncStatus == "mail_awaiting_sync" || state.syncStatus == "mail_error") {
                        val path = Uri.parse(state.localFilePath).path
                        path?.let {
                            val file = File(it)
                            // A file still on disk is uploaded again; a missing one is downloaded,
                            // or cancelled, according to isGroup.
                            if (file.exists()) {
                                attachFile(file)
                            } else {
                                downloadSupportedAttachment(event.isGroup)
                            }
                        }

                    } else {
                        // For any other sync status, the supported file is fetched and displayed.
                        viewModelScope.launch {
                            FetchSupportedFileFlow(this@MailAttachmentDetailViewModel).fetchAndDisplaySupportedFile()

                        }
                    }
                }
            }

            is ScreenEvent.Navigate -> {
                // Copies the navigation bundle into state; with a null bundle, most fields become
                // null, the three name fields and the document id become "", and isInfected
                // becomes false.
                val args=event.path
                state.downloadUrl = args?.getString("downloadUrl")
                state.fileType = args?.getString("fileType")
                args?.getString("projectId")
                state.attachmentId = args?.getString("attachmentId")
                args?.getString("mailId")
                state.attachmentSource = args?.getString("attachment_source")
                state.primaryKey = args?.getString("attachment_primary_key")
                state.localFilePath = args?.getString("local_file_path")
                args?.getBoolean("is_downloaded_once")
                state.documentId = args?.getString("document_id") ?: ""
                args?.getBoolean("is_device_online")
                // Bundle.getLong returns 0 for a missing key, so the size is null only when the
                // whole bundle is null.
                state.fileSize = args?.getLong("file_size")
                state.syncStatus = args?.getString("sync_status")
                // The same filename fills three fields; the Open event later restores fileName
                // from originalFileName.
                state.fileName =  args?.getString("filename") ?: ""
                state.originalFileName =  args?.getString("filename") ?: ""
                state.displayName =  args?.getString("filename") ?: ""
                state.isInfected = args?.getBoolean("is_file_infected") ?: false
                // A local file attachment without an id needs its details taken from the bundle,
                // and this runs on the IO dispatcher.
                if (state.attachmentSource == "local_file_attachments" && state.attachmentId == null) {
                    viewModelScope.launch(Dispatchers.IO) {
                        ExtractBundleContinuation(this@MailAttachmentDetailViewModel,args).invokeSuspend()
                    }
                }
            }

            is ScreenEvent.GoBack -> {
                viewModelScope.launch {
                    DownloadAttachmentJob(this@MailAttachmentDetailViewModel).run()

                }
            }

            is ScreenEvent.Open -> {
                // Undoes any change made to fileName since navigation by restoring the name first
                // received.
                state.fileName = state.originalFileName
            }

            is ScreenEvent.Close -> {
                postViewState(AttachmentAction.Rename(state.attachmentSource, state.documentId))
            }

            is ScreenEvent.Stop -> {
                postViewState(AttachmentAction.Share(state.documentId))
            }

            is ScreenEvent.Start -> {
                // A download job starts only when a download URL is set.
                val downloadUrl = state.downloadUrl
                val fileName = state.fileName
                if (downloadUrl != null && fileName != null) {
                    viewModelScope.launch {
                        DownloadAttachmentJob2(this@MailAttachmentDetailViewModel)()

                    }
                }

            }

            is ScreenEvent.Resume -> {

            }

            is ScreenEvent.Pause -> {
                // Posts the same quarantine progress action as Home does for an infected file,
                // whatever the infection flag is.
                postViewState(
                    AttachmentAction.Progress(
                        R.string.file_quarantined_title,
                        R.string.file_quarantined_description,
                        state.fileName,
                        false,
                        state.attachmentSource == "registered_doc_file_attachments"
                    )
                )
            }

            is ScreenEvent.Result -> {
                // Replaces the path, doc flag, URL, size and name with the values returned from
                // the result bundle.
                val args=event.key
                state.localFilePath = args?.getString("file_path")
                // isDoc is true only when the bundle holds true; a missing key or a null bundle
                // gives false.
                state.isDoc = args?.getBoolean("is_doc") == true
                state.downloadUrl = args?.getString("download_url")
                state.fileSize = args?.getLong("fileSize")
                state.fileName = args?.getString("filename").toString()
                if (state.isDoc) {
                    // A doc with no size, or a size of 0, fails without checking its name.
                    if(state.fileSize==null ||state.fileSize==0L){
                        postViewState(AttachmentAction.Failed())
                    }
                    else {
                        // These checks are case-sensitive and test only the end of the name, so
                        // "scan.PDF" posts Empty while "scanpdf" passes.
                        if (state.fileName.endsWith(
                                "png",
                                false
                            )
                            || state.fileName.endsWith(
                                "jpg",
                                false
                            )
                            || state.fileName.endsWith(
                                "jpeg",
                                false
                            )
                            || state.fileName.endsWith(
                                "pdf",
                                false
                            )
                        ) {
                            if (state.localFilePath.isNullOrEmpty()) {
                                val downloadUrl = state.downloadUrl
                                val fileName = state.fileName
                                if (downloadUrl != null && fileName != null) {
                                    // event.value decides between starting the download coroutine
                                    // and posting Cancel.
                                    if (event.value) {
                                        viewModelScope.launch {
                                            MailAttachmentDownloadCoroutine(this@MailAttachmentDetailViewModel)()
                                        }
                                    } else {
                                        postViewState(AttachmentAction.Cancel())

                                    }

                                }

                            } else {
                                // An existing local doc file is shown directly, with the flag
                                // false.
                                postViewState(AttachmentAction.Download(state.localFilePath, false))
                            }
                        } else {
                            postViewState(AttachmentAction.Empty())
                        }
                    }
                } else if (state.localFilePath.isNullOrEmpty()) {
                    val downloadUrl = state.downloadUrl
                    val fileName = state.fileName
                    if (downloadUrl != null && fileName != null) {
                        if (event.value) {
                            viewModelScope.launch {
                                MailAttachmentDownloadCoroutine(this@MailAttachmentDetailViewModel)()
                            }

                        } else {
                            postViewState(AttachmentAction.Cancel())
                        }

                    }

                } else if (isSupportedExtension(
                        File(
                            state.localFilePath
                        ).extension
                    )
                ) {
                    // The flag is true when there is no download URL; for example, a local "a.png"
                    // with a null URL gives Download with true.
                    val isDownloading = state.downloadUrl.isNullOrEmpty()
                    postViewState(AttachmentAction.Download(state.localFilePath, isDownloading))

                } else {
                    postViewState(AttachmentAction.Empty())
                }

            }

            is ScreenEvent.Dismiss -> {
                // The infection flag goes with the path, so the screen receives it along with the
                // file to delete.
                postViewState(AttachmentAction.Delete(state.localFilePath, state.isInfected))
            }

        }

    }
}
