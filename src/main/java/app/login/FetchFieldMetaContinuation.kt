package app.login

import app.projects.ProjectItem

class FetchFieldMetaContinuation(
    private val presenter: LoginPresenter,
    private val storage: ProjectItem
) {

    // Loads the field metadata for the given storage through the presenter's cache manager
    suspend operator fun invoke() =
        presenter.cacheManager.loadIssue(storage, presenter.sessionManager.isOnline())

}
