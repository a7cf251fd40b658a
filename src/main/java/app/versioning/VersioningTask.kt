/*
 * Decides whether the running app must be upgraded, either as a whole or for one feature, from the
 * app config fetched for the current project through AppConfigCache. Both public suspend functions
 * switch to Dispatchers.Default and return null when there is no current project or no config.
 * Otherwise they map the upgrade type label to an UpgradeStatus. Every non-null result goes
 * through createResult, which carries the config's buildVersion and ties the show flag to
 * BuildConfig.DEBUG. An InvalidVersionException during the mapping yields NO_NEED_TO_UPGRADE
 * instead of propagating.
 */
package app.versioning

import app.currentcontext.CurrentContext
import app.sync.AppConfigCache
import app.sync.fetchAppConfigResponse
import app.upgrade.UpgradeInfo
import app.upgrade.UpgradeInfo.UpgradeStatus
import app.version2.InvalidVersionException
import com.oracle.aconex.BuildConfig
import com.oracle.aconex.data.appconfig.model.AppConfigResponse
import com.oracle.aconex.data.appconfig.model.AppUpgradeByModule
import com.oracle.aconex.data.utils.FEATURE_ID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A build carrying this version name never asks for a per-feature upgrade.
private const val TEAM_CITY_DUMMY_PLACEHOLDER = "25.1.1"

class VersioningTask(
    val repository: AppConfigCache,
    val projectProvider: CurrentContext,
) {

    suspend fun checkVersionCR(): UpgradeInfo? {
        return withContext(Dispatchers.Default) {
            val projectId = projectProvider.getCurrentProject()?.projectId
            // A null project id or a null response both end the block with null through the elvis
            // return.
            val appConfigResponse = projectId?.let { fetchAppConfigResponse("", repository, projectId) }
                ?: return@withContext null

            try {
                when {
                    // Hard is checked first, so a type equal to the hard label never reaches the
                    // soft branch; a null appUpgrade falls through to else.
                    appConfigResponse.appUpgrade?.type == ReportType.HARD_TYPE.label() -> {
                        createResult(UpgradeStatus.NEED_TO_UPGRADE_HARD, false, appConfigResponse.buildVersion)
                    }
                    appConfigResponse.appUpgrade?.type == ReportType.SOFT_TYPE.label() -> {
                        val project = repository.findProjectObject(appConfigResponse.projectId)
                        // The cached project's enabled flag becomes the show flag, and it is false
                        // when no project is cached for the response's id; createResult still ANDs
                        // it with DEBUG.
                        val lastVersionDismissed = project?.enabled ?: false
                        createResult(UpgradeStatus.NEED_TO_UPGRADE_SOFT, lastVersionDismissed, appConfigResponse.buildVersion)
                    }
                    else -> {
                        createResult(UpgradeStatus.NO_NEED_TO_UPGRADE, false, appConfigResponse.buildVersion)
                    }
                }
            } catch (e: InvalidVersionException) {
                createResult(UpgradeStatus.NO_NEED_TO_UPGRADE, false, appConfigResponse.buildVersion)
            }
        }
    }

    /**
     * Check for need to show upgrade dialog for feature.
     */
    suspend fun checkForNeedToShowUpgradeDialogCR(feature: FEATURE_ID): UpgradeInfo? {
        return withContext(Dispatchers.Default) {
            val projectId = projectProvider.getCurrentProject()?.projectId
                ?: return@withContext null

            val appConfigResponse =
                fetchAppConfigResponse("", repository, projectId)
                    ?: return@withContext null

            // This is checked before any module lookup, so a build with the placeholder version
            // name always gets NO_NEED_TO_UPGRADE once a config exists.
            if (BuildConfig.VERSION_NAME == TEAM_CITY_DUMMY_PLACEHOLDER) {
                return@withContext createResult(
                    UpgradeStatus.NO_NEED_TO_UPGRADE,
                    false,
                    appConfigResponse.buildVersion
                )
            }

            try {
                val appUpgradeByModule = findUpgradeForModule(
                    appConfigResponse,
                    feature
                )
                val upgradeStatus = when {
                    appUpgradeByModule?.type == ReportType.HARD_TYPE.label() -> UpgradeStatus.NEED_TO_UPGRADE_HARD
                    appUpgradeByModule?.type == ReportType.SOFT_TYPE.label() -> UpgradeStatus.NEED_TO_UPGRADE_SOFT
                    else -> UpgradeStatus.NO_NEED_TO_UPGRADE
                }

                // The show flag is always false here, unlike the whole-app soft case.
                return@withContext createResult(
                    upgradeStatus,
                    false,
                    appConfigResponse.buildVersion
                )
            } catch (e: InvalidVersionException) {
            }
            // This is reached only when the try block threw InvalidVersionException.
            return@withContext createResult(
                UpgradeStatus.NO_NEED_TO_UPGRADE,
                false,
                appConfigResponse.buildVersion
            )
        }
    }

    private fun findUpgradeForModule(
        appConfigResponse: AppConfigResponse,
        feature: FEATURE_ID
    ): AppUpgradeByModule? {
        // Only DAILY_REPORTS and DALVEFEN map to a module label; any other feature, or a null
        // module list, gives null and so NO_NEED_TO_UPGRADE.
        val list = when (feature) {
            FEATURE_ID.DAILY_REPORTS -> {
                appConfigResponse.appUpgradeByModule
                    ?.filter { it.module == ReportType.DAILY_REPORT.label() }
            }
            FEATURE_ID.DALVEFEN -> {
                appConfigResponse.appUpgradeByModule
                    ?.filter { it.module == ReportType.PUNCH_LIST.label() }
            }
            else -> null
        }
        // When several entries match the same module, only the first in list order is used.
        return if (list.isNullOrEmpty()) null else list[0]
    }

    private fun createResult(
        upgradeStatus: UpgradeStatus,
        shouldShow: Boolean,
        version: String?
    ): UpgradeInfo {
        // shouldShow survives only in debug builds; for example, a soft upgrade with enabled true
        // yields false in a release build.
        return UpgradeInfo(
            upgradeStatus,
            shouldShow && BuildConfig.DEBUG,
            version
        )
    }
}
