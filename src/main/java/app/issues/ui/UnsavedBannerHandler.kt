/*
 * Shows or hides the fragment's unsaved-changes banner, given the number of changed items.
 */
package app.issues.ui

import android.view.View
import com.oracle.aconex.R
import viewutils.hideView

class UnsavedBannerHandler(
    private val fragment: IssuesListFragment
) : (Int) -> Unit {
    override fun invoke(changed: Int) {
        val host = fragment
        // if there are changes, show the unsaved message and set up the banner button
        if (changed > 0 && !host.isBusy) {
            host.issuesListBinding?.errorBanner?.rootLayout?.visibility = View.VISIBLE
            // The count both picks the plural form and fills it in; 3 changes select the plural
            // form with 3.
            host.issuesListBinding?.errorBanner?.errorMessage?.text =
                String.format(host.resources.getQuantityString(R.plurals.issue_list_unsaved_banner_text, changed, changed))
            host.issuesListBinding?.errorBanner?.rootLayout?.announceForAccessibility(
                String.format(host.resources.getQuantityString(R.plurals.issue_list_unsaved_banner_text, changed, changed))
            )
            // The listener is set again on each call; tapping the button discards the fragment's
            // changes.
            host.issuesListBinding?.errorBanner?.resolveButton?.setOnClickListener {
                host.discardChanges()
            }
        }
        // otherwise hide the unsaved message
        else {
            host.issuesListBinding?.errorBanner?.rootLayout?.hideView()
        }

    }
}
