package dailyreports.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.OneShot
import app.dailyreports.state2.ReportRangeState
import app.dailyreports3.DailyReportsDataSource
import kotlinx.coroutines.launch

/**
 * Loads the report, the template and the organisation names for the visitors section.
 */
class DailyReportVisitorViewModel(val repository: DailyReportsDataSource) : ViewModel() {

    // Report and template results, and their failures, for the visitors detail screen
    val result = MutableLiveData<Any>()

    // Template read from the local store
    val listData = MutableLiveData<Any>()

    // Organisation names for the organisation picker
    val rangeState = MutableLiveData<OneShot<ReportRangeState>>()

    fun fetchDailyReport(reportId: String) {
        viewModelScope.launch { DailyReportWithIdCoroutine(this@DailyReportVisitorViewModel, reportId).run() }
    }

    fun loadTemplate() {
        viewModelScope.launch { DailyReportsTemplateCoroutine3(this@DailyReportVisitorViewModel).run() }
    }

    fun loadStoredTemplate() {
        viewModelScope.launch { LoadTemplateFromDb(this@DailyReportVisitorViewModel).run() }
    }
}
