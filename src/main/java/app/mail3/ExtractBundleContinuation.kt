package app.mail3

import android.os.Bundle

class ExtractBundleContinuation(
    private val viewModel: MailAttachmentDetailViewModel,
    private val bundle: Bundle?
) {

    suspend fun invokeSuspend() {
        // A missing attachment sets the download URL, local path and size to null instead of
        // keeping earlier values.
        val localFile = viewModel.attachmentTask.localSource.attachmentStore.fetchAttachment(
            viewModel.attachmentDetails.attachmentId
        )
        viewModel.attachmentDetails.downloadUrl = localFile?.downloadUrl
        viewModel.attachmentDetails.localFilePath = localFile?.localFilePath
        localFile?.isDownloadedOnce
        bundle?.getBoolean("is_device_online")
        viewModel.attachmentDetails.fileSize = localFile?.fileSize

        // A missing bundle or filename key gives an empty file name, never null.
        viewModel.attachmentDetails.fileName = bundle?.getString("filename") ?: ""
    }
}
