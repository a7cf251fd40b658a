/*
 * Runs two repository calls on the IO dispatcher and reports their outcomes as EventResult objects
 * in stateLiveData, which observers reach through observeEvents. setLoading passes its Boolean to
 * loadDefaultTemplate and showMessage passes its String to fetchDailyReportDto. Each call ends in
 * either a success event carrying the data or a failure event with code 1 carrying the exception.
 * Results go out with postValue, so they can be posted from the background thread.
 */
package dailyreports.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.dailyreports.EventResult
import app.dailyreports.ExportStateView
import app.dailyreports.state.DailyReportSingleResponse
import app.dailyreports.state.FileDownloadFailResponse
import app.dailyreports.state.FileDownloadResult
import app.dailyreports.state.TemplateResponse
import app.dailyreports.state2.ReportRangeState
import app.di24.ComponentBuilder
import app.repository.DailyReportRepository
import com.oracle.aconex.AconexApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyReportWorkForceViewModel(
    application: Application,
    val repository: DailyReportRepository
) : BaseAndroidViewModel(application), ExportStateView {

    /**
     * The cast throws ClassCastException unless the application is an AconexApplication, and the
     * built component is not stored.
     */
    init {
        val builder = ComponentBuilder()
        builder.appModule = (application as AconexApplication).applicationComponent
        builder.build()
    }

    val stateLiveData = MutableLiveData<EventResult>()
    val resultLiveData = MutableLiveData<OneShot<ReportRangeState>>()

    override fun observeEvents(): LiveData<EventResult> {
        return stateLiveData
    }

    override fun setLoading(bool: Boolean) {
        viewModelScope.launch {
            // postValue is needed off the main thread; values posted in quick succession may be
            // merged so observers see only the last.
            withContext(Dispatchers.IO) {
                val result = runCatching { repository.loadDefaultTemplate(bool) }

                // A TemplateResponse is posted on every success; if the repository returns null,
                // its template keeps its default value.
                result.onSuccess {
                    stateLiveData.postValue(TemplateResponse().apply {
                        if (it != null) {
                            template = it
                        }
                    })
                }.onFailure {
                    // The exception travels as the payload so observers can inspect the cause.
                    stateLiveData.postValue(FileDownloadResult(1).apply {
                        payload = it
                    })
                }
            }
        }
    }


    override fun showMessage(bool: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = runCatching { repository.fetchDailyReportDto(bool) }

                result.onSuccess {
                    // A null report posts no event at all.
                    if (it != null) {
                        stateLiveData.postValue(DailyReportSingleResponse().apply {
                            report = it
                        })
                    }

                }.onFailure {
                    stateLiveData.postValue(FileDownloadFailResponse(1).apply {
                        error = it
                    })
                }
            }
        }
    }


}
