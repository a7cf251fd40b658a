/*
 * Wraps the fragment's proceedWithProcessing as a (Boolean) -> Unit, forwarding each value
 * unchanged.
 */
package app.dailyreports.ui

import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment

internal class ProceedWithProcessingFunction(
    private val receiver: DailyReportDetailFragment
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    receiver.proceedWithProcessing(value)
  }
}
