/*
 * Coroutine block that cancels reauthentication work, logs out through the presenter and then
 * clears the instance config, leaving the scope parameter unused.
 */
package app.login

import app.common.SessionHelper
import com.oracle.aconex.auth.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

class LogoutAlertCoroutine(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionHelper.ReauthHelper.cancelReauthWork(activity.application)
        activity.loginPresenter.coroutineLogOut()
        activity.clearInstanceConfig()
    }
}
