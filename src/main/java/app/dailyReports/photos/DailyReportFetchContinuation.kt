package app.dailyReports.photos

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of the coroutine launched by DRImageDetailFragmentPresenter.fetchDailyReport.
 * Loads the daily report on the IO dispatcher, stores it on the presenter and
 * reports the outcome to the given callbacks.
 */
internal suspend fun DRImageDetailFragmentPresenter.fetchDailyReport(
    onSuccess: (DailyReportDto?) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // A failed load is caught here and handed to onError. It does not propagate out of this
    // function.
    val outcome = runCatching {
        withContext(
            Dispatchers.IO,
            DailyReportWithEditsCoroutine(
                this@fetchDailyReport,
                previousImageId,
                null,
            ) as suspend CoroutineScope.() -> DailyReportDto?
        )
    }
    val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
    if (result.isSuccess) {
        val report = result.getOrNull()
        // The report is stored before onSuccess runs, so the callback can read it from the
        // presenter. A null report still replaces the previous one.
        dailyReport = report
        onSuccess(report)
    } else {
        onError(result.exception!!)
    }
}
