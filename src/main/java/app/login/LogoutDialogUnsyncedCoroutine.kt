package app.login

import app.common.SessionHelper
import com.oracle.aconex.auth.login.LoginActivity

class LogoutDialogUnsyncedCoroutine(private val activity: LoginActivity) {
    suspend fun invokeSuspend() {
        // Reauth work is cancelled before the presenter logs out.
        SessionHelper.ReauthHelper.cancelReauthWork(activity.application)
        activity.loginPresenter.coroutineLogOut()
        activity.clearInstanceConfig()
    }
}
