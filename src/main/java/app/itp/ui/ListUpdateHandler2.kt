package app.itp.ui

import java.util.ArrayList

/**
 * Forwards a possibly null list of strings to the owner's reviewer action summary.
 */
class ListUpdateHandler2(val owner: ItpTaskFilterFragment) : Function1<ArrayList<String>?, Unit> {
    override fun invoke(list: ArrayList<String>?) {
        owner.updateReviewerActionSummary(list)
    }
}
