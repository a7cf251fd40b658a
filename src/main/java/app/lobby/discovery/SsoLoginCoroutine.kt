/*
 * Starts single sign-on through the activity's login presenter, using the given username and the
 * current text of the project location field.
 */
package app.lobby.discovery

import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

class SsoLoginCoroutine(
    private val activity: LegacyLoginActivity,
    private val username: String,
    private val checkBox: Boolean
) {
    suspend operator fun invoke() {
        val loginPresenter = activity.loginPresenter
        val email = activity.activityLoginBinding.projectLocation.text.toString()
        loginPresenter.startSsoLogin(
            username, "00000000-0000-0000-0000-000000000000", email
        )
    }
}
