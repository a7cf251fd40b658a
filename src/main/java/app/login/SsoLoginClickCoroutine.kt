/*
 * Forwards the tenant name, a fixed client id and the override value to the login presenter's
 * coroutineFetchSso.
 */
package app.login

import com.oracle.aconex.auth.login.LoginActivity

internal suspend fun SsoLoginClickCoroutine(activity: LoginActivity, tenantName: String, overrideValue: String, keepMeSignedIn: Boolean)
{
    activity.getLoginPresenter().coroutineFetchSso(
        tenantName,
        "YOUR_SSO_CLIENT_ID",
        overrideValue
    )
}
