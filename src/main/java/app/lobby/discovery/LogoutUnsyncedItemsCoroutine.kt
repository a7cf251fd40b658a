package app.lobby.discovery

import app.common.SessionHelper
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

/**
 * Logout step of the dialog shown when only unsynced items remain.
 */
internal suspend fun logoutUnsyncedItems(activity: LegacyLoginActivity) {
    // Same order as the errored-items logout: cancel reauth work, log out, clear the instance
    // config.
    SessionHelper.ReauthHelper.cancelReauthWork(activity.application)
    activity.loginPresenter.coroutineLogOut()
    activity.clearInstanceConfig()
}
