/*
 * Keeps one title visible as the app bar scrolls: fully expanded, the title sits in a separate
 * text view and the collapsing toolbar has none; scrolled at all, the toolbar takes the title and
 * the text view is blanked. Mode 0 drives an ItpActivityDetailsActivity, any other mode an
 * ItpDetailsFragment, and target is cast to match.
 */
package app.itp.ui

import com.google.android.material.appbar.AppBarLayout
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class AppBarOffsetListener(
    private val mode: Int,
    private val title: String,
    private val target: Any
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (mode) {
            0 -> {
                val activity = target as ItpActivityDetailsActivity

                // Any nonzero offset counts as collapsed. For example, offset -1 with
                // totalScrollRange 200 gives 0.005. With a range of 0, 0/0 is NaN, which also
                // counts as collapsed.
                val range = kotlin.math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                val collapsed = range != 0f

                if (!collapsed) {
                    activity.binding.toolbarLayout.title = null
                    activity.binding.activityTitle.text = title
                } else {
                    activity.binding.toolbarLayout.title = title
                    activity.binding.activityTitle.text = ""
                }
            }

            else -> {
                // The fragment's binding may be null, and then each assignment is skipped.
                val fragment = target as ItpDetailsFragment

                val range = kotlin.math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                val collapsed = range != 0f

                if (!collapsed) {
                    fragment.binding?.collapsingToolbar?.title = null
                    fragment.binding?.titleView?.text = title
                } else {
                    fragment.binding?.collapsingToolbar?.title = title
                    fragment.binding?.titleView?.text = ""
                }
            }
        }
    }
}
