/*
 * Hands off to the login presenter's coroutineCheckAsyncAndErrorCount in the caller's context.
 */
package app.lobby.discovery

import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

suspend fun sessionExpiryFieldsCoroutine(activity: LegacyLoginActivity) {
    activity.loginPresenter.coroutineCheckAsyncAndErrorCount()
}
