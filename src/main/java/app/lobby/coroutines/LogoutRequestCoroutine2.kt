/*
 * Logs the current user out by deleting stored data for the session's user id, calling onRefresh
 * on logoutManager, cancelling all WorkManager work, unregistering the network monitor and
 * updating the sync status. It then posts an empty list carrying the post-logout login navigation
 * action. setState calls it on Dispatchers.IO, hence postValue.
 */
package app.lobby.coroutines

import app.scp.selection.UserListModel
import app.scp.selection.ViewAction
import com.oracle.aconex.AconexApplication

suspend fun logoutRequestCoroutine2(viewModel: LobbyUsersListViewModel) {
    val userId = viewModel.userRepository.fetchUserSession().userId
    viewModel.sessionStore.deleteAllDbData(userId)
    viewModel.logoutManager.onRefresh()
    androidx.work.WorkManager.getInstance(viewModel.app.applicationContext).cancelAllWork()
    val application = viewModel.app.applicationContext as AconexApplication
    application.applicationComponent.networkMonitor().unregister()
    application.syncScheduler?.setAppStatus(false, true)
    val newState = UserListModel.UserListModelLoaded(
        emptyList(),
        ViewAction.NAVIGATE_TO_LOGIN_PAGE_AFTER_LOGOUT
    )
    viewModel.uiState.postValue(newState)
}
