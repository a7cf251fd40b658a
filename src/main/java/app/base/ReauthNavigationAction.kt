/*
 * Handles a reauth request from a dialog fragment, using its hosting activity. When the network is
 * up, it starts lobby discovery if SessionCache has related info, and login otherwise. When
 * offline, it marks reauth as in progress and shows a one-button offline dialog on the child
 * fragment manager.
 */
package app.base

import app.base.NetworkUtils
import app.dialog.AlertDialogBuilder
import android.content.Intent
import app.common.SessionHelper
import app.dialog.OneActionDialogBuilder
import app.scp.selection.ReauthSource
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.LoginActivity
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity
import model.SessionCache

internal class ReauthNavigationAction(
    private val fragment: BaseReAuthDialogFragment<*>,
) : () -> Unit {
    override fun invoke() {
        fragment.snackbarWrapper?.dismiss()
        fragment.snackbarWrapper = null
        if (NetworkUtils.isNetworkConnected(fragment.requireActivity())) {
            // The lobby intent signals manual reauth through ReauthSource.FROM_SCP_MANUAL_REAUTH
            // in lobby_discovery_source_key, not through the fromManualReauth flag.
            val intent = if (SessionCache.isRelatedInfoAvailable())
                Intent(fragment.requireActivity(),
                    LobbyDiscoveryActivity::class.java).also { intentObj ->
                    intentObj.putExtra("hasSessionExpired", false)
                    intentObj.putExtra("intent_from_broadcast", false)
                    intentObj.putExtra(
                        "lobby_discovery_source_key",
                        ReauthSource.FROM_SCP_MANUAL_REAUTH)
                }
            else Intent(fragment.requireActivity(), LoginActivity::class.java).also { intentObj ->
                intentObj.putExtra("hasSessionExpired", false)
                intentObj.putExtra("fromManualReauth", true)
                intentObj.putExtra("intent_from_broadcast", false)
            }
            // Started from the activity, not the fragment, so this needs the fragment to be
            // attached, or requireActivity throws.
            fragment.requireActivity().startActivity(intent)
        } else {
            // Blocks further expiry alerts from ObserveManualReAuthAction until the flag is reset.
            SessionHelper.reauthInProgress = true
            fragment.snackbarWrapper?.dismiss()
            fragment.snackbarWrapper = null
            // The dialog is not kept in a field, unlike the activity version, and the show call is
            // skipped if build returns null.
            AlertDialogBuilder(OneActionDialogBuilder()).apply {
                setTitle(fragment.getString(R.string.error))
                setMessage(fragment.getString(R.string.device_offline))
                setPositiveText(fragment.getString(R.string.ok))
                setListener(ClearFlagAction())
            }.build()?.show(fragment.childFragmentManager,
                fragment.getString(R.string.encryption))
        }
    }
}
