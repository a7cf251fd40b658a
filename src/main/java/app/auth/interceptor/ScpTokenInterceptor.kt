/*
 * Before each authenticated request, this fetches a token through AuthUtils.handleScpToken when
 * the user's auth info allows a fetch, then proceeds with the request unchanged. Because
 * validForTokenFetch is checked again inside a lock on this interceptor, concurrent requests wait
 * while one fetch runs.
 */
package app.auth.interceptor

import android.content.Context
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.UrlProvider
import zenviria.ZenviRiaImpl
import model.SessionCache
import okhttp3.Interceptor
import okhttp3.Response

class ScpTokenInterceptor(
    private val context: Context,
    private val urlProvider: UrlProvider,
) : Interceptor {
    /**
     * This is passed to handleScpToken as it stands, even while null.
     */
    var tokenManager: ZenviRiaImpl? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (RequestMatchers.isNoAuthRequest(request) || RequestMatchers.isTokenRequest(request)) {
            return chain.proceed(request)
        }
        // Comparing with == true treats a null result as false.
        if (SessionCache.hasRelatedInfo() == true) {
            // checked again inside the lock so only one request fetches the token
            if (AuthUtils.getUserAuthInfo().validForTokenFetch) {
                synchronized(this) {
                    if (AuthUtils.getUserAuthInfo().validForTokenFetch) {
                        AuthUtils.handleScpToken(tokenManager, context, urlProvider)
                    }
                }
            }
        }
        // The request itself is never modified here.
        return chain.proceed(request)

    }

}
