/*
 * Chooses the location for the list, taking the user's saved location from the IO dispatcher or
 * falling back to the view model's root area. It stores that location as the selected area and
 * posts it to the UI state.
 */
package app.itp.viewmodel

import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import fieldmetadata2.GetUserSelectedLocationCoroutine
import viewmodel.ItpListUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitSelectedAreaCoroutine(private val viewModel: ItpListViewModel) {
    suspend fun run() {
        val location = withContext(Dispatchers.IO) {
            GetUserSelectedLocationCoroutine(viewModel.rootAreaRepository).invoke()
        } ?: viewModel.getRootArea()

        viewModel.selectedArea = IssueArea(location.areaId, location.areaName)

        // postValue can be called from any thread, so the dispatcher this runs on does not matter;
        // the posted area is a separate instance.
        viewModel.uiState.postValue(
            ItpListUiState.ItpFieldLocationFetched(
                IssueArea(location.areaId, location.areaName)
            )
        )
    }
}
