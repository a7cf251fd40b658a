/*
 * Checks whether a feature needs an app upgrade and either shows an upgrade dialog or goes
 * straight on to the caller's callback.
 */
package app.base

import com.oracle.aconex.data.utils.FEATURE_ID
import app.upgrade.UpgradeInfo

class FeatureUpdateCheckCoroutine (private val activity: BaseActivity,
                                   private val feature: FEATURE_ID,
                                   private val forceUpdate: Boolean, private val callback: () -> Unit) {

    /**
     * With forceUpdate false, a hard or soft result also sets the shared upgradeChecked flag.
     */
    suspend fun run() {
        val updateInfo = activity.versioningTask.checkForNeedToShowUpgradeDialogCR(feature)

        when (updateInfo?.status) {
            UpgradeInfo.UpgradeStatus.NEED_TO_UPGRADE_HARD -> {
                if (!forceUpdate)
                    BaseActivity.upgradeChecked = true
                // The hard path never calls the callback, so the caller's flow stops at the
                // dialog.
                BaseActivity.showHardUpgradeDialog(activity)
            }
            UpgradeInfo.UpgradeStatus.NEED_TO_UPGRADE_SOFT -> {
                if (!forceUpdate)
                    BaseActivity.upgradeChecked = true
                // The soft dialog is given the callback, so continuing is left to that dialog.
                BaseActivity.showSoftUpgradeDialog(activity, callback)
            }
            UpgradeInfo.UpgradeStatus.NO_NEED_TO_UPGRADE -> {
                callback()
            }
            // A null result from the check is treated the same as no upgrade being needed.
            null -> callback()
        }
    }

}
