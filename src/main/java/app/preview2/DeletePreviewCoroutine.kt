/*
 * Deletes one attachment's cached PNG preview. If no cached file exists, it does nothing.
 */
package app.preview2

// Coroutine body of PreviewRepository.deleteDocumentPreviewCR
class DeletePreviewCoroutine(val repository: PreviewRepository, val attachmentId: String) {
    suspend fun execute() {
        val file = repository.cache.getFile(repository.toPngFileName(attachmentId))
        if (file.exists()) {
            file.delete()
        }
    }
}
