/*
 * Handles a reauth request from an activity. When the network is up, it opens lobby discovery if
 * SessionCache reports related info, and login with manual-reauth extras otherwise. When offline,
 * it marks reauth as in progress and shows a one-button offline error dialog, which it keeps in
 * the activity's expiryDialog.
 */
package app.base

import app.base.NetworkUtils
import app.dialog.AlertDialogBuilder
import app.common.SessionHelper
import app.dialog.OneActionDialogBuilder
import com.oracle.aconex.R
import model.SessionCache
import app.ui4.ActivityUtils

internal class OfflineCheckAction(
    private val fragment: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        // Any snackbar is dismissed and cleared first, so it does not stay on screen once
        // navigation or the dialog takes over.
        fragment.snackbar?.dismiss()
        fragment.snackbar = null
        if (NetworkUtils.isNetworkConnected(fragment)) {
            if (SessionCache.isRelatedInfoAvailable())
                ActivityUtils.startLobbyDiscovery(fragment, SessionExtrasInitializer)
            else
                ActivityUtils.startLogin(fragment, ManualReauthExtras)
        } else {
            // Set before the dialog appears, so ObserveManualReAuthAction skips expiry alerts
            // while the user is offline.
            SessionHelper.reauthInProgress = true
            fragment.snackbar?.dismiss()
            fragment.snackbar = null
            fragment.expiryDialog = AlertDialogBuilder(OneActionDialogBuilder()).apply {
                setTitle(fragment.getString(R.string.error))
                setMessage(fragment.getString(R.string.device_offline))
                setPositiveText(fragment.getString(R.string.ok))
                setListener(ActionClearAdapterAction(fragment))
            }.build()
            fragment.expiryDialog?.show(fragment.supportFragmentManager,
                fragment.getString(R.string.encryption))
        }
    }
}
