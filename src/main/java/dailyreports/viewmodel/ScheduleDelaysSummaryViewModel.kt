/*
 * Backs a daily report group screen for the schedule delay group, fetching that group either from
 * the default template or by id and publishing results through one EventResult LiveData. Both
 * fetches launch in viewModelScope, run on the IO dispatcher and wrap the repository call in
 * runCatching. A found group is mapped and posted as a success event, while a failure posts a
 * ScheduleDelayResponseFail carrying the exception. Column filters and selection state come from
 * the ReportCache, while the selected DRGroupDto is kept in a separate field that only setGroup
 * changes.
 */
package dailyreports.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.dailyreports.DailyReportGroupView
import app.dailyreports.EventResult
import app.dailyreports.state.ScheduleDelayResponseFail
import app.dailyreports.state.ScheduleDelaySummaryResponse
import app.dailyreports.state.ScheduleDelayTemplateFetchSuccess
import app.dailyreports.util.ReportCache
import app.dailyreports6.DailyReportMapper
import app.repository.DailyReportRepository
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleDelaysSummaryViewModel(
    application: Application,
    private val cache: ReportCache,
    private val api: DailyReportRepository,
    private val mapper: DailyReportMapper
) : BaseAndroidViewModel(application), DailyReportGroupView {

    /**
     * Both fetch methods post to this one LiveData, so observers must tell success from failure by
     * the event's type. The methods use postValue because they set values from IO threads.
     */
    private val results: MutableLiveData<EventResult> = MutableLiveData()
    /**
     * Selection mode holds whenever the cache has any entry, so saveGroup can turn it on and
     * clearGroup turns it off.
     */
    override fun isSelectionMode(): Boolean {
        return cache.entries.isNotEmpty()
    }

    override fun getGroupEvents(): MutableLiveData<EventResult> = results

    override fun getScheduleDelaysGroupDataFromTheTemplate() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val runCatching = kotlin.runCatching {
                    api.loadDefaultTemplate(false)
                }

                val result = CoroutineResult(
                    runCatching.exceptionOrNull(),
                    runCatching.getOrNull(),
                    runCatching.isSuccess
                )
                if (result.isSuccess) {
                    val template = result.getOrNull()
                    // Only the schedule delay group of the template is shown here
                    val groups =
                        if (!template?.groups.isNullOrEmpty()) template?.groups?.filter { it.groupCode == "SCHEDULE_DELAY" } else null
                    val group = groups?.firstOrNull()
                    val e = ScheduleDelayTemplateFetchSuccess()

                    group?.let {
                        e.group = mapper.toDrGroupDtoFromGroup(it)
                        results.postValue(e)
                    }
                } else {
                    // A failure with no exception object posts nothing.
                    result.exceptionOrNull()?.let {
                        val e = ScheduleDelayResponseFail()
                        e.error = it
                        results.postValue(e)
                    }
                }
            }
        }
    }

    override fun getScheduleDelaysGroupData(groupId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val runCatching = kotlin.runCatching {
                    api.getDrGroup(groupId)
                }

                val result = CoroutineResult(
                    runCatching.exceptionOrNull(),
                    runCatching.getOrNull(),
                    runCatching.isSuccess
                )
                if (result.isSuccess) {
                    val grp = result.getOrNull()
                    grp?.let {
                        val msg = ScheduleDelaySummaryResponse()
                        msg.group = mapper.toDrGroupDtoFromGroup(it)
                        results.postValue(msg)
                    }
                } else {
                    result.exceptionOrNull()?.let {
                        val e = ScheduleDelayResponseFail()
                        e.error = it
                        results.postValue(e)
                    }
                }
            }
        }
    }

    override fun getColumnFilters(): HashMap<String, ReportCache.CacheEntry> = cache.entries

    override fun saveGroup(
        groupId: String,
        groupName: String,
        groupCode: String,
        owner: String
    ) {
        cache.put(groupId, groupName, groupCode, owner)
    }

    /**
     * Only the cache entries are emptied; the group field below keeps its value.
     */
    override fun clearGroup() {
        cache.entries.clear()
    }

    private var group: DRGroupDto? = null

    override fun getGroup(): DRGroupDto? {
        return group
    }

    override fun setGroup(group: DRGroupDto?) {
        this.group = group
    }
}
