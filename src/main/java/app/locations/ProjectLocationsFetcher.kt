/*
 * Loads the project areas under the parent id carried in the activity intent's "areaId" extra on
 * the IO dispatcher. It then shows them in the presenter's view on the main thread. A null result
 * shows an empty list plus a network-error state with a retry listener.
 */
package app.locations

import accessibility.ViewState
import fieldmetadata2.GetProjectAreasFromDbCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectLocationsFetcher(private val presenter: LocationsActivityPresenter) {

    suspend fun fetch() {
        val repository = presenter.repository
        val view = presenter.value
        // A missing extra leaves parentAreaId null, which is passed on as is.
        val parentAreaId = view?.intent?.getStringExtra("areaId")
        val items = withContext(Dispatchers.IO) {
            // Get the project's locations
            GetProjectAreasFromDbCoroutine(repository, parentAreaId)()
        }
        withContext(Dispatchers.Main) {
            // The view is read again after loading, so nothing is shown if it has gone meanwhile.
            presenter.value?.let {
                if (items != null) {
                    it.showLocationList(items)
                } else {
                    it.showLocationList(emptyList())
                    it.showState(
                        it,
                        ViewState.NETWORK_ERROR,
                        LocationsClickListener(it, 1)
                    )
                }
            }
        }
    }

}
