/*
 * Loads the current user and, on the main thread, writes that user's id into the presenter's
 * current filterState, or null when no user is loaded.
 */
package app.document.background

import com.oracle.aconex.data.auth.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.currentcontext.CurrentContext

class SetUserIdCoroutine(
    private val presenter: DocumentIssuesFilterPresenter,
){
    suspend operator fun invoke() {
        val user: User? = CurrentContext.loadCurrentUser()
        withContext(Dispatchers.Main) {
            presenter.filterState.onlyMeId = user?.userId ?: null
        }
    }
}
