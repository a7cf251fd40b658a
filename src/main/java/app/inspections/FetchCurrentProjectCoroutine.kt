/*
 * Copies the current project into the presenter, and a null lookup leaves the previous value in
 * place.
 */
package app.inspections

class FetchCurrentProjectCoroutine(private val presenter: MetaDataInfoPresenter) {
    suspend fun fetchCurrentProject() {
        presenter.currentProject =
            presenter.repository.projectManager.getCurrentProject() ?: return
    }
}
