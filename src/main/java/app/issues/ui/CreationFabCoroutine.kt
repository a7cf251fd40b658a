/*
 * Asks the issue repository whether a sync is pending, reading a null answer as false. It then
 * switches to the main dispatcher to store that flag as the presenter's isFirstLoad and to show or
 * hide the fragment's creation button.
 */
package app.issues.ui

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreationFabCoroutine(
    private val presenter: IssuesListPresenter
) {

    suspend fun initIssueCreationFAB() {
        val hasPending = presenter.issueRepository.hasPendingSync() ?: false
        
        withContext(Dispatchers.Main) {
            FabVisibilityAction(presenter, hasPending).updateVisibility()
        }
    }

    private class FabVisibilityAction(
        private val presenter: IssuesListPresenter,
        private val hasPending: Boolean
    ) {
        fun updateVisibility() {
            presenter.isFirstLoad = hasPending
            // The cast is nullable, so a null presenter value skips the visibility change;
            // isFirstLoad is still set above.
            val fragment: IssuesListFragment? = presenter.value as IssuesListFragment?
            
            if (hasPending) {
                fragment?.updateFabVisibility(View.VISIBLE)
            } else {
                fragment?.updateFabVisibility(View.GONE)
            }
        }
    }
}
