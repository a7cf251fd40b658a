package app.dailyreports.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.dailyreports.state.TemplateResponse
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import dailyreports.ui.ClickDispatcher
import dailyreports.ui.DailyReportsUpdateFragment
import dailyreports.ui.WorkforceDetailFragment
import kotlinx.coroutines.launch

// Observer that handles the workforce daily report responses: it routes each
// event to the update fragment, showing the template's table or binding the saved group.
class DailyReportObserver(private val fragment: Any) : Observer<EventResult> {
    /**
     * Both casts are preconditions: the observer must be built with a DailyReportsUpdateFragment
     * and fed EventResult values, or a ClassCastException is thrown.
     */
    private fun handleResponse(result: Any?) {
        val fragment = this.fragment as DailyReportsUpdateFragment
        val eventResult = result as EventResult
        val eventType: DailyReportEvent = eventResult.eventType

        when (eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val dailyReportDTO = eventResult.data as DailyReportDto
                if (!fragment.canEdit()) {
                    fragment.binding.editModeView.setOnClickListener(ClickDispatcher(fragment, 0))
                } else {
                    fragment.toolbar?.menu?.clear()
                }
                // Edit mode and toolbar are set up before this check, so they refresh even when
                // the table is left alone to keep unsaved edits.
                if (fragment.hasChanges()) {
                    return
                }

                var drTableDTO1: DailyReportTableDto? = null
                // A group saved by WorkforceDetailFragment takes precedence over any group in the
                // response.
                val drGroupDto: DRGroupDto? = WorkforceDetailFragment.Companion.savedGroup
                if (drGroupDto != null) {
                    val tableDtos = drGroupDto.tableDtos
                    if (tableDtos != null) {
                        drTableDTO1 = tableDtos[0]
                        fragment.drGroupDto = drGroupDto
                        if (drGroupDto.idWithTemplate != null) {
                            fragment.rowTitle = drGroupDto.idWithTemplate
                        }
                    }
                } else {
                    val groups = dailyReportDTO.groups
                    if (!groups.isNullOrEmpty()) {
                        // The first workforce group decides the outcome. Its cached copy is
                        // preferred over the response copy, and no later group is tried.
                        for (group in groups) {
                            if (fragment.sharedDailyReportsViewModel.cacheManager.cachedItems.containsKey(group.id) &&
                                uo.j_2.g0(group.groupCode, "WORKFORCE", false)
                            ) {
                                val dto = fragment.sharedDailyReportsViewModel.cacheManager.cachedItems[group.id]?.value
                                // A cached value of another type skips this group and keeps
                                // searching.
                                if (dto !is DRGroupDto) continue
                                // A cached workforce group without tables stops the search.
                                if (dto.tableDtos.isNullOrEmpty()) break
                                drTableDTO1 = dto.tableDtos!![0]
                                fragment.drGroupDto = dto
                                break
                            } else if (uo.j_2.g0(group.groupCode, "WORKFORCE", false)) {
                                if (group.tableDtos.isNullOrEmpty()) break
                                drTableDTO1 = group.tableDtos!![0]
                                fragment.drGroupDto = group
                                break
                            }
                        }
                    }
                }

                // A null table here means no usable workforce table was found, so the template is
                // fetched instead.
                if (drTableDTO1 != null) {
                    fragment.bindTableDto(drTableDTO1!!)
                } else {
                    // No workforce table available: load the template instead.
                    fragment.dailyReportsViewModel?.let { drViewModel ->
                        drViewModel.viewModelScope.launch {
                            drViewModel.getTemplate()
                        }
                    }
                }
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                val response = eventResult as TemplateResponse
                val template = response.template
                // Unlike the single-report branch, this returns before the edit-mode setup.
                if (fragment.hasChanges()) {
                    return
                }
                val drGroupDto = WorkforceDetailFragment.Companion.savedGroup
                if (drGroupDto != null) {
                    if (!fragment.canEdit()) {
                        fragment.binding.editModeView.setOnClickListener(ClickDispatcher(fragment, 0))
                    } else {
                        fragment.toolbar?.menu?.clear()
                    }
                    val tableDtos = drGroupDto.tableDtos
                    if (tableDtos != null) {
                        val table = tableDtos[0]
                        fragment.drGroupDto = drGroupDto
                        if (drGroupDto.idWithTemplate != null) {
                            fragment.rowTitle = drGroupDto.idWithTemplate
                        }
                        // The first table entry is nullable. The group and row title are still
                        // assigned when it is null.
                        if (table != null) {
                            fragment.bindTableDto(table)
                        }
                    }
                } else {
                    if (!fragment.canEdit()) {
                        fragment.binding.editModeView.setOnClickListener(ClickDispatcher(fragment, 0))
                    } else {
                        fragment.toolbar?.menu?.clear()
                    }
                    template.groups?.let { groups ->
                        var dtoTableDto: DailyReportTableDto? = null
                        // The last cached workforce group with tables wins.
                        for (group in groups) {
                            if (uo.j_2.g0(group.groupCode, "WORKFORCE", false)) {
                                // Only groups already in the cache are considered; an uncached
                                // workforce group binds nothing.
                                if (fragment.sharedDailyReportsViewModel.cacheManager.cachedItems.containsKey(group.id)) {
                                    val cachedDTO =
                                        fragment.sharedDailyReportsViewModel.cacheManager.cachedItems[group.id]?.value
                                    if (cachedDTO is DRGroupDto) {
                                        if (!cachedDTO.tableDtos.isNullOrEmpty()) {
                                            dtoTableDto =
                                                cachedDTO?.tableDtos?.get(0)
                                            // Here the row title is the group id, while a saved
                                            // group uses idWithTemplate.
                                            fragment.rowTitle = group.id
                                            fragment.drGroupDto = cachedDTO
                                        }
                                    }
                                }
                            }
                        }
                        if (dtoTableDto != null)
                            fragment.bindTableDto(dtoTableDto)
                    }
                }
            }

            else -> {}
        }
    }
}
