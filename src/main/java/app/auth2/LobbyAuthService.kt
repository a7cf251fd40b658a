/*
 * Declares the lobby sign-in contract: fetching lobby tasks, projects and users, checking an auth
 * response, turning a Uri into a UI event, logging in through an SCP source or with credentials,
 * and saving the returned login data.
 */
package app.auth2

import android.content.Context
import android.net.Uri

import app.di18.UiEvent
import app.issues.dto.UserDto
import app.projects.ProjectItem

import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.domain.auth.dtos.LobbyTaskResponse
import com.oracle.aconex.domain.auth.dtos.ScpUrlDetails

/**
 * Login and session calls. The suspend functions resume through their continuation.
 */
interface LobbyAuthService {

    fun fetchLobbyTasks(): LobbyTaskResponse<List<ProjectItem>>

    fun fetchProjectList(): LobbyTaskResponse<UserDto>

    /**
     * Both parts of the pair are nullable, so either may be absent.
     */
    fun fetchUserList(): LobbyTaskResponse<Pair<UserDto?, ProjectItem?>>

    fun isValidResponse(authResponse: AuthResponse): Boolean

    /**
     * Unlike the login calls below, the instance id here may be null.
     */
    suspend fun saveLoginData(context: Context, scpAuthResponseData: SCPAuthResponseData, scpAuthSource: SCPAuthSource, instanceId: String?, baseUrl: String?)

    fun buildLoginRequest(uri: Uri): UiEvent

    suspend fun loginWithSource(scpAuthSource: SCPAuthSource, instanceId: String, baseUrl: String?): ScpUrlDetails

    suspend fun fetchLobbyResponse(instanceId: String): LobbyTaskResponse<Boolean>

    /**
     * Its SCPAuthResponseData is the type saveLoginData takes.
     */
    suspend fun loginWithCredentials(username: String, instanceId: String, baseUrl: String, context: Context, password: String, loginType: LoginType, scpAuthSource: SCPAuthSource): LobbyTaskResponse<SCPAuthResponseData>
}
