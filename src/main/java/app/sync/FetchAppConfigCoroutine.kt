/*
 * Resolves a project's app configuration from the remote API or from the stored copy, depending on
 * a check that runs on the IO dispatcher. A remote response with a projectId is saved to the cache
 * and Realm and published to the shared appConfig field. A stored copy is published as it is. Any
 * failure other than cancellation yields an empty config that is saved for the project.
 */
package app.sync

import com.oracle.aconex.data.appconfig.model.AppConfigResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.Date

suspend fun fetchAppConfigResponse(
    url: String,
    cache: AppConfigCache,
    projectId: String?
): AppConfigResponse? {
    var projectRecordResponse: AppConfigResponse?
    var appConfigResponse: AppConfigResponse?
    var url1 = url
    // A blank url falls back to the provider's "config" URL.
    if (url1.isBlank()) {
        url1 = cache.urlProvider.getURL("config")
    }
    try {
        val shouldFetchConfigApi = ShouldFetchConfigApi(
            Ref.BooleanRef(),
            cache
        )

            val shouldFetchConfigApi1 = withContext(Dispatchers.IO) { shouldFetchConfigApi.fetch() as Boolean }

        if (shouldFetchConfigApi1) {
            projectRecordResponse = cache.restfulApi.getAppConfigResponse(url1)
            // With a null projectId or a null response, nothing is saved or published, but the
            // response is still returned.
            if (projectId != null) {
                if (projectRecordResponse != null) {
                    projectRecordResponse.projectId = projectId
                    AppConfigCache.updateAppConfig(
                        cache,
                        projectRecordResponse, projectId, true,
                        Date()
                    )
                    AppConfigCache.refreshRealm(cache, projectRecordResponse)
                    appConfigResponse = projectRecordResponse
                    kotlinx.coroutines.CoroutineModule.appConfig = appConfigResponse
                }
            }
        } else {
            // Without a projectId there is no database read, so null is returned and published.
            projectRecordResponse = if (projectId == null) {
                null
            } else {
                val appConfigDbFetch = AppConfigDbFetch(
                    projectId
                )
                withContext(Dispatchers.IO) { appConfigDbFetch.fetch() as AppConfigResponse? }
            }
            appConfigResponse = projectRecordResponse
            kotlinx.coroutines.CoroutineModule.appConfig = appConfigResponse

        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not turned into an empty saved config.
        throw e
    } catch (e: Exception) {
        // On failure an empty config is stored for the project and returned.
        projectRecordResponse = AppConfigResponse()
        projectRecordResponse.projectId = projectId
        // The failure path saves with the flag false and does not update the shared appConfig.
        AppConfigCache.updateAppConfig(cache,
            projectRecordResponse, projectId, false,
            Date()
        )
        AppConfigCache.refreshRealm(cache, projectRecordResponse)
    }
    return projectRecordResponse
}
