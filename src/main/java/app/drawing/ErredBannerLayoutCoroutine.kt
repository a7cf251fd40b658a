/*
 * Works out which sync-error banner a drawing needs. It loads erred and offline document records
 * off the main thread and keeps those whose trackingId matches the key. It then posts a
 * ShowErrorAction to the view model's pin list state on the main thread. Any exception ends the
 * method without posting.
 */
package app.drawing

import androidx.lifecycle.viewModelScope
import app.drawings.coroutines.ErredAndOfflineDocumentsFromDbCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ErredBannerLayoutCoroutine(private val viewModel: app.drawing.DrawingPdfViewModel, private val key: String) {
    suspend fun handleErredBannerLayout() {
        try {
            val drawingRepository = viewModel.drawingRepository
            val deferredErrors = withContext(Dispatchers.IO) {
                ErredAndOfflineDocumentsFromDbCoroutine(drawingRepository).invoke(this)
            }

            val drawingError = deferredErrors?.filter { it.trackingId == key }

            // Defaults to "1" and is replaced only by a record whose syncedToServer is "1", "3",
            // "4" or "5"; for records "2" then "4" the result is "4".
            var errorType = "1"
            var docId = ""

            drawingError?.forEach {
                viewModel.tag
                when (it.syncedToServer) {
                    "1",
                    "3",
                    "4",
                    "5" -> {
                        errorType = it.syncedToServer
                    }
                }
                // Set from every matching record, so the last one's documentId wins.
                docId = it.documentId
            }
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                // Only a null list skips posting; an empty list still posts, with the flag false,
                // errorType "1" and docId empty.
                drawingError?.isNotEmpty()?.let {
                    val action = DrawingPdfEvent.ShowErrorAction(errorType, docId, it)
                    viewModel.pinListState.setValue(action)
                }
            }
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }
}
