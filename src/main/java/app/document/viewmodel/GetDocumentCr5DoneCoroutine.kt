package app.document.viewmodel

/**
 * The last step of the document detail load, once the properties are in: posts Back, as the
 * tracking-id load does after its properties step. Runs on the main thread.
 */
internal class GetDocumentCr5DoneCoroutine(private val viewModel: DocumentDetailViewModel) {

    operator fun invoke() {
        viewModel.uiState.value = DocumentEvent.Back.INSTANCE
    }
}
