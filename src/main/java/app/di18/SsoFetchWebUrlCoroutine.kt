/*
 * Calls the API's ssoFetchWebUrl with the URL looked up under sso_url_request and a body of
 * username, account id and redirect URL, on Dispatchers.IO.
 */
package app.di18

import com.oracle.aconex.data.auth.model.SsoRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginTask.ssoFetchWebUrl(username: String, accountId: String, redirectUrl: String) = withContext(Dispatchers.IO) { authRepository.api.ssoFetchWebUrl(authRepository.urlProvider.getURL("sso_url_request"), SsoRequestBody(username, accountId, redirectUrl)) }
