package app.itp.ui

import app.documents2.DocumentTileState
import app.documents2.ItpDetailStatus
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

/**
 * Routes a tapped tile by its type. Types not listed here are ignored.
 */
class ReviewEventHandler(val context:ItpActivityOverviewFragment): (DocumentTileState) -> Unit {
    override fun invoke(details: DocumentTileState) {
        val fragment = context
        when (details.tileType) {
            ItpDetailStatus.ACTIVITY_DETAIL_REVIEW -> {
                val reviewSheet = ItpReviewerFragment()
                reviewSheet.details = details
                // Shown through the fragment's child manager under the tag "reviewer".
                reviewSheet.show(fragment.childFragmentManager, "reviewer")
            }
            ItpDetailStatus.ACTIVITY_DETAIL_CLOSE_ACTIVITY -> fragment.activity?.finish()
            ItpDetailStatus.ACTIVITY_DETAIL_START_ACTIVITY -> {
                (fragment.activity as? ItpActivityDetailsActivity)?.selectPageDelayed(
                    0
                )
            }
        }
    }


}
