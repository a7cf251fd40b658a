package app.dailyreports.ui

import androidx.lifecycle.Observer
import app.autocomplete.AutocompleteDialogFragment
import app.base.BaseActivity
import app.base.OneShot
import app.common.AccessibilityHelper
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.dailyreports.ProgressView
import app.dailyreports.state.TemplateResponse
import app.dailyreports2.DailyReportCreationFragment
import app.dailyreports2.DailyReportsHeaderFragment
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import dailyreports.ui.ClearFocusAction
import dailyreports.ui.ColumnNumberComparator
import dailyreports.ui.DailyReportsAdapter
import dailyreports.ui.DailyReportsCreationFragment
import dailyreports.ui.DialogSelectionHandler
import dailyreports.ui.ItemClickHandler
import dailyreports.viewmodel.ColumnDisplayState

/**
 * Observes daily reports results and display states and updates the creation screens.
 * [handlerType] selects which handler reacts to the observed value.
 */
class ViewModelObserver(@JvmField val fragment: Any?, @JvmField val handlerType: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Only 1 and 2 are handled, and any other value is ignored. The fragment must be the
        // matching creation fragment type, or the casts below throw.
        when (handlerType) {
            1 -> handleDailyReportResult(t)
            2 -> handleColumnDisplayState(t)
        }
    }

    private fun handleDailyReportResult(t: Any?) {
        val creationFragment = fragment as DailyReportCreationFragment
        val result = t as EventResult
        when (result.eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val dailyReport = result.data as DailyReportDto
                creationFragment.dailyReport = dailyReport
                val items = ArrayList<String?>()
                // An edited group takes priority over the cache and the report. Here its first
                // table supplies time slots without any check of its group code.
                val editedGroup = DailyReportsHeaderFragment.editedGroup
                if (editedGroup != null) {
                    val tableDtos = editedGroup.tableDtos
                    if (!tableDtos.isNullOrEmpty()) {
                        val timeSlots = tableDtos[0]
                        val rows = timeSlots.rows
                        if (!rows.isNullOrEmpty()) {
                            for (rowsDto in rows) {
                                // One entry is added per row, null when the row has no
                                // WEATHER_TIME cell, so option positions line up with row
                                // positions.
                                items.add(rowsDto.rows?.firstOrNull { it.code == "WEATHER_TIME" }?.value)
                            }
                        }
                    }
                } else {
                    val sharedDailyReportsViewModel = creationFragment.sharedDailyReportsViewModel
                    var weatherGroupFound = false
                    // There is no break here, so rows from every cached weather group are appended
                    // in cache iteration order.
                    for (entry in sharedDailyReportsViewModel.cacheManager.entries.entries) {
                        if (entry.value?.data is DRGroupDto) {
                            val drGroupDto = entry.value?.data as DRGroupDto?
                            if (drGroupDto != null && uo.j_2.g0(drGroupDto.groupCode, "WEATHER", false)) {
                                val tableDtos = drGroupDto.tableDtos
                                if (!tableDtos.isNullOrEmpty()) {
                                    val weatherTable = tableDtos[0]
                                    val rows = weatherTable.rows
                                    if (!rows.isNullOrEmpty()) {
                                        for (rowsDto in rows) {
                                            items.add(rowsDto.rows?.firstOrNull { it.code == "WEATHER_TIME" }?.value)
                                        }
                                    }
                                }
                                weatherGroupFound = true
                            }
                        }
                    }

                    // Report groups are read only when the cache held no weather group at all. A
                    // cached weather group with no rows still blocks this fallback and leaves the
                    // options empty.
                    if (!weatherGroupFound) {
                        val report = creationFragment.dailyReport
                        if (report != null) {
                            val groups = report.groups
                            if (!groups.isNullOrEmpty()) {
                                for (group in groups) {
                                    if (uo.j_2.g0(group.groupCode, "WEATHER", false)) {
                                        val tableDtos = group.tableDtos
                                        if (!tableDtos.isNullOrEmpty()) {
                                            val weatherTable = tableDtos[0]
                                            val rows = weatherTable.rows
                                            if (!rows.isNullOrEmpty()) {
                                                for (rowsDto in rows) {
                                                    items.add(rowsDto.rows?.firstOrNull { it.code == "WEATHER_TIME" }?.value)
                                                }
                                            }
                                            // Only the first weather group that has tables is used
                                            // for options from the report.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The options are replaced on every single-report success, even when the list is
                // empty.
                creationFragment.weatherTimeOptions = items
                val adapter = creationFragment.adapter
                if (adapter != null) {
                    adapter.showErrors = items.contains(creationFragment.weatherValues["WEATHER_TIME"])
                    adapter.notifyDataSetChanged()
                }

                // Columns come from the edited group only if it is a weather group. Otherwise they
                // come from the report just received, not from the cache.
                var columns: List<DailyReportsColumnDto>? = null
                val weatherGroup = DailyReportsHeaderFragment.editedGroup
                if (weatherGroup != null) {
                    if (uo.j_2.g0(weatherGroup.groupCode, "WEATHER", false)) {
                        val tableDtos = weatherGroup.tableDtos
                        if (!tableDtos.isNullOrEmpty()) {
                            columns = tableDtos[0].header?.columns
                            creationFragment.weatherHeaderFound = true
                        }
                    }
                } else {
                    val groups = dailyReport.groups
                    if (!groups.isNullOrEmpty()) {
                        // The first weather group that has tables supplies the columns.
                        for (group in groups) {
                            if (uo.j_2.g0(group.groupCode, "WEATHER", false)) {
                                val tableDtos = group.tableDtos
                                if (!tableDtos.isNullOrEmpty()) {
                                    columns = tableDtos[0].header?.columns
                                    break
                                }
                            }
                        }
                    }
                }

                // Each column code is written with a null value, which resets any answer already
                // held under that code.
                if (columns != null) {
                    for (column in columns) {
                        val columnCode = column.code
                        if (columnCode != null) {
                            creationFragment.weatherValues?.put(columnCode, null)
                        }
                    }
                }

                // The key exists only once a WEATHER_TIME column has been registered, so the
                // current timestamp is applied only to reports that have that column.
                if (creationFragment.weatherValues?.containsKey("WEATHER_TIME") == true) {
                    creationFragment.setWeatherTime(DailyReportCreationFragment.currentTimeStamp())
                }

                // With no columns, a template is requested. Its TEMPLATE_RESPONSE_SUCCESS result
                // fills the same weather values and columns through the branch below.
                if (!columns.isNullOrEmpty()) {
                    creationFragment.setColumns(columns)
                } else {
                    creationFragment.viewModel?.loadDailyReportsTemplate()
                }
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                // This branch requires the result to be a TemplateResponse, or the cast throws.
                val template = (result as TemplateResponse).template
                creationFragment.template = template

                // This freshly built table stays in place when the template has no weather group,
                // so the header checks below are the only guard against missing columns.
                var weatherTable = DailyReportTableDto()
                val templateGroups = template.groups
                if (templateGroups != null) {
                    for (group in templateGroups) {
                        if (uo.j_2.g0(group.groupCode, "WEATHER", false)) {
                            val tables = creationFragment.tableMapper.mapTables(group.tables) ?: break
                            // The loop never breaks on a match, so a later weather group replaces
                            // an earlier table. A null mapping or a null first table ends the
                            // search and keeps whatever table was found before it.
                            weatherTable = tables[0] ?: break
                        }
                    }
                }

                val header = weatherTable.header
                if (header != null) {
                    val columns = header.columns
                    if (columns != null) {
                        for (column in columns) {
                            val columnCode = column.code
                            if (columnCode != null) {
                                creationFragment.weatherValues?.put(columnCode, null)
                            }
                        }
                    }
                }

                if (creationFragment.weatherValues?.containsKey("WEATHER_TIME") == true) {
                    creationFragment.setWeatherTime(DailyReportCreationFragment.currentTimeStamp())
                }

                val columnsList = weatherTable.header?.columns
                if (columnsList != null) {
                    creationFragment.setColumns(columnsList)
                }
            }

            else -> {}
        }
    }

    private fun handleColumnDisplayState(t: Any?) {
        val creationFragment = fragment as DailyReportsCreationFragment
        // A null after take() means there is nothing to show, so the handler returns.
        val state = (t as OneShot<*>).take() as ColumnDisplayState?
        if (state == null) {
            return
        }

        if (state is ColumnDisplayState.ColumnsError) {
            val cause = state.cause
            if (cause != null) {
                val label = cause.label
                if (label != null) {
                    if (label.isExpanded) {
                        val fieldValues = label.fieldValues
                        if (fieldValues != null) {
                            val adapter = creationFragment.adapter
                            if (adapter != null) {
                                adapter.answers = fieldValues
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    // A null isSaved counts as not saved and hides the progress view.
                    if (label.isSaved == true) {
                        val activity = creationFragment.activity
                        if (activity is ProgressView) {
                            activity.showProgress()
                        }
                    } else {
                        val activity = creationFragment.activity
                        if (activity is ProgressView) {
                            activity.hideProgress()
                        }
                    }

                    // A visible label replaces the adapter with a new one that starts with an
                    // empty list. Its columns are then filled from the label.
                    if (label.isVisible) {
                        val selectedValues = label.selectedValues
                        val fieldValues = label.fieldValues
                        val columns = label.columns
                        if (fieldValues != null) {
                            val binding = creationFragment.binding
                            // Pull-to-refresh is stopped and disabled while the columns are shown.
                            creationFragment.binding.swipeRefreshLayout.isRefreshing = false
                            creationFragment.binding.swipeRefreshLayout.isEnabled = false
                            val activity = creationFragment.activity
                            val newAdapter = DailyReportsAdapter(activity, fieldValues, ArrayList(), creationFragment)
                            creationFragment.adapter = newAdapter
                            binding.itemList?.adapter = newAdapter
                        }

                        if (fieldValues != null) {
                            // Mandatory column codes are added to the selected values before the
                            // adapter receives the answers.
                            if (!columns.isNullOrEmpty()) {
                                for (column in columns) {
                                    if (column.mandatory) {
                                        val columnCode = column.code
                                        if (columnCode != null) {
                                            selectedValues.add(columnCode)
                                        }
                                    }
                                }
                            }

                            val adapter = creationFragment.adapter
                            if (adapter != null) {
                                // The adapter's own column list is cleared and refilled in place,
                                // so any holder of that list sees the change.
                                val dataList = adapter.columns
                                dataList.clear()
                                dataList.addAll(columns!!)
                                if (dataList.isNotEmpty() && dataList.size > 1) {
                                    bo.j_2.M(dataList, ColumnNumberComparator())
                                }
                                adapter.answers = fieldValues
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                val toolbarState = cause.value
                if (toolbarState != null) {
                    // A toolbar state marked enabled is described as close, otherwise as cancel.
                    // The done item follows isChecked on its own.
                    val doneId = if (toolbarState.isEnabled) R.string.close else R.string.cancel_button_text
                    AccessibilityHelper.setToolbarDescription(
                        creationFragment.context,
                        creationFragment.toolbar,
                        creationFragment.getString(doneId)
                    )
                    val menuItem = creationFragment.findToolbar()?.menu?.findItem(R.id.action_done)
                    menuItem?.isEnabled = toolbarState.isChecked
                    val activity = creationFragment.activity
                    if (activity is ProgressView) {
                        activity.hideProgress()
                    }
                }

                val extra = cause.extra
                if (extra != null) {
                    val flag = when (extra.kind) {
                        0 -> extra.value
                        else -> extra.value
                    }
                    // The result of this comparison is not used.
                    flag == true
                }
            }
        } else if (state is ColumnDisplayState.ColumnsEmpty) {
            // A ColumnsEmpty state leaves the screen by going back.
            creationFragment.activity?.onBackPressed()
        } else if (state is ColumnDisplayState.ColumnValues) {
            // The dialog is created from the text form of the values, with search turned off.
            val dialog = AssigneeSelectionDialog.newInstance(state.values.toString())
            dialog.searchEnabled = false
            val context = creationFragment.context
            // A missing header becomes an empty title.
            val header = state.header ?: ""
            val clickHandler = ItemClickHandler(creationFragment, state, dialog)
            dialog.adapter = SelectableListAdapter(context, state.columns, header, clickHandler)
            dialog.showDialog(creationFragment.childFragmentManager, AssigneeSelectionDialog::class.java.simpleName)
        } else if (state is ColumnDisplayState.ColumnsDisplay) {
            val adapter = creationFragment.adapter
            if (adapter != null) {
                val label = state.label
                val selectedValues = state.values
                val displayValues = adapter.extractDisplayValues(selectedValues)
                val selectedDisplayValues = adapter.extractDisplayValues(state.selected)
                val items = ArrayList<String>()
                if (!displayValues.isNullOrEmpty()) {
                    items.addAll(displayValues)
                }

                val textView = state.textView
                val text = textView.text.toString()
                val context = adapter.context
                // Placeholder text that equals the "select" string counts as no input, so the
                // dialog opens blank.
                val currentText = if (text != context?.getString(R.string.select)) textView.text.toString() else ""
                val range = state.range
                // Input length defaults to 400 when no range is given.
                val maxLength = range?.max ?: 400

                var dialogFragment: AutocompleteDialogFragment? = null
                if (context != null) {
                    val organizations = context.getString(R.string.organizations)
                    if (organizations != null) {
                        dialogFragment = AutocompleteDialogFragment.newInstance(
                            organizations,
                            maxLength,
                            currentText,
                            items,
                            false,
                            null,
                            null,
                            null,
                            selectedDisplayValues
                        )
                    }
                }

                // The dialog is null only when the adapter has no context, and then nothing is
                // shown.
                if (dialogFragment != null) {
                    dialogFragment.allowClear = true
                }
                if (dialogFragment != null) {
                    // The done handler receives the label and the selected values so the choice
                    // can be written back through the adapter.
                    dialogFragment.onDone = DialogSelectionHandler(dialogFragment, textView, adapter, label, selectedValues)
                }
                if (dialogFragment != null) {
                    dialogFragment.onTextChanged = ClearFocusAction(textView)
                }
                if (dialogFragment != null) {
                    // The text view must belong to a BaseActivity, or this cast throws.
                    dialogFragment.showDialog(
                        (textView.context as BaseActivity).getDialogFragmentManager(),
                        AutocompleteDialogFragment.Companion.javaClass.simpleName
                    )
                }
            }
        }
    }
}
