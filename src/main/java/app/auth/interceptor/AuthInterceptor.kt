/*
 * Adds an Authorization header to outgoing OkHttp requests and handles responses that end the
 * session. Requests that RequestMatchers marks as no-auth or token requests pass straight through.
 * For all other requests, substring tests on the URL pick the token from SessionCache: the client
 * token field for field, checklist and test-plan endpoints, a Bearer refresh or access token for
 * mobile endpoints, and the raw client token for anything else. After the call, two kinds of
 * response are recorded in Realm through sessionManager, reported through onSessionExpired and
 * broadcast locally: a 401 whose errorKey is in the session-expiry list, and a 403 carrying an SSO
 * or two-step errorKey.
 */
package app.auth.interceptor

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.rentania.LocalStorageRepository
import app.auth3.AuthRepository
import app.auth3.SessionExpiryWriter
import app.auth3.SsoSessionExpiryWriter
import app.network.containsText
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.GeneralConstKt
import com.oracle.aconex.data.utils.UrlProvider
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import model.SessionCache
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.Locale

/**
 * The context is used only to reach LocalBroadcastManager. onSessionExpired is called with false
 * on both the 401 path and the 403 path.
 */
class AuthInterceptor(private val context: Context, private val urlProvider: UrlProvider, private val onSessionExpired: (Boolean) -> Unit) : Interceptor {
    /**
     * This is assigned after construction. While it is null, no user is found and no expiry record
     * is written, yet the broadcast checks below then see a null user and still fire.
     */
    var sessionManager: AuthRepository? = null
    /**
     * This is read only on the 403 SSO/two-step path, where it deletes the local database and its
     * directory; null skips that cleanup.
     */
    var ssoManager: LocalStorageRepository? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        request.toString()
        // Matched requests skip both the header and all response handling below.
        if (RequestMatchers.isNoAuthRequest(request) || RequestMatchers.isTokenRequest(request)) {
            return chain.proceed(request)
        }
        val url = request.url

        // Each entry is a substring match against the full URL, query included; matching URLs may
        // go out without a stored token.
        val noAuthApis = arrayOf(
                "/discovery/noauthrest/mobile?email",
                "/oauth2/v1/authorize?",
                "/mobile/user/linkedusers?app=ACONEX",
                "/mobile/auth/lobby/login"
        )
        // For any other URL, an empty client token field short-circuits with a synthetic 400 whose
        // message and body are "Auth token is empty", and the network is never called.
        if ((noAuthApis).none { url.toString().contains(it) }) {
            if (TextUtils.isEmpty(SessionCache.getToken()?.clientTokenField) && TextUtils.isEmpty(SessionCache.getToken()?.clientTokenField)) {
                return Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_2)
                        .message("Auth token is empty")
                        .body(ResponseBody.create(null, "Auth token is empty"))
                        .code(400)
                        .build()
            }
        }


        val urlString = url.toUrl().toString()


        val addAuthHeaders1 = urlString.contains("field/api/") || urlString.contains("field-management") || urlString.contains("field-filestore")
        val addAuthHeaders2 = ((!urlString.contains("checklists/projects/") && urlString.contains("issues")) && urlString.contains("field-management"))

        val addAuthHeaders3 = (urlString.contains("checklists/checklists") && urlString.contains("photos"))
        // addAuthHeaders2 already requires field-management, so this pair matches, e.g.,
        // .../field-management/api/projects/1/issues but not .../field/api/projects/1/issues.
        var addAuthHeaders = addAuthHeaders1 && addAuthHeaders2
        addAuthHeaders = addAuthHeaders || addAuthHeaders3
        // Any URL containing issues?format=pdf qualifies, whatever its path.
        val skipPdfIssues = (urlString.contains("issues?format=pdf"))
        addAuthHeaders = addAuthHeaders || skipPdfIssues// check if issue PDF request
        // Each of the later tests runs only while the flag is still false, so it can only switch
        // the flag on, never off.
        if (!addAuthHeaders) { // check if checklist PDF request
            addAuthHeaders = urlString.contains("/checklists/checklists") && urlString.contains("format=pdf")
        }

        if (!addAuthHeaders) { // check if bulk issue PDF or Spreadsheet export request
            addAuthHeaders = urlString.contains("dalvefen") && (urlString.contains("issues/export/pdf") || urlString.contains("issues/export/xls") || urlString.contains("issues/export/csv"))
        }

        if (!addAuthHeaders) { // check if checklist thumbnails
            addAuthHeaders = urlString.contains("checklists/checklists") && urlString.contains("thumbnail")
        }
        val testPlansApi = urlString.contains("test-plans-api")

        // Method comparisons ignore case, so "POST" and "post" both match.
        val addProjectAttachmentsHeaders =
                ((urlString.contains("/field-management/api/projects") && urlString.contains("issues") && urlString.contains("attachments") && request.method.equals("post", ignoreCase = true))
                        || (urlString.contains("/field/api/") && urlString.contains("issues") && urlString.contains("attachments") && request.method.equals("post", ignoreCase = true)))


        val getProjectIssuesAttachmentsHeaders =
                (urlString.contains("/field/api/") && urlString.contains("issues") && urlString.contains("attachments") && request.method.equals("get", ignoreCase = true))

        val addcheckListFilePostHeader = url.containsText("/checklists/checklists", false) && url.containsText("/attachments", false) && request.method.equals("post", ignoreCase = true)
        val addcheckListFileGetHeader = url.containsText("/checklists/checklists", false) && url.containsText("attachments", false) && url.containsText("/file/download", false) && request.method.equals("get", ignoreCase = true)

        val checklistUploadUrl = url.toUrl().toString()
        val addChecklistAttachmentsHeaders = checklistUploadUrl.contains("/checklists/checklists") && checklistUploadUrl.contains("attachments") && checklistUploadUrl.contains("/file") && request.method.equals("get", ignoreCase = true)


        val projectApi = url.toUrl().toString()
        val getProjectFilesApi = projectApi.contains("field/api/projects/") && projectApi.contains("files") && request.method.equals("get", ignoreCase = true)


        // If any one of these flags is true, the token comes from the client token field branch.
        addAuthHeaders = addAuthHeaders || addProjectAttachmentsHeaders || getProjectFilesApi || addcheckListFilePostHeader || getProjectIssuesAttachmentsHeaders ||
                addcheckListFileGetHeader || addChecklistAttachmentsHeaders || testPlansApi


        val clientToken: String?
        if (addAuthHeaders) {
            // The value falls back from clientTokenField to clientToken and then to an empty
            // string, so this branch always yields a non-null value.
            clientToken = SessionCache.getToken()?.clientTokenField ?: (SessionCache.getToken()?.clientToken ?: "")
        } else {
            // The URL must contain urlProvider's base URL followed by /mobile; /bim paths are
            // excluded unless the linked-users URL matches.
            val isMobileRequest = url.toUrl().toString().contains(urlProvider.baseUrl + "/mobile")
            val isBimRequest = url.containsText("/bim", false)
            val linkedUser = url.toString().contains("/mobile/user/linkedusers?app=ACONEX")

            if ((isMobileRequest && !isBimRequest) || linkedUser) {
                // The token endpoint gets the refresh token and other mobile calls get the access
                // token; e.g. an accessToken of abc gives "Bearer abc".
                val appendOriginHeader = url.containsText("/mobile/rest/auth/token", false)
                clientToken = if (appendOriginHeader) {
                    String.format("Bearer %s", SessionCache.getToken()?.refreshToken)
                } else {
                    String.format("Bearer %s", SessionCache.getToken()?.accessToken)
                }
            } else {
                val isBasicAuth = SessionCache.getToken()?.clientToken?.lowercase(Locale.getDefault())?.contains("basic") == true
                clientToken = if (isBasicAuth) {
                    SessionCache.getToken()?.clientToken ?: ""
                } else {
                    SessionCache.getToken()?.clientToken ?: ""
                }
            }
        }

        // Every branch above assigns a non-null value, so the header is always added; addHeader
        // appends, so any Authorization header already present stays alongside it.
        clientToken?.let {
            val builder = request.newBuilder()
            builder.addHeader("Authorization", it)
            request = builder.build()
        }
        val response = chain.proceed(request)
        val responseStatusCode = response.code
        // The body is read with peekBody, so the caller can still consume the original response
        // body.
        if (responseStatusCode == 401) {
            // URLs containing markedup are excluded from expiry handling.
            if (!url.toString().contains("markedup")) {
                val responseBody = response.peekBody(Long.MAX_VALUE).string()

                // The body must be a JSON object with a string errorKey; the substring test only
                // spares parsing of bodies that lack the word.
                val progressNotFound = responseBody.contains("errorKey", ignoreCase = false) &&
                        JSONObject(responseBody).getString("errorKey") in GeneralConstKt.getSESSION_EXPIRY_ERROR_KEY_LIST()
                if (progressNotFound) {
                    // getString throws if any of these five fields is missing.
                    val jObjectBody = JSONObject(responseBody)
                    val requestId = jObjectBody.getString("requestId")
                    val errorKey = jObjectBody.getString("errorKey")
                    val errorCode = jObjectBody.getString("errorCode")
                    val errorType = jObjectBody.getString("errorType")
                    val errorMessage = jObjectBody.getString("errorMessage")

                    val user = sessionManager?.let { it.findLoggedInUser() }

                    user?.let {
                        sessionManager?.let {
                            val userName = user.userName

                            // The Realm instance is opened per call and released in finally via
                            // refreshAndClose, whether or not the write succeeds.
                            val realm = Realm.getDefaultInstance()
                            try {
                                // SessionExpiryWriter runs inside the transaction with the user
                                // name, the repository and the parsed error fields.
                                realm.executeTransaction(
                                        SessionExpiryWriter(
                                                userName,
                                                it, errorKey, errorCode, errorType, errorMessage, requestId
                                        )
                                )
                            } catch (e: Exception) {

                            } finally {
                                realm.refreshAndClose()
                            }
                        }
                    }
                    // This runs even when no user or repository was available.
                    onSessionExpired.invoke(false)
                    // The broadcast goes out only when findLoggedInUser returned no user or a user
                    // with no sessionExpiryInfo; the 1200 ms sleep blocks this OkHttp thread
                    // first.
                    if (user?.sessionExpiryInfo == null) {
                        Thread.sleep(1200)

                        // Receivers of the sessionExpiry action get four error fields; requestId
                        // is not included.
                        val intent = Intent("sessionExpiry")
                        intent.putExtra("errorKey", errorKey)
                        intent.putExtra("errorCode", errorCode)
                        intent.putExtra("errorType", errorType)
                        intent.putExtra("errorMessage", errorMessage)

                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                }
            }
        } else if (SessionCache.isRelatedInfoAvailable() && responseStatusCode == 403
                && !url.toString().lowercase().contains("login")
                && !url.toString().contains("markedup")) {
            // This is reached only for a 403 when SessionCache has related info and the URL
            // contains neither "login" (in any case) nor markedup.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            // Unlike the 401 path, a parse failure here yields an empty errorKey, which matches
            // neither constant, so the response is left untouched.
            val errorKey = runCatching { JSONObject(responseBody).getString("errorKey") }.getOrNull() ?: ""
            val progressNotFound = (errorKey == "SSO_REQUIRED_FOR_ACCESS" || errorKey == "TWO_STEP_VERIFICATION_REQUIRED_FOR_ACCESS")
            if (progressNotFound) {
                // runBlocking holds this network thread until the database deletion finishes; the
                // directory is removed only after that.
                ssoManager?.let { runBlocking { it.deleteLocalDb() } }
                ssoManager?.let { it.directory.deleteRecursively() }
                // The body is peeked a second time; the original stays readable for the caller.
                val responseBody = response.peekBody(Long.MAX_VALUE).string()

                if (responseBody.contains("errorKey", ignoreCase = false)) {
                    val jObjectBody = JSONObject(responseBody)
                    val errorKey = jObjectBody.getString("errorKey")
                    val errorCode = jObjectBody.getString("errorCode")
                    val errorType = jObjectBody.getString("errorType")
                    val errorMessage = jObjectBody.getString("errorMessage")
                    val requestId = jObjectBody.getString("requestId")

                    // This mirrors the 401 recording, but uses SsoSessionExpiryWriter and no delay
                    // before broadcasting.
                    val user = sessionManager?.let { it.findLoggedInUser() }

                    user?.let {
                        sessionManager?.let {
                            val userName = user.userName

                            val realm = Realm.getDefaultInstance()
                            try {
                                realm.executeTransaction(
                                        SsoSessionExpiryWriter(
                                                userName,
                                                it, errorKey, errorCode, errorType, errorMessage, requestId
                                        )
                                )
                            } catch (e: Exception) {

                            } finally {
                                realm.refreshAndClose()
                            }
                        }
                    }
                    onSessionExpired.invoke(false)
                    // The sso2svUser broadcast is gated on sessionExpirySso2svUserConfiguration
                    // being absent, or on no user being found.
                    if (user?.sessionExpirySso2svUserConfiguration == null) {
                        val intent = Intent("sso2svUser")
                        intent.putExtra("errorKey", errorKey)
                        intent.putExtra("errorCode", errorCode)
                        intent.putExtra("errorType", errorType)
                        intent.putExtra("errorMessage", errorMessage)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                }
            }
        }
        // The original response is returned for every status, including handled 401s and 403s, so
        // callers still see the error.
        return response
    }

}
