/*
 * Runs log out cleanup and then posts a project list screen state. It deletes the session user's
 * stored data, refreshes the config, cancels all WorkManager work, unregisters the network monitor
 * and updates the sync status, then builds a single-entry ProjectListPopulated event.
 */
package app.lobby.coroutines

import com.oracle.aconex.AconexApplication
import app.scp.selection.AuthErrorType
import app.scp.selection.ProjectListEvent
import app.scp.selection.ScpSelectionState
import app.scp.selection.UiElement
import androidx.work.WorkManager

suspend fun LobbyDiscoveryViewModel.logoutRequestContinuation(
    error: AuthErrorType
) {
    val userSession = instanceRepository.fetchUserSession()
    discoveryRepository.deleteAllDbData(
        userSession.userId
    )
    scpConfig.onRefresh()
    WorkManager.getInstance(app.applicationContext).cancelAllWork()
    (app.applicationContext as AconexApplication).applicationComponent.networkMonitor().unregister()
    (app.applicationContext as AconexApplication).syncScheduler?.setAppStatus(false, true)

    // Auth errors are carried in the state; any other reason only marks the log out element
    val screenState = if (error != AuthErrorType.TWOSV_ERROR && error != AuthErrorType.SSO_ERROR) {
        ProjectListEvent.ProjectListPopulated(
            arrayListOf(
                ScpSelectionState().apply { uiElement = UiElement.LOG_OUT }
            ),
            UiElement.LOG_OUT
        )
    } else {
        // For TWOSV_ERROR and SSO_ERROR, the error goes into the state entry and uiElement keeps
        // its default.
        ProjectListEvent.ProjectListPopulated(
            arrayListOf(
                ScpSelectionState().apply { authErrorType = error }
            ),
            UiElement.LOG_OUT
        )
    }

    // Posted last, after every cleanup step has run.
    postScreenState(screenState)
    return
}
