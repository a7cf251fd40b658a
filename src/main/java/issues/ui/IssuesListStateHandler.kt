/*
 * Function object that maps each evsaria action event to work on the issues list activity. Toast
 * events either open the discard dialog or reset evsaria edit mode in the list fragment. Loaded
 * events, and close events that don't close, reconfigure menu visibility from the event flags.
 * Title events set the toolbar title, detail events copy the activity's issue items into the list
 * fragment, and organization events replace those items on the activity.
 */
package issues.ui

import androidx.appcompat.widget.Toolbar
import app.issues.ui.IssuesListFragment
import com.oracle.aconex.R
import com.oracle.aconex.issues.IssuesListActivity
import app.dalvefen.EvsariaActionState

class IssuesListStateHandler(private val activity: IssuesListActivity) :
    (EvsariaActionState.EvsariaActionEvent) -> Unit {
    override fun invoke(event: EvsariaActionState.EvsariaActionEvent) {
        when (event) {

            is EvsariaActionState.EvsariaActionEvent.EvsaRiaToastEvent -> {

                // A toast event either asks to confirm discarding edits or leaves evsaria edit
                // mode straight away.
                if (event.showDialog) {
                    activity.showDiscardDialog()
                } else {
                    activity.getListFragment()?.resetEvsariaEdit(false)
                }
            }
            is EvsariaActionState.EvsariaActionEvent.EvsaRiaLoadedEvent -> {
                try {
                    activity.checkAndConfigureMenuVisibility(
                        event.flags.enabled,
                        event.flags.visible
                    )
                } catch (npe: NullPointerException) {
                    activity.logTag
                    npe.message
                }
            }
            is EvsariaActionState.EvsariaActionEvent.EvsaRiaCloseEvent -> {
                // A closed evsaria finishes the activity; otherwise the menu is reconfigured the
                // same way as for a loaded event.
                if (event.closed) activity.finish() else {
                    try {
                        activity.checkAndConfigureMenuVisibility(event.flags.enabled, event.flags.visible)
                    } catch (npe: NullPointerException) {
                        activity.logTag
                        npe.message
                    }
                }
            }
            is EvsariaActionState.EvsariaActionEvent.EvsaRiaTitleEvent -> {
                (activity.layoutActivityListBinding.headerLabel.rootToolbar as? Toolbar)?.title = event.title
            }
            is EvsariaActionState.EvsariaActionEvent.EvsaRiaDetailEvent -> {
                (activity.supportFragmentManager.findFragmentById(R.id.list_fragment_container))?.apply {
                    // Only an IssuesListFragment in the list container is updated; any other
                    // fragment, or none, leaves the event without effect.
                    if (this is IssuesListFragment) {
                        issueItems = this@IssuesListStateHandler.activity.issueItems
                        // When the detail carries shared organizations, the activity merges
                        // matching names into its items, and the fragment is handed the list a
                        // second time after the merge.
                        if (event.detail.sharedOrgs.isNotEmpty()) {
                            this@IssuesListStateHandler.activity.joinMatchingIssueNames(event.detail.sharedOrgs)
                            issueItems = this@IssuesListStateHandler.activity.issueItems
                        }

                    }
                }
            }
            is EvsariaActionState.EvsariaActionEvent.EvsaRiaOrganizationsEvent -> {
                // Only the activity's list is replaced here; a later detail event copies it into
                // the list fragment.
                activity.issueItems = event.organizations

            }
        }
    }
}
