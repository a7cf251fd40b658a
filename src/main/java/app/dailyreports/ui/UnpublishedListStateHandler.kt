/*
 * Dispatches view-model events for the unpublished daily reports list fragment. Action results
 * refresh the fragment's adapter and paging banner. Navigation events either open a report detail
 * activity or swap a detail fragment into the list activity. Error codes are handed back as the
 * activity result before finishing. A successful refresh with no reports finishes the activity
 * with a count of 0, and on tablets the selected report is reopened in the detail pane.
 */
package app.dailyreports.ui

import android.app.Activity
import android.content.Intent
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.DailyReportUnpublishedListActivity
import com.oracle.aconex.dailyReports.ui.DailyReportsDetailActivity
import com.oracle.aconex.dailyReports.ui.UnpublishedDailyReportsFragment
import com.oracle.aconex.R
import dailyreports.viewmodel.DailyReportsActionResult
import dailyreports.viewmodel.DailyReportsNavEvent
import dailyreports.viewmodel.DailyReportsUiEvent2
import dailyreports.viewmodel.DailyReportsListState
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils

class UnpublishedListStateHandler(private val unpublishedListFragment: UnpublishedDailyReportsFragment) :
    Function1<DailyReportsUiEvent2, Unit> {

    /**
     * Any other event subtype is ignored.
     */
    override fun invoke(event: DailyReportsUiEvent2) {
        when (event) {
            is DailyReportsUiEvent2.ActionEvent -> handleActionEvent(event.action)
            is DailyReportsUiEvent2.NavigationEvent -> handleNavigationEvent(event.event)
            is DailyReportsUiEvent2.ErrorCodeEvent -> returnError(code = event.code)
            else -> {}
        }
    }

    private fun handleActionEvent(action: DailyReportsActionResult) {
        when (action) {
            is DailyReportsActionResult.ActionSuccess -> {
                val listState = action.state
                val adapter = unpublishedListFragment.dailyReportsUnpublishedListAdapter
                // Holding the adapter's monitor keeps the hasMore update, clear and addAll from
                // interleaving with any other block synchronized on the same adapter.
                synchronized(adapter) {
                    adapter.hasMore = listState.hasMore
                    adapter.items.clear()
                    adapter.items.addAll(listState.reports)
                    adapter.notifyDataSetChanged()
                }
                unpublishedListFragment.showUnpublishedBanner(
                    listState.pageIndex, listState.pageCount, listState.hasMore
                )
                // An empty refresh ends the screen, returning 0 under the
                // DAILY_PEPORT_UNPUBLISHED_DR_COUNT key.
                if (listState.reports.isEmpty()) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("DAILY_PEPORT_UNPUBLISHED_DR_COUNT", 0)
                    unpublishedListFragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                    unpublishedListFragment.requireActivity().finish()
                } else if (FragmentUtils.isTablet(unpublishedListFragment)) {
                    // Reopen the currently selected report in the detail pane
                    val selectionAdapter = unpublishedListFragment.dailyReportsUnpublishedListAdapter
                    // When selectedPosition is not a valid index into the refreshed items, no
                    // report is reopened.
                    val selectedReport = selectionAdapter.items.getOrNull(selectionAdapter.selectedPosition)
                    if (selectedReport != null) {
                        unpublishedListFragment.handleEvent(
                            DailyReportsListState.ListLoadedState(
                                selectedReport, FragmentUtils.isTablet(unpublishedListFragment)
                            )
                        )
                    }
                }
                // Sent after every successful refresh, including after finish for an empty list
                // and after reopening the selected report.
                unpublishedListFragment.handleEvent(DailyReportsListState.ListLoadingState.INSTANCE)
            }

            is DailyReportsActionResult.ActionFailure -> {
                unpublishedListFragment.showUnpublishedBanner(
                    action.state.pageIndex, action.state.pageCount, action.state.hasMore
                )
                val adapter = unpublishedListFragment.dailyReportsUnpublishedListAdapter
                // A failure keeps the current items. Only a changed hasMore causes a rebind; for
                // example, an adapter at true with a state of false sets false and notifies, while
                // equal values skip the notify.
                if (adapter.hasMore != action.state.hasMore) {
                    adapter.hasMore = action.state.hasMore
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {}
        }
    }

    private fun handleNavigationEvent(intent: DailyReportsNavEvent) {
        when (intent) {
            is DailyReportsNavEvent.OpenIntentEvent -> openDailyReportDetail(intent.intent)
            is DailyReportsNavEvent.ReturnIntentEvent -> returnUserToEditDR(intent.intent)
            else -> {}
        }
    }

    private fun openDailyReportDetail(intent: Intent) {
        // setClass replaces whatever component the intent named but keeps its extras.
        intent.setClass(unpublishedListFragment.requireContext(), DailyReportsDetailActivity::class.java)
        unpublishedListFragment.startActivity(intent)
    }

    private fun returnUserToEditDR(intent: Intent) {
        // The cast yields null when the fragment is detached, and throws ClassCastException for
        // any other activity type.
        val listActivity = unpublishedListFragment.activity as DailyReportUnpublishedListActivity?
        var detailFragment: DailyReportDetailFragment? = null

        // Without daily_reports_id no fragment is built and nothing is replaced. Missing string
        // extras other than status and project id become empty strings, and missing boolean extras
        // default to false.
        intent.getStringExtra("daily_reports_id")?.let { reportID ->
            detailFragment = DailyReportDetailFragment.newInstance(
                reportID,
                intent.getStringExtra("daily_report_date").orEmpty(),
                intent.getStringExtra("daily_report_status"),
                intent.getStringExtra("project_id"),
                intent.getStringExtra("permission_role").orEmpty(),
                intent.getStringExtra("current_user_id").orEmpty(),
                intent.getStringExtra("current_user_name").orEmpty(),
                intent.getStringExtra("report_owner_id").orEmpty(),
                "",
                intent.getBooleanExtra("copy_from_list", false),
                intent.getBooleanExtra("show_copy_to", false)
            )
        }

        detailFragment?.let {
            ActivityUtils.replaceFragmentAllowingStateLoss(
                listActivity, R.id.item_detail_container, it
            )
        }
    }

    /**
     * The error code is returned under the same extra key as the unpublished count, also with
     * RESULT_OK.
     */
    private fun returnError(code: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "DAILY_PEPORT_UNPUBLISHED_DR_COUNT", code
        )
        unpublishedListFragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        unpublishedListFragment.activity?.finish()
    }
}
