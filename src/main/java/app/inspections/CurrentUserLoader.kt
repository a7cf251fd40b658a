/*
 * Copies the project manager's current user into the photo presenter, leaving it unchanged when
 * none is returned.
 */
package app.inspections

import com.oracle.aconex.data.auth.model.User

class CurrentUserLoader(private val presenter: InspectionPhotoPresenter) {

    suspend fun load() {
        val user = presenter.resolver.projectManager.getCurrentUser()
        user?.let { presenter.currentUser = it }
    }
}
