/*
 * When run, applies a stored Boolean to one of five kinds of UI target chosen by kind: a
 * navigation listener flag, an account owner's active state and timeout, a daily report reload, an
 * inspection list re-sort, or the visibility of an image detail's delete button layout. The
 * secondary constructor always selects the image detail branch.
 */
package app.ui.deferred

import android.view.View
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import app.photodetail.ImageDetailFragment
import app.inspections.InspectionListAdapter
import com.oracle.aconex.dashboard.inspections.InspectionListFragment
import app.di20.ViewModelScopes
import kotlinx.coroutines.launch
import dailyreports.viewmodel.DailyReportByIdCoroutine

/**
 * Runnable that applies [flag] to [target]; [kind] selects what the target is and what is done with it.
 */
class DeferredViewAction(
    val kind: Int,
    val target: Any?,
    val flag: Boolean
) : Runnable {

    constructor(view: ImageDetailFragment, value: Boolean) : this(4, view, value)

    override fun run() {
        when (kind) {
            0 -> {
                (target as NavigationClickListener).listener.setFlag(flag)
            }
            1 -> {
                val owner = (target as AccountFragment.Callback).owner
                owner.isActive = flag
                if (owner.isTimeoutEnabled) {
                    val handler = owner.handler
                    // Clearing every pending message first keeps repeated runs from stacking
                    // timeouts, and going inactive cancels the timeout without restarting it.
                    handler.removeCallbacksAndMessages(null)
                    // Restart the five-minute timeout only while active
                    if (owner.isActive) {
                        handler.postDelayed(owner.timeoutRunnable, 300000L)
                    }
                }
            }
            2 -> {
                val fragment = target as DailyReportDetailFragment
                val viewModel = fragment.dailyReportsViewModel
                // The report id is read before launch, and the coroutine runs in the view model's
                // scope.
                val reportId = fragment.getReportId()
                ViewModelScopes.scopeOf(viewModel).launch {
                    DailyReportByIdCoroutine(viewModel, flag, reportId).execute()
                }
            }
            3 -> {
                val fragment = target as InspectionListFragment
                val adapter = fragment.inspectionListAdapter
                // The progress indicator entry is appended before the adapter sorts and rebuilds
                // with the flag.
                adapter.items.add(InspectionListAdapter.PROGRESS_INDICATOR)
                adapter.sortAndRebuild(flag)
            }
            else -> {
                val fragment = target as ImageDetailFragment
                fragment.isStatusVisible = flag
                // The flag is stored on the fragment even when the binding is null and the view
                // update is skipped.
                val statusView = fragment.getBinding()?.deleteBtnLayout ?: return
                statusView.visibility = if (flag) View.VISIBLE else View.GONE
            }
        }
    }
}
