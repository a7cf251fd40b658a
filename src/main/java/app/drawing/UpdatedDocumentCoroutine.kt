/*
 * Reloads the drawing's document item, makes it the view model's drawing, asks the view to show
 * its file and refreshes its download status icon; a null item does nothing.
 */
package app.drawing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Reloads the drawing document and shows the updated one.
internal fun DrawingPdfViewModel.getUpdatedDocumentFromMemoryList(itemId: String, containerId: String) {
    viewModelScope.launch {
        val documentItem = drawingRepository.getDocumentItem(itemId, false)
        if (documentItem != null) {
            val currentDrawing = drawing
            // Not awaited, so drawing is replaced and the dialog event posted without waiting; the
            // check receives the previous drawing captured above.
            viewModelScope.launch(Dispatchers.IO) {
                IsDocumentFileAlreadyDownloadedCoroutine(
                    this@getUpdatedDocumentFromMemoryList,
                    currentDrawing,
                    documentItem,
                    containerId,
                    null
                ).invokeSuspend(Unit)
            }
            drawing = documentItem
            withContext(Dispatchers.Main) {
                pinListState.value = DrawingPdfEvent.ShowFileDialogAction(documentItem)
            }
            viewModelScope.launch {
                SetDownloadStatusIconCoroutine(documentItem, this@getUpdatedDocumentFromMemoryList).run()
            }
        }
    }
}
