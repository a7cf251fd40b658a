package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction
import java.util.ArrayList

/**
 * Forwards a list of reviewer actions to the owner's reviewer action summary.
 */
class ListUpdateHandler2(val owner: ItpTaskFilterFragment) : Function1<ArrayList<ItpReviewerAction?>, Unit> {
    override fun invoke(list: ArrayList<ItpReviewerAction?>) {
        owner.updateReviewerActionSummary(list)
    }
}
