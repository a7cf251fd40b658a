/*
 * Shows a shared, externally owned list of daily reports in a RecyclerView, each row holding a
 * date, weekday, owner, status badge and sync indicator, with an extra progress row at the end
 * while showProgress is set. onCreateViewHolder looks up every row view into a StatusItemBinding,
 * and onBindViewHolder fills it from the report at that position. applySyncUpdate changes a report
 * in place and rebinds its row. A coroutine started in init rebinds rows awaiting sync on each
 * connectivity change, so their spinner follows the online state.
 */
package app.dailyreports.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.common.NetworkMonitor
import app.dailyreports.DailyReportMapper
import app.dailyreports.ResultListener
import app.dailyreports.ui.DRListItemType.ITEM_TYPE
import app.dailyreports.ui.DRListItemType.PROGRESS_BAR_ITEM
import app.mail.ui.ProgressViewHolder
import app.ui.binding.StatusItemBinding
import app.version2.Weekday
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.ui4.DateUtils
import app.ui4.ViewUtils
import java.util.Locale

/**
 * reports is read directly and never copied, so row count and content always follow that list.
 * lifecycleScope is used only to run the connectivity collector, which stops when that scope ends.
 */
class DailyReportsListAdapter(
    val reports: ArrayList<DailyReportListDto>,
    val navigator: ResultListener,
    val submitRules: DailyReportMapper,
    val networkMonitor: NetworkMonitor,
    lifecycleScope: LifecycleCoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared against the bound position on tablets only; it starts at 0, so the first row shows
     * as selected there until changed.
     */
    var selectedPosition = 0
    var selectable: Boolean = false
    /**
     * Read by getItemCount and getItemViewType, so turning it on adds one trailing progress row
     * after the reports.
     */
    var showProgress: Boolean = false
    var active: Boolean = true
    /**
     * Gives an abbreviated month, a two-digit day and a four-digit year.
     */
    private val dateFormat = "MMM dd, yyyy"

    init {
        // Rebind the reports awaiting sync whenever connectivity changes
        lifecycleScope.launch {
            // The emitted value is ignored; every emission just triggers the rebind below.
            networkMonitor.connectivityState.collect {
                reports.forEachIndexed { index, report ->
                    if (report.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                        // Report indexes equal adapter positions because the progress row, when
                        // present, comes after all reports; the rebind re-checks isOnline to show
                        // or hide the spinner.
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Looked up with the raw dailyReportStatus, so only exact keys match: the upper-case keys and
     * their lower-case forms.
     */
    private val statusLabels = mapOf(
        "NOT_STARTED" to R.string.dr_not_started,
        "SUBMITTED" to R.string.dr_submitted,
        "IN_PROGRESS" to R.string.dr_status_in_progress,
        "NOT_REQUIRED" to R.string.dr_status_not_required,
        "not_started".lowercase(Locale.getDefault()) to R.string.dr_not_started,
        "submitted".lowercase(Locale.getDefault()) to R.string.dr_submitted,
        "in_progress".lowercase(Locale.getDefault()) to R.string.dr_status_in_progress,
        "not_required".lowercase(Locale.getDefault()) to R.string.dr_status_not_required
    )

    /**
     * Linear scan that returns the first match, so with duplicate ids the earliest wins; -1 when
     * absent.
     */
    fun indexOfReport(id: String): Int {
        reports.forEachIndexed { index, dto ->
            if (dto.id == id) {
                return index
            }
        }
        return -1
    }

    fun getReportAt(position: Int): DailyReportListDto? {
        // Returns null for any position outside the list, including the trailing progress row at
        // reports.size.
        return if (position in 0 until reports.size) reports[position] else null
    }

    /**
     * For example, a report with this id at index 3 gets its syncStatus, its dailyReportStatus
     * copied from dailyReport and its shouldEnableSubmit from submitRules, then
     * notifyItemChanged(3, report); a null id or an unknown id (index -1 gives null from
     * getReportAt) changes nothing.
     */
    @Synchronized
    fun applySyncUpdate(status: SyncStatus, dailyReport: DailyReportDto) {
        val index = dailyReport.id?.let(::indexOfReport)
        index?.let {
            getReportAt(it)
        }?.apply {
            syncStatus = status.status
        }?.apply {
            dailyReportStatus = dailyReport.dailyReportStatus
        }?.apply {
            shouldEnableSubmit = submitRules.isReportEditable(dailyReport)
        }?.let {
            // No payload-aware bind overload is defined, so RecyclerView's default routes this to
            // the full onBindViewHolder.
            index?.takeIf { it != -1 }?.let { i ->
                notifyItemChanged(i, it)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 20 reports with showProgress on gives 21 rows.
        return reports.size + if (showProgress) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 reports and showProgress on, only position 20 is the progress row.
        return if (showProgress && position == itemCount - 1) {
            PROGRESS_BAR_ITEM.type
        } else {
            ITEM_TYPE.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Progress rows get no binding here.
        if (type == ITEM_TYPE.type) {
            val holder: ReportViewHolder = holder as ReportViewHolder
            // Safe to index because item-type positions are always below reports.size.
            val report: DailyReportListDto = reports[position]
            holder.binding.run {
                // A null date leaves a null text, so the title shows empty.
                val formattedDate = report.date?.let {
                    DateUtils.formatWithPattern(
                        it, holder.itemView.context, dateFormat
                    )
                }
                HeapInternal.suppress_android_widget_TextView_setText(
                    titleText, formattedDate
                )
                // A null day gives null text and an unmatched value gives an empty string.
                val day = report.day?.let {
                    when (it) {
                        Weekday.SUNDAY -> holder.itemView.context.getString(R.string.sunday)
                        Weekday.MONDAY -> holder.itemView.context.getString(R.string.monday)
                        Weekday.TUESDAY -> holder.itemView.context.getString(R.string.tuesday)
                        Weekday.WEDNESDAY -> holder.itemView.context.getString(R.string.wednesday)
                        Weekday.THURSDAY -> holder.itemView.context.getString(R.string.thursday)
                        Weekday.FRIDAY -> holder.itemView.context.getString(R.string.friday)
                        Weekday.SATURDAY -> holder.itemView.context.getString(R.string.saturday)
                        else -> {
                            ""
                        }
                    }
                }
                HeapInternal.suppress_android_widget_TextView_setText(subtitleText, day)

                val reportOwner = report.reportOwner
                // The literal text "null" is treated like a missing owner and hides the row.
                if (reportOwner.isNullOrEmpty() || reportOwner == "null") {
                    detailText.visibility = View.GONE
                } else {
                    detailText.visibility = View.VISIBLE
                    HeapInternal.suppress_android_widget_TextView_setText(
                        detailText, reportOwner
                    )
                    // Built after setText so it reads the owner just written.
                    detailText.contentDescription =
                        "${detailText.context.getString(R.string.report_owner)} ${detailText.text}"
                }

                // A null status becomes "null" and falls into the else branch below.
                val status = report.dailyReportStatus.toString()
                val syncStatus = report.syncStatus
                val statusBackground: Int
                val appearance: Int

                val formattedStatus = status.lowercase(Locale.getDefault())
                // Matching is case-insensitive, so "In_Progress" gets the blue badge, while the
                // exact-key statusLabels lookup below finds no entry, leaving its text and
                // appearance unchanged.
                when {
                    "not_started".equals(formattedStatus, ignoreCase = true) -> {
                        statusBackground = R.drawable.status_background_orange
                        appearance = R.style.NotStartedStatusLabel
                    }
                    "in_progress".equals(formattedStatus, ignoreCase = true) -> {
                        statusBackground = R.drawable.status_background_blue
                        appearance = R.style.InProgressStatusLabel
                    }
                    "submitted".equals(formattedStatus, ignoreCase = true) -> {
                        // A submitted report still waiting to sync uses the blue pending style
                        // instead of green.
                        if (syncStatus == SyncStatus.AWAITING_SYNC.status) {
                            statusBackground = R.drawable.status_background_blue
                            appearance = R.style.PendingSubmissionLabel
                        } else {
                            statusBackground = R.drawable.status_background_green
                            appearance = R.style.SubmittedStatusLabel
                        }
                    }
                    "not_required".equals(formattedStatus, ignoreCase = true) -> {
                        statusBackground = R.drawable.status_background_grey
                        appearance = R.style.ClosedStatusLabel
                    }
                    else -> {
                        // -1 is the no-match sentinel that skips the background call below.
                        statusBackground = -1
                        appearance = -1
                    }
                }
                if (statusBackground != -1) {
                    valueText.setBackgroundResource(statusBackground)
                }
                // Every key is one of the four statuses, so a hit means one of the branches above matched.
                // That guarantees appearance is a real style, never -1.
                statusLabels[report.dailyReportStatus]?.let { statusResId ->
                    HeapInternal.suppress_android_widget_TextView_setText(
                        valueText, holder.itemView.context.getString(statusResId)
                    )
                    // Only the lower-case "submitted" key gets the pending text and bold face;
                    // "SUBMITTED" awaiting sync keeps the plain label but takes the
                    // PendingSubmissionLabel appearance.
                    if (report.syncStatus == SyncStatus.AWAITING_SYNC.status && report.dailyReportStatus == "submitted") {
                        HeapInternal.suppress_android_widget_TextView_setText(
                            valueText, dividerView.context.getString(R.string.pending_submission)
                        )
                        valueText.setTypeface(null, Typeface.BOLD)
                    }
                    valueText.setTextAppearance(appearance)
                }

                // Status values are compared as the raw values SyncStatus exposes, the same form
                // stored on each report.
                when (syncStatus) {
                    SyncStatus.NON_TRANSIENT_ERROR.status -> {
                        // A sync failure shows the error icon and drops any spinner.
                        iconView.setImageResource(R.drawable.ic_status_error)
                        iconView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }
                    SyncStatus.AWAITING_SYNC.status -> {
                        // Re-evaluated on each connectivity emission from init; offline goes
                        // through ViewUtils.hide instead of setting the visibility directly.
                        if (networkMonitor.isOnline()) {
                            progressBar.visibility = View.VISIBLE
                        } else {
                            ViewUtils.hide(progressBar)
                        }
                        // The icon image is not set on this path, so it shows whatever resource
                        // the view already holds.
                        iconView.visibility = View.VISIBLE
                    }
                    else -> {
                        iconView.visibility = View.GONE
                        progressBar.visibility = View.GONE
                    }
                }

                holder.itemView.apply {
                    tag = report
                    // A new listener is made on every bind so it carries this bind's position and
                    // report.
                    setOnClickListener(
                        ItemClickListener(
                            this@DailyReportsListAdapter, position, report, 0
                        )
                    )
                }
                // These descriptions prefix a label to the text already set above, so they must
                // run after the setText calls.
                titleText.apply {
                    contentDescription =
                        "${titleText.context.getString(R.string.document_upload_date_header_text)} ${titleText.text}"
                }
                subtitleText.apply {
                    contentDescription =
                        "${titleText.context.getString(R.string.content_description_day)} ${subtitleText.text}"
                }
                valueText.apply {
                    contentDescription =
                        "${titleText.context.getString(R.string.status)} ${valueText.text}"
                }
                // Falls back to false if any link in the context chain is null.
                val isTablet =
                    holder.itemView.context?.applicationContext?.resources?.getBoolean(R.bool.isTablet) ?: false
                if (isTablet) {
                    // Phones leave isSelected unchanged.
                    val isSelected = selectedPosition == position
                    holder.itemView.isSelected = isSelected
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PROGRESS_BAR_ITEM.type -> {
                ProgressViewHolder.ProgressViewHolderFactory.create(parent)
            }
            ITEM_TYPE.type -> {
                val view = inflater.inflate(R.layout.daily_report_item_list_content, parent, false)
                // Tracks the view currently being looked up, so a missing one can be reported by name
                var missingId = R.id.day_container
                // Each view is looked up in turn and missingId is moved forward before each
                // lookup; if dr_day is absent, missingId is R.id.dr_day when the chain stops, so
                // the error names that view.
                val container = view.findViewById<LinearLayout>(R.id.day_container)
                if (container != null) {
                    missingId = R.id.dr_date
                    val dateText: TextView? = view.findViewById(R.id.dr_date)
                    if (dateText != null) {
                        missingId = R.id.dr_day
                        val dayText: TextView? = view.findViewById(R.id.dr_day)
                        if (dayText != null) {
                            missingId = R.id.report_owner
                            val detail: TextView? = view.findViewById(R.id.report_owner)
                            if (detail != null) {
                                missingId = R.id.status_badge_text_view
                                val value: TextView? = view.findViewById(R.id.status_badge_text_view)
                                if (value != null) {
                                    missingId = R.id.status_container
                                    // status_container is only checked for presence; it is not
                                    // passed into the binding.
                                    val statusContainer = view.findViewById<RelativeLayout>(R.id.status_container)
                                    if (statusContainer != null) {
                                        missingId = R.id.sync_progress_bar
                                        val syncProgressBar: ProgressBar? = view.findViewById(R.id.sync_progress_bar)
                                        if (syncProgressBar != null) {
                                            missingId = R.id.sync_status
                                            val syncStatusImageView: ImageView? = view.findViewById(R.id.sync_status)
                                            if (syncStatusImageView != null) {
                                                missingId = R.id.view
                                                val dividerView = view.findViewById<View>(R.id.view)
                                                if (dividerView != null) {
                                                    // The inflated root must be a RelativeLayout or the
                                                    // cast throws ClassCastException.
                                                    val binding = StatusItemBinding(
                                                        view as RelativeLayout, dateText, dayText, detail, value, syncProgressBar, syncStatusImageView, dividerView, 0
                                                    )
                                                    return ReportViewHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/name form for the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Holds the looked-up views so binding does no findViewById calls.
     */
    inner class ReportViewHolder(val binding: StatusItemBinding) : RecyclerView.ViewHolder(binding.root)

}
