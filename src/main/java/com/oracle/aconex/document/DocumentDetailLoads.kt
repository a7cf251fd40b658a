package com.oracle.aconex.document

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.document.viewmodel.DocumentEvent
import app.document.viewmodel.FetchDocumentPropertiesCoroutine
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Routes the view model's events to the screen for as long as its view lives.
 */
fun DocumentDetailFragment.observeDocumentEvents() {
    getViewModel().documentEvent.observe(viewLifecycleOwner, Observer { event ->
        when (event) {
            is DocumentEvent.DocumentLoaded -> event.document?.let { onDocumentLoaded(it) } ?: showEmptyState()
            is DocumentEvent.DocumentSelected -> downloadDocument(event.document)
            is DocumentEvent.FileLoaded -> openDownloadedFile(event.document, event.file)
            is DocumentEvent.DocumentDownloaded -> showOpenInScreen(event.document, event.file)
            is DocumentEvent.StatusChanged -> updateDownloadMenu(event.status)
            is DocumentEvent.Status -> postDownloadStatus(event.status)
            else -> Unit
        }
    })
}

/** Reads the document's record; the answer comes back as DocumentLoaded. */
fun DocumentDetailFragment.loadDocument(documentId: String, source: String?) {
    val viewModel = getViewModel()
    viewModel.viewModelScope.launch {
        viewModel.getDocumentCR(documentId, source, null)
        // then the record's properties from the server, stored for the properties screen, as the view model's
        // own load (DocumentDetailCoroutine) fetches them after the record
        try {
            FetchDocumentPropertiesCoroutine(viewModel, documentId).invoke()
        } catch (ex: Exception) {
            viewModel.uiState.postValue(DocumentEvent.Failed(ex))
        }
    }
}

/** Finds or downloads the document's file; the answer comes back as FileLoaded. */
fun DocumentDetailFragment.downloadFile(document: DocumentDto) {
    val viewModel = getViewModel()
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.downloadDocumentCR(document)
    }
}

/** Drops the offline copy of the document, so the server's revision shows again. */
fun DocumentDetailFragment.revertDocument(document: DocumentDto) {
    val viewModel = getViewModel()
    viewModel.viewModelScope.launch {
        viewModel.revertOfflineDocument(document.projectId, document.documentId)
    }
}
