/*
 * Resolves the location for an inspection form. The presenter's project is first refreshed from
 * the current project. A location stored for that project is then pushed to the view on the main
 * thread. Only when none is stored are the project's areas fetched as a flow and passed to
 * LocationCollector, which works on the main thread for each successful non-null list.
 */
package app.inspections

import account.model.Area
import app.common.NetworkMonitor
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DefaultLocationLoader(
    private val presenter: InspectionFormBasePresenter<Any>,
    private val networkMonitor: NetworkMonitor
) {
    suspend fun getDefaultLocation() {

        val currentProject =
            presenter.localStore.projectProvider.getCurrentProject()

        // A null current project keeps the project the presenter already holds, so the
        // stored-location lookup below still runs against that older value.
        if (currentProject != null) {
            presenter.project = currentProject
        }

        val fieldMetaDataTask = presenter.localStore

        val defaultLocation: Area? =
            fieldMetaDataTask.getSelectedLocation(presenter.project)

        if (defaultLocation != null) {
            withContext(Dispatchers.Main) {
                presenter?.view?.setLocations(defaultLocation)
            }
        } else {
            // No stored location: load the project's areas instead
            val isOnline = networkMonitor.isOnline()
            val result = presenter.localStore.fetchAreasToList(isOnline)
            // collect suspends until the flow completes, so getDefaultLocation returns only after
            // every emitted result has been handled.
            result.collect(LocationCollector(presenter))
        }
    }


    class LocationCollector(
        private val presenter: InspectionFormBasePresenter<Any>
    ) : FlowCollector<CoroutineResult<List<Area>>> {
        override suspend fun emit(value: CoroutineResult<List<Area>>) {
            // Failed results, and successes carrying null, are dropped without any call to the
            // view.
            if (value.isSuccess && value.getOrNull() != null) {
                val area = value.getOrNull()
                // The DefaultLocationSuspend built from the area list is cast to a suspend block
                // so that withContext can run it on the main thread.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, DefaultLocationSuspend(area, presenter, null) as suspend CoroutineScope.() -> Unit)
            }
        }

    }
}
