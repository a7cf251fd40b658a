/*
 * Loads daily report data off the main thread and reports each outcome to observers through one
 * LiveData of events. Both loaders run the repository call on the IO dispatcher inside
 * viewModelScope and wrap it in a CoroutineResult. They then post either a typed success response
 * or a FileDownloadFailResponse, which the template loader builds with 0 and the report loader
 * with 1. parseWeatherTime turns a weather time text into an integer, which
 * DailyReportRowComparator uses to order weather rows.
 */
package dailyreports.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.dailyreports.EventResult
import app.dailyreports.state.DailyReportSingleResponse
import app.dailyreports.state.FileDownloadFailResponse
import app.dailyreports.state.TemplateResponse
import app.di24.ComponentBuilder
import app.repository.DailyReportRepository
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyReportsWeatherViewModel(
    application: Application,
    val repository: DailyReportRepository
) : BaseAndroidViewModel(application) {
    /**
     * Receives every response from both loaders. postValue is used because the values are set from
     * an IO thread, and a newer post made before observers run can replace an older one.
     */
    val reportLiveData: MutableLiveData<EventResult> = MutableLiveData()


    init {
        ComponentBuilder().apply {
            appModule = (application as AconexApplication).applicationComponent
        }.build()
    }


    /**
     * load the daily reports template
     */
    fun loadDailyReportsTemplate() {
        // fetch on the IO dispatcher and post the outcome to reportLiveData
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = runCatching {
                    repository.template
                }
                val result = CoroutineResult(
                    response.exceptionOrNull(),
                    response.getOrNull(),
                    response.isSuccess
                )
                if (result.isSuccess) {
                    val template = result.getOrNull() as DailyReportsTemplate?
                    val templateResponse = TemplateResponse()
                    // The TemplateResponse is posted even when the template is null, with its
                    // template field left unset.
                    template?.let { reaction ->
                        templateResponse.template =
                            reaction
                    }
                    reportLiveData.postValue(templateResponse)
                } else {
                    val exception = result.exception
                    val errorResponse = FileDownloadFailResponse(0)
                    exception?.let { throwable ->
                        errorResponse.error =
                            throwable
                    }
                    reportLiveData.postValue(errorResponse)
                }
            }
        }
    }

    /**
     * load DailyReportById
     */
    fun loadDailyReportById(
        id: String
    ) {
        // fetch on the IO dispatcher and post the outcome to reportLiveData
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = runCatching {
                    repository.fetchDailyReportDto(id)
                }
                val result = CoroutineResult(
                    response.exceptionOrNull(),
                    response.getOrNull(),
                    response.isSuccess
                )
                if (result.isSuccess) {
                    (result.getOrNull() as DailyReportDto?)?.let {
                        DailyReportSingleResponse().apply {
                            report = it
                        }.let { report ->
                            reportLiveData.postValue(report)
                        }
                    }
                } else {
                    val exception = result.exception
                    val errorResponse = FileDownloadFailResponse(1)
                    exception?.let { throwable ->
                        errorResponse.error =
                            throwable
                    }
                    reportLiveData.postValue(errorResponse)
                }
            }
        }
    }


    /**
     * drops the first character, removes the ":" and parses the rest as an integer;
     * returns 0 when there is no ":" separated pair
     */
    fun parseWeatherTime(source: String): Int =
        source.substring(1).split(":").run {
            var parsedValue = 0
            // Only the first two parts are joined. With source "T09:30" the rest is "09:30", the
            // parts "09" and "30" join to "0930", and the result is 930; "T12:30:45" gives 1230.
            if (this.isNotEmpty() && this.size > 1) {
                // toInt throws NumberFormatException when the joined parts are not digits. An
                // empty source makes substring(1) throw before the split is reached.
                parsedValue = "${this[0]}${this[1]}".toInt()
            }
            parsedValue
        }
}
