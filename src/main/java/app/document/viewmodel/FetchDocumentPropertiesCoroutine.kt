/*
 * Runs the documents-task property loader for this document id on the IO dispatcher. It returns
 * whatever run() yields, with no error handling.
 */
package app.document.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.documents.task.FetchDocumentPropertiesCoroutine as DocumentPropertiesLoader

internal class FetchDocumentPropertiesCoroutine(
    private val viewModel: DocumentDetailViewModel,
    private val documentId: String
) {

    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            DocumentPropertiesLoader(viewModel.repository, documentId).run()
        }
    }
}
