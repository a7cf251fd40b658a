/*
 * Watches queued work on the detail fragment's view lifecycle and refetches the open report
 * whenever that work reports success.
 */
package dailyreports.viewmodel

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse

/**
 * Reloads the open report once its reopen work has finished successfully.
 */
class DailyReportReopenCallback(
    private val viewModel: DailyReportsDetailViewModel,
    private val fragment: DailyReportDetailFragment,
) : IAconexQueueResponse {

    override fun handleResponse(response: LiveData<WorkInfo>) {
        // Observation ends when the fragment's view is destroyed, and every SUCCEEDED emission
        // before that triggers another reload.
        response.observe(fragment.viewLifecycleOwner) { info ->
            if (info?.state == WorkInfo.State.SUCCEEDED) reload()
        }
    }

    override fun handleResponseForTag(response: LiveData<List<WorkInfo>>) {
        // One succeeded item among the tagged work is enough to reload; a null list counts as
        // none.
        response.observe(fragment.viewLifecycleOwner) { infos ->
            if (infos?.any { it.state == WorkInfo.State.SUCCEEDED } == true) reload()
        }
    }

    private fun reload() {
        // When isFragmentActive() is false, nothing is fetched.
        if (fragment.isFragmentActive()) viewModel.getDailyReportById(fragment.getReportId(), true)
    }
}
