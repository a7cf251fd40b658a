package app.dailyreports.ui

import android.view.View
import androidx.lifecycle.Observer
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.dailyreports.state.TemplateResponse
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports2.ReportClickListener
import app.dailyreports2.WeatherUpdateFragment
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto

/**
 * Every value delivered here must be an EventResult; any other type fails the cast before any
 * branch runs.
 */
class DailyReportObserver(private val fragment: WeatherUpdateFragment) : Observer<Any> {
        override fun onChanged(it: Any) {
            with(fragment) {
            when ((it as EventResult).eventType) {
                DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                    val reportData = it.data as DailyReportDto
                    val status = arguments?.takeIf { it.containsKey("daily_report_status") }
                        ?.getString("daily_report_status").orEmpty()
                    var invalidateOptions = true
                    // Editing is offered only when the status is neither "submitted" nor
                    // "not_required". A missing status reads as empty, so it still counts as
                    // editable.
                    if (status != "submitted" && arguments?.takeIf { it.containsKey("daily_report_status") }
                            ?.getString("daily_report_status").orEmpty() != "not_required") {
                        val canEdit = arguments?.takeIf { it.containsKey("role_based_edit") }?.getBoolean("role_based_edit") ?: false
                        if (canEdit) {
                            invalidateOptions = false
                            binding.editModeView.setOnClickListener(ReportClickListener(fragment, 1))
                        }
                    }
                    // The toolbar menu is cleared unless edit mode was wired up above.
                    if (invalidateOptions)
                        toolbar?.menu?.clear()
                    report = reportData
                    // Weather times come from the edited group, else from cached weather groups, else from the report.
                    val weatherTimes = ArrayList<String?>()
                    val editedGroup = DailyReportsHeaderFragment.editedGroup
                    if (editedGroup != null) {
                        if (!editedGroup.tableDtos.isNullOrEmpty()) {
                            editedGroup.tableDtos!![0].rows?.forEach {
                                // A row without a WEATHER_TIME cell adds null, so entries stay
                                // aligned with table rows.
                                weatherTimes.add(it.rows?.find { it.code == "WEATHER_TIME" }?.value)
                            }
                        }
                    } else {
                        // Despite its name, this flag turns true as soon as any cached weather
                        // group is seen, even one without tables. The report's own groups are then
                        // skipped.
                        var weatherGroupNotInCacheException = false
                        sharedDailyReportsViewModel.cache.items
                            .filter { it.value?.payload is DRGroupDto }
                            .forEach { cacheModel ->
                                (cacheModel.value?.payload as DRGroupDto?)?.let {
                                    if (it.groupCode.contains("WEATHER")) {
                                        weatherGroupNotInCacheException = true
                                        if (!it.tableDtos.isNullOrEmpty()) {
                                            // Rows from every cached weather group are appended,
                                            // so several groups add their times one after another
                                            // in cache iteration order.
                                            it.tableDtos!![0].rows?.forEach {
                                                weatherTimes.add(it.rows?.find { it.code == "WEATHER_TIME" }?.value)
                                            }
                                        }
                                    }
                                }
                            }
                        // Only the first report weather group that has tables contributes times.
                        if (!weatherGroupNotInCacheException && report?.groups?.isEmpty() == false)
                            for (group in report?.groups.orEmpty()) {
                                if (group.groupCode.contains("WEATHER") && !group.tableDtos.isNullOrEmpty()) {
                                    group.tableDtos!![0].rows?.forEach {
                                        weatherTimes.add(it.rows?.find { it.code == "WEATHER_TIME" }?.value)
                                    }
                                    break
                                }
                            }
                    }
                    weatherTimeValues = weatherTimes
                    val tableData = if (editedGroup != null) {
                        editedGroup.tableDtos?.let {
                            // isSaving is set only when the edited group carries a table list.
                            isSaving = true
                            it[0]
                        }
                    }
                    else {
                        var weatherTables: List<DailyReportTableDto>? = null
                        for (group in reportData.groups.orEmpty()) {
                            val cachedItems = sharedDailyReportsViewModel.cache.items
                            // The first weather group decides. A cached DRGroupDto payload is
                            // preferred over the tables in the report itself.
                            if (cachedItems.containsKey(group.id) && group.groupCode.contains("WEATHER")) {
                                val payload = cachedItems[group.id]?.payload
                                if (payload is DRGroupDto) {
                                    weatherTables = payload.tableDtos
                                    break
                                }
                            } else if (group.groupCode.contains("WEATHER")) {
                                weatherTables = group.tableDtos
                                break
                            }
                        }
                        weatherTables?.get(0)
                    }
                    if (tableData != null) {
                        hasPendingChanges = false
                        loadRowValues(tableData)
                    } else {
                        // With no weather table found, the template is requested. Its success
                        // branch below then looks in the cache again.
                        viewModel?.loadDailyReportsTemplate()
                    }
                }
                DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                    binding.recyclerBinding.root.visibility = View.GONE
                }
                DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                    var tableData: DailyReportTableDto? = null
                    val groups = (it as TemplateResponse).template.groups
                    if (groups != null) {
                        for (group in groups) {
                            if (group.groupCode.contains("WEATHER")) {
                                val cachedItems = sharedDailyReportsViewModel.cache.items
                                if (cachedItems.containsKey(group.id)) {
                                    val payload = cachedItems[group.id]?.payload
                                    if (payload is DRGroupDto) {
                                        if (!payload.tableDtos.isNullOrEmpty()) {
                                            tableData = payload.tableDtos!![0]
                                            // pendingTime holds the id of the cached weather group
                                            // whose first table is loaded.
                                            pendingTime = group.id
                                        }
                                        // The search stops at the first cached weather payload,
                                        // even when it has no tables.
                                        break
                                    }
                                }
                            }
                        }
                    }
                    if (tableData != null) {
                        // Values taken from the cache over a template are flagged as pending,
                        // unlike the report path above.
                        hasPendingChanges = true
                        loadRowValues(tableData)
                    }
                }
                else -> {
                }
            }
            }
        }
}
