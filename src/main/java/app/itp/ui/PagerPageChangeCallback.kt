/*
 * Sets which activity-details buttons show for each pager page. Page 0 shows the status-change
 * button. Page 1 shows add-records, or, while the records fragment is in selection, shows its
 * selection action instead. Page 2 hides both.
 */
package app.itp.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.itp.attachments.ActivityStatus
import app.ui4.hide
import androidx.core.view.isVisible
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity

class PagerPageChangeCallback(
    private val activity: ItpActivityDetailsActivity,
    private val pager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                activity.binding.activityStatusChangeButton.visibility = View.VISIBLE
                activity.binding.addRecords.hide()
            }
            1 -> {
                activity.binding.activityStatusChangeButton.hide()
                // This assumes the pager's adapter is an ActivityPagerAdapter holding at least two
                // fragments. If page 1 is not an ItpRecordsFragment, add-records keeps whatever
                // visibility it had.
                val adapter = pager.adapter as ActivityPagerAdapter
                val fragment = adapter.fragments[1]

                if (fragment is ItpRecordsFragment) {
                    val isOneOfSelected = fragment.binding?.selectionLayout?.isVisible == true
                    if (isOneOfSelected) {
                        activity.binding.addRecords.hide()
                        // A missing activity or status becomes "", which never equals an enum
                        // name. In that case the selection action is left unchanged.
                        val status =
                            activity.currentActivity?.status ?: ""
                        if (status == ActivityStatus.IN_PROGRESS.name) {
                            fragment.binding?.selectionAction?.visibility = View.VISIBLE
                        }
                    } else {
                        activity.binding.addRecords.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                activity.binding.activityStatusChangeButton.hide()
                activity.binding.addRecords.hide()
            }
        }
    }
}
