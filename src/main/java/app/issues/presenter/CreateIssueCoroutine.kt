/*
 * Loads the project for the given area through the presenter.
 */
package app.issues.presenter

import account.model.Area

internal class CreateIssueCoroutine(
    val presenter: IssueClonePresenter,
    val request: Area,
) {
    suspend fun run() {
        presenter.loadProject(request)
    }
}
