package app.lobby.discovery

import app.common.SessionHelper.ReauthHelper
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Signs the user out after the logout dialog is confirmed and resets the instance configuration.
 */
class LogoutDialogCoroutine(
        private val activity: LegacyLoginActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Same three steps, in the same order, as InvalidLobbyUserMessageCoroutine; the scope is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ReauthHelper.cancelReauthWork(activity.application)
        activity.loginPresenter.coroutineLogOut()
        activity.clearInstanceConfig()
    }

}
