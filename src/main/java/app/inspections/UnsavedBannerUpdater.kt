/*
 * Drives the inspection list's unsaved-items banner from a count. Every view is reached through
 * the fragment's nullable binding, so a null binding turns each update into a no-op.
 */
package app.inspections

import android.view.View
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import app.ui4.ViewUtils

/**
 * Shows the unsaved-items banner with the item count when [count] is positive, hides it otherwise.
 */
class UnsavedBannerUpdater(private val fragment: InspectionListFragment) : (Int) -> Unit{
    override fun invoke(count: Int) {
        if (count > 0) {
            fragment.fragmentInspectionListBinding?.errorBanner?.visibility = View.VISIBLE
            fragment.fragmentInspectionListBinding?.errorBannerDivider?.visibility = View.VISIBLE
            // The plural resource picks its form from count and is formatted with count. For
            // example, a count of 3 selects the "other" form filled with 3.
            fragment.fragmentInspectionListBinding?.errorMessage?.text = String.format(
                fragment.resources.getQuantityString(
                    R.plurals.inspection_list_unsaved_banner_text,
                    count,
                    count
                )
            )
            // The resolve button's click listener is set again each time the banner is shown for a
            // positive count.
            fragment.fragmentInspectionListBinding?.resolveButton?.setOnClickListener(InspectionListActionClickListener(fragment, 0))
        } else {
            // Reached for zero or negative counts, and it hides both the banner and its divider.
            fragment.fragmentInspectionListBinding?.errorBanner?.let { ViewUtils.hide(it) }
            fragment.fragmentInspectionListBinding?.errorBannerDivider?.let { ViewUtils.hide(it) }
        }
    }
}
