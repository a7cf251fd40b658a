/*
 * Signs the current user out by deleting that user's local database, refreshing field metadata,
 * cancelling every WorkManager job, unregistering the network monitor and updating the sync
 * scheduler's app status, in that order.
 */
package app.lobby.coroutines

import app.lobby.coroutines.ProjectLobbyUserSelectionViewModel
import androidx.work.WorkManager
import com.oracle.aconex.AconexApplication

class HandleLogoutRequestCoroutine(
    private val viewModel: ProjectLobbyUserSelectionViewModel,
) {
    suspend operator fun invoke() {
        val user = viewModel.lobbyUseCase.loadMetaDataList().first
        viewModel.projectRepository.deleteDb(user?.userId)
        viewModel.fetchFieldMetaUseCase.onRefresh()
        val applicationContext = viewModel.app.applicationContext
        WorkManager.getInstance(applicationContext).cancelAllWork()
        // Throws ClassCastException if the application context is not this app's own Application
        // subclass.
        val aconexApplication = applicationContext as AconexApplication
        val networkMonitor = aconexApplication.applicationComponent.getNetworkMonitor()
        viewModel.app.applicationContext
        networkMonitor.unregister()
        aconexApplication.syncScheduler?.setAppStatus(false, true)
    }
}
