/*
 * Handles taps on document tiles of an ITP activity overview by the tile's form field. Reviewers
 * opens a reviewer sheet, test plan finishes the activity, and records-to-be-added moves the
 * details activity to its first page. Other fields are ignored.
 */
package app.itp.ui

import app.documents2.DocumentTileState
import app.documents2.ItpFormField
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

class ReviewEventHandler(val context:ItpActivityOverviewFragment): (DocumentTileState) -> Unit {
    override fun invoke(details: DocumentTileState) {
        val fragment = context
        when (details.tileType) {
            ItpFormField.REVIEWERS -> {
                val reviewSheet = ItpReviewerFragment()
                reviewSheet.details = details
                reviewSheet.show(fragment.childFragmentManager, "reviewer")
            }
            ItpFormField.TEST_PLAN -> fragment.activity?.finish()
            // This does nothing unless the host activity is the details activity.
            ItpFormField.RECORDS_TO_BE_ADDED -> {
                (fragment.activity as? ItpActivityDetailsActivity)?.selectPageDelayed(
                    0
                )
            }
            else -> {}
        }
    }


}
