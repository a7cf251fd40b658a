/*
 * Turns each ViewEvent passed to handleAction into changes to one shared DRListUiState and
 * publishes the results through two LiveData streams. viewStateLiveData carries UiState values
 * built around that state object, and uiEventLiveData carries one-off ScreenState events. Most
 * branches set LiveData.value directly, so handleAction has to be called on the main thread. The
 * Refresh branch instead launches a coroutine on the IO dispatcher. It queries the repository and
 * fills filterState.extras without posting a new state.
 */
package com.oracle.aconex.dailyReports.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner
import app.dailyreports.DailyReportMapper
import app.repository.DailyReportRepository
import app.dailyreports.ui.DRListUiState
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyReportListViewModel internal constructor(
    application: Application,
    private val repository: DailyReportRepository,
    private val reportStatusMapper: DailyReportMapper
) : BaseAndroidViewModel(application) {

    /**
     * A single state object reused across events; every UiState built here is given this same
     * instance rather than a new one.
     */
    private val filterState: DRListUiState = DRListUiState()
    val viewStateLiveData: MutableLiveData<UiState> = MutableLiveData<UiState>()
    val uiEventLiveData: MutableLiveData<ScreenState> = MutableLiveData<ScreenState>()

    fun handleAction(action: ViewEvent) {
        when(action) {
            is ViewEvent.ReportDetails -> {
                // Copies the event's fields into the shared state in the pairs written here, for
                // example deletable into loaded and location into errorMessage. The decision below
                // reads loaded.
                filterState.apply {
                    listDto = action.report
                    loaded = action.deletable
                    project = action.project
                    user = action.user
                    isOffline = action.editable
                    canEdit = action.submittable
                    role = action.description
                    errorMessage = action.location
                }
                postViewState(
                    when(filterState.loaded) {
                        true -> UiState.Failed(filterState)
                        false -> UiState.Loaded(filterState)
                    }
                )
                return
            }
            is ViewEvent.Flag -> {
                // The flag is stored even when nothing is posted; only a true value emits the
                // shared Empty instance.
                filterState.loaded = action.selectable
                if(filterState.loaded.not()) return
                postViewState(UiState.Empty.instance)
                return
            }
            is ViewEvent.Refresh -> {
                // Maps report owner ids (or report ids when the template has no owners) to the report status
                viewModelScope.launch {
                    // Repository calls run on the IO dispatcher inside viewModelScope, so they are
                    // cancelled when the view model is cleared.
                    withContext(Dispatchers.IO) {
                        // Nothing happens until a ReportDetails event has set a project.
                        filterState.project?.let {
                            // The current time is used for both date bounds of the filter.
                            val filters = DailyReportsFilters.getAllFilter(it.projectId, Date(), Date())
                            filters.notRequired = true
                            val remoteReport = repository.filterDailyReports(filters, filterState.project?.projectId)
                            // A null response or a null report list ends the refresh with extras
                            // unchanged.
                            remoteReport?.dailyReports?.let { reports ->

                                val projectId = filterState.project?.projectId
                                var template: DailyReportsTemplate? = null
                                    val temporaryOwnerList: MutableList<DailyReportOwner?> = mutableListOf()

                                    // Any exception while loading the template is swallowed. The
                                    // template then stays null, so reports are keyed by report id
                                    // below.
                                    try {
                                        template = repository.loadTemplateForProject(projectId, false)
                                    } catch (e: Exception){}

                                    // Owners are copied only when the template exists and has a
                                    // non-empty owner list. The emptiness of that list then picks
                                    // the keying.
                                    if(template != null && template.reportOwners?.isNotEmpty() == true) {
                                        temporaryOwnerList.addAll(template.reportOwners)
                                    }

                                    when(temporaryOwnerList.isNotEmpty()) {
                                        true -> {
                                            // Two reports sharing one owner id leave only the
                                            // later report's status in extras.
                                            reports.forEach {report ->
                                                val reportUserId = report.reportOwner?.id
                                                val reportStatus = report.dailyReportStatus
                                                // Reports missing either the owner id or the status
                                                // are skipped.
                                                if(reportUserId != null && reportStatus != null)
                                                    filterState.extras[reportUserId] = reportStatus
                                            }
                                        }
                                        false -> {
                                            reports.forEach { report ->
                                                val reportId = report.id
                                                val reportStatus = report.dailyReportStatus
                                                if(reportId != null && reportStatus != null)
                                                    filterState.extras[reportId] = reportStatus
                                            }
                                        }
                                    }
                            }

                        }
                    }
                }
            }
            is ViewEvent.Delete -> {
                return
            }
            is ViewEvent.Dismiss -> {
                uiEventLiveData.value = ScreenState.Cleared()
                return
            }
            is ViewEvent.Back -> {
                uiEventLiveData.value = ScreenState.Idle.instance
                return
            }
            is ViewEvent.Toggle -> {
                // Stored in state so that later ReportSelected events can read it.
                filterState.autoRefresh = action.selectable
                uiEventLiveData.value = ScreenState.Refreshing(filterState.autoRefresh)
                return
            }
            is ViewEvent.ReportSelected -> {
                val report = action.report
                // While loaded is true, the stored autoRefresh flag is forwarded; otherwise true
                // is passed.
                uiEventLiveData.value = when(filterState.loaded) {
                    true -> ScreenState.Saved(report, filterState.autoRefresh)
                    false -> ScreenState.Saved(report, true)
                }
                return
            }
            is ViewEvent.Submit -> {
                // Only listDto is replaced, and other fields keep their values from earlier
                // events. The state is posted as Failed whatever loaded holds.
                filterState.apply {
                    listDto = action.report
                }
                postViewState(
                    UiState.Failed(filterState)
                )
                return
            }
        }
    }

    /**
     * Assigning value is synchronous and throws off the main thread, so every caller must be on
     * it.
     */
    private fun postViewState(state: UiState) {
        viewStateLiveData.value = state
    }

}
