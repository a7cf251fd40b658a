package app.lobby.data

import com.oracle.aconex.data.lobby.datasourcedtos.LobbyLocalDataSourceResponse
import com.oracle.aconex.data.lobby.models.SCPInstanceDetails
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo
import com.oracle.aconex.data.projects.model.Project

// Local data source interface for lobby/SCP data operations
interface LobbyLocalDataSource {
    // Checks if an instance exists
    fun hasInstance(mId: String): LobbyLocalDataSourceResponse<Boolean>

    /**
     * Suspending call: the project stored under the key.
     */
    suspend fun getProject(pId: String): LobbyLocalDataSourceResponse<Project>

    fun getProjects(): LobbyLocalDataSourceResponse<List<Project>>

    fun clearInstance(mailId: String)

    fun getRelatedInfo(mId: String): LobbyLocalDataSourceResponse<SCPRelatedInfo>

    /**
     * Same suspending shape as getProject.
     */
    suspend fun doesMailMetaDataExist(mId: String): LobbyLocalDataSourceResponse<Boolean>

    fun getInstanceDetails(): SCPInstanceDetails?
}
