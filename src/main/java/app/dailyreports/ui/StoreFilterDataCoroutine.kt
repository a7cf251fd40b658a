/*
 * Saves the given filters through the view model's repository on the IO dispatcher, then returns
 * RESULT_OK with the filters as an extra and finishes. If saving throws, the activity finishes
 * without a result. A null view model or null filters skips saving but still counts as success, so
 * RESULT_OK is returned with whatever filters were passed.
 */
package app.dailyreports.ui

import android.app.Activity
import android.content.Intent
import com.oracle.aconex.dailyReports.ui.DailyReportsFilterActivity
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun storeFilterDataCoroutine(activity: DailyReportsFilterActivity, filters: DailyReportsFilters?) {
    withContext(Dispatchers.IO) {
        val result = runCatching {
            activity.viewModel?.let {
                if (filters != null) {
                    it.repository.saveFilters(filters)
                }
            }
        }

        if (CoroutineResult(
            exception = result.exceptionOrNull(), data = result.getOrNull(), isSuccess = result.isSuccess
        ).isSuccess) {
                val resultIntent = Intent()
                resultIntent.putExtra("dr_filter_extra", filters)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            } else {
                activity.finish()
            }
    }
}
