/*
 * Loads, creates and edits one daily equipment report through the data source, and posts each
 * outcome to the shared state LiveData. Every public call launches in viewModelScope, switches to
 * Dispatchers.IO and wraps the repository work in runCatching, so an exception becomes a
 * FileDownloadFailResponse carrying it rather than propagating. Report loads and creates also
 * replace loadedReport. updateDailyReportEquipment and uploadDailyReports need that report and
 * return without doing anything until one has been stored. Edits change the loaded report's rows
 * in place and save each changed group under the report's id.
 */
package dailyreports.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.dailyreports.EventResult
import app.dailyreports.state.FileDownloadFailResponse
import app.dailyreports.state.FileDownloadResult
import app.dailyreports.state.TemplateResponse
import app.di24.ComponentBuilder
import app.dailyreports3.DailyReportsDataSource
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyReportsEquipmentsViewModel(
    application: Application,
    private val repository: DailyReportsDataSource
) : BaseAndroidViewModel(application) {

    init {
        // The cast throws ClassCastException unless the application is an AconexApplication.
        ComponentBuilder().apply {
            appModule = (application as AconexApplication).applicationComponent
        }.build()
    }

    /**
     * Every write happens on an IO thread, so postValue is used. If several values are posted
     * before the main thread delivers them, observers receive only the latest.
     */
    val state = MutableLiveData<EventResult>();

    fun loadTemplate() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val outcome = runCatching { repository.getTemplate() }
                val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
                if (result.isSuccess) {
                    val model: DailyReportsTemplate? = result.getOrNull()
                    state.postValue(TemplateResponse().apply {
                        // When the repository returns null, a TemplateResponse is still posted,
                        // with its template left unset.
                        if (model != null) this.template = model
                    })
                } else {
                    val exception = result.exception
                    state.postValue(FileDownloadFailResponse(1).apply {
                        if (exception != null) this.error = exception
                    })
                }
            }
        }
    }

    fun getDailyReportWithId(id: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val outcome = runCatching { repository.getReport(id) }
                val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
                if (result.isSuccess) {
                    val model: DailyReportDto? = result.getOrNull()
                    // A successful call that returns null posts nothing and leaves loadedReport
                    // unchanged.
                    if (model != null) {
                        loadedReport = model
                        state.postValue(DailyReportsEquipmentsViewState.DailyReportsListLoadState.LoadSuccess(model))
                    }
                } else {
                    val exception = result.exception
                    state.postValue(FileDownloadFailResponse(1).apply {
                        if (exception != null) this.error = exception
                    })
                }
            }
        }
    }

    // The report last loaded or created here; edits and uploads are written against it.
    private var loadedReport: DailyReportDto? = null

    /**
     * Creates the equipment report, from the template when one is given, and posts it as loaded.
     */
    fun createDailyReportEquipment(templateId: String?) {
        postReport { repository.createReport(templateId) }
    }

    /**
     * Writes the edited values (by column code) into the rows of the loaded report, stores each
     * changed group for upload and, when reload is set, posts the report again.
     */
    fun updateDailyReportEquipment(values: HashMap<String, String?>?, reload: Boolean) {
        // Nothing happens until getDailyReportWithId or createDailyReportEquipment has stored a
        // report.
        val report = loadedReport ?: return
        val reportId = report.id ?: ""
        postReport {
            report.groups?.forEach { group ->
                var changed = false
                group.tableDtos?.forEach { table ->
                    table.rows?.forEach { rows ->
                        rows.rows?.forEach { row ->
                            values?.get(row.code)?.let { row.value = it; changed = true }
                        }
                    }
                }
                // Groups are saved one after another. An exception here skips the remaining groups
                // and posts a failure, but rows already written stay changed in memory.
                if (changed) repository.saveGroup(reportId, group)
            }
            // When reload is false, returning null makes postReport post nothing. The loaded
            // report already holds the edits, because rows were changed in place.
            if (reload) repository.getReport(reportId) else null
        }
    }

    /**
     * Stores the edited group of the loaded report so it is uploaded with it.
     */
    fun uploadDailyReports(group: DRGroupDto) {
        // Success is silent; only a failed save reaches state.
        val reportId = loadedReport?.id ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val outcome = runCatching { repository.saveGroup(reportId, group) }
                val exception = outcome.exceptionOrNull()
                if (exception != null) {
                    state.postValue(FileDownloadFailResponse(1).apply { this.error = exception })
                }
            }
        }
    }

    /**
     * Shared by create and update. A non-null result becomes loadedReport and is posted as
     * LoadSuccess, and null posts nothing. Any exception thrown by call, including one from
     * saveGroup inside it, is posted as a FileDownloadFailResponse.
     */
    private fun postReport(call: () -> DailyReportDto?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val outcome = runCatching { call() }
                val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
                if (result.isSuccess) {
                    val model: DailyReportDto? = result.getOrNull()
                    if (model != null) {
                        loadedReport = model
                        state.postValue(DailyReportsEquipmentsViewState.DailyReportsListLoadState.LoadSuccess(model))
                    }
                } else {
                    val exception = result.exception
                    state.postValue(FileDownloadFailResponse(1).apply {
                        if (exception != null) this.error = exception
                    })
                }
            }
        }
    }
}
