/*
 * Exports a daily report through the repository and publishes the outcome on one LiveData of
 * EventResult, which callers obtain from observeExport. Each export is launched in viewModelScope,
 * so clearing the view model cancels it. The repository call runs on the IO dispatcher. Success
 * posts a FileDownloadResult that carries the payload, and failure posts a
 * FileDownloadFailResponse that carries the exception.
 */
package dailyreports.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.dailyreports.DailyReportExporter
import app.dailyreports.EventResult
import app.dailyreports.state.FileDownloadFailResponse
import app.dailyreports.state.FileDownloadResult
import app.repository.DailyReportRepository
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyReportExportViewModel (
    application: Application,
    private val repository: DailyReportRepository,
    ) : BaseAndroidViewModel(application),
    DailyReportExporter {

    /**
     * Every export call shares this one LiveData. Posts made in quick succession may be merged
     * before the main thread runs, so observers can see only the latest result.
     */
    private val result : MutableLiveData<EventResult> = MutableLiveData()

    /**
     * Returns the mutable instance itself, not a read-only view of it.
     */
    override fun observeExport(): MutableLiveData<EventResult> = result

    override fun exportDailyReport(fileName: String, projectId: String, reportId: String) {
     viewModelScope.launch {
         // postValue is used below because this block runs off the main thread.
         withContext(Dispatchers.IO) {
             val execution = runCatching {
                 repository.exportDailyReport(fileName,projectId, reportId)
             }
             val executionResult = CoroutineResult(execution.exceptionOrNull(), execution.getOrNull(), execution.isSuccess)
             if (executionResult.isSuccess) {
                 // A successful export that returns null posts nothing.
                 executionResult.getOrNull()?.let {
                      result.postValue(FileDownloadResult(0).apply {
                          payload = it
                      })
                 }
             } else {
                 executionResult.exception?.let { error ->
                     result.postValue(FileDownloadFailResponse(0).apply {
                         this.error = error
                     })
                 }
             }
         }
     }
    }
}
