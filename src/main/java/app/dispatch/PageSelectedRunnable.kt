package app.dispatch

import app.photodetail.ImageDetailFragment

/**
 * Work posted after a pager page is selected. Index selects the target's type; the target must be
 * of that type or the cast fails.
 */
class PageSelectedRunnable(
    private val position: Int,
    private val index: Int,
    private val target: Any
) : Runnable {

    override fun run() {
        when (index) {
            4 -> {
                // The photo detail toolbar shows the capture time of the newly selected page.
                val fragment = target as ImageDetailFragment
                fragment.fragmentImageDetailBinding?.toolbarBinding?.toolbar?.title =
                    fragment.getCapturedAtText(position)
            }
        }
    }
}
