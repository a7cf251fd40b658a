package app.lobby.discovery

import app.common.SessionHelper
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

/**
 * Logout step of the dialog shown when only errored items remain.
 */
internal suspend fun logoutErroredItems(activity: LegacyLoginActivity) {
    // Order matters: stop reauth work, then log out, then clear the instance config.
    SessionHelper.ReauthHelper.cancelReauthWork(activity.application)
    activity.loginPresenter.coroutineLogOut()
    activity.clearInstanceConfig()
}
