/*
 * Reacts to list events on the daily reports filter screen and acts only on the report-owner
 * success event. For that event it sets the owner filter row's visibility and clickability from
 * the current reports and the onlyMine flag. It then launches the stored-filters coroutine in the
 * view model's scope.
 */
package app.dailyreports.ui

import android.view.View
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import kotlinx.coroutines.launch
import app.di20.ViewModelScopes
import dailyreports.viewmodel.StoredFiltersCoroutine

class DailyReportListStateHandler(private val fragment: DailyReportsFilterFragment) : (EventResult) -> Unit {

    override fun invoke(result: EventResult) {
        when (result.eventType) {
            DailyReportEvent.DAILY_REPORTS_FILTER_REPORT_OWNER_SUCCESS -> {
                fragment.apply {
                    // Null or empty reports hide the whole owner section. Otherwise onlyMine
                    // decides whether the owner row is clickable, with the fragment itself as its
                    // click listener.
                    if (viewModel?.currentReports() == null || (viewModel?.currentReports()?.let { it.size == 0 } == true)) {
                        dailyReportsFilterFragmentBinding?.owner?.visibility = View.GONE
                        dailyReportsFilterFragmentBinding?.ownerLabel?.visibility = View.GONE
                        dailyReportsFilterFragmentBinding?.fromLayout?.visibility = View.GONE
                        dailyReportsFilterFragmentBinding?.ownerDivider?.visibility = View.GONE
                    } else if (viewModel?.onlyMine == true) {
                        dailyReportsFilterFragmentBinding?.owner?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.creatorHeader?.isEnabled = true
                    } else {
                        dailyReportsFilterFragmentBinding?.owner?.setOnClickListener(null)
                        dailyReportsFilterFragmentBinding?.creatorHeader?.isEnabled = false
                    }
                }
                // The stored-filters coroutine starts on every owner success event, and it is
                // skipped when the fragment has no view model.
                fragment.viewModel?.apply {
                    ViewModelScopes.scopeOf(this).launch {
                        StoredFiltersCoroutine(this@apply).run()
                    }
                }
            }
            else -> Unit
        }
    }

}
