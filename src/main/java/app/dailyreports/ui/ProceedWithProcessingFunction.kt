package app.dailyreports.ui

import com.oracle.aconex.dailyReports.ui.DailyReportsDetailFragment

/**
 * Lets the fragment's proceedWithProcessing be passed where a (Boolean) -> Unit callback is
 * expected.
 */
internal class ProceedWithProcessingFunction(
    private val receiver: DailyReportsDetailFragment
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    receiver.proceedWithProcessing(value)
  }
}
