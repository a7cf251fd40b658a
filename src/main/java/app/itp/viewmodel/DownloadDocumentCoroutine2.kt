/*
 * Holds the arguments for one document download and, when invoked, forwards them to the view
 * model's configRepository.downloadDocumentIfNeeded, returning its result.
 */
package app.itp.viewmodel

class DownloadDocumentCoroutine2(
    private val viewModel: ItpAddAttachmentViewModel,
    private val projectId: String,
    private val documentId: String,
    private val fileName: String,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() =
        viewModel.configRepository.downloadDocumentIfNeeded(
            projectId = projectId,
            documentId = documentId,
            fileName = fileName,
            forceRefresh = forceRefresh
        )
}
