/*
 * Loads the schedule delay group for a daily report, either from the default template or by group
 * ID. Each load runs on the IO dispatcher in the scope that ViewModelScopes gives this view model,
 * and maps the group to a DTO through groupMapper. The result goes to the one LiveData that
 * getEvents exposes, so observers must subscribe there to receive successes and failures.
 */
package dailyreports.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.dailyreports.DailyReportListView
import app.dailyreports.EventResult
import app.dailyreports.state.ScheduleDelaySummaryResponseFail
import app.dailyreports.state.ScheduleDelayTemplateFetchResponse
import app.di20.ViewModelScopes
import app.dailyreports6.DailyReportMapper
import app.repository.DailyReportRepository
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleDelaysDetailViewModel(
    application: Application,
    private val repository: DailyReportRepository,
    private val groupMapper: DailyReportMapper,
) : BaseAndroidViewModel(application), DailyReportListView {

    /**
     * Both fetch methods post to this. postValue is needed because they post from a background
     * thread, and if two posts land before the main thread runs, observers see only the latest
     * one.
     */
    private val groupLiveData: MutableLiveData<EventResult> = MutableLiveData()
    override fun getEvents(): MutableLiveData<EventResult> {
        return groupLiveData
    }

    override fun getScheduleDelaysGroupDataFromTheTemplate() {
        ViewModelScopes.getScope(this).launch {
            withContext(Dispatchers.IO) {
                val fetchResult = runCatching {
                    repository.loadDefaultTemplate(false)
                }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
                if (fetchResult.isSuccess) {
                    // the schedule delay group is looked up among the template's groups
                    val group = fetchResult.getOrNull()?.groups?.firstOrNull { it.groupCode == "SCHEDULE_DELAY" }
                    // A null template, a null group list or no matching group posts nothing, so
                    // the observer gets no event at all.
                    if (group != null) {
                        val result = ScheduleDelayTemplateFetchResponse()
                        result.group = groupMapper.toDrGroupDtoFromGroup(group)
                        groupLiveData.postValue(result)
                    }
                } else {
                    fetchResult.exception?.let { error ->
                        val response = ScheduleDelaySummaryResponseFail()
                        // A Throwable that is not an Exception still posts a failure, but with no
                        // error attached to it.
                        if (error is Exception) {
                            response.error = error
                        }
                        groupLiveData.postValue(response)
                    }
                }
            }
        }
    }

    /**
     * Follows the same success and failure flow as the template variant, but fetches a single
     * group by ID.
     */
    override fun getScheduleDelaysGroupData(groupId: String) {
        ViewModelScopes.getScope(this).launch {
            withContext(Dispatchers.IO) {
                val fetchResult = runCatching {
                    repository.getDrGroup(groupId)
                }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
                if (fetchResult.isSuccess) {
                    // A successful fetch that returns null posts nothing.
                    fetchResult.getOrNull()?.let { group ->
                        val result = ScheduleDelayTemplateFetchResponse()
                        result.group = groupMapper.toDrGroupDtoFromGroup(group)
                        groupLiveData.postValue(result)
                    }
                } else {
                    fetchResult.exception?.let { error ->
                        val response = ScheduleDelaySummaryResponseFail()
                        if (error is Exception) {
                            response.error = error
                        }
                        groupLiveData.postValue(response)
                    }
                }
            }
        }
    }
}
