/*
 * Loads the current user and, on the main thread, stores that user's id as the presenter filter's
 * onlyMeId; a null user sets it to null.
 */
package app.drawing

import app.currentcontext.CurrentContext
import com.oracle.aconex.data.auth.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetUserIdCoroutine(private val presenter: DrawingIssuesFilterPresenter) {

    suspend operator fun invoke() {
        val currentUser: User? = CurrentContext.loadCurrentUser()

        withContext(Dispatchers.Main) {
            // If this runs before the presenter's init load replaces issuesFilter, the id lands on
            // the object that is then thrown away.
            presenter.issuesFilter.onlyMeId = currentUser?.userId
        }
    }
}
