/*
 * Opens the copy-from screen for the fragment's daily report. The target template id is resolved
 * on the IO dispatcher, and then, on Main, an intent carrying the report date, copy type, template
 * id and owner id is started, expecting a result with request code 7001.
 */
package app.dailyreports.ui

import android.content.Intent
import com.oracle.aconex.dailyReports.ui.DailyReportCopyFromActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EditToolbarCoroutine(
    private val receiver: DailyReportDetailFragment
) {
  suspend operator fun invoke() {
    var targetTemplateId = ""
    // The Main block is nested inside the IO block, so invoke suspends until the activity has been
    // started.
    withContext(Dispatchers.IO) {
      targetTemplateId = receiver.dailyReportsViewModel.resolveTemplateId(receiver.dailyReport)

      withContext(Dispatchers.Main) {
        Intent(receiver.activity, DailyReportCopyFromActivity::class.java)
          .putExtra("selected_dr_date", receiver.dailyReport?.dailyReportDate)
          .putExtra("copy_type", "copyfrom")
          .putExtra("target_template_id", targetTemplateId)
          .putExtra("IS_FROM_LISTING_SCREEN", false)
          .putExtra("report_owner_id", receiver.getReportOwnerId())
          .also {
            // The fragment's result handling has to check for request code 7001 to receive this
            // screen's result.
            receiver.startActivityForResult(it, 7001)
          }
      }
    }
  }
}
