/*
 * Forwards its four strings unchanged to documentsListViewModel.retryDocument, exactly as the
 * documents retry lambda does.
 */
package app.dashboard.documents

import com.oracle.aconex.dashboard.documents.DocumentsListFragment

private val QueueRetryLambda: DocumentsListFragment.(String, String, String, String) -> Unit = {
        id,
        download,
        fileType,
        name ->
    with(documentsListViewModel) {
        this.retryDocument(id, download, fileType, name)
    }
}
