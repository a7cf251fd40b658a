/*
 * Fetches and caches the user's projects and runs password and SSO sign-in against the remote API.
 * Endpoint URLs come from urlProvider by key, and projects are written to the default Realm after
 * the project table is cleared. The current user is looked up locally through the stored token and
 * only when exactly one token exists. Both sign-in calls run post-login handling only when
 * hasAccessibleProjects passes, but they return the raw response either way.
 */
package app.auth3

import android.content.Context
import app.melnotec.DataTransaction
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.LoginRequestBody
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.auth.model.SsoLoginRequestBody
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Projects
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.UrlProvider
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AuthRepository(val api: RestfulAPI, val urlProvider: UrlProvider) {
    private fun hasAccessibleProjects(authResponse: AuthResponse): Boolean {
        // A user can be authenticated and still not have access to any projects
        return when {
            // Only a non-null, empty project list can give false, and a null list counts as
            // accessible. E.g. projects = [] with errorKey "NO_ACTIVE_PROJECTS" gives false, while
            // [] with any other or no error key gives true.
            authResponse.projects?.isEmpty() == true -> when {
                authResponse.earlyAccessError?.errorKey != "NO_ACTIVE_PROJECTS" &&
                    authResponse.earlyAccessError?.errorKey != "NO_EAP_ACTIVE_PROJECTS" -> true
                else -> false
            }
            else -> true
        }
    }

    /**
     * Gives a blank User() rather than null when there is not exactly one token or no local record
     * matches its userId.
     */
    val currentUser get() = when {
        Token.count == 1L -> findCurrentUser() ?: User()
        else -> User()
    }

    /**
     * Same lookup as currentUser, but gives null instead of a blank User.
     */
    fun findLoggedInUser(): User? = when {
        Token.count == 1L -> findCurrentUser()
        else -> null
    }

    private fun findCurrentUser() = User.findByIDFromLocal(Token.currentToken?.userId)

    suspend fun getProjectsData(username: String): Projects {
        val url = urlProvider.getURL("fetch_projects")
        var response = Projects()
        return try {
            response = api.getProjects(url)
            saveProjects(username, response)
            response
        } catch (e: Exception) {
            // On any failure the projects are stored and returned as an empty list
            response.projects = listOf()
            saveProjects(username, response)
            response
        }
    }

    private fun saveProjects(username: String, response: Projects) {
        // The clear commits in its own transaction before the write starts, so a failed write
        // leaves the project table empty. refreshAndClose sits in finally so each instance is
        // closed even on failure.
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                DatabaseUtils.clearProjectTable(it)
            }
        } finally {
            realm.refreshAndClose()
        }
        val projectRealm = Realm.getDefaultInstance()
        try {
            projectRealm.executeTransaction(DataTransaction(Ref.ObjectRef<Any?>(), username, response, 1))
        } finally {
            projectRealm.refreshAndClose()
        }
    }

    /**
     * Initiates a login request for the user and manages post-login actions
     */
    suspend fun logOn(requestBody: LoginRequestBody, context: Context): AuthResponse {
        val response = api.logOn(urlProvider.getURL("auth_request"), requestBody)
        findCurrentUser()

        if (hasAccessibleProjects(response)) {
            AuthUtils.managePostSuccessfulLogin(
                context,
                response,
                true,
                LoginType.NORMAL,
                null,
                null,
                null,
                null,
                null
            )
        }
        return response
    }

    /*
     * Initiates a SSO login request for the user and manages post-login actions
     */
    suspend fun ssoLogOn(requestBody: SsoLoginRequestBody, username: String, context: Context): AuthResponse {
        val response = api.ssoLogOn(urlProvider.getURL("sso_auth_request"), requestBody)
        val previousLoggedInUser: User? = findCurrentUser()
        if (hasAccessibleProjects(response)) {
            // Both the stored local user and the user in the response get the entered username
            // before post-login handling, which also receives it.
            previousLoggedInUser?.emailIdForSSOLogin = username
            response.user?.emailIdForSSOLogin = username
            AuthUtils.managePostSuccessfulLogin(
                context,
                response,
                true,
                LoginType.SSO,
                null,
                username,
                null,
                null,
                null
            )
        }
        return response
    }
}
