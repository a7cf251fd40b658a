/*
 * Reacts to each list of background work records by launching the manual-reauth observer in the
 * fragment's lifecycle scope. It does so only when SessionHelper allows an expiry alert for the
 * activity and no reauth is already in progress; otherwise the list is dropped.
 */
package app.base

import app.callbacks.ViewFinder
import app.common.SessionHelper
import androidx.work.WorkInfo
import kotlinx.coroutines.launch

internal class ObserveManualReAuthAction(
    val fragment: BaseReAuthDialogFragment<*>,
) : (List<WorkInfo>) -> Unit {
    override fun invoke(expiryWarnings: List<WorkInfo>) {
        if (SessionHelper.ReauthHelper.canShowExpiryAlert(fragment.requireActivity()) && !SessionHelper.reauthInProgress) {
            ViewFinder.lifecycleScope(fragment.lifecycle).launch {
                observeManualReAuth(expiryWarnings, fragment)
            }
        }
    }
}
