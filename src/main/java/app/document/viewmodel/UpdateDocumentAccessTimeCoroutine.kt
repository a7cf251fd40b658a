/*
 * Stores a caller-supplied access time for a document through the filter repository.
 */
package app.document.viewmodel

suspend fun DocumentsListViewModel.updateDocumentAccessTimeCoroutine(documentId: String, timeStamp: Long) {
    // The time is stored exactly as given, and no clock is read here.
    filterRepository.updateLastAccessedTime(updateDocId = documentId, accessTime = timeStamp)
}
