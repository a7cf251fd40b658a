/*
 * Starts an SSO login through the activity's presenter, passing the username, a fixed client id
 * and the text from the SSO work email field in the token position.
 */
package app.login

import com.oracle.aconex.auth.login.LoginActivity

internal class SsoLoginContinuation(
    private val activity: LoginActivity,
    private val username: String,
    private val rememberMe: Boolean,
) {
    suspend fun run() {
        val presenter = activity.getLoginPresenter()
        val token = activity.activityLoginBinding.ssoWorkEmail.text.toString()
        val clientId = "YOUR_SSO_CLIENT_ID"
        presenter.coroutineFetchSso(username, clientId, token)
    }
}
