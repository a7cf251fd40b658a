/*
 * Collects the sync manager's editing state and posts its negation on the main thread, so editing
 * true emits ToggleEvent(false).
 */
package app.drawings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscribeUserEditingAction(private val viewModel: DrawingsListViewModel) {
    suspend fun execute() {
        viewModel.syncManager.editingState().collectFlow {
            withContext(Dispatchers.Main) {
                viewModel.uiState.value = DrawingsListEvent.ToggleEvent(!it)
            }
        }
    }
}
