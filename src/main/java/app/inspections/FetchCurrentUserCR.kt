/*
 * Sets the presenter's current user from the shared current context when invoked.
 */
package app.inspections

import com.oracle.aconex.data.auth.model.User
import app.currentcontext.CurrentContext

class FetchCurrentUserCR(
    private val presenter: InspectionPropertyPresenter
) {
    suspend operator fun invoke() {
        // A null result becomes a default User, so this assignment never stores null.
        presenter.currentUser = CurrentContext.loadCurrentUser() ?: User()
    }
}
