package dispatch

import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity

/**
 * Posted by the activity details screen after it has switched to the records tab: selects [page]
 * in the records fragment's own pager. [kind] tells which screen posted it.
 */
class DelayedPageSelector(private val page: Int, private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        // kind 3: the target is the activity details screen; its records tab holds the pager.
        val fragment = (target as ItpActivityDetailsActivity).detailsFragment
        fragment.binding?.recordsListPager?.setCurrentItem(page)
    }
}
