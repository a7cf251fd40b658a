/*
 * Clears the filter activity's data-provider cache on the IO dispatcher. If clearing does not
 * throw, the activity returns RESULT_OK with a null filter extra and finishes. If it throws, the
 * activity finishes without setting a result.
 */
package app.dailyreports.ui

import android.app.Activity
import android.content.Intent
import com.oracle.aconex.dailyReports.ui.DailyReportsFilterActivity
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

suspend fun filterDataSetCoroutine(activity: DailyReportsFilterActivity) {
    withContext(Dispatchers.IO) {
        val result = runCatching {
            activity.dataProvider.clearCache()
        }

        if (CoroutineResult(
            exception = result.exceptionOrNull(), data = result.getOrNull(), isSuccess = result.isSuccess
        ).isSuccess) {
                val resultIntent = Intent()
                // The cast selects the Serializable overload of putExtra, so the dr_filter_extra
                // key is present but holds null.
                resultIntent.putExtra("dr_filter_extra", null as Serializable?)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            } else {
                activity.finish()
            }
    }
}
