/*
 * Passes the held username and password to the activity's login presenter, along with the
 * activity's lifecycle scope and session-expiry flag.
 */
package app.lobby.discovery

import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

class LoginCoroutine(
    private val activity: LegacyLoginActivity,
    private val username: String,
    private val password: ByteArray,
    private val checkBox: Boolean,
) {
    suspend operator fun invoke() {
        // The manual-reauth flag reads false when the launching intent carries no such extra.
        activity.loginPresenter.login(
            activity.lifecycleScope,
            username,
            password,
            activity.hasSessionExpired,
            activity.intent.getBooleanExtra("fromManualReauth", false)
        )
    }
}
