package app.itp.viewmodel

import app.documents.repository.DocumentsRepository
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class GetOfflineDocumentsCoroutine(
    private val documentIds: ArrayList<String>,
    private val viewModel: ItpAddAttachmentViewModel,
    private val callback: (ArrayList<DocumentDto>) -> Unit
) {
    suspend operator fun invoke() {
        val invoke = ArrayList<DocumentDto>()
        // Lookups run one at a time in documentIds order; the result keeps that order, duplicates
        // included. The picker returns document ids: each is the stored document of that id.
        documentIds.forEach { documentId ->
            val document = viewModel.configRepository.documentMapper
                .toDocumentModel(DocumentsRepository.getDocumentForDevice(documentId, documentId))
            invoke.add(document)
        }
        // The callback gets the list on the main thread.
        withContext(Dispatchers.Main) {
            OfflineDocumentsCallbackCoroutine(callback, invoke).invoke()
        }
    }
}
