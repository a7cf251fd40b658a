/*
 * Records a single timestamp as the document's last access, first in the repository and then in
 * memory.
 */
package app.document.viewmodel

private suspend fun DocumentsListViewModel.updateAccessTimeInMemoryCoroutine(documentId: String) {
    val timeStamp = System.currentTimeMillis()
    documentRepository.updateLastAccessedTime(
        time = timeStamp,
        docId = documentId,
    )
    // Reusing timeStamp keeps both access times identical.
    updateAccessTime(
        accessTime = timeStamp,
        uuid = documentId,
    )
}
