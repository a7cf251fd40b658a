/*
 * Turns the status picked in the evsaria status dialog into a field update for the host list
 * fragment. Only the OPEN and CLOSED statuses build and submit a request. They also set whether
 * the adapter's due date can be edited and redraw the list. Every status, handled or not, ends
 * with the dialog closing.
 */
package app.issues.ui

import android.view.View
import app.dto.Status
import app.evsaria.ui.EvsariaStatusChangeFragment
import app.dalvefen.EvsariaNavState
import app.dalvefen.EvsariaView
import java.util.Date

/**
 * Applies the status picked in the status dialog to the evsaria edit, then closes the dialog.
 */
class StatusFilterListener(
    private val title: String,
    private val params: EvsariaView.Criteria,
    private val dueDate: Date?,
    private val host: IssuesListFragment,
    private val controller: EvsariaStatusChangeFragment
) : EvsariaStatusChangeFragment.StatusChangeListener {
    override fun onStatusSelected(status: String) {
        // Any status other than OPEN or CLOSED skips both branches and only dismisses the dialog.
        when (status) {
            Status.OPEN.status -> {
                val pendingUpdate = EvsariaNavState.FieldUpdateRequest(
                    title,
                    params,
                    dueDate,
                    false,
                    Status.OPEN.status,
                    null, null, null, "", 0
                )
                // The due date is editable either way. The only difference is that, when issues
                // exist, the floating action button is made visible.
                if ((host.evsariaAdapter?.issueCount ?: 0) > 0) {
                    host.evsariaAdapter?.dueDateEditable = true
                    host.evsariaAdapter?.notifyDataSetChanged()
                    host.issuesListBinding?.floatingActionButton?.visibility = View.VISIBLE
                } else {
                    host.evsariaAdapter?.dueDateEditable = true
                    host.evsariaAdapter?.notifyDataSetChanged()
                }
                host.submitEvsariaEdit(pendingUpdate)
            }

            // Mirrors the OPEN branch with the opposite values: the due date becomes read-only,
            // and with issues present the floating action button is hidden.
            Status.CLOSED.status -> {
                val pendingUpdate = EvsariaNavState.FieldUpdateRequest(
                    title,
                    params,
                    dueDate,
                    false,
                    Status.CLOSED.status,
                    null, null, null, "", 0
                )
                if ((host.evsariaAdapter?.issueCount ?: 0) > 0) {
                    host.evsariaAdapter?.dueDateEditable = false
                    host.evsariaAdapter?.notifyDataSetChanged()
                    host.issuesListBinding?.floatingActionButton?.visibility = View.GONE
                } else {
                    host.evsariaAdapter?.dueDateEditable = false
                    host.evsariaAdapter?.notifyDataSetChanged()
                }
                host.submitEvsariaEdit(pendingUpdate)
            }

        }
        // Dismisses the dialog after any edit has been submitted.
        controller.dismiss()
    }

}
