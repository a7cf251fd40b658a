/*
 * Runs the repository's SSO log-on on Dispatchers.IO, with username, account id, token and
 * redirect URL in one request body and timezone and context passed alongside.
 */
package app.di18

import android.content.Context
import com.oracle.aconex.data.auth.model.SsoLoginRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginTask.ssoLogOn(username: String, accountId: String, userToken: String, redirectUrl: String, browserTimezone: String, context: Context, channel: Boolean) = withContext(Dispatchers.IO) { authRepository.ssoLogOn(SsoLoginRequestBody(username, accountId, userToken, redirectUrl), browserTimezone, context) }
