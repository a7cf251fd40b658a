/*
 * Reconciles the displayed report list with a fresh set of reports from the local database. It
 * counts failed and awaiting-sync reports, then compares each incoming report with the on-screen
 * entry that has the same id. Status changes are sorted into created or updated lists while
 * holding a lock on the mapper class. Created entries patch the local items in place, and updated
 * ones are removed from the list only when nothing landed in created. Any change then posts a
 * Loaded event carrying the new unpublished counts.
 */
package com.oracle.aconex.dailyReports.ui

import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import app.dailyreports.ui.DRUpdateLists
import app.dailyreports.ui.UnpublishedCount
import app.dailyreports4.DailyReportMapper

internal suspend fun DailyReportListViewModel2.applyDbUpdates(newReports: List<DailyReport>) {
    val copyDbInfo = ArrayList<DailyReport>().apply {
        addAll(newReports)
    }
    // async drs should report sync statuses for both awaiting sync and failed cases.
    var syncErrorCount = 0
    if (copyDbInfo.isNotEmpty()) {
        // Counts the reports whose stored status matches NON_TRANSIENT_ERROR. With three reports,
        // two failed and one awaiting sync, this gives 2 here and 1 in the pending count below.
        syncErrorCount = copyDbInfo.count {
            it != null && it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
        }
    }

    var syncPendingCount = 0
    if (copyDbInfo.isNotEmpty()) {
        syncPendingCount = copyDbInfo.count {
            it != null && it.syncStatus == SyncStatus.AWAITING_SYNC.status
        }
    }

    // Built before reconciliation but copied into uiState only when some report changed, so a
    // change in the counts alone posts nothing.
    val unpublishedCount = UnpublishedCount(syncErrorCount, syncPendingCount)
    val reportList = uiState.reportList
    val filters = uiState.filters
    val changedReports = ArrayList<DailyReport>().apply {
        addAll(newReports)
    }
    // Reports whose status changed go to created when they still match the filters, else to updated.
    val updateLists = synchronized(DailyReportMapper::class.java) {
        DRUpdateLists().apply {
            if (reportList.isNotEmpty() && changedReports.isNotEmpty()) {
                for (report in changedReports) {
                    // Incoming reports with no matching id in the displayed list are skipped
                    // entirely.
                    val localReport = reportList.firstOrNull { it.id == report.id }
                    if (localReport != null) {
                        val reportSyncStatus = report.syncStatus
                        // A null incoming sync status counts as a change even when the two report
                        // statuses are equal.
                        if (reportSyncStatus == null || localReport.syncStatus != reportSyncStatus ||
                            localReport.dailyReportStatus != report.dailyReportStatus
                        ) {
                            val target = if (filters != null && !DailyReportMapper.passesFilters(report, filters)) {
                                updated
                            } else {
                                created
                            }
                            target.add(DailyReportMapper.toDto(report))
                        }
                    }
                }
            }
        }
    }

    val createdList = updateLists.created
    var i: DailyReportListDto?
    for (drResponse in createdList) {
        val next = drResponse
        // Copies the new statuses onto the existing list item, so the displayed object shows them
        // without being replaced.
        i = reportList.firstOrNull { it.id == next.id }

        i?.let {
            it.syncStatus = next.syncStatus
            it.dailyReportStatus = next.dailyReportStatus
        }
    }
    // When both lists have entries, updated reports stay in the list; removal happens only when
    // every change went to updated.
    if (updateLists.created.isEmpty() && updateLists.updated.isNotEmpty()) {
        val deletedList = updateLists.updated
        for (drResponse in deletedList) {
            val next = drResponse
            val iterator = reportList.iterator()
            while (iterator.hasNext()) {
                // Removes every entry with this id, not just the first, and goes through the
                // iterator so the list can be changed while it is walked.
                if (iterator.next().id == next.id) {
                    iterator.remove()
                }
            }
        }
    }
    if (updateLists.updated.isNotEmpty() || updateLists.created.isNotEmpty()) {
        unpublishedCount.run {
            uiState.unpublishedCount.errorCount = errorCount
            uiState.unpublishedCount.awaitingSyncCount = awaitingSyncCount
        }
        viewStateLiveData.postValue(
            DailyReportEvent.Loaded(updateLists.updated, updateLists.created, uiState.unpublishedCount)
        )
    }
}
