/*
 * Callback object that passes the updated activity and the boolean flag from a successful status
 * change to the activity overview fragment.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

internal class StatusChangeSuccessRef(private val receiver: ItpActivityOverviewFragment) :
    Function2<ItpActivity, Boolean, Unit> {
    override fun invoke(activity: ItpActivity, value: Boolean) = receiver.onStatusChangeSuccess(activity, value)
}
