/*
 * Copies a stored attachment record's download URL, local path and size into the view model state,
 * then sets the file name from the bundle.
 */
package app.mail3

import android.os.Bundle

class ExtractBundleContinuation(
    private val viewModel: MailAttachmentDetailViewModel,
    private val bundle: Bundle?
) {

    suspend fun invokeSuspend() {
        val localFile = viewModel.repository.attachmentStore.dbDataSource.fetchAttachment(
            viewModel.state.attachmentId
        )
        viewModel.state.downloadUrl = localFile?.downloadUrl
        viewModel.state.localFilePath = localFile?.localFilePath
        localFile?.isDownloadedOnce
        bundle?.getBoolean("is_device_online")
        viewModel.state.fileSize = localFile?.fileSize

        // A null bundle or a missing "filename" key gives an empty name rather than null.
        viewModel.state.fileName = bundle?.getString("filename") ?: ""
    }
}
