/*
 * Fetches the app configuration for the current project on the IO dispatcher and turns a null
 * response into an exception. getAppConfigCR also publishes an AppUtils event and returns an
 * AppVersion built from the response version. refreshRealmCache runs a RealmLookupTransaction on
 * the default Realm instance.
 */
package app.provider

import app.callbacks.AppUtils
import app.events.EventPublisher
import app.currentcontext.CurrentContext
import app.sync.AppConfigCache
import app.sync.fetchAppConfigResponse
import app.sync.RealmLookupTransaction
import app.version.VersionProvider
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppConfigTask(private val appConfigApi: AppConfigCache, private val eventBus: EventPublisher, private val projectProvider : CurrentContext) {

    suspend fun fetchAppConfig(baseUrl : String) {
        // the current project's id takes precedence over the given one
        val projectId = projectProvider.getCurrentProject()?.projectId ?: baseUrl

        // A null response becomes an exception, so callers never receive a missing config.
        val response = withContext(Dispatchers.IO) {
            fetchAppConfigResponse("", appConfigApi, projectId)
        } ?: throw Exception("AppConfigTask : getAppConfig fetch failed")

        val appConfig = response.version
        val timestamp = response.buildVersion
    }

    suspend fun getAppConfigCR(): VersionProvider {
        val projectId = projectProvider.getCurrentProject()?.projectId

        val response = withContext(Dispatchers.IO) {
            fetchAppConfigResponse("", appConfigApi, projectId)
        } ?: throw Exception("AppConfigTask : getAppConfig fetch failed")

        // Published only after a successful fetch, since a failed fetch has already thrown.
        eventBus.publish(AppUtils())

        val appConfig = response.version
        val timestamp = response.buildVersion

        return AppVersion(appConfig )
    }

    fun refreshRealmCache() {
        val projectId =  projectProvider.getCurrentProject()?.projectId
        val loggedInUser = Ref.ObjectRef<Any?>()

        val realm = Realm.getDefaultInstance()

        // The finally block refreshes and closes the Realm instance even when the transaction
        // throws.
        try {
            realm.executeTransaction(RealmLookupTransaction(loggedInUser, projectId, realm, 0))
        } finally {
            realm.refreshAndClose()
        }

    }
}
