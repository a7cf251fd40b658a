package app.lobby.coroutines

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.auth.login.lobby.viewmodels.LegacyLobbyDiscoveryViewModel
import app.scp.selection.AuthErrorType
import app.scp.selection.ProjectListEvent
import app.scp.selection.ScpSelectionState
import app.scp.selection.UiElement

suspend fun LegacyLobbyDiscoveryViewModel.LogoutRequestCoroutine(authErrorType: AuthErrorType?) {
    val userSession = zenviRia.fetchUserSession()
    authRepository.fetchAuthToken(userSession.userId)
    featureFlags.clear()
    androidx.work.impl.WorkManagerImpl.p(app.applicationContext).o()
    (app.applicationContext as AconexApplication).applicationComponent.registrationManager().unregister()
    (app.applicationContext as AconexApplication).syncScheduler.cancelSync(userRequestFromSCPApp = false, logoutRequested = true)

    // Two-step verification and SSO errors keep the error type on the state; any other cause,
    // including null, posts a plain log-out state.
    if (authErrorType == AuthErrorType.TWOSV_ERROR || authErrorType == AuthErrorType.SSO_ERROR) {
        val errorStates = arrayListOf(
            ScpSelectionState().apply {
                this.authErrorType = authErrorType
            }
        )
        postState(ProjectListEvent.ProjectListPopulated(errorStates, UiElement.LOG_OUT))
    } else {
        val logOutStates = arrayListOf(
            ScpSelectionState().apply {
                uiElement = UiElement.LOG_OUT
            }
        )
        postState(ProjectListEvent.ProjectListPopulated(logOutStates, UiElement.LOG_OUT))
    }
}
