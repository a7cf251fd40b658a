/*
 * Deletes a project's stored refresh-time data on the IO dispatcher, suspending until it finishes.
 */
package app.drawings

import dao.deleteRefreshTimeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DrawingsListViewModel.cancelRefreshAndDeleteData(projectId: String) {
    withContext(Dispatchers.IO) {
        deleteRefreshTimeData(projectId)
    }
}
