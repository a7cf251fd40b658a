/*
 * Collects the field metadata flow from the form's local store, with the online state read once at
 * call time. For each successful non-null config that has areas while the form has no selected
 * area, it launches a default-location lookup in a new IO scope.
 */
package app.inspections

import account.model.IssueConfig
import app.callbacks.AppUtils
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import app.common.NetworkMonitor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FieldMetaDataFetcher(
    private val form: InspectionFormBasePresenter<Any>,
    private val network: NetworkMonitor
) {

    /**
     * Suspends until the flow completes, because collect() drains it.
     */
    suspend fun fetch() {
        val channel = form.localStore.fetchFieldMetaDataCR(network.isOnline())
        channel.onEach { result ->
            if (result.isSuccess && result.getOrNull() != null) {
                val config = result.getOrNull()
                val areas = config?.areas
                if (areas != null && !areas.isEmpty()) {
                    if (form.selectedArea == null) {
                        // The launched job is not awaited, so fetch() can return before the
                        // location is set.
                        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                            DefaultLocationLoader(form, network).getDefaultLocation()
                        }
                    }
                } else {
                    form.view
                }
            }
        }.collect()
    }
}
