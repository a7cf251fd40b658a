/*
 * Shrinks the details activity's status button while the list scrolls. It extends the button again
 * when scrolling stops at the top, or when a scroll event reports no vertical movement. Both
 * callbacks look up the button through the fragment's activity each time, so the fragment must be
 * attached to an ItpActivityDetailsActivity.
 */
package app.itp.ui

import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

class ItpScrollListener(private val fragment: ItpActivityOverviewFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        val binding = (fragment.activity as ItpActivityDetailsActivity)
            .binding
        val extendedFloatingActionButton = binding.activityStatusChangeButton
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Once scrolling stops at the top of the list, extend the button
            // if it is not already extended
            if (!extendedFloatingActionButton.isExtended && view.computeVerticalScrollOffset() == 0) {
                extendedFloatingActionButton.extend()
            }
        }
    }

    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        val binding = (fragment.activity as ItpActivityDetailsActivity)
            .binding
        val extendedFloatingActionButton = binding.activityStatusChangeButton
        // dy is the vertical change since the last event; any nonzero value, up or down, shrinks
        // the button.
        if (dy != 0 && extendedFloatingActionButton.isExtended) {
            extendedFloatingActionButton.shrink()
        } else if (dy == 0 && !extendedFloatingActionButton.isExtended) {
            extendedFloatingActionButton.extend()
        }
    }
}
