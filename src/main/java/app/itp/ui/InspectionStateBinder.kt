/*
 * Applies each ItpState to an ItpInspectionListFragment's views, and acts only on ItpDetailLoaded.
 * When the detail has items, it is stored as the fragment's itpData, the count and list are
 * refreshed, the status checkboxes named in statusFilters are checked, and the list content is
 * shown. Otherwise the parent's not-started state or an empty layout is shown, worded by network
 * state. Views come from the fragment's nullable binding, so each view update is skipped while the
 * binding is null.
 */
package app.itp.ui

import android.view.View
import android.widget.CheckedTextView
import app.documents2.ItpDetailLoaded
import app.documents2.ItpState
import com.oracle.aconex.R
import app.ui4.ViewUtils

class InspectionStateBinder(
    private val fragment: ItpInspectionListFragment,
) : Function1<ItpState, Unit> {

    override fun invoke(p1: ItpState) {
        if (p1 is ItpDetailLoaded) {
            // A null detail, null items or an empty list all take the empty branch.
            if (p1.detail?.items?.isNotEmpty() == true) {
                fragment.itpData = p1.detail
                fragment.updateInspectionCount()
                fragment.updateInspectionList()
                fragment.updateInspectionCount()
                val filters = fragment.statusFilters
                if (filters.isNullOrEmpty().not()) {
                    fragment.statusFilters?.let {
                        for (filter in it) {
                            // Each filter must equal one of the three localized status strings;
                            // any other filter checks nothing.
                            when (filter) {
                                fragment.getString(R.string.itp_not_started) -> fragment.binding?.notStartedStatus as? CheckedTextView
                                fragment.getString(R.string.itp_in_progress) -> fragment.binding?.inProgressStatus as? CheckedTextView
                                fragment.getString(R.string.itp_closed) -> fragment.binding?.closedStatus as? CheckedTextView
                                else -> null
                            }?.isChecked = true
                        }
                    }
                }
                fragment.binding?.itpInspectionList?.visibility = View.VISIBLE
                fragment.binding?.progressBar?.let { ViewUtils.hide(it) }
                fragment.binding?.emptyListLayout?.let { ViewUtils.hide(it) }
                fragment.binding?.itemsLayout?.visibility = View.VISIBLE
                fragment.binding?.swipeToRefreshContainer?.isRefreshing = false

                (fragment.parentFragment as? ItpRecordsFragment)?.showRecordsContent()
            } else {
                // status is null when the parent is not an ItpRecordsFragment, and that case leads
                // to the empty layout.
                val status = (fragment.parentFragment as? ItpRecordsFragment)?.isNotStarted()
                if (status == true) {
                    (fragment.parentFragment as? ItpRecordsFragment)?.showNotStartedState()
                } else {
                    fragment.binding?.emptyListLayout?.visibility = View.VISIBLE
                }
                fragment.binding?.emptyListLayout?.visibility = View.VISIBLE
                fragment.binding?.progressBar?.let { ViewUtils.hide(it) }
                // itpData is not updated in this branch, so the count shows the previously loaded
                // items, or 0 if none were loaded.
                val itemCount = fragment.itpData?.items?.size ?: 0
                fragment.binding?.inspectionCount?.text = fragment.getString(R.string.itp_records_inspection_count, itemCount)
                fragment.binding?.scrollView?.let { ViewUtils.hide(it) }
                fragment.binding?.swipeToRefreshContainer?.let { ViewUtils.hide(it) }
                fragment.binding?.noResultsLayout?.visibility = View.VISIBLE
                // When online, the no-inspections text is shown; when offline, the no-internet
                // icon and message replace it and the description is hidden.
                if (fragment.networkChecker.isConnected()) {
                    fragment.binding?.itpAlertIcon?.let { ViewUtils.hide(it) }
                    fragment.binding?.emptyDescriptionText?.visibility = View.VISIBLE
                    fragment.binding?.emptyMessage?.text = fragment.getString(R.string.itp_no_inspection_msg)
                    fragment.binding?.emptyDescriptionText?.text = fragment.getString(R.string.itp_no_inspection_msg_desc)
                    fragment.binding?.emptyMessage?.setTextSize(32f)
                } else {
                    fragment.binding?.itpAlertIcon?.setImageResource(R.drawable.ic_documents_nointernet)
                    fragment.binding?.emptyMessage?.text = fragment.getString(R.string.no_internet_export_description)
                    fragment.binding?.emptyDescriptionText?.let { ViewUtils.hide(it) }
                }
            }
        }
    }
}
