/*
 * Fetches the drawing list with the given params and publishes it to uiState on the main thread as
 * an ItemEvent.
 */
package app.drawings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDrawingListAction(
    private val viewModel: DrawingsListViewModel,
    private val params: HashMap<String, Any>
) {
    suspend fun execute() {
        val drawingList = viewModel.drawingRepository.getDrawingListCr(
            null, true, 1, params, 3, true, false, false
        )
        withContext(Dispatchers.Main) {
            // A null list sets uiState to null instead of keeping the previous event.
            viewModel.uiState.value = drawingList?.let {
                DrawingsListEvent.ItemEvent(it)
            }
        }
    }
}
