/*
 * Loads the project for the given area through the presenter, passing it by parameter name.
 */
package app.issues.presenter

import account.model.Area

internal class CreateIssueToInspectionCoroutine(
    private val presenter: IssueClonePresenter,
    private val request: Area,
) {
    suspend fun run() {
        presenter.loadProject(area = request)
    }
}
