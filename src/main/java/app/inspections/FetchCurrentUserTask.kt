/*
 * Reads the user from the repository and stores it on the presenter only when it is non-null.
 */
package app.inspections

class FetchCurrentUserTask(
    private val presenter: MetaDataInfoPresenter
) {
    suspend fun run() {
        val (user, _) = presenter.repository.userRepository.getUserAndProject()
        user?.let {
            presenter.currentUser = it
        }
    }
}
