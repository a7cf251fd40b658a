/*
 * Returns the selected location for the current project, or null when no project is current.
 */
package app.issues.ui

import account.model.Area

internal suspend fun IssuesListPresenter.loadSelectedLocation(): Area? {
    return projectRepository.getCurrentProject()?.let { currentProject ->
        accountRepository.getSelectedLocation(currentProject)
    }
}
