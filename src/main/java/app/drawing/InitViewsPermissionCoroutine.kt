/*
 * Applies the stored user's permissions to the drawing view model. Without issue viewing, fetching
 * is disabled; without create-issue rights, issue creation is disabled and NothingAction is posted
 * on the main thread.
 */
package app.drawing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InitViewsPermissionCoroutine(private val viewModel: app.drawing.DrawingPdfViewModel) {
    suspend fun initViewsWithPermission() {
        try {
            // The !! turns a missing user into an exception, which the catch absorbs, leaving both
            // flags unchanged.
            val user = viewModel.preferences.fetchUser()!!
            // Flags are only cleared here, never set back to true.
            if (!user.viewIssues) {
                viewModel.fetchEnabled = false
            }

            if (!user.grantedCreateIssue) {
                viewModel.canCreateIssues = false
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.pinListState.postValue(DrawingPdfEvent.NothingAction.INSTANCE)
                }
            }
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }

}
