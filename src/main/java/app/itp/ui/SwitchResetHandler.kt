package app.itp.ui

import java.util.ArrayList

/**
 * Unchecks the reset switch first, then updates the reviewer summary with the list.
 */
class SwitchResetHandler(val owner: ItpTaskFilterFragment) : Function1<ArrayList<String>?, Unit> {
    override fun invoke(list: ArrayList<String>?) {
        owner.binding?.resetSwitch?.isChecked = false
        owner.updateReviewerSummary(list)
    }
}
