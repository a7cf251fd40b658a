/*
 * Runs the models-list load on the IO dispatcher and suspends until it finishes.
 */
package app.model.viewmodel

import app.common.NetworkMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ModelListViewModel.initModelList(networkMonitor: NetworkMonitor) {
    withContext(Dispatchers.IO) {
        getModelsList(networkMonitor)
    }
}
