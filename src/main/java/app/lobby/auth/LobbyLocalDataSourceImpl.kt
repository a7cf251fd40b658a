package app.lobby.auth

import app.data.realm.RealmWriteTask
import app.lobby.data.LobbyLocalDataSource
import app.realm.queries.RealmQueryTransaction
import app.sync.RealmLookupTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.lobby.datasourcedtos.LobbyLocalDataSourceResponse
import com.oracle.aconex.data.lobby.models.SCPInstanceDetails
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.UrlProvider
import fieldmetadata.RealmTransaction
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lobby local data source backed by Realm and the shared URL provider.
 *
 * The suspend lookups run on [Dispatchers.IO].
 */
class LobbyLocalDataSourceImpl(private val urlProvider: UrlProvider) : LobbyLocalDataSource {

    /** Returns the outcome of the local Realm check for [mId]. */
    override fun hasInstance(mId: String): LobbyLocalDataSourceResponse<Boolean> {
        val realm = io.realm.Realm.getDefaultInstance()
        val hasInstanceResult = Ref.BooleanRef()
        try {
            // A thrown exception is swallowed, so the response carries false, the BooleanRef
            // default.
            realm.executeTransaction(RealmWriteTask(5, mId, hasInstanceResult))
        } catch (e: Exception) {
            // The response keeps the default value.
        } finally {
            // Closing in finally releases the Realm instance on both success and failure.
            realm.refreshAndClose()
        }


        return LobbyLocalDataSourceResponse(hasInstanceResult.element)
    }

    /** Reads the project for [pId] from Realm on [Dispatchers.IO]. */
    override suspend fun getProject(pId: String): LobbyLocalDataSourceResponse<Project> {
        // Open, query and close happen inside one block on the same IO thread, as Realm instances
        // are tied to their thread.
        return withContext(Dispatchers.IO) {
            val realm = io.realm.Realm.getDefaultInstance()
            // The ref starts null, so a failed or empty lookup returns a null project.
            val projectResult = Ref.ObjectRef<Any?>()
            try {
                realm.executeTransaction(RealmQueryTransaction(projectResult, pId, 9))
            } catch (e: Exception) {
                // The response keeps the default value.
            } finally {
                realm.refreshAndClose()
            }

            LobbyLocalDataSourceResponse(projectResult.element as Project?)
        }
    }

    /** Returns the Lobby projects stored in Realm. */
    override fun getProjects(): LobbyLocalDataSourceResponse<List<Project>> {
        val realm = io.realm.Realm.getDefaultInstance()
        val getProjectsResult = Ref.ObjectRef<Any?>()
        // Preset to an empty list so the cast below still sees a list when the transaction throws.
        getProjectsResult.element = ArrayList<Project>()
        try {
            realm.executeTransaction(LobbyRealmTransaction(getProjectsResult, 0))
        } catch (e: Exception) {
            // The response keeps the empty list.
        } finally {
            realm.refreshAndClose()
        }

        @Suppress("UNCHECKED_CAST")
        return LobbyLocalDataSourceResponse(getProjectsResult.element as List<Project>)
    }

    /** Passes [mailId] to the shared URL provider as its base URL. */
    override fun clearInstance(mailId: String) {
        // No Realm data is touched here; only the provider's base URL changes.
        urlProvider.setBaseUrl(mailId)
    }

    /**
     * Reads related Lobby info for [mId] from the local Realm database; the response is flagged
     * when nothing is found.
     */
    override fun getRelatedInfo(mId: String): LobbyLocalDataSourceResponse<SCPRelatedInfo> {
        val getRelatedInfoResult = Ref.ObjectRef<Any?>()

        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(RealmLookupTransaction(getRelatedInfoResult, mId, realm, 10))
        } catch (e: Exception) {
            // Treated as not found below.
        } finally {
            realm.refreshAndClose()
        }

        val result: SCPRelatedInfo? = getRelatedInfoResult.element as SCPRelatedInfo?

        // A null result, from no match or a caught exception, is returned with the flag set to
        // true.
        if (result == null) return LobbyLocalDataSourceResponse(result, true)
        return LobbyLocalDataSourceResponse(result)
    }

    /** Checks on [Dispatchers.IO] whether mail metadata exists for [mId]. */
    override suspend fun doesMailMetaDataExist(mId: String): LobbyLocalDataSourceResponse<Boolean> {
        return withContext(Dispatchers.IO) {
            val realm = io.realm.Realm.getDefaultInstance()
            val fetchRelatedInfoResult = Ref.BooleanRef()

            try {
                realm.executeTransaction(RealmTransaction(6, mId, fetchRelatedInfoResult))
            } catch (e: Exception) {
                // The response keeps the default value.
            } finally {
                realm.refreshAndClose()
            }


            LobbyLocalDataSourceResponse(fetchRelatedInfoResult.element)
        }
    }

    /** Returns locally cached Lobby instance details or null when no details are available. */
    override fun getInstanceDetails(): SCPInstanceDetails? {
        val realm = Realm.getDefaultInstance()

        return try {
            // The object is copied out before finally closes the Realm, so the caller gets an
            // unmanaged copy.
            realm.where(SCPInstanceDetails::class.java).findFirst()
                ?.let(realm::copyFromRealm)
        } catch (e: Exception) {
            null
        } finally {
            realm.refreshAndClose()
        }
    }
}
