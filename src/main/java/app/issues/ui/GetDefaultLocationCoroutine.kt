/*
 * Chooses the current project's location. A stored selection is used if one exists. Otherwise the
 * first area is used and stored as the selection. The choice is kept in currentUserInfo and shown
 * on Main, and when there are no areas the empty state is shown instead.
 */
package app.issues.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import account.model.Area

internal suspend fun IssuesListPresenter.getDefaultLocation() {
    // With no current project, it returns without touching the view.
    val currentProject = projectRepository.getCurrentProject() ?: return

    val selectedLocationStored = accountRepository.getSelectedLocation(currentProject)

    if (selectedLocationStored != null) {
        currentUserInfo = selectedLocationStored
        withContext(Dispatchers.Main) { view?.setLocations(currentUserInfo) }
    } else {
        val areaList = accountRepository.getAreas()
        if (areaList.isNotEmpty()) {
            // Only the area id and name are copied from the first area.
            val firstLocation = Area(areaList[0].areaId, areaList[0].areaName, "", null)
            currentUserInfo = firstLocation

            // The completion callback is empty, so the outcome of storing is ignored.
            accountRepository.storeSelectedLocationWithProject(currentProject, firstLocation) {
            }
            withContext(Dispatchers.Main) { view?.setLocations(firstLocation) }
        } else {
            withContext(Dispatchers.Main) { view?.showNoResultsState() }
        }
    }
}
