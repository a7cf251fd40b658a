/*
 * Saves a set of daily report edits through the list view model's repository on the IO dispatcher.
 * run suspends the caller until the save returns.
 */
package app.dailyreports.ui

import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDailyReportEditsCoroutine (
    private val viewModel: DailyReportListViewModel2,
    private val editedData: DailyReportsEditedData
    ) {
        suspend fun run() : Unit = withContext(Dispatchers.IO){
            viewModel.dailyReportsRepository.saveDailyReportEdits(editedData)
        }
}
