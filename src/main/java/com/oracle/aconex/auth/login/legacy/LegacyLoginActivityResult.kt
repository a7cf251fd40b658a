/*
 * Passes a finished SSO sign-in to the login presenter, together with the typed work email, the
 * session-expired state and the manual reauthentication flag.
 */
package com.oracle.aconex.auth.login.legacy

import androidx.lifecycle.lifecycleScope

internal suspend fun LegacyLoginActivity.loginWithSsoResult(
    ssoCode: String?,
    ssoState: String?,
    projectSsoId: String?,
    ssoRegion: String?
) {
    // If any one of the four SSO values is null, nothing happens and no login is attempted.
    if (projectSsoId != null && ssoCode != null && ssoState != null && ssoRegion != null) {
        val username = activityLoginBinding.ssoWorkEmail.text.toString()
        val fromManualReauth = intent.getBooleanExtra("fromManualReauth", false)
        loginPresenter.loginWithSso(
            ssoCode, ssoState, projectSsoId, ssoRegion,
            hasSessionExpired, username, fromManualReauth,
            lifecycleScope
        )
    }
}
