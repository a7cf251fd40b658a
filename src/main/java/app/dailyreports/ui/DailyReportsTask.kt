/*
 * Runs one of three daily report detail actions chosen by mode. Mode 0 marks adapter binding in
 * progress and refreshes the submit button and export menu. Mode 1 builds a filter for the current
 * report date and launches a daily reports data load in the view model's scope. Any other mode
 * only sets the binding flag.
 */
package app.dailyreports.ui

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.soldebex.pdf.tools.a_2
import app.common.DateUtils
import kotlinx.coroutines.launch
import dailyreports.viewmodel.DailyReportsDataCoroutine2 as DailyReportsDataCoroutine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyReportsTask(private val fragment: DailyReportDetailFragment, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Nothing is set when the adapter is null.
                fragment.detailsAdapter?.bindingInProgress = true
                // A NullPointerException from the submit button refresh is swallowed, so the
                // export menu is still updated afterwards.
                try {
                    if (fragment.isFragmentActive()) {
                        fragment.updateSubmitButton()
                    }
                } catch (e: NullPointerException) {
                }
                fragment.updateExportMenu()
            }

            1 -> {
                val currentDate = a_2.e(SimpleDateFormat("yyyyMMdd", Locale.getDefault()))
                val reportDate = DateUtils.adjustDate(Date(), 0)

                // The same reportDate is passed as both range ends, so the filter spans a single
                // day.
                var smallDailyReportfilter = DailyReportsFilters.getAllFilter("", reportDate, reportDate)
                // An owner id equal to the literal text "null" is treated like a missing id, and
                // the filter is then limited to that owner only otherwise.
                if (fragment.dailyReport?.reportOwner?.id != null && fragment.dailyReport?.reportOwner?.id != "null") {
                    smallDailyReportfilter.onlyMe = true
                    smallDailyReportfilter.onlyMeId = fragment.dailyReport?.reportOwner?.id ?: ""
                }

                val viewModel = fragment.dailyReportsViewModel
                // Network state is read once here, before the launch, so the load uses this
                // snapshot even if connectivity changes.
                val isNetworkAvailable = fragment.networkChecker.isNetworkAvailable.value
                // run returns immediately, and the load is cancelled if the view model's scope
                // ends.
                viewModel.viewModelScope.launch {
                    DailyReportsDataCoroutine(
                        viewModel,
                        false,
                        currentDate,
                        currentDate,
                        smallDailyReportfilter,
                        isNetworkAvailable
                    ).execute()
                }
            }

            else -> {
                fragment.detailsAdapter?.bindingInProgress = true
            }
        }
    }

}
