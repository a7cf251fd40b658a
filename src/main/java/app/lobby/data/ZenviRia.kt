package app.lobby.data

import com.oracle.aconex.data.lobby.datasourcedtos.LobbyRepoResponse
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData
import com.oracle.aconex.data.lobby.models.SCPInstanceDetails
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.SCPAuthSource

import java.util.HashMap

// Repository interface for lobby/SCP data
interface ZenviRia {
    /**
     * Synchronous lookup, unlike hasInstance, which suspends.
     */
    fun getInstance(instance: String): LobbyRepoResponse<Boolean>
    // Performs lobby authentication
    fun authenticate(h1: HashMap<String?, String?>?, h2: HashMap<String?, String?>?, scpAuthSource: SCPAuthSource, s: String?): LobbyRepoResponse<SCPAuthResponseData?>

    /**
     * Suspending call; the Boolean arrives wrapped in LobbyRepoResponse.
     */
    suspend fun hasInstance(str: String): LobbyRepoResponse<Boolean>
    suspend fun fetchProject(str: String): LobbyRepoResponse<Project?>

    fun getInstanceDetails(): SCPInstanceDetails?

    fun getProjects(): LobbyRepoResponse<List<Project>>

    fun saveInstance(instance: String?, value: String)
}
