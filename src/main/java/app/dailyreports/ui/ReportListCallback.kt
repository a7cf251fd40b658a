/*
 * Passes a list of work states to the view model's cleanup on the IO dispatcher, launched in the
 * view model's scope so that clearing the view model cancels the job.
 */
package app.dailyreports.ui

import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ReportListCallback(val viewModel: DailyReportListViewModel2) : Lambda<Unit>(1), Function1<List<*>?, Unit> {
    override fun invoke(it: List<*>?) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // as? gives null when the argument is not a List, and a null argument stays null;
            // element types are not checked because of erasure.
            @Suppress("UNCHECKED_CAST")
            viewModel.cleanupUpdate(it as? List<WorkInfo>)
        }
    }
}
