package app.document.viewmodel

/**
 * The loaded step of the document detail load: shows the view model's document as selected. Runs
 * on the main thread, since it sets the state's value.
 */
internal class GetDocumentCr5LoadedCoroutine(private val viewModel: DocumentDetailViewModel) {

    operator fun invoke() {
        viewModel.uiState.value = DocumentEvent.DocumentSelected(viewModel.document)
    }
}
