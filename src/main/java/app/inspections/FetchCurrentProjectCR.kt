/*
 * Stores the project manager's current project on the presenter, suspending during the fetch.
 */
package app.inspections

class FetchCurrentProjectCR(
    private val presenter: InspectionPropertyPresenter
) {
    suspend operator fun invoke() {
        presenter.currentProject = presenter.repository.projectManager.getCurrentProject()
    }
}
