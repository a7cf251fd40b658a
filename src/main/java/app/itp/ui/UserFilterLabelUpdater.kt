/*
 * Sets the text of both current-user switches to the user's name followed by the
 * itp_filter_me_label string in parentheses.
 */
package app.itp.ui

import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.User

class UserFilterLabelUpdater(val fragment: ItpTaskFilterFragment) : (User?) -> Unit {
    override fun invoke(user: User?) {
        // With a null user or name, Kotlin's nullable String plus produces the text "null" before
        // the suffix.
        val text = user?.name.plus(" (${fragment.getString(R.string.itp_filter_me_label)})")
        fragment.fragmentBinding?.currentUserSwitch?.text = text
        fragment.fragmentBinding?.currentUserReviewerSwitch?.text = text
    }
}
