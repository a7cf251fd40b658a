package app.itp.ui

import android.view.View
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import app.ui4.ViewUtils
import app.ui4.hide

class ItpSummaryUpdater(val owner: ItpRecordsFragment) : (Pair<ItpActivity?, String?>) -> Unit {

    /**
     * Sets up the records pager when a summary is present, otherwise shows the empty state.
     */

    override fun invoke(t: Pair<ItpActivity?, String?>) {

        // hide loading indicator when data received
        owner.binding?.recordsProgress?.hide()

        // A null activity, null addedRecords or null summary all count as no data: the empty state
        // shows and the FAB is hidden.
        if (t.first?.addedRecords?.summary == null) {
            owner.showEmptyState()
            ViewUtils.hide(owner.fab)
        } else {
            val checklistExists = t.first?.addedRecords?.summary?.checklistStatus != null
            // Ready state is 1 when the summary has a checklist status and 2 when it does not.
            val readyState = if (checklistExists) 1 else 2
            owner.setupViewPager(readyState)
            owner.fab.visibility = View.VISIBLE
        }
    }
}
