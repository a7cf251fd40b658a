/*
 * Reports an expired session for the logged-in user. The user's sessionExpiryInfo fields are
 * copied into an Intent flagged hasSessionExpired, which is passed to
 * BaseActivity.sendSessionExpiry on the main dispatcher. A null user or null expiry info ends the
 * call with nothing sent.
 */
package app.base

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionExpiryProceed(private val activity: BaseActivity) {
    suspend fun proceed() {
        val user = activity.loginTask.getLoggedInUser()
        // Only an expired session of the logged-in user is reported.
        user?.takeIf {
            it.sessionExpiryInfo != null
        }?.run {
            val intent = Intent().apply {
                putExtra("hasSessionExpired", true)
                putExtra("errorKey", user?.sessionExpiryInfo?.errorKey)
                putExtra("errorCode", user?.sessionExpiryInfo?.errorCode)
                putExtra("errorType", user?.sessionExpiryInfo?.errorType)
                putExtra("errorMessage", user?.sessionExpiryInfo?.errorMessage)
            }
            // proceed may be called from any dispatcher. This switch makes sendSessionExpiry run
            // on the main thread.
            withContext(Dispatchers.Main) {
                BaseActivity.sendSessionExpiry(activity, intent, false)
            }
        }
    }
}
