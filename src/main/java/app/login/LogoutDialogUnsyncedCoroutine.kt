/*
 * Performs the logout sequence of reauth cancellation, presenter logout and instance config
 * clearing, either launched as a coroutine block or called directly through invokeSuspend.
 */
package app.login

import app.common.SessionHelper
import com.oracle.aconex.auth.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

class LogoutDialogUnsyncedCoroutine(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    // The launched block: the scope is not used.
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        SessionHelper.ReauthHelper.cancelReauthWork(activity.application)
        activity.loginPresenter.coroutineLogOut()
        activity.clearInstanceConfig()
    }
}
