package app.locations

import accessibility.ViewState
import fieldmetadata2.GetProjectAreasFromDbCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectLocationsFetcher(private val presenter: LocationsActivityPresenter) {

    suspend fun fetch() {
        val repository = presenter.repository
        val view = presenter.view
        // Stays null when there is no view or no "areaId" extra.
        val parentAreaId = view?.intent?.getStringExtra("areaId")
        val items = withContext(Dispatchers.IO) {
            // Get the project's locations
            GetProjectAreasFromDbCoroutine(repository, parentAreaId).await()
        }
        withContext(Dispatchers.Main) {
            // The view is read again here because it may have gone during the IO call.
            presenter.view?.let {
                if (items != null) {
                    it.showLocationList(items)
                } else {
                    // A null result clears the list and also shows the network-error state.
                    it.showLocationList(emptyList())
                    it.h2(
                        it,
                        ViewState.NETWORK_ERROR,
                        LocationsClickListener(it, 1)
                    )
                }
            }
        }
    }

}
