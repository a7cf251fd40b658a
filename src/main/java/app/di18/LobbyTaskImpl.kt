/*
 * Connects the lobby and SCP sign-in flows to the ZenviRia repository, the CurrentContext session
 * and AuthUtils. The read methods wrap repository or session results in LobbyTaskResponse, which
 * carries either data or an exception. For sign-in, loginWithSource builds a PKCE authorize URL
 * and returns the challenge and verifier, and buildLoginRequest turns the redirect Uri into a
 * success code or a failure. loginWithCredentials authenticates and then stores tokens according
 * to the validation result. resolveDynamicURL chooses the host for both URL building and
 * authentication, so reauth-style sources reuse the stored instance url.
 */
package app.di18

import android.content.Context
import android.net.Uri
import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData
import com.oracle.aconex.data.lobby.models.SCPAuthValidation
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.auth.dtos.LobbyTaskResponse
import com.oracle.aconex.domain.auth.dtos.ScpUrlDetails
import app.issues.dto.UserDto
import app.projects.ProjectItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SessionCache
import app.auth2.LobbyAuthService
import data.auth.mapper.UserMapper
import app.currentcontext.CurrentContext
import app.lobby.data.ZenviRia

/**
 * zenviRia serves projects, instance checks and authentication, and projectSession supplies the
 * signed-in user and the current project.
 */
class LobbyTaskImpl(
    val zenviRia: ZenviRia,
    private val mapper: UserMapper,
    private val urlProvider: UrlProvider,
    private val projectSession: CurrentContext
) : LobbyAuthService {
    /**
     * Gets the project list from the lobby repository
     *
     * @return Response object with list of projects or the error
     */
    override fun fetchLobbyTasks(): LobbyTaskResponse<List<ProjectItem>> {
        // On failure, data is ignored and the repository's exception is passed on unchanged.
        val projectsResponse = zenviRia.getProjects()
        return if (projectsResponse.isSuccess) {
            // orEmpty makes a success with null data an empty list rather than an error.
            val projects =  projectsResponse.data.orEmpty().map { ProjectItem(it) }
            LobbyTaskResponse(projects)
        } else {
            LobbyTaskResponse(null, projectsResponse.exception)
        }
    }

    /**
     * Returns the current session user mapped to UserDto, not a project list, and fails with an
     * exception when no user is stored.
     */
    override fun fetchProjectList(): LobbyTaskResponse<UserDto> {
        val projectEntity = projectSession.getCurrentUser()
        val userInfo = projectEntity?.let { UserMapper.map(it) }
        return userInfo?.let {
            LobbyTaskResponse(it)
        } ?: LobbyTaskResponse(null, Exception("No Data present in db"))
    }

    /**
     * Succeeds when at least one of user and project exists, so either half of the pair may be
     * null; a stored user with no current project gives Pair(user, null).
     */
    override fun fetchUserList(): LobbyTaskResponse<Pair<UserDto?, ProjectItem?>> {
        val currentProjectEntity = projectSession.getCurrentProject()
        val projectItem = currentProjectEntity?.let { ProjectItem(it) }

        val userEntity = projectSession.getCurrentUser()
        val userInfo = userEntity?.let { UserMapper.map(it) }

        return if (projectItem == null && userInfo == null) {
            LobbyTaskResponse(null, Exception("No Data present in db"))
        } else {
            val response = Pair(userInfo, projectItem)
            LobbyTaskResponse(response)
        }
    }

    /**
     * A response is rejected only when its project list is non-null and empty and the error key is
     * one of the two no-projects keys. A null list stays valid because null isEmpty compares false
     * to true, and an empty list with any other key also stays valid.
     */
    override fun isValidResponse(authResponse: AuthResponse): Boolean =
        !(authResponse.projects?.isEmpty() == true
                && (authResponse.earlyAccessError?.errorKey == "NO_ACTIVE_PROJECTS"
                || authResponse.earlyAccessError?.errorKey == "NO_EAP_ACTIVE_PROJECTS"))

    override suspend fun saveLoginData(
        context: Context, scpAuthResponseData: SCPAuthResponseData, scpAuthSource: SCPAuthSource, instanceId: String?,
        baseUrl: String?
    ) {
        withContext(Dispatchers.IO) {
            // When the inner response data is null or fails isValidResponse, nothing is stored and
            // the method returns normally.
            scpAuthResponseData.scpAuthResponseData?.let {
                if (isValidResponse(it)) {
                    AuthUtils.managePostSuccessfulLogin(
                        context, it,
                        true,
                        LoginType.SCP,
                        scpAuthResponseData,
                        null,
                        scpAuthSource,
                        instanceId,
                        baseUrl
                    )
                }
            }
        }
    }

    /**
     * Reads the four OAuth redirect query parameters; a missing one maps to null.
     */
    override fun buildLoginRequest(uri: Uri): UiEvent {
        val keys = listOf("code",
            "error",
            "error_description",
            "error_uri")

        val parameter: HashMap<String, String?> = HashMap()
        for (key in keys) {
            parameter[key] = uri.getQueryParameter(key)
        }

        val code: String? = parameter["code"]

        // The literal text "null" counts as no code, so "?code=null&error=access_denied" gives
        // Failure("access_denied"). Only the error value reaches the failure event.
        return if (code.isNullOrEmpty() || code == "null") {
            val errorValue: String? = parameter["error"]
            val errorUri: String? = parameter["error_uri"]
            val errorDescription = parameter["error_description"]
            UiEvent.Failure(errorValue)
        } else {
            UiEvent.Success(code)
        }
    }

    override suspend fun loginWithSource(
        scpAuthSource: SCPAuthSource,
        instanceId: String,
        baseUrl: String?
    ): ScpUrlDetails {
        return withContext(Dispatchers.IO){
            // A fresh PKCE set is made on every call, and the verifier is returned with the URL
            // for the later token exchange.
            val pkceDetail = AuthUtils.generatePKCEDetails()
            // The {code_challenge} placeholder, and any hint placeholders appended below, are
            // filled from params by templatedUrl.
            var authorizeUrl = resolveDynamicURL(
                scpAuthSource,
                instanceId,
                baseUrl
            ) + "/auth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&scope=https://mobile-api.example/api&redirect_uri=examplemobile://localhost/callback&code_challenge={code_challenge}&code_challenge_method=S256"
            val params = HashMap<String, String>().apply {
                put("code_challenge",pkceDetail.codeChallenge)
                put("nonce", pkceDetail.nonce)
            }
            if (scpAuthSource == SCPAuthSource.SESSION_EXPIRY || scpAuthSource == SCPAuthSource.MANUAL_REAUTH) {
                // hint the signed in user only when both cached values are known
                val relatedInfo = SessionCache.getRelatedInfo()
                val userSite = relatedInfo?.userSite ?: ""
                // -1 stands for an unknown user id, so both hint parameters are added only when
                // the cache has a site and an id.
                val userId = relatedInfo?.userId ?: -1
                if (userSite.isNotEmpty() && userId != -1) {
                    authorizeUrl += "&user_id_hint={user_id}&user_site_hint={user_site}"
                    params["user_id"] = userId.toString()
                    params["user_site"] = userSite
                }
            } else if (scpAuthSource == SCPAuthSource.LOBBY_TO_SCP_MIGRATION) {
                // Migration hints come from temporary fields on the current session user rather
                // than from SessionCache.
                val userSite = fetchProjectList().data?.tempLobbyToScpMigrationBaseUrl
                val userId = fetchProjectList().data?.tempLobbyToScpMigrationEmailId ?: ""
                if (!userSite.isNullOrEmpty() && userId.isNotEmpty()) {
                    authorizeUrl += "&user_id_hint={user_id}&user_site_hint={user_site}"
                    params["user_id"] = userId
                    params["user_site"] =
                        if (userSite != null && userSite.startsWith("https://")) userSite else "https://$userSite"
                }
            }
            ScpUrlDetails(
                Link(authorizeUrl,true).templatedUrl(params),
                pkceDetail.codeChallenge,
                pkceDetail.codeVerifier
            )
        }
    }

    /**
     * Gives true only when the project fetch succeeds, hasInstance is true and, for projects with
     * viewIssues, getInstance succeeds with true. For example, viewIssues false with hasInstance
     * true gives true.
     */
    override suspend fun fetchLobbyResponse(instanceId: String): LobbyTaskResponse<Boolean> {
        return withContext(Dispatchers.IO) {
            val response = zenviRia.fetchProject(instanceId)
            if (!response.isSuccess) {
                LobbyTaskResponse(false)
            } else {
                val project = response.data as Project
                val instanceResponse = zenviRia.hasInstance(instanceId)
                // A failed instance check is treated as false.
                val hasInstance = if (instanceResponse.isSuccess) instanceResponse.data == true else false

                if (!project.viewIssues) {
                    if (hasInstance) LobbyTaskResponse(true) else LobbyTaskResponse(false)
                } else {
                    val openGeneralSupportResponse = zenviRia.getInstance(instanceId)
                    val isGeneralSupportOpen = if (openGeneralSupportResponse.isSuccess) openGeneralSupportResponse.data else false
                    if (openGeneralSupportResponse.isSuccess && isGeneralSupportOpen == true && hasInstance)
                        LobbyTaskResponse(true) else LobbyTaskResponse(false)
                }
            }
        }
    }

    override suspend fun loginWithCredentials(
        username: String,
        instanceId: String,
        baseUrl: String,
        context: Context,
        password: String,
        loginType: LoginType,
        scpAuthSource: SCPAuthSource
    ): LobbyTaskResponse<SCPAuthResponseData> {
        return withContext(Dispatchers.IO) {

            // Shadows the baseUrl parameter, so authentication and the stored response both use
            // the resolved host.
            val baseUrl = resolveDynamicURL(
                scpAuthSource,
                instanceId,
                baseUrl
            )
            val fieldHeaderMap = AuthUtils.getFieldHeaderMapForScp(
                scpAuthSource,
                username,
                password
            )
            val authResponse = zenviRia.authenticate(
                fieldHeaderMap.fieldMapVal,
                fieldHeaderMap.headerMapVal,
                scpAuthSource,
                baseUrl
            )
            if (authResponse.isSuccess) {
                // Stamps the resolved host onto the response before any branch persists it.
                authResponse.data!!.baseUrl = baseUrl
                when (authResponse.data!!.scpAuthValidation) {
                    // checking whether the flow was of auto reauth
                    SCPAuthValidation.SUCCESSFUL_AUTO_REAUTH -> {
                        authResponse.data!!.let {
                            AuthUtils.storeTokenPostAutoTokenFetchInDb(it)
                            SessionCache.cachedToken = null
                            SessionCache.cachedRelatedInfo = null
                            it.scpAuthResponseData?.also { authResponseData ->
                                AuthUtils.updateManualReAuthData(authResponseData)
                            }
                        }
                    }

                    // if the user has actively login from within the app
                    SCPAuthValidation.SUCCESSFUL_NEW_LOGIN -> {
                        authResponse.data!!.apply {
                            saveLoginData(context,this, scpAuthSource,instanceId, baseUrl)
                        }
                    }

                    SCPAuthValidation.SUCCESSFUL_MANUAL_REAUTH -> {
                        authResponse.data!!.apply {
                            saveLoginData(context,this, scpAuthSource,instanceId, baseUrl)
                        }
                    }

                    SCPAuthValidation.SUCCESSFUL_HAT_SWITCH_SAME_HAT,
                    SCPAuthValidation.SUCCESSFUL_HAT_SWITCH -> {
                        authResponse.data!!.apply {
                            saveLoginData(context,this, scpAuthSource,instanceId, baseUrl)
                        }
                    }

                    // These validations store nothing here, but the response is still returned
                    // below so the caller can act on its scpAuthValidation.
                    SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE -> {

                    }

                    SCPAuthValidation.UNEXPECTED_ACCOUNT_SWITCH_WARNING -> {

                    }

                    SCPAuthValidation.UNEXPECTED_HAT_SWITCH_WARNING -> {

                    }

                    SCPAuthValidation.SUCCESFUL_MANUAL_REAUTH_WITH_SAME_SELECTED_HAT -> {

                    }

                    is SCPAuthValidation.NO_PROJECTS -> {

                    }


                    else -> {

                    }
                }
                // Every successful call returns the data, whichever validation branch ran.
                LobbyTaskResponse(authResponse.data)

            } else {
                // Failed authentication passes the repository's exception to the caller.
                LobbyTaskResponse(null, authResponse.exception)
            }
        }
    }

    // reauth, hat switch, migration and auto reauth reuse the stored instance url when one is present
    private fun resolveDynamicURL(
        scpAuthSource: SCPAuthSource,
        instanceId: String?,
        baseUrl: String?
    ): String {
        // Sources are compared by getKeyForSource value, so any source sharing a key with one of
        // these four also uses the stored instance url.
        if (scpAuthSource.getKeyForSource() == SCPAuthSource.MANUAL_REAUTH.getKeyForSource()
            || scpAuthSource.getKeyForSource() == SCPAuthSource.HAT_SWITCH.getKeyForSource()
            || scpAuthSource.getKeyForSource() == SCPAuthSource.LOBBY_TO_SCP_MIGRATION.getKeyForSource()
            || scpAuthSource.getKeyForSource() == SCPAuthSource.AUTO_REAUTH.getKeyForSource()
        ) {
            // A stored url returns early. When it is null, the code falls through to the url
            // provider, which uses "id_scp_commercial_instance" as the instance key when
            // instanceId is null.
            zenviRia.getInstanceDetails()?.url?.let { return it }
        }
        return urlProvider.getSCPBaseURL(instanceId ?: "id_scp_commercial_instance", baseUrl)
    }

}
