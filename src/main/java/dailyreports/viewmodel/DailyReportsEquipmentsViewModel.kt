package dailyreports.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.dailyreports.EventResult
import app.dailyreports.state.DailyReportSingleResponse
import app.dailyreports.state.FileDownloadFailResponse
import app.dailyreports.state.FileDownloadResult
import app.dailyreports.state.TemplateResponse
import app.di24.ComponentBuilder
import app.dailyreports3.DailyReportsDataSource
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyReportsEquipmentsViewModel(
    application: Application,
    private val repository: DailyReportsDataSource
) : BaseAndroidViewModel(application) {

    init {
        ComponentBuilder().apply {
            appModule = (application as AconexApplication).applicationComponent
        }.build()
    }

    /**
     * Both loads post to this one LiveData, and observers tell results apart by type. postValue
     * can drop an earlier value if a second post lands before the main thread delivers it.
     */
    val state = MutableLiveData<EventResult>();

    fun loadTemplate() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // runCatching turns any repository exception into a failure event on state instead
                // of letting it escape the coroutine.
                val outcome = runCatching { repository.getTemplate() }
                val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
                if (result.isSuccess) {
                    val model: DailyReportsTemplate? = result.getOrNull()
                    state.postValue(TemplateResponse().apply {
                        // A null template still posts a TemplateResponse, with template left at
                        // its default.
                        if (model != null) this.template = model
                    })
                } else {
                    val exception = result.exception
                    // If the failure carries no exception, payload stays unset but the event is
                    // still posted.
                    state.postValue(FileDownloadResult(1).apply {
                        if (exception != null) this.payload = exception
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
                    // A successful call that returns no report posts nothing, so observers get no
                    // event at all.
                    if (model != null) {
                        state.postValue(DailyReportSingleResponse().apply {
                            this.report = model
                        })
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
