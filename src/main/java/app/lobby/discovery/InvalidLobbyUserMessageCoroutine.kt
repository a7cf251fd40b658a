package app.lobby.discovery

import app.common.SessionHelper.ReauthHelper
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Signs the user out after an invalid lobby user message and resets the instance configuration.
 */
class InvalidLobbyUserMessageCoroutine(
        private val activity: LegacyLoginActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used. Reauth work is cancelled before logout, and the instance
     * configuration is cleared last.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ReauthHelper.cancelReauthWork(activity.application)
        activity.loginPresenter.coroutineLogOut()
        activity.clearInstanceConfig()
    }
}
