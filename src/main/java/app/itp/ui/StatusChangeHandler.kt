/*
 * Forwards a status-change result, meaning the activity and whether a draft was deleted, to the
 * fragment's onStatusChangeSuccess.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

class StatusChangeHandler(private val fragment: ItpActivityOverviewFragment) : (ItpActivity, Boolean) -> Unit {
    override fun invoke(itpActivity: ItpActivity, isDeleteDraft: Boolean) {
        fragment.onStatusChangeSuccess(itpActivity, isDeleteDraft)
    }
}
