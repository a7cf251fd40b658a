package app.lobby.discovery

import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

/**
 * Body of the coroutine launched by LegacyLoginActivity.onSsoLoginClicked.
 * Starts the SSO login for the given user with the app's client id.
 */
internal suspend fun LegacyLoginActivity.ssoLoginContinuation(
    email: String,
    tenantId: String,
    rememberEmail: Boolean,
) {
    // The client id goes between the email and the tenant id, in the order startSsoLogin takes
    // them.
    loginPresenter.startSsoLogin(email, "YOUR_SSO_CLIENT_ID", tenantId)
}
