package app.markup2

import java.io.File

/**
 * Prepares a mail attachment from [file] and posts the result to [MarkupViewerViewModel.events].
 */
internal class PrepareMailAttachmentCoroutine(
    private val viewModel: MarkupViewerViewModel,
    private val documentId: String,
    private val revision: String,
    private val file: File,
    private val title: String?,
) {
    suspend fun run() {
        // Suspends until the attachment is created, so the event is posted only after creation
        // finishes.
        val mail = viewModel.repository.callback
            .buildRequest(documentId, revision, file, title)

        // Setting LiveData.value must happen on the main thread.
        viewModel.events.value = ImportResult.Failed(mail)
    }
}
