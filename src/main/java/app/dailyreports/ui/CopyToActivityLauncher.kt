/*
 * Opens the copy-from screen in "copyto" mode for the fragment's report, passing its date, target
 * template id and owner id, and asks for a result.
 */
package app.dailyreports.ui

import android.content.Intent
import com.oracle.aconex.dailyReports.ui.DailyReportCopyFromActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment

class CopyToActivityLauncher(
    private val fragment: DailyReportDetailFragment,
    private val templateIdOfDr: String
) {

    suspend operator fun invoke() {
        val drCopyFromIntent = Intent(fragment.activity, DailyReportCopyFromActivity::class.java)
        // With no report loaded on the fragment, the date extra is null.
        drCopyFromIntent.putExtra("selected_dr_date", fragment.dailyReport?.dailyReportDate)
        drCopyFromIntent.putExtra("copy_type", "copyto")
        drCopyFromIntent.putExtra("target_template_id", templateIdOfDr)
        drCopyFromIntent.putExtra(
            "IS_FROM_LISTING_SCREEN",
            false
        )
        drCopyFromIntent.putExtra(
            "report_owner_id",
            fragment.getReportOwnerId()
        )
        // The result returns to the fragment tagged with this request code.
        fragment.startActivityForResult(drCopyFromIntent, COPY_TO_REQUEST_CODE)
    }

    companion object {
        private const val COPY_TO_REQUEST_CODE = 7002
    }
}
