/*
 * Recycler adapter that lists issue statuses in a status dialog and lets one be chosen. Each row
 * gets a coloured icon picked from the status string, an optional background and text appearance
 * from IssueStatusStyles, a label from FilterLabels, and a check marker shown only for
 * selectedStatus. Tapping another row moves selectedStatus, redraws the whole list and notifies
 * the listener. While selectionMode is on, rows are dimmed and the host's done action is hidden.
 */
package issues.ui

import app.di21.IssueStatusStyles
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import app.common.FilterLabels
import app.ui.binding.IssueItemBinding2
import app.assignee.IssueStatusDialog

class IssueStatusAdapter(
    private val statuses: ArrayList<String>,
    var selectedStatus: String,
    private val host: IssueStatusDialog
) : RecyclerView.Adapter<IssueStatusAdapter.StatusViewHolder>() {

    interface OnStatusSelectedListener {
        fun onStatusSelected(status: String)
    }

    /**
     * Optional callback; without it a tap still moves the check but reports nothing.
     */
    var listener: OnStatusSelectedListener? = null
    var selectionMode: Boolean = false
    /**
     * Holds the selection as it was just before the latest tap or view-holder creation. A tap
     * compares against it to ignore the already selected row.
     */
    var currentStatus: String = ""

    /**
     * Looks up the done action through the host's toolbar binding and hides it while selectionMode
     * is on. A missing binding, toolbar or menu item makes this a no-op.
     */
    private fun updateDoneMenu() {
        val doneMenu: MenuItem? = host.toolbarBinding?.takeIf { it.toolbar != null }?.toolbar?.menu?.findItem(R.id.action_done)
        doneMenu?.isVisible = !selectionMode

    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        with(holder) {
            val issueStatus = statuses[position]
            // Dim the row while in selection mode
            if (selectionMode) {
                binding.rootLayout.foreground = ColorDrawable(
                    binding.rootLayout.context.getColor(R.color.translucentGrey000)
                )
                updateDoneMenu()
            } else {
                updateDoneMenu()
                binding.rootLayout.foreground = null
            }

            // A status string that IssueStatus.from maps to null keeps whatever icon the recycled
            // view had. Any parsed status not named below falls back to the red circle.
            IssueStatus.from(issueStatus)?.let {
                //setting the icon based on status
                val iconRes = when (it.status) {
                    "ReadyToInspect" -> R.drawable.shape_solid_yellow_circle
                    "InDispute" -> R.drawable.shape_solid_grey_circle
                    "Open" -> R.drawable.shape_solid_orange_circle
                    "WorkDone" -> R.drawable.shape_solid_light_green
                    "submitted" -> R.drawable.shape_solid_dark_green
                    "not_started" -> R.drawable.shape_solid_orange_circle
                    "Closed" -> R.drawable.shape_solid_dark_green
                    else -> R.drawable.shape_solid_red_circle
                }
                binding.issueFilter.setImageResource(iconRes)
            }
            val colour = IssueStatus.from(issueStatus)?.let { IssueStatusStyles.backgroundRes(it) }
            val textSize = IssueStatus.from(issueStatus)?.let { IssueStatusStyles.textAppearance(it) }
            // A style value of -1, or a status that didn't parse, leaves the row's background
            // untouched; any other value is used as a background resource.
            when (colour) {
                -1 -> {
                }
                null -> {
                }
                else -> {
                    binding.issueId.setBackgroundResource(colour)
                }
            }
            // Label and text appearance are applied only when FilterLabels has an entry for the
            // status string, so an unlisted status keeps the recycled row's text.
            FilterLabels.issueFilterLabels[issueStatus]?.let {
                binding.issueId.text = binding.rootLayout.context.getText(it)
                textSize?.let { it1 ->
                    binding.issueId.setTextAppearance(it1)
                }
            }

            binding.hamburgerMenu.visibility =
                if (issueStatus == selectedStatus) View.VISIBLE else View.GONE
            // Accessibility
            binding.rootLayout.contentDescription = if (binding.hamburgerMenu.visibility == View.VISIBLE)
                binding.rootLayout.context.getString(
                    R.string.check_selected_contentdesc,
                    binding.issueId.text)
            else " ${binding.issueId.text}"
            // The click handler closes over the position it was bound with, and a tap on the
            // already selected status does nothing.
            binding.rootLayout.setOnClickListener {
                val status = statuses[position]
                currentStatus = selectedStatus
                if (currentStatus != status) {
                    // The check moves to the tapped status before the listener reads it.
                    selectedStatus = status
                    notifyDataSetChanged()
                    listener?.onStatusSelected(status)
                }
            }
        }
    }

    override fun getItemCount(): Int = statuses.size

    /**
     * Each new holder resyncs currentStatus with the current selection.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        currentStatus = selectedStatus
        val inflater = LayoutInflater.from(parent.context)
        val binding = IssueItemBinding2.inflate(inflater, parent)
        return StatusViewHolder(binding)
    }

    class StatusViewHolder(val binding: IssueItemBinding2) : RecyclerView.ViewHolder(
        binding.rootLayout
    )

}
