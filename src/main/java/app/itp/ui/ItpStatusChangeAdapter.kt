/*
 * Forwards a status-change callback's activity and recheck flag to the overview fragment's
 * onStatusChangeSuccess.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

internal class ItpStatusChangeAdapter(
    private val receiver: ItpActivityOverviewFragment,
) : Function2<ItpActivity, Boolean, Unit> {
    override fun invoke(activity: ItpActivity, recheck: Boolean): Unit =
        receiver.onStatusChangeSuccess(activity, recheck)
}
