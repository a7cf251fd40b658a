/*
 * Keeps the unpublished-report counts current by collecting the repository's stream of failed and
 * awaiting-sync reports for the current project. The stream is shared in viewModelScope with no
 * replay. Each emission is counted and posted as an Error event carrying the failed and pending
 * totals. Because a shared flow does not complete, the collect call suspends the caller until it
 * is cancelled.
 */
package com.oracle.aconex.dailyReports.ui

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.dailyreports.ui.UnpublishedCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext

internal suspend fun DailyReportListViewModel2.observeAsyncDrs() {
    val projectId = dailyReportsRepository.observeUserProject()?.second?.projectId ?: ""
    @Suppress("DEPRECATION")
    dailyReportsRepository
        .subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(projectId)
        .flowOn(Dispatchers.Main)
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                replayExpirationMillis = Long.MAX_VALUE
            ),
            replay = 0,
        )
        .collect { drList ->
            withContext(Dispatchers.Default) {
                // async drs should report sync statuses for both awaiting sync and failed cases.
                val syncErrorCount = drList.count {
                    // Uses the same status test as applyDbUpdates, but here the counts are posted
                    // on every emission, not only when the list changes.
                    it != null && it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                }

                val syncPendingCount = drList.count {
                    it != null && it.syncStatus == SyncStatus.AWAITING_SYNC.status
                }

                val unpublishedCount = UnpublishedCount(syncErrorCount, syncPendingCount)
                // The upstream runs on the main dispatcher while counting happens on Default, and
                // postValue lets the LiveData update be posted from that background thread.
                viewStateLiveData.postValue(DailyReportEvent.Error(unpublishedCount))
            }
        }
}
