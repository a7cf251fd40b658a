/*
 * Resolves the template id for the fragment's daily report on the IO dispatcher, then switches to
 * Main to start the copy-from screen. That intent carries the report date, copy type, resolved
 * template id and report owner id, and expects a result with request code 7001.
 */
package app.dailyreports.ui

import android.content.Intent
import com.oracle.aconex.dailyReports.ui.DailyReportCopyFromActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NonEditToolbarCoroutine(
    private val receiver: DailyReportDetailFragment
) {
  suspend operator fun invoke() {
    var targetTemplateId = ""
    // targetTemplateId is assigned inside the IO block, and the Main block runs after that
    // assignment, so the intent carries the resolved value.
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
            // Results come back to the fragment under request code 7001.
            receiver.startActivityForResult(it, 7001)
          }
      }
    }
  }
}
