/*
 * Decides from the stored user instance whether to block the app with a non-cancellable alert,
 * then shows that alert on the main thread. The settings lookup runs on the caller's dispatcher,
 * and only dialog creation switches to Dispatchers.Main. The dialog is kept in the activity's
 * hardUpgradeDialog field, whose null check stops repeated runs from stacking dialogs. Its single
 * button is handled by StoreOrSettingsClickListener.
 */
package app.base

import androidx.appcompat.app.AlertDialog
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.LoginActivity
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import app.instances.InstancesTask
import com.oracle.aconex.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the GovApp alert when the current instance URL contains one of the GovApp URLs
 * (expected or alternative), except on the login, lobby and splash screens.
 */
class GovAppAlertCoroutine(
    private val activity: BaseActivity,
    private val expectedGovAppURL: String,
    private val altGovAppURL: String
) {
    suspend fun run() {
        var shouldShowDialog = false
        try {
            // runCatching turns a failed settings load or conversion into a failed result, which
            // the checks below treat as no alert.
            val instanceInfo = runCatching {
                InstancesTask.toInstanceInfo(activity.instancesTask.store.loadAppSettings().userInstance)
            }
            val result = CoroutineResult(instanceInfo.exceptionOrNull(), instanceInfo.getOrNull(), instanceInfo.isSuccess)
            if (result.isSuccess && result.getOrNull() != null) {
                val instanceName = result.getOrNull()?.url
                // Uses a substring match against either fragment: with expectedGovAppURL set to
                // hostA, an instance URL of hostA-east matches, while a null or empty URL never
                // does.
                shouldShowDialog = !instanceName.isNullOrEmpty() &&
                        (instanceName.contains(expectedGovAppURL) || instanceName.contains(altGovAppURL)) &&
                        // keeps the alert off the login, lobby and splash screens
                        activity !is LoginActivity && activity !is LobbyDiscoveryActivity && activity !is SplashActivity
            }
        } catch (e: Exception) {
            // a failed instance lookup shows no alert
        }

        if (shouldShowDialog) {
            withContext(Dispatchers.Main) {
                val hardAlertTitle = activity.getString(R.string.usdod_gov_app_alert_title)
                val hardAlertMessage = activity.getString(R.string.usdod_gov_app_hard_alert_message)
                val updateBtnText = activity.getString(R.string.update)
                // While hardUpgradeDialog holds a dialog, a later run builds nothing.
                if (activity.hardUpgradeDialog == null) {
                    if ("singleActionButton" == "singleActionButton") {
                        // setCancelable(false) stops back presses and outside taps from closing
                        // the dialog, which leaves the button as its only control.
                        activity.hardUpgradeDialog = AlertDialog.Builder(activity).apply {
                            setTitle(hardAlertTitle)
                            setMessage(hardAlertMessage)
                            setPositiveButton(updateBtnText, StoreOrSettingsClickListener(activity))
                        }.setCancelable(false).create().also { it.show() }
                    } else {
                        activity.hardUpgradeDialog = AlertDialog.Builder(activity).apply {
                            setTitle(hardAlertTitle)
                            setMessage(hardAlertMessage)
                            setPositiveButton(updateBtnText, UpdateRetryClickListener(activity))
                            setNegativeButton("", DialogClickListener(activity, 0))
                        }.setCancelable(false).create().also { it.show() }
                    }
                }
            }
        }
    }
}
