/*
 * Turns off the owner's current-user reviewer switch, if its binding exists, and then passes the
 * reviewer list to its reviewer summary.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import java.util.ArrayList

class SwitchResetHandler(val owner: ItpTaskFilterFragment) : Function1<ArrayList<ItpReviewer>, Unit> {
    override fun invoke(list: ArrayList<ItpReviewer>) {
        owner.fragmentBinding?.currentUserReviewerSwitch?.isChecked = false
        owner.updateReviewerSummary(list)
    }
}
