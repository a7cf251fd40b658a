/*
 * Logs out in a fixed order: cancels scheduled reauth work, runs the presenter's logout, then
 * clears the activity's instance config.
 */
package app.lobby.discovery

import app.common.SessionHelper
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

suspend fun invalidLobbyUserCoroutine(activity: LegacyLoginActivity) {
    SessionHelper.ReauthHelper.cancelReauthWork(activity.application)
    activity.loginPresenter.coroutineLogOut()
    activity.clearInstanceConfig()
}
