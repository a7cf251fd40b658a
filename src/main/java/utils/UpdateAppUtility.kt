package utils

import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.upgrade.UpgradeInfo
import kotlinx.coroutines.launch

/**
 * The app upgrade check a list offers on refresh: runs the versioning task's check and shows the hard or soft
 * upgrade dialog of [BaseActivity]; no upgrade (or no answer) shows nothing.
 */
object UpdateAppUtility {
    @JvmStatic
    fun showUpdateDialog(activity: BaseActivity) {
        activity.lifecycleScope.launch {
            val upgradeInfo = try {
                activity.versioningTask.checkVersionCR()
            } catch (e: Exception) {
                null
            }
            when (upgradeInfo?.status) {
                UpgradeInfo.UpgradeStatus.NEED_TO_UPGRADE_HARD -> BaseActivity.showHardUpgradeDialog(activity)
                UpgradeInfo.UpgradeStatus.NEED_TO_UPGRADE_SOFT -> BaseActivity.showSoftUpgradeDialog(activity) {}
                else -> {}
            }
        }
    }
}
