/*
 * Handles a reviewer being selected or deselected in a ReviewerSelectFragment. For a reviewer with
 * a non-null type, it adds or removes that reviewer's key in the parent ItpTaskFilterFragment's
 * typeFilters. It then resets the search and stores a copy of the selected list.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpReviewer

class ReviewerSelectionHandler(
    private val fragment: ReviewerSelectFragment,
) : Function3<Boolean, ItpReviewer, ArrayList<ItpReviewer>, Unit> {

    override fun invoke(
        isSelected: Boolean,
        reviewer: ItpReviewer,
        selectedReviewers: ArrayList<ItpReviewer>,
    ) {
        reviewer.type?.let {
            (fragment.parentFragment as ItpTaskFilterFragment).viewModel.let { viewModel ->
                val reviewerName = fragment.buildReviewerKey(reviewer)
                if (isSelected) {
                    viewModel.typeFilters.add(reviewerName)
                } else {
                    viewModel.typeFilters.remove(reviewerName)
                }
            }
        }

        fragment.resetSearchState()
        fragment.selectedReviewers = arrayListOf<ItpReviewer>().apply { this.addAll(selectedReviewers) }
    }
}
