/*
 * Loads issue counts for the presenter's current search text and writes them into the filter
 * screen. The network or cache work runs on the caller's dispatcher, and all view updates run on
 * Dispatchers.Main. Each status row gets a "(n)" count label, and its contentDescription says
 * whether that row's checkbox is checked. The counts are then summed into the All label and stored
 * on the filter presenter.
 */
package app.issues.ui

import app.base.MediaDrmProvider
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches and applies issue-summary counters to the filter UI.
 */
class IssuesSummaryLoader(
    private val presenter: IssueFilterPresenter,
    private val forceRefresh: Boolean
) {

    /**
     * Fetches the summary and updates the filter labels on the presenter's UI context.
     */
    suspend fun load() {
        // forceRefresh is passed through unchanged. A null summary skips every UI update, so
        // labels keep their previous text.
        val summary = presenter.view.fetchIssueSummary(presenter.searchText, forceRefresh)
        summary?.let {
            withContext(Dispatchers.Main) {
                // presenter.fragment must be an IssueFilterFragment or null. The nullable cast
                // lets only null reach the early return; any other fragment type makes the cast
                // throw.
                val fragHost = presenter.fragment as app.issues.ui.IssueFilterFragment?
                if (fragHost == null) return@withContext

                // open
                val openText = "(" + it.byStatus?.open + ")"
                // A null byStatus or a null count becomes the text "(null)", because string
                // concatenation turns null into "null". The total below treats the same value as
                // 0.
                fragHost.activityIssueFilterBinding?.openCountLabel?.text = openText

                // The description is the status name, a space, the count text, and then the
                // selected or not-selected string, with no space added before that last string.
                if (fragHost.activityIssueFilterBinding?.openCheckBox?.isChecked == true) {
                    fragHost.activityIssueFilterBinding?.openRow?.contentDescription = fragHost.getString(R.string.open) + " " +
                        openText + fragHost.getString(R.string.selected)
                } else {
                    fragHost.activityIssueFilterBinding?.openRow?.contentDescription = fragHost.getString(R.string.open) + " " +
                        openText + fragHost.getString(R.string.not_selected)
                }

                // ready to inspect
                val readyText = "(" + it.byStatus?.readyToInspect + ")"
                fragHost.activityIssueFilterBinding?.readyToInspectCountLabel?.text = readyText

                // The same label-then-description pattern repeats for each status. The checkbox
                // state is read at the moment the summary arrives, so later toggles don't refresh
                // these descriptions.
                if (fragHost.activityIssueFilterBinding?.readyToInspectCheckBox?.isChecked == true) {
                    fragHost.activityIssueFilterBinding?.readyToInspectRow?.contentDescription = fragHost.getString(R.string.issue_filter_ready_to_inspect) + " " +
                        readyText + fragHost.getString(R.string.selected)
                } else {
                    fragHost.activityIssueFilterBinding?.readyToInspectRow?.contentDescription = fragHost.getString(R.string.issue_filter_ready_to_inspect) + " " +
                        readyText + fragHost.getString(R.string.not_selected)
                }

                // work done
                val workDoneText = "(" + it.byStatus?.workDone + ")"
                fragHost.activityIssueFilterBinding?.workDoneCountLabel?.text = workDoneText

                if (fragHost.activityIssueFilterBinding?.workDoneCheckBox?.isChecked == true) {
                    fragHost.activityIssueFilterBinding?.workDoneRow?.contentDescription = fragHost.getString(R.string.issue_filter_work_done) + " " +
                        workDoneText + fragHost.getString(R.string.selected)
                } else {
                    fragHost.activityIssueFilterBinding?.workDoneRow?.contentDescription = fragHost.getString(R.string.issue_filter_work_done) + " " +
                        workDoneText + fragHost.getString(R.string.not_selected)
                }

                // in dispute
                val inDisputeText = "(" + it.byStatus?.inDispute + ")"
                fragHost.activityIssueFilterBinding?.inDisputeCountLabel?.text = inDisputeText

                if (fragHost.activityIssueFilterBinding?.inDisputeCheckBox?.isChecked == true) {
                    fragHost.activityIssueFilterBinding?.inDisputeRow?.contentDescription = fragHost.getString(R.string.issue_filter_in_dispute) + " " +
                        inDisputeText + fragHost.getString(R.string.selected)
                } else {
                    fragHost.activityIssueFilterBinding?.inDisputeRow?.contentDescription = fragHost.getString(R.string.issue_filter_in_dispute) + " " +
                        inDisputeText + fragHost.getString(R.string.not_selected)
                }

                // closed
                val closedText = "(" + it.byStatus?.closed + ")"
                fragHost.activityIssueFilterBinding?.closedCountLabel?.text = closedText

                if (fragHost.activityIssueFilterBinding?.closedCheckBox?.isChecked == true) {
                    fragHost.activityIssueFilterBinding?.closedRow?.contentDescription = fragHost.getString(R.string.close) + " " +
                        closedText + fragHost.getString(R.string.selected)
                } else {
                    fragHost.activityIssueFilterBinding?.closedRow?.contentDescription = fragHost.getString(R.string.close) + " " +
                        closedText + fragHost.getString(R.string.not_selected)
                }

                // total
                var totalCount = 0
                // Missing counts add 0. For example, open=3 and closed=2 with the other three null
                // give totalCount 5.
                totalCount += it.byStatus?.open ?: 0
                totalCount += it.byStatus?.closed ?: 0
                totalCount += it.byStatus?.inDispute ?: 0
                totalCount += it.byStatus?.readyToInspect ?: 0
                totalCount += it.byStatus?.workDone ?: 0

                // The all_header text, " (", the total, and ")" are passed in that order to
                // MediaDrmProvider.concat.
                val textAll = MediaDrmProvider.concat(fragHost.getString(R.string.all_header), " (", totalCount, ")")
                fragHost.activityIssueFilterBinding?.allCountLabel?.text = textAll

                // The summed count, not a list index, is what gets stored in selectedPosition.
                fragHost.issuesFilterPresenter.selectedPosition = totalCount
            }
        }
    }
}
