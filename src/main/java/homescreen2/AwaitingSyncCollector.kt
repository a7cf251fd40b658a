/*
 * Turns each emitted project snapshot into per-module error and awaiting-sync counts on the view
 * model's home state, then reports them in one of two ways. Mails are matched by literal status
 * strings, issues and checklist items by SyncStatus values, and the daily report, evsaria and
 * document counts are copied straight from snapshot fields. When publishUpdates is false, a
 * coroutine on the view model scope posts a SyncState.Counts event. Otherwise the unsaved-record
 * list is rebuilt from the counts just written, and that list and a grand total are published. The
 * else branch reads the state fields set above, so the assignments must come first.
 */
package homescreen2

import app.base.OneShot
import app.modules2.ModuleType
import app.state.IssueNumberComparator
import app.state.IssueNumberComparatorAlt
import app.state.ProjectSnapshot
import app.state.SyncState
import app.state.ViewModelState
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector for any T, but emit handles the value only as a ProjectSnapshot.
 */
class AwaitingSyncCollector<T>(
    val viewModel: HomeScreenViewModel,
    val publishUpdates: Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a ProjectSnapshot throws ClassCastException here, before any state
        // is touched.
        val rawSnapshot = value as ProjectSnapshot
        val projectId = rawSnapshot.mails
        projectId.size.toString()
        val state = viewModel.homeState

        val mailErrors = rawSnapshot.mails.filter {
            it.syncStatus == "mail_error"
        }
        val mailAwaiting = rawSnapshot.mails.filter {
            it.syncStatus == "mail_awaiting_sync"
        }
        state.mailErrorCount = mailErrors.size
        state.mailAwaitingCount = mailAwaiting.size

        // The two issue lists are sorted with different comparators, but only their sizes are read
        // below, so the order does not change the counts.
        val issueErrors = ArrayList<Issue>().apply {
            addAll(
                rawSnapshot.issues.filter {
                    it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                }.sortedWith(IssueNumberComparator<Issue>())
            )
        }
        val issueAwaiting = ArrayList<Issue>().apply {
            addAll(
                rawSnapshot.issues.filter {
                    it.syncStatus == SyncStatus.AWAITING_SYNC.status
                }.sortedWith(IssueNumberComparatorAlt<Issue>())
            )
        }
        state.issueErrorCount = issueErrors.size
        state.issueAwaitingCount = issueAwaiting.size

        // A null loader leaves both inspection lists null, and the elvis operators below then
        // store 0 for both counts.
        val checklistItems = rawSnapshot.loader?.items

        val inspectionErrors = checklistItems?.let {
            it.filter { item ->
                item.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
            }
        }
        val inspectionAwaiting = checklistItems?.let {
            it.filter { item ->
                item.syncStatus == SyncStatus.AWAITING_SYNC.status
            }
        }
        state.inspectionErrorCount = inspectionErrors?.size ?: 0
        state.inspectionAwaitingCount = inspectionAwaiting?.size ?: 0

        // With no viewport, both daily report counts become 0.
        val dailyPage = rawSnapshot.viewport
        state.dailyReportAwaitingCount = dailyPage?.size ?: 0
        state.dailyReportErrorCount = dailyPage?.index ?: 0
        state.evsariaAwaitingCount = rawSnapshot.pageNumber
        state.evsariaErrorCount = rawSnapshot.totalCount
        state.documentAwaitingCount = rawSnapshot.selectedIndex
        state.documentErrorCount = rawSnapshot.pageSize

        // In this branch emit returns without waiting for the launched coroutine, so
        // SyncState.Counts is posted later, from getUnpublishedCount rather than from the counts
        // set above.
        if (!publishUpdates) {
            with(viewModel) {
                viewModelScope.launch {
                    val errorCount = getUnpublishedCount().page
                    val awaitingCount = getUnpublishedCount().pageSize
                    getAwaitingSyncCount(viewModel)
                    reportHeapUsage()
                    errorCount.toString()
                    syncState.postValue(OneShot(SyncState.Counts(errorCount, awaitingCount, false)))
                }
            }
        } else {
            // The removal runs for all six modules before any entry is added below.
            viewModel.removeUnsavedRecords(ModuleType.MAIL)
            viewModel.removeUnsavedRecords(ModuleType.ISSUES)
            viewModel.removeUnsavedRecords(ModuleType.INSPECTION)
            viewModel.removeUnsavedRecords(ModuleType.DALVEFEN)
            viewModel.removeUnsavedRecords(ModuleType.DAILY_REPORTS)
            viewModel.removeUnsavedRecords(ModuleType.DOCUMENTS)

            val context = viewModel.context
            val mailLabel = context.getString(R.string.mail)
            val unsavedRecords = state.unsavedRecords

            // A module gets an entry only when one of its two counts is positive, and that entry
            // carries their sum. For example, 2 awaiting and 1 error give 3, while 0 and 0 add
            // nothing.
            if (state.mailAwaitingCount > 0 || state.mailErrorCount > 0) {
                unsavedRecords.add(
                    ViewModelState.createUnsavedRecord(
                        mailLabel,
                        state.mailAwaitingCount + state.mailErrorCount,
                        ModuleType.MAIL
                    )
                )
            }

            val issueLabel = context.getString(R.string.issues)
            if (state.issueAwaitingCount > 0 || state.issueErrorCount > 0) {
                unsavedRecords.add(
                    ViewModelState.createUnsavedRecord(
                        issueLabel,
                        state.issueAwaitingCount + state.issueErrorCount,
                        ModuleType.ISSUES
                    )
                )
            }

            val inspectionLabel = context.getString(R.string.inspections)
            if (state.inspectionAwaitingCount > 0 || state.inspectionErrorCount > 0) {
                unsavedRecords.add(
                    ViewModelState.createUnsavedRecord(
                        inspectionLabel,
                        state.inspectionAwaitingCount + state.inspectionErrorCount,
                        ModuleType.INSPECTION
                    )
                )
            }

            val dailyReportLabel = context.getString(R.string.daily_reports)
            if (state.dailyReportAwaitingCount > 0 || state.dailyReportErrorCount > 0) {
                unsavedRecords.add(
                    ViewModelState.createUnsavedRecord(
                        dailyReportLabel,
                        state.dailyReportAwaitingCount + state.dailyReportErrorCount,
                        ModuleType.DAILY_REPORTS
                    )
                )
            }

            val evsariaLabel = context.getString(R.string.dalvefen)
            if (state.evsariaAwaitingCount > 0 || state.evsariaErrorCount > 0) {
                unsavedRecords.add(
                    ViewModelState.createUnsavedRecord(
                        evsariaLabel,
                        state.evsariaAwaitingCount + state.evsariaErrorCount,
                        ModuleType.DALVEFEN
                    )
                )
            }

            val documentLabel = context.getString(R.string.document)
            if (state.documentAwaitingCount > 0 || state.documentErrorCount > 0) {
                unsavedRecords.add(
                    ViewModelState.createUnsavedRecord(
                        documentLabel,
                        state.documentAwaitingCount + state.documentErrorCount,
                        ModuleType.DOCUMENTS
                    )
                )
            }

            // otherAwaitingCount is not set by this collector, so the total includes whatever
            // value the state already holds. For example, mail 1+2, issues 3+0, other 4 and the
            // rest 0 give 10.
            val unsyncedTotal = state.inspectionErrorCount + state.issueErrorCount +
                state.mailErrorCount + state.documentErrorCount +
                state.evsariaErrorCount + state.dailyReportErrorCount +
                state.issueAwaitingCount + state.inspectionAwaitingCount +
                state.mailAwaitingCount + state.otherAwaitingCount +
                state.dailyReportAwaitingCount + state.evsariaAwaitingCount +
                state.documentAwaitingCount

            viewModel.initialState.postValue(
                OneShot(SyncState.UnsavedRecords(unsyncedTotal, unsavedRecords))
            )
            // toList hands the observers a copy, so later changes to state.unsavedRecords do not
            // alter the list they received.
            viewModel.unpublishedFieldItems.value = unsavedRecords.toList()
            viewModel.fieldItemCount.value = unsyncedTotal
        }
    }
}
