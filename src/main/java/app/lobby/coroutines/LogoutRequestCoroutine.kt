/*
 * Tears down the signed-in session on logout. It clears the user's stored data, refreshes
 * configuration, cancels scheduled work, stops network monitoring and marks sync inactive, then
 * posts a logout screen state.
 */
package app.lobby.coroutines

import com.oracle.aconex.AconexApplication
import app.scp.selection.AuthErrorType
import app.scp.selection.ProjectListEvent
import app.scp.selection.ScpSelectionState
import app.scp.selection.UiElement

suspend fun LegacyLobbyDiscoveryViewModel.LogoutRequestCoroutine(authErrorType: AuthErrorType?) {
    val userSession = instanceRepository.fetchUserSession()
    // The session is fetched before deletion because its userId selects which stored data is
    // deleted.
    discoveryRepository.deleteAllDbData(userSession.userId)
    scpConfig.onRefresh()
    androidx.work.WorkManager.getInstance(app.applicationContext).cancelAllWork()
    (app.applicationContext as AconexApplication).applicationComponent.networkMonitor().unregister()
    (app.applicationContext as AconexApplication).syncScheduler?.setAppStatus(active = false, clearPending = true)

    // Two-step verification and SSO errors put the error type into the posted state. Any other
    // value, including null, posts a plain LOG_OUT state.
    if (authErrorType == AuthErrorType.TWOSV_ERROR || authErrorType == AuthErrorType.SSO_ERROR) {
        val errorStates = arrayListOf(
            ScpSelectionState().apply {
                this.authErrorType = authErrorType
            }
        )
        postScreenState(ProjectListEvent.ProjectListPopulated(errorStates, UiElement.LOG_OUT))
    } else {
        val logOutStates = arrayListOf(
            ScpSelectionState().apply {
                uiElement = UiElement.LOG_OUT
            }
        )
        postScreenState(ProjectListEvent.ProjectListPopulated(logOutStates, UiElement.LOG_OUT))
    }
}
