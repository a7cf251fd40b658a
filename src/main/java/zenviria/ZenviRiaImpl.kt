/*
 * Implements the lobby repository over a local store and a remote SCP authentication source,
 * wrapping every result in LobbyRepoResponse. The lookup methods read the local store and turn a
 * failed read into false, null or an error response instead of throwing. authenticate calls the
 * remote source and classifies the result by comparing the new JWT's subject, hat and site with
 * the last successful activity held in SessionCache. authenticate, when the result counts as a
 * success, and saveInstance both finish by calling clearInstance on the local store.
 */
package zenviria

import app.lobby.auth.LobbyLocalDataSourceImpl
import app.lobby.auth.ScpAuthRemoteDataSource
import app.lobby.data.LobbyLocalDataSource
import app.lobby.data.LobbyRemoteDataSource
import app.lobby.data.ZenviRia
import com.oracle.aconex.data.lobby.datasourcedtos.LobbyRepoResponse
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData
import com.oracle.aconex.data.lobby.models.SCPAuthValidation
import com.oracle.aconex.data.lobby.models.SCPInstanceDetails
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.SCPAuthSource
import model.SessionCache
import java.util.HashMap

class ZenviRiaImpl(localDataSource: LobbyLocalDataSourceImpl, remoteDataSource: ScpAuthRemoteDataSource): ZenviRia {

    /**
     * The constructor takes the concrete classes, but only their interface methods are used
     * through these fields.
     */
    private val localDataSource: LobbyLocalDataSource = localDataSource
    private val remoteDataSource: LobbyRemoteDataSource = remoteDataSource

    /**
     * A failed lookup and a stored false both give false, so callers cannot tell the two apart.
     */
    override fun getInstance(userSite: String): LobbyRepoResponse<Boolean> {
        val response = localDataSource.hasInstance(userSite)
        if (!response.isSuccess) {
            return LobbyRepoResponse(false)
        }
        return if (response.data == true) {
            LobbyRepoResponse(true)
        } else {
            LobbyRepoResponse(false)
        }
    }

    override fun getProjects(): LobbyRepoResponse<List<Project>> {
        val response = localDataSource.getProjects()
        return if (response.isSuccess) {
            LobbyRepoResponse(response.data)
        } else {
            LobbyRepoResponse(null, Exception("Data doesn't exist"))
        }
    }

    override fun authenticate(firstMap: HashMap<String?, String?>?, secondMap: HashMap<String?, String?>?, source: SCPAuthSource, authKey: String?): LobbyRepoResponse<SCPAuthResponseData?> {
        SessionCache.loadRelatedInfo()
        val scpAuthResponse = remoteDataSource.authenticate(firstMap, secondMap, source, authKey)
        if (scpAuthResponse.isSuccess) {
            // A token fetch failure is returned as is, skipping classification and leaving the
            // stored instance untouched.
            if (scpAuthResponse.data?.scpAuthValidation == SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE) {
                return LobbyRepoResponse(scpAuthResponse.data)
            }
            // Without a user site in the parsed token, the call ends with an error response and no
            // classification.
            val userSite = scpAuthResponse.data?.scpAuthTokenData?.scpJWTTokenParsedData?.userSite
                ?: return LobbyRepoResponse(storedException = Exception("Lobby Auth Response is null"))

            val currentJwtData = scpAuthResponse.data?.scpAuthTokenData?.scpJWTTokenParsedData
            val authResponse = scpAuthResponse.data?.scpAuthResponseData
            // An empty project list only means "no projects" when the early access error reports it
            val hasProjects = if (authResponse?.projects?.isEmpty() == true) {
                !(authResponse?.earlyAccessError?.errorKey == "NO_ACTIVE_PROJECTS" || authResponse?.earlyAccessError?.errorKey == "NO_EAP_ACTIVE_PROJECTS")
            } else {
                true
            }
            // Falls back to NO_ACTIVE_PROJECTS so a NO_PROJECTS result always carries an error
            // key.
            val projectError = scpAuthResponse.data?.scpAuthResponseData?.earlyAccessError?.errorKey ?: "NO_ACTIVE_PROJECTS"
            val lastSuccessActivityData = SessionCache.loadRelatedInfo();
            // Re-auth sources check for an account switch first and a hat switch second; the
            // subject is compared case-sensitively here but ignoring case for HAT_SWITCH.
            val authValidation: SCPAuthValidation = when (source) {
                SCPAuthSource.AUTO_REAUTH, SCPAuthSource.SESSION_EXPIRY, SCPAuthSource.MANUAL_REAUTH -> {
                    if (currentJwtData?.sub != lastSuccessActivityData?.sub) {
                        SCPAuthValidation.UNEXPECTED_ACCOUNT_SWITCH_WARNING
                    } else if (currentJwtData?.userHat != lastSuccessActivityData?.userHat) {
                        SCPAuthValidation.UNEXPECTED_HAT_SWITCH_WARNING
                    } else {
                        when (source) {
                            SCPAuthSource.MANUAL_REAUTH, SCPAuthSource.SESSION_EXPIRY -> SCPAuthValidation.SUCCESSFUL_MANUAL_REAUTH
                            SCPAuthSource.AUTO_REAUTH -> SCPAuthValidation.SUCCESSFUL_AUTO_REAUTH
                            else -> SCPAuthValidation.SUCCESSFUL_MANUAL_REAUTH
                        }
                    }
                }
                // For a hat switch with the same subject but a new hat, e.g. an empty project list
                // with NO_EAP_ACTIVE_PROJECTS, the result is NO_PROJECTS carrying that key;
                // otherwise it is a new login.
                SCPAuthSource.HAT_SWITCH -> {
                    if (!currentJwtData?.sub.orEmpty().equals(lastSuccessActivityData?.sub.orEmpty(), true)) {
                        SCPAuthValidation.UNEXPECTED_ACCOUNT_SWITCH_WARNING

                    } else if (currentJwtData?.userHat == lastSuccessActivityData?.userHat && currentJwtData?.userSite == lastSuccessActivityData?.userSite) {
                        SCPAuthValidation.SUCCESSFUL_HAT_SWITCH_SAME_HAT
                    } else if (hasProjects) {
                        SCPAuthValidation.SUCCESSFUL_NEW_LOGIN
                    } else {
                        SCPAuthValidation.NO_PROJECTS(projectError)
                    }
                }
                SCPAuthSource.LOBBY_TO_SCP_MIGRATION -> SCPAuthValidation.SUCCESSFUL_MANUAL_REAUTH
                else -> if (hasProjects) {
                    SCPAuthValidation.SUCCESSFUL_NEW_LOGIN
                } else {
                    SCPAuthValidation.NO_PROJECTS(projectError)
                }
            }
            // SUCCESSFUL_HAT_SWITCH_SAME_HAT is not in this set, so a switch back to the same hat
            // and site leaves the stored instance in place.
            val isSuccess = authValidation == SCPAuthValidation.SUCCESSFUL_AUTO_REAUTH || authValidation == SCPAuthValidation.SUCCESSFUL_HAT_SWITCH
                    || authValidation == SCPAuthValidation.SUCCESSFUL_MANUAL_REAUTH || authValidation == SCPAuthValidation.SUCCESFUL_MANUAL_REAUTH_WITH_SAME_SELECTED_HAT
            // Any successful validation, including a new login, resets the stored instance for the user site
            if (isSuccess || authValidation == SCPAuthValidation.SUCCESSFUL_NEW_LOGIN) {
                localDataSource.clearInstance(userSite)
            }
            // Keeps the token and auth data from the remote response and attaches the computed
            // validation and the source that was passed in.
            return LobbyRepoResponse(
                SCPAuthResponseData(
                    scpAuthResponse.data!!.scpAuthTokenData,
                    scpAuthResponse.data?.scpAuthResponseData,
                    authValidation, source
                )
            )
        } else {
            // A failed remote call passes its exception through unchanged.
            return LobbyRepoResponse(storedException = scpAuthResponse.exception)
        }
    }

    /**
     * Answers from whether mail metadata exists for the site, with a failed read treated the same
     * as false.
     */
    override suspend fun hasInstance(userSite: String): LobbyRepoResponse<Boolean> {
        val response = localDataSource.doesMailMetaDataExist(userSite)
        return if (!response.isSuccess) {
            LobbyRepoResponse(false)
        } else if (response.data == true) {
            LobbyRepoResponse(true)
        } else {
            LobbyRepoResponse(false)
        }
    }

    override suspend fun fetchProject(userSite: String): LobbyRepoResponse<Project?> {
        val response = localDataSource.getProject(userSite)
        return if (response.isSuccess) {
            LobbyRepoResponse(response.data)
        } else {
            // A failed read yields no project together with the message "Data does not exist".
            LobbyRepoResponse(null, null,  true, "Data does not exist", true)
        }
    }

    /**
     * userSite only serves as a null check; the site cleared is the one the local store links to
     * userHat, and nothing happens when that lookup fails or has no site.
     */
    override fun saveInstance(userSite: String?, userHat: String) {
        userSite ?: return
        val response = localDataSource.getRelatedInfo(userHat)
        if (!response.isSuccess) return
        val siteId = response.data?.userSite ?: return
        localDataSource.clearInstance(siteId)
    }

    /**
     * Returns whatever the local store holds, with no remote call.
     */
    override fun getInstanceDetails(): SCPInstanceDetails? {
        return localDataSource.getInstanceDetails()
    }
}
