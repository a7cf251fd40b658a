/*
 * Stores a default location for the current project, then loads a page of drawings: it asks the
 * data source for the project's selected location, reads the area list, stores the first area when
 * any exist, and passes the paging arguments to the view model's page fetch.
 */
package app.drawings

import app.common.NetworkMonitor

internal suspend fun DefaultLocationContinuation(pageSize: Int,
                                                 offset: Int,
                                                 viewModel: DrawingsListViewModel,
                                                 context: NetworkMonitor,
                                                 params: HashMap<String, Any>?,
                                                 ready: Boolean,
                                                 forceRefresh: Boolean) {
    val currentProject = viewModel.drawingRepository.projectSession.currentProject
    viewModel.dataSource.getSelectedLocation(currentProject)
    val locationList = viewModel.dataSource.getAreas()
    // With no areas, nothing is stored, but the page fetch below still runs.
    if (locationList.isNotEmpty()) {
        viewModel.dataSource.storeSelectedLocationToDb(
            locationList.get(0), callback = {}
        )
    }
    viewModel.fetchDrawingsPage(
        pageSize = pageSize,
        offset = offset,
        context = context,
        params = params,
        ready = ready,
        forceRefresh = forceRefresh
    )
}
