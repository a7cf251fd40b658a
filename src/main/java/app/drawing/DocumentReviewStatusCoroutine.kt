package app.drawing

/**
 * Looks up the review status of the drawing's document and posts it when it is pending
 * @property viewModel reference of the [DrawingPdfViewModel]
 */
class DocumentReviewStatusCoroutine(private val viewModel: DrawingPdfViewModel) {

    suspend fun run(){
        try {
            val listProperties = viewModel.drawingRepository
                .getDocumentItem(viewModel.drawing.documentId, false)
                ?.documentListProperties
            var reviewStatus: String? = null
            // Both spellings of the identifier are matched, but only the value "Pending" is kept,
            // so any other status leaves reviewStatus null.
            listProperties?.forEach { p ->
                val k = p.identifier
                val v = p.value
                if ((k == "reviewstatus" || k == "ReviewStatus") && v == "Pending") {
                    reviewStatus = v
                }
            }
            // The event is posted even when reviewStatus is null.
            viewModel.pinListState.postValue(DrawingPdfEvent.ShowToastAction(reviewStatus))
        }catch (e:Exception){
            e.message
        }

    }
}
