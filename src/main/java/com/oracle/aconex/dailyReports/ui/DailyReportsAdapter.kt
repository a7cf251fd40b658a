/*
 * Binds a list of DailyReportListDto rows into RecyclerView items, each built from an inflated
 * layout binding wrapped in StatusItemBinding and DailyReportViewHolder. onBindViewHolder fills in
 * the date, the localized weekday, the owner and a status badge. The badge's background and text
 * style come from statusBackground and statusStyle, which combine the report status with its sync
 * status so that a submitted report still awaiting sync looks pending. The sync status also
 * chooses between an error icon, a waiting icon and a progress bar. showActions, selectedPosition
 * and a tablet flag drive the selected look.
 */
package com.oracle.aconex.dailyReports.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.version2.Weekday
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.ui.binding.StatusItemBinding
import com.oracle.aconex.databinding.DailyReportUnpublishedItemListContentBinding
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import app.ui4.DateUtils as DateFormatter
import app.dailyreports.DailyReportMapper
import java.util.ArrayList
import java.util.Locale

class DailyReportsAdapter(
        reports: ArrayList<DailyReportListDto>,
        itemClickListener: DailyReportViewHolder.OnItemClickListener,
        val statusMapper: DailyReportMapper
) : RecyclerView.Adapter<DailyReportViewHolder>() {

    /**
     * reports and items are the same ArrayList passed in; binding and the item count read it
     * through reports.
     */
    val reports: List<DailyReportListDto> = reports
    val items: ArrayList<DailyReportListDto> = reports
    var hasMore: Boolean = false
    val itemClickListener: DailyReportViewHolder.OnItemClickListener = itemClickListener
    var previousPosition: Int = -1
    var showActions: Boolean = false
    /**
     * Compared with the bound position only on tablets to mark the selected row; the default 0
     * selects the first row.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : DailyReportViewHolder =
            with(DailyReportUnpublishedItemListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                // Gathers the inflated views into StatusItemBinding, which the holder and its
                // ItemUpdateCallback, built around this adapter, then work through.
                val row = StatusItemBinding(root, reportOwner, drDate, statusBadgeTextView, drDay, syncProgressBar, syncStatus, view, 0)
                DailyReportViewHolder(row, ItemUpdateCallback(this@DailyReportsAdapter, row))
            }

    override fun onBindViewHolder(holder: DailyReportViewHolder, position: Int) {
        val item: DailyReportListDto = reports[position]
        // Every holder's selected flag follows the adapter-wide showActions, which later decides
        // whether the progress bar shows.
        holder.selected = showActions
        val date = item.date
        // A null date sets null text, so a recycled row does not keep an older title.
        holder.titleView.text = if (date != null) {
            DateFormatter.formatDate(date, holder.itemView.context, holder.dateFormat)
        } else null
        // A null day gives null text, each weekday maps to a localized string, and any other value
        // gives empty text.
        holder.dateView.text = item.day?.let { day ->
            val context = holder.itemView.context
            when (day) {
                Weekday.SUNDAY -> context.getString(R.string.sunday)
                Weekday.MONDAY -> context.getString(R.string.monday)
                Weekday.TUESDAY -> context.getString(R.string.tuesday)
                Weekday.WEDNESDAY -> context.getString(R.string.wednesday)
                Weekday.THURSDAY -> context.getString(R.string.thursday)
                Weekday.FRIDAY -> context.getString(R.string.friday)
                Weekday.SATURDAY -> context.getString(R.string.saturday)
                else -> ""
            }
        }

        val owner = item.reportOwner
        // Both an empty owner and the literal text "null" hide the owner line.
        if (owner.isEmpty() || owner == "null"){
            holder.subtitleView.visibility = View.GONE
        } else {
            holder.subtitleView.visibility = View.VISIBLE
            holder.subtitleView.text = owner
            holder.subtitleView.contentDescription = "${holder.subtitleView.context.getString(
                    R.string.report_owner
            )} ${holder.subtitleView.text}"
        }
        // Example: status "submitted" with sync status AWAITING_SYNC gives the blue background and
        // PendingSubmissionLabel; with any other sync status it gives green and
        // SubmittedStatusLabel.
        val background = statusBackground(item.dailyReportStatus, item.syncStatus)
        val style = statusStyle(item.dailyReportStatus, item.syncStatus)
        // -1 marks an unknown status, and the row then keeps whatever background it had.
        if (background != -1) {
            holder.statusView.setBackgroundResource(background)
        }
        // Text and style are set only for statuses in the holder's label map. The
        // pending-submission text matches only lowercase "submitted" exactly, while the helper
        // functions ignore case.
        holder.statusLabels[item.dailyReportStatus]?.let {
            holder.statusView.text = holder.itemView.context.getString(it)
            if(item.syncStatus == SyncStatus.AWAITING_SYNC.status && item.dailyReportStatus == "submitted"){
                holder.statusView.text = holder.itemView.context.getString(R.string.pending_submission)
                holder.statusView.setTypeface(null, Typeface.BOLD)
            }
            holder.statusView.setTextAppearance(style)
        }

        val componentState = item.syncStatus
        // A non-transient sync error shows the error icon and hides the progress bar even when the
        // row is selected.
        if (componentState == SyncStatus.NON_TRANSIENT_ERROR.status) {
            holder.imageView.setImageResource(R.drawable.ic_status_error)
            holder.imageView.visibility = View.VISIBLE
            holder.progressBar.visibility = View.GONE
        } else {
            if(holder.selected) {
                holder.progressBar.visibility = View.VISIBLE
            } else holder.progressBar.visibility = View.GONE
            // Outside the error case, the icon is visible only while the report awaits sync.
            holder.imageView.visibility = if(componentState == SyncStatus.AWAITING_SYNC.status){
                View.VISIBLE
            } else View.GONE
        }
        // The position is captured at bind time and handed to the holder's onItemClicked together
        // with the item.
        holder.itemView.setOnClickListener { holder.onItemClicked(item, position) }
        holder.titleView.contentDescription = "${holder.titleView.context.getString(R.string.document_upload_date_header_text)} ${holder.titleView.text}"
        holder.dateView.contentDescription = "${holder.titleView.context.getString(R.string.content_description_day)} ${holder.dateView.text}"
        holder.statusView.contentDescription = "${holder.titleView.context.getString(R.string.status)} ${holder.statusView.text}"

        // A missing context or missing resources count as not a tablet, and then isSelected is
        // left unchanged here.
        val isTablet = holder.itemView.context?.applicationContext?.resources?.getBoolean(R.bool.isTablet) == true
        if (isTablet) {
            holder.itemView.isSelected = selectedPosition == position
        }
    }

    override fun getItemCount() = reports.size

    // Background drawable of the status badge, or -1 for an unknown status
    private fun statusBackground(status: String?, syncStatus: Int): Int {
        // A null status becomes "null" through toString, which matches no case and yields -1.
        // Lowercasing plus ignoreCase means "SUBMITTED" and "submitted" match alike.
        val value = status.toString().lowercase(Locale.getDefault())
        return when {
            "not_started".equals(value, ignoreCase = true) -> R.drawable.status_background_orange
            "in_progress".equals(value, ignoreCase = true) -> R.drawable.status_background_blue
            "submitted".equals(value, ignoreCase = true) ->
                if (syncStatus == SyncStatus.AWAITING_SYNC.status) R.drawable.status_background_blue
                else R.drawable.status_background_green
            "not_required".equals(value, ignoreCase = true) -> R.drawable.status_background_grey
            else -> -1
        }
    }

    // Text appearance of the status badge, or -1 for an unknown status
    private fun statusStyle(status: String?, syncStatus: Int): Int {
        // Matches statuses the same way as statusBackground, so both functions agree on which
        // statuses are known.
        val value = status.toString().lowercase(Locale.getDefault())
        return when {
            "not_started".equals(value, ignoreCase = true) -> R.style.NotStartedStatusLabel
            "in_progress".equals(value, ignoreCase = true) -> R.style.InProgressStatusLabel
            "submitted".equals(value, ignoreCase = true) ->
                if (syncStatus == SyncStatus.AWAITING_SYNC.status) R.style.PendingSubmissionLabel
                else R.style.SubmittedStatusLabel
            "not_required".equals(value, ignoreCase = true) -> R.style.ClosedStatusLabel
            else -> -1
        }
    }
}
