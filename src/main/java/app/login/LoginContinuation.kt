/*
 * Starts a password login by handing the username and password to the activity's presenter, run in
 * the activity lifecycle's coroutine scope along with the activity's session-expired state and a
 * manual reauth flag read from the launching intent.
 */
package app.login

import androidx.lifecycle.coroutineScope
import com.oracle.aconex.auth.login.LoginActivity

internal class LoginContinuation(
    private val activity: LoginActivity,
    private val username: String,
    private val password: ByteArray,
    private val rememberMe: Boolean,
) {
    suspend fun run() {
        val presenter: LoginPresenter = activity.getLoginPresenter()
        val lifecycleScope = activity.lifecycle.coroutineScope
        // When the extra is absent this defaults to false, so a normal launch is not treated as a
        // manual reauth.
        val reauthToken =
            activity.intent.getBooleanExtra("fromManualReauth", false)

        presenter.login(
            lifecycleScope,
            username,
            password,
            activity.sessionExpired,
            reauthToken
        )
    }
}
