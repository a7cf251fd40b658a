/*
 * Routes LiveData emissions from many screens' view models to one target screen. Each
 * ViewModelObserver is an androidx Observer<Any?> built with that screen and an integer
 * handlerType. onChanged switches on the integer, casts the target and the emitted value to the
 * types that kind expects, and then updates views, adapters or static companion fields. The
 * daily-report kinds (weather creation, equipment, visitors, workforce) read a report or template
 * from an EventResult and merge it with the shared view model's cache manager. They keep the
 * chosen group in static currentGroup and savedGroup fields, so a later template emission or a
 * reopened screen sees the same group. Other kinds drive drawings, document filters, markup
 * viewing, settings, issues, mail attachments, mail lists and models; values wrapped in OneShot
 * are consumed with take(), and a null taken value leads to no view change.
 */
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
import dailyreports.viewmodel.DailyReportsFormState
import dailyreports.viewmodel.DailyReportsToggleFlags
import android.view.View
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import app.error.DocumentHelper
import app.text.StringUtils
import dailyreports.ui.WorkforceDetailFragment
import dailyreports.ui.WorkforceDetailFragment.Companion.latestResponse
import dailyreports.ui.WorkforceDetailFragment.Companion.currentGroup
import dailyreports.ui.WorkforceDetailFragment.Companion.savedGroup
import app.dailyreports.util.AttachmentCache
import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.recent.AssigneeSelectionDialog
import app.dispatch.DispatchTask
import app.dashboard.recent.SortKeyComparator
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.search.SearchActivity
import app.drawings.DrawingsListEvent
import app.drawings.DrawingsListFragment
import app.drawings.setDrawingList
import app.drawings.FilterClickListener
import app.drawings.HelpClickListener
import app.drawings.RetryClickListener
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.state.MigrationAction
import app.state.SyncState
import accessibility.ViewState
import app.ui4.DateUtils
import app.ui4.FragmentUtils
import homescreen2.HomeScreenViewModel.LoadState
import java.util.Date
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.data.documents.model.savedSearch.Search
import com.oracle.aconex.document.filterAndSort.DocumentsAllFilterViewModel
import com.oracle.aconex.document.filterAndSort.DocumentsAllMetadataFilterFragment
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.document.filter.ViewClickDispatcher
import app.document.viewmodel.DocumentsResult
import app.document.viewmodel.SwitchCheckedListener
import app.homescreen.actions.HomeActionClickListener
import app.homescreen.actions.HomeTabClickListener
import app.homescreen.actions.LobbyIntentConfigurer
import app.homescreen.actions.TabClickListener
import app.markup2.DrawModeInitializer
import app.markup2.ImportResult
import app.markup2.LaunchSelectFileCoroutine
import app.markup2.MarkupViewerFragment
import app.markup2.SaveDocumentCopyCoroutine
import app.markup2.prepareMarkedDocumentForMailAttachment
import app.markup2.shareMarkupDocument
import app.storage.DocumentTreeEntry
import app.scp.selection.ReauthSource
import app.scp.selection.SessionEvent
import app.ui4.hide
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.auth.login.LoginActivity
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.document.uploadAndSupersede.ErredDocumentsFragment
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.homescreen.SettingsScreenFragment
import com.oracle.aconex.mail.activities.SolvaTroActivity
import app.dialog.AlertDialogBuilder
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.base.ActionClickListener
import app.mail.create.ActivityClickListener
import app.mail.create.CorruptFileHelpClickListener
import app.mail.create.DownloadAttachmentAction
import app.mail.create.MailAttachmentDetailFragment2
import app.mail.create.OpenFileMenuListener
import app.mail3.AttachmentAction
import app.mail3.ScreenEvent
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.document.DocumentPropertiesActivity
import com.oracle.aconex.issues.IssueErrorListFragment
import com.oracle.aconex.mail.activities.MailAttachmentActivity
import com.oracle.aconex.mail.activities.MailAttachmentDetailActivity
import app.dialog.OneActionDialogBuilder
import issues.state.IssueEffect
import issues.state.IssuesListState
import app.mail.ui3.AttachmentPropertiesClickListener
import accessibility.StatefulView
import java.io.File
import java.util.Locale
import com.oracle.aconex.domain.mail.dtos.MailFileAttachmentParamsDto
import app.common.StorageMonitor
import app.documents.constants.ThumbnailScanStatus
import app.callbacks.ViewFinder
import app.mail.create.MailAttachmentListFragment
import app.mail.create.MailDetailContainerFragment
import mail.ui.state.AttachmentEffect
import mail.ui.state.AttachmentNavigation
import mail.ui.state.MailComposeEvent
import app.ui4.ActivityUtils
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.Surface
import android.view.WindowManager
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListAdapterDto
import com.oracle.aconex.models.ModelDetailActivity
import com.oracle.aconex.models.ModelDetailFragment
import com.oracle.aconex.models.ModelListActivity
import com.oracle.aconex.models.ModelListFragment
import com.oracle.aconex.models.ModelPropertiesLinkedDocumentFragment
import io.realm.Realm
import mail.ui.state.MailComposeEvent.SubmitEvent as MailListEvent
import app.mail.create.MailErrorListFragment
import app.mail.create.MailListFragment
import app.model.viewmodel.ModelListUiState
import app.model.viewmodel.ModelPropertyState
import app.di20.ViewModelScopes.scopeOf
import app.itp.ui.isTablet
import app.mail3.MailListViewModel2.MailListAction.NetworkChange
import app.mail3.MailListViewModel2.MailListAction.OpenMailAt
import app.mail3.MailListViewModel2.MailListAction.ReloadList
import app.mail3.MailListViewModel2.MailListAction.SetAttachmentMode
import app.mail3.MailErrorListViewModel
import androidx.lifecycle.LiveData
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dailyReports.ui.ScreenState
import com.oracle.aconex.dailyReports.ui.DailyReportState
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.splash.LobbyMigrationBannerActivity
import app.ui.clicks.PlaceholderClickListener
import app.common.SubmissionStatus
import app.di20.ViewModelScopes
import app.dailyreports.equipment.EquipmentDetailFragment
import app.dailyreports.dialog.DailyReportsUpdateFragment
import app.dailyreports.state.ScheduleDelaySummaryResponseFail
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.dailyreports3.DailyReportsModuleUpdateFragment
import app.document.background.DocumentPropertiesFragment
import app.document.viewmodel.DocumentPropertiesState
import app.home.HomeEvent
import app.inspections.DismissAction
import app.inspections.attachment.AttachmentEvent
import app.dashboard.documents.DocumentWorkObserver
import app.clicks.ClickRouter2
import androidx.work.WorkInfo
import app.ui4.ViewUtils

/**
 * Observes daily reports results and display states and updates the creation screens.
 * [handlerType] selects which handler reacts to the observed value.
 */
class ViewModelObserver(@JvmField val fragment: Any?, @JvmField val handlerType: Int) : Observer<Any?> {

    /**
     * Kind 3, the weather part of the daily report creation screen. On a single-report success it
     * first gathers the WEATHER_TIME cell of every row in a weather group's first table into
     * weatherTimeOptions. It then picks the weather columns, seeds weatherValues with a null per
     * column code, stamps the current time when a time column exists, and sets the columns. When
     * no columns are found it asks the view model for the template instead. On a template success
     * the same seeding and setColumns run from the template's weather table.
     */
    private fun handleDailyReportResult(t: Any?) {
        val creationFragment = fragment as DailyReportCreationFragment
        val result = t as EventResult
        when (result.eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val dailyReport = result.data as DailyReportDto
                creationFragment.dailyReport = dailyReport
                // Holds nullable strings because a row without a WEATHER_TIME cell still adds an
                // entry, so the list keeps one slot per row. Example: three rows holding 08:00, no
                // time cell and 14:00 give ["08:00", null, "14:00"].
                val items = ArrayList<String?>()
                // The header screen's static editedGroup takes priority when set. In this first
                // pass it is used as-is, without checking its groupCode, while the column pass
                // further down also requires its code to be WEATHER.
                val editedGroup = DailyReportsHeaderFragment.editedGroup
                if (editedGroup != null) {
                    val tableDtos = editedGroup.tableDtos
                    if (!tableDtos.isNullOrEmpty()) {
                        // Only the first table of the group is read, so rows in any later tables
                        // never become time options.
                        val timeSlots = tableDtos[0]
                        val rows = timeSlots.rows
                        if (!rows.isNullOrEmpty()) {
                            for (rowsDto in rows) {
                                // firstOrNull returns the first cell coded WEATHER_TIME in the
                                // row. A row whose cell list is null, or that has no such cell,
                                // contributes null.
                                items.add(rowsDto.rows?.firstOrNull { it.code == "WEATHER_TIME" }?.value)
                            }
                        }
                    }
                } else {
                    // The !! throws NullPointerException if the shared view model was not assigned
                    // to the fragment before this emission arrives.
                    val sharedDailyReportsViewModel = creationFragment.sharedDailyReportsViewModel!!
                    var weatherGroupFound = false
                    // The loop does not stop at the first match. Every cached WEATHER group adds
                    // its rows, so two such cache entries would append two sets of times in the
                    // map's iteration order.
                    for (entry in sharedDailyReportsViewModel.cacheManager.entries.entries) {
                        if (entry.value?.value is DRGroupDto) {
                            // Cache entries also hold other value types, such as DRAttachmentsDto,
                            // and only group DTOs are considered. The groupCode comparison passes
                            // ignoreCase false, so the code must be exactly WEATHER.
                            val drGroupDto = entry.value?.value as DRGroupDto?
                            if (drGroupDto != null && drGroupDto.groupCode.equals("WEATHER", false)) {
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
                                // Set as soon as a cached WEATHER group exists, even if that group
                                // had no tables or rows. In that case the report fallback below is
                                // skipped and items may stay empty.
                                weatherGroupFound = true
                            }
                        }
                    }

                    // Falls back to the report stored on the fragment a few lines above, which is
                    // the report from this same emission.
                    if (!weatherGroupFound) {
                        val report = creationFragment.dailyReport
                        if (report != null) {
                            val groups = report.groups
                            if (!groups.isNullOrEmpty()) {
                                for (group in groups) {
                                    if (group.groupCode.equals("WEATHER", false)) {
                                        val tableDtos = group.tableDtos
                                        if (!tableDtos.isNullOrEmpty()) {
                                            val weatherTable = tableDtos[0]
                                            val rows = weatherTable.rows
                                            if (!rows.isNullOrEmpty()) {
                                                for (rowsDto in rows) {
                                                    items.add(rowsDto.rows?.firstOrNull { it.code == "WEATHER_TIME" }?.value)
                                                }
                                            }
                                            // The break sits inside the table check. A WEATHER
                                            // group with no tables therefore lets the loop
                                            // continue to a later WEATHER group, and only a group
                                            // that has tables ends the search.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Stored even when empty, replacing any options from an earlier emission.
                creationFragment.weatherTimeOptions = items
                val adapter = creationFragment.adapter
                if (adapter != null) {
                    // isShowErrors becomes true when the currently chosen WEATHER_TIME value is
                    // one of the options. Example: options ["08:00", "14:00"] with a stored 14:00
                    // give true, and a stored 09:00 gives false. A null weatherValues map makes
                    // get return null, and contains(null) is then true only when some row had no
                    // time cell.
                    adapter.isShowErrors = items.contains(creationFragment.weatherValues?.get("WEATHER_TIME"))
                    adapter.notifyDataSetChanged()
                }

                // The second pass chooses the column set for the form. Unlike the time pass,
                // editedGroup is used here only when its own code is WEATHER; a non-weather
                // editedGroup yields no columns and does not fall back to the report.
                var columns: List<DailyReportsColumnDto>? = null
                val weatherGroup = DailyReportsHeaderFragment.editedGroup
                if (weatherGroup != null) {
                    if (weatherGroup.groupCode.equals("WEATHER", false)) {
                        val tableDtos = weatherGroup.tableDtos
                        if (!tableDtos.isNullOrEmpty()) {
                            columns = tableDtos[0].header?.columns
                            // weatherHeaderFound is set only on this editedGroup path; the report
                            // path below leaves the flag as it was.
                            creationFragment.weatherHeaderFound = true
                        }
                    }
                } else {
                    // Reads groups from this emission's report rather than from the cache, so
                    // cached edits do not change which columns are shown.
                    val groups = dailyReport.groups
                    if (!groups.isNullOrEmpty()) {
                        // The first weather group that has tables supplies the columns.
                        for (group in groups) {
                            if (group.groupCode.equals("WEATHER", false)) {
                                val tableDtos = group.tableDtos
                                if (!tableDtos.isNullOrEmpty()) {
                                    columns = tableDtos[0].header?.columns
                                    break
                                }
                            }
                        }
                    }
                }

                // Seeds a null for every column code, so containsKey becomes true for each column
                // afterwards. Any value already held for one of these codes is overwritten with
                // null. When weatherValues itself is null the puts are skipped.
                if (columns != null) {
                    for (column in columns) {
                        val columnCode = column.code
                        if (columnCode != null) {
                            creationFragment.weatherValues?.put(columnCode, null)
                        }
                    }
                }

                // The WEATHER_TIME key is present only when a column with that code was just
                // seeded or the map already had it. So only forms with a time column get the
                // current timestamp filled in.
                if (creationFragment.weatherValues?.containsKey("WEATHER_TIME") == true) {
                    creationFragment.setWeatherTime(DailyReportCreationFragment.currentTimeStamp())
                }

                // An empty or missing column list triggers loadDailyReportsTemplate on the view
                // model. The TEMPLATE_RESPONSE_SUCCESS branch of this method handles a template
                // result delivered to this kind.
                if (!columns.isNullOrEmpty()) {
                    creationFragment.setColumns(columns)
                } else {
                    creationFragment.viewModel?.loadDailyReportsTemplate()
                }
            }

            // The result is cast to TemplateResponse. An EventResult of any other class that
            // carries this event type throws ClassCastException.
            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                val template = (result as TemplateResponse).template
                creationFragment.template = template

                // Starts as a default-constructed table so the header reads below always have an
                // object. If no WEATHER group supplies a table, the default table's header decides
                // whether anything is seeded.
                var weatherTable = DailyReportTableDto()
                val templateGroups = template.groups
                if (templateGroups != null) {
                    for (group in templateGroups) {
                        if (group.groupCode.equals("WEATHER", false)) {
                            // The elvis break ends the whole group loop when the marshaller
                            // returns null. Otherwise the loop continues, so a later WEATHER group
                            // replaces the table taken from an earlier one. tables[0] expects at
                            // least one table in the list.
                            val tables = creationFragment.marshaller.toArrayList(group.tables) ?: break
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

                // Unlike the report path, a non-null but empty column list is still passed to
                // setColumns, and no further template load is requested.
                val columnsList = weatherTable.header?.columns
                if (columnsList != null) {
                    creationFragment.setColumns(columnsList)
                }
            }

            else -> {}
        }
    }

    /**
     * Fills the visitor edit screen's form. The group edited is the visitors section's current
     * group, or else the visitors group of the report just loaded; without either nothing is
     * filled. The row comes from the group's first table.
     */
    private fun handleVisitorUpdateResult(t: Any?) {
        // Called from kind 5 when that kind's target is the module update screen rather than the
        // visitor detail screen.
        val updateFragment = fragment as DailyReportsModuleUpdateFragment
        val result = t as EventResult
        var report: DailyReportDto? = null
        if (result.eventType == DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS) {
            // Any other event type leaves report null, so only the static currentGroup of the
            // visitor detail screen can supply the group.
            report = result.data as DailyReportDto?
        }
        // The static current group wins over the report. The report match uses ==, so the code
        // must be exactly VISITORS with that case, and the method returns before changing groupDto
        // when neither source yields a group.
        val visitorGroup = DailyReportVisitorDetailFragment.currentGroup
            ?: report?.groups?.firstOrNull { it.groupCode == "VISITORS" } ?: return
        updateFragment.groupDto = visitorGroup
        val tableDtos = visitorGroup.tableDtos
        if (!tableDtos.isNullOrEmpty()) {
            updateFragment.populateRows(tableDtos[0])
        }
    }

    /**
     * Kind 6 for the daily reports creation screen. It takes the one-shot value and reacts to four
     * states. An error state carries form state, toolbar flags and an extra flag. An empty state
     * closes the screen. A value list opens a selection dialog, and a display state opens an
     * autocomplete dialog bound to one text field.
     */
    private fun handleColumnDisplayState(t: Any?) {
        val creationFragment = fragment as DailyReportsCreationFragment
        // take() consumes the wrapped value. The cast makes a wrapper holding a different type
        // throw, and a null result returns without any change.
        val state = (t as OneShot<*>).take() as ColumnDisplayState?
        if (state == null) {
            return
        }

        // The ColumnsError state carries three independent parts on its cause: label holds the
        // form state, value the toolbar flags and extra a flag. Each part is applied only when
        // present, so one emission can update form, progress and toolbar together.
        if (state is ColumnDisplayState.ColumnsError) {
            val cause = state.cause
            if (cause != null) {
                val label = cause.label as DailyReportsFormState?
                if (label != null) {
                    // Editable forms push the new answers into the existing adapter and redraw it,
                    // without building a new one.
                    if (label.isEditable) {
                        val fieldValues = label.fieldValues
                        if (fieldValues != null) {
                            val adapter = creationFragment.creationDialog
                            if (adapter != null) {
                                adapter.answers = fieldValues
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    // isSaved is nullable: true shows the activity's progress view, while false or
                    // null hide it. Either way this only happens when the activity implements
                    // ProgressView.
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

                    // A changed form builds a new adapter and then fills its columns. The form
                    // label must be cast successfully before this point, or the whole method
                    // throws.
                    if (label.isChanged) {
                        val selectedValues = label.selectedItems
                        val fieldValues = label.fieldValues
                        val columns = label.columns
                        if (fieldValues != null) {
                            val binding = creationFragment.dailyReportsModuleCreationLayoutBinding
                            // Stops any running refresh animation and disables the pull-to-refresh
                            // gesture on this form from now on; nothing in this method enables it
                            // again.
                            creationFragment.dailyReportsModuleCreationLayoutBinding.swipeContainer.isRefreshing = false
                            creationFragment.dailyReportsModuleCreationLayoutBinding.swipeContainer.isEnabled = false
                            val activity = creationFragment.activity
                            // The new adapter starts with an empty column list, and the next block
                            // fills it. Assigning it to creationDialog makes later emissions
                            // update this instance instead of the old one.
                            val newAdapter = DailyReportsAdapter(activity, fieldValues, ArrayList(), creationFragment)
                            creationFragment.creationDialog = newAdapter
                            binding.itemList?.adapter = newAdapter
                        }

                        if (fieldValues != null) {
                            if (!columns.isNullOrEmpty()) {
                                for (column in columns) {
                                    // The codes of mandatory columns are appended to the label's
                                    // selectedItems, which is mutated in place. Columns without a
                                    // code are skipped.
                                    if (column.mandatory) {
                                        val columnCode = column.code
                                        if (columnCode != null) {
                                            selectedValues.add(columnCode)
                                        }
                                    }
                                }
                            }

                            val adapter = creationFragment.creationDialog
                            if (adapter != null) {
                                // adapter.columns is cleared and refilled in place with this
                                // label's columns. A null columns list leaves it empty.
                                val dataList = adapter.columns
                                dataList.clear()
                                dataList.addAll(columns.orEmpty())
                                // The list is sorted with ColumnNumberComparator only when it
                                // holds two or more columns.
                                if (dataList.isNotEmpty() && dataList.size > 1) {
                                    dataList.sortWith(ColumnNumberComparator<DailyReportsColumnDto>())
                                }
                                adapter.answers = fieldValues
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                // The toolbar flags come from cause.value, and a value of another type throws
                // ClassCastException. They set the toolbar description, the enabled state of the
                // done item, and hide progress.
                val toolbarState = cause.value as DailyReportsToggleFlags?
                if (toolbarState != null) {
                    // An expanded state labels the toolbar for accessibility with the close text,
                    // otherwise with the cancel button text.
                    val doneId = if (toolbarState.isExpanded) R.string.close else R.string.cancel_button_text
                    AccessibilityHelper.setToolbarDescription(
                        creationFragment.context,
                        creationFragment.toolbar,
                        creationFragment.getString(doneId)
                    )
                    val menuItem = creationFragment.findToolbar()?.menu?.findItem(R.id.action_done)
                    // The done item is enabled only while isSelected is true. A toolbar that is
                    // missing, or has no menu item with that id, is skipped by the safe calls.
                    menuItem?.isEnabled = toolbarState.isSelected
                    val activity = creationFragment.activity
                    if (activity is ProgressView) {
                        activity.hideProgress()
                    }
                }

                val extra = cause.extra
                if (extra != null) {
                    val flag = extra
                    // The result of this comparison is not used.
                    flag == true
                }
            }
        } else if (state is ColumnDisplayState.ColumnsEmpty) {
            // An empty column set closes the screen through the activity's back handling; nothing
            // happens when the fragment has no activity.
            creationFragment.activity?.onBackPressed()
        } else if (state is ColumnDisplayState.ColumnValues) {
            // Opens a non-searchable selection dialog over state.values; newInstance receives the
            // string form of that value list.
            val dialog = app.assignee.AssigneeSelectionDialog.newInstance(state.values.toString())
            dialog.searchEnabled = false
            val context = creationFragment.context
            // A missing label gives an empty header for the list adapter.
            val header = state.label ?: ""
            val clickHandler = ItemClickHandler(creationFragment, state, dialog)
            dialog.adapter = SelectableListAdapter(context, state.values, header, clickHandler)
            // The tag uses the simple name of app.dailyreports.ui.AssigneeSelectionDialog, a
            // different class from the app.assignee dialog created above.
            dialog.show(creationFragment.childFragmentManager, app.dailyreports.ui.AssigneeSelectionDialog::class.java.simpleName)
        } else if (state is ColumnDisplayState.ColumnsDisplay) {
            // Nothing happens without an adapter, because the display values are resolved through
            // it.
            val adapter = creationFragment.creationDialog
            if (adapter != null) {
                val label = state.label
                val selectedValues = state.columnIds
                // columnIds are the current selection and values the extra suggestions. The
                // adapter maps both to display text; a null or empty selection leaves the item
                // list empty.
                val displayValues = adapter.extractDisplayValues(selectedValues)
                val selectedDisplayValues = adapter.extractDisplayValues(state.values)
                val items = ArrayList<String>()
                if (!displayValues.isNullOrEmpty()) {
                    items.addAll(displayValues)
                }

                val textView = state.view
                val text = textView.text.toString()
                val context = adapter.context
                // The select prompt counts as no text, so the dialog opens blank instead of
                // prefilled with the prompt. Example: a field showing the select prompt gives "",
                // while a field showing North site gives North site.
                val currentText = if (text != context?.getString(R.string.select)) textView.text.toString() else ""
                val range = state.range
                // Without a range the input limit defaults to 400 characters; with one, range.max
                // is used.
                val maxLength = range?.max ?: 400

                var dialogFragment: AutocompleteDialogFragment? = null
                if (context != null) {
                    val organizations = context.getString(R.string.organizations)
                    if (organizations != null) {
                        // The dialog title is the organizations string. The current selection's
                        // display values become its list items and the display values of
                        // state.values go in as extra suggestions; description, message, autofocus
                        // and editable are left unset.
                        dialogFragment = AutocompleteDialogFragment.newInstance(
                            organizations,
                            maxLength,
                            currentText,
                            items,
                            isDescription = false,
                            message = null,
                            autoFocus = null,
                            editable = null,
                            extraSuggestions = selectedDisplayValues
                        )
                    }
                }

                // The four null checks configure the same dialog in turn. Clearing is allowed,
                // text changes go to a DialogSelectionHandler built with the view, adapter, label
                // and selected ids, a ClearFocusAction on the text view runs on done, and then the
                // dialog is shown.
                if (dialogFragment != null) {
                    dialogFragment.allowClear = true
                }
                if (dialogFragment != null) {
                    dialogFragment.onTextChanged = DialogSelectionHandler(dialogFragment, textView, adapter, label, selectedValues)
                }
                if (dialogFragment != null) {
                    dialogFragment.onDone = ClearFocusAction(textView)
                }
                if (dialogFragment != null) {
                    // Shown with the fragment manager of the activity reached through the text
                    // view's context. The cast throws if that context is not a BaseActivity.
                    dialogFragment.show(
                        (textView.context as BaseActivity).supportFragmentManager,
                        AutocompleteDialogFragment.Companion.javaClass.simpleName
                    )
                }
            }
        }
    }

    // Turns the results of the daily reports view model into updates of the workforce
    // detail screen. Members of WorkforceDetailFragment used here:
    //   WorkforceDetailFragment.savedGroup: DRGroupDto?
    //   WorkforceDetailFragment.pendingGroup: DRGroupDto?
    //   WorkforceDetailFragment.cachedSelection: Any?
    //   WorkforceDetailFragment.Companion
    //   WorkforceDetailFragment.selectedId: String?
    //   WorkforceDetailFragment.dailyReportsViewModel: ExportStateView?
    //   WorkforceDetailFragment.resolveItemId(Bundle?): String
    //   WorkforceDetailFragment.getBinding(): a binding with views loadingView, actionButton,
    //       contentView and footerView
    //   WorkforceDetailFragment.getMarshaller(): maps a DRGroup to a DRGroupDto with toDto
    //   WorkforceDetailFragment.getSharedViewModel()
    //   WorkforceDetailFragment.normalizeGroup(DRGroupDto): DRGroupDto
    //   WorkforceDetailFragment.updateSummary(DailyReportTableDto?, Int)
    //   WorkforceDetailFragment.bindRows(DailyReportTableDto?)
    //   WorkforceDetailFragment.updateSaveButtonVisibility()
    //   WorkforceDetailFragment.isReadOnly(): Boolean

    private fun handleWorkforceDetailEvent(state: Any?) {
        // Kind 7. The local fragment shadows the constructor field for the rest of the method, so
        // every later fragment reference is the workforce detail screen.
        val fragment = fragment as WorkforceDetailFragment
        val eventResult = state as EventResult

        when (eventResult.eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val eachResponse = eventResult.data as DailyReportDto
                // groupId is the item id resolved from the fragment arguments. Cached attachments
                // match it through checklistId, and it also selects the item whose attachment list
                // is updated and the AttachmentCache key.
                val groupId = fragment.resolveItemId(fragment.arguments)
                // A report with no groups skips the merge. It only refreshes the save button and
                // the read-only state, and sets loading from connectivity in the else branch
                // below.
                if (eachResponse.groups != null && eachResponse.groups!!.isNotEmpty()) {
                    // A default-constructed table. It is replaced below by a group's first table
                    // when one is found, and it can become null when the current group has no
                    // tables.
                    var table: DailyReportTableDto? = DailyReportTableDto()
                    var attachmentsSize = 0
                    // A non-null static currentGroup means the screen already holds an edited
                    // group. The report then only supplies savedGroup when that is unset, and
                    // cached attachments for this item are merged into currentGroup.
                    if (currentGroup != null) {
                        val cache = fragment.sharedDailyReportsViewModel.cacheManager.entries
                        val workforceGroup = eachResponse.groups!!.firstOrNull {
                            StringUtils.contains(it.groupCode, "WORKFORCE", false)
                        }
                        // Every cached DRAttachmentsDto whose checklistId equals groupId is added
                        // to the matching item's attachment list, unless that list already
                        // contains an equal entry. So a repeated delivery of the same report does
                        // not add an attachment twice.
                        for (cacheEntry in cache) {
                            if (cacheEntry.value?.value is DRAttachmentsDto) {
                                val attachAttachment = cacheEntry.value?.value as DRAttachmentsDto
                                if (attachAttachment.checklistId == groupId) {
                                    // savedGroup takes the report's WORKFORCE group only while it
                                    // is still unset; an existing savedGroup is kept.
                                    if (savedGroup == null) {
                                        savedGroup = workforceGroup
                                    }
                                    // When the item has no attachment list,
                                    // DocumentHelper.clearAttachments is run on the item before
                                    // the add. If the list is still null afterwards, the safe
                                    // calls skip the contains and add steps.
                                    if ((currentGroup?.itemDtos
                                            ?.firstOrNull { it.id == groupId }
                                            ?.attachments) == null) {
                                        currentGroup?.itemDtos?.firstOrNull { it.id == groupId }
                                            ?.let { DocumentHelper.clearAttachments(it) }
                                    }
                                    if (currentGroup?.itemDtos?.firstOrNull { it.id == groupId }
                                            ?.attachments?.contains(attachAttachment) == false) {
                                        currentGroup
                                            ?.itemDtos?.
                                                firstOrNull { it.id == groupId }?.
                                                    attachments?.add(attachAttachment)
                                    }
                                }
                            }
                        }
                        // Replaces the default table with the saved group's first table. It is
                        // null when currentGroup has no tables.
                        table = currentGroup?.tableDtos?.get(0)
                        // Publishes the merged list, or a new empty list when the item or its list
                        // is missing, to AttachmentCache under groupId.
                        val attachments =
                                currentGroup?.itemDtos?.firstOrNull { it.id == groupId }?.attachments
                                        ?: arrayListOf()
                        AttachmentCache.setAttachments(groupId, attachments)
                    } else {
                        // With no current group, each WORKFORCE-coded response group is taken from
                        // the cache when cached, otherwise from the response itself. Every
                        // matching group runs the branch, so the last one processed decides the
                        // statics.
                        eachResponse.groups?.forEach { group ->
                            val cache = fragment.sharedDailyReportsViewModel.cacheManager.entries
                            if (cache.containsKey(group.id)
                                    && StringUtils.contains(group.groupCode, "WORKFORCE", false)) {
                                val eachResult = cache[group.id]
                                val eachGroup = eachResult?.value
                                // The cache entry's saved object becomes latestResponse, while its
                                // value supplies both current and saved groups.
                                val customSelection = cache[group.id]?.saved
                                // Groups whose cached entry is not a DRGroupDto are skipped.
                                if (eachGroup is DRGroupDto) {
                                    // currentGroup and savedGroup each receive their own copyGroup
                                    // result of the cached group rather than sharing one
                                    // reference.
                                    currentGroup = fragment.copyGroup(eachGroup)
                                    savedGroup = fragment.copyGroup(eachGroup)

                                    latestResponse = customSelection

                                    // it[0] expects a non-empty table list; a null list keeps the
                                    // previous table.
                                    currentGroup?.tableDtos?.let { table = it[0] }

                                    // selectedId is replaced only when the group has an
                                    // idWithTemplate; otherwise the previous id stays.
                                    if (currentGroup?.idWithTemplate != null) {
                                        fragment.selectedId = currentGroup?.idWithTemplate
                                    }
                                    val attachments =
                                            currentGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments
                                                    ?: arrayListOf()
                                    AttachmentCache.setAttachments(groupId, attachments)
                                }
                            } else if (StringUtils.contains(group.groupCode, "WORKFORCE", false)) {
                                // With no cached entry, the response group becomes the pending
                                // state and currentGroup stays null, so the attachment count later
                                // reads savedGroup.
                                savedGroup = group
                                // The response group itself is stored as latestResponse and as
                                // savedGroup, without a copy.
                                latestResponse = group

                                group.tableDtos?.let { table = it[0] }

                                // The same attachment merge as the current-group branch above, but
                                // into savedGroup, because currentGroup is null on this path.
                                for (cacheEntry in cache) {
                                    if (cacheEntry.value?.value is DRAttachmentsDto) {
                                        val attachAttachment =
                                                cacheEntry.value?.value as DRAttachmentsDto
                                        if (attachAttachment.checklistId == groupId) {
                                            if (savedGroup == null) {
                                                savedGroup = group
                                            }
                                            if ((savedGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments) == null) {
                                                savedGroup?.itemDtos
                                                        ?.firstOrNull { it.id == groupId }
                                                        ?.let { DocumentHelper.clearAttachments(it) }
                                            }
                                            if (savedGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments
                                                    ?.contains(attachAttachment) == false) {
                                                savedGroup
                                                        ?.itemDtos
                                                        ?.firstOrNull { it.id == groupId }
                                                        ?.attachments
                                                        ?.add(attachAttachment)
                                            }
                                        }
                                    }
                                }

                                // Publishes the item's attachment list from savedGroup, or a new
                                // empty list, under groupId.
                                val attachments =
                                    (savedGroup?.itemDtos
                                        ?.firstOrNull { it.id == groupId }
                                        ?.attachments
                                            ?: arrayListOf())
                                AttachmentCache.setAttachments(groupId, attachments)
                            }
                        }

                    }
                    // The badge count reads the WORKFORCE_ATTACHMENTS item of currentGroup, or of
                    // savedGroup when there is no current group. Example: that item holding three
                    // attachments gives attachmentsSize 3, while a missing item or a null list
                    // gives 0.
                    val attachmentItem =
                            (currentGroup ?: savedGroup)?.itemDtos
                                    ?.firstOrNull { it.itemCode == "WORKFORCE_ATTACHMENTS" }
                    if (attachmentItem != null) {
                        attachmentsSize += attachmentItem.attachments?.size ?: 0
                    }
                    // showListState receives the table even when it is null, while bindRows runs
                    // only for a non-null table.
                    fragment.showListState(table, attachmentsSize)
                    table?.let { fragment.bindRows(it) }
                    // Hides the progress bar once the content is bound.
                    fragment.fragmentDailyReportWorkForceDetailBinding.progressBar.visibility = View.GONE
                    fragment.updateSaveButtonVisibility()
                    // Read-only reports hide the add-entry row after the save button visibility
                    // has been refreshed.
                    if (fragment.isReadOnly()) {
                        fragment.fragmentDailyReportWorkForceDetailBinding.addEntryLayout.visibility = View.GONE
                    }
                } else {
                    fragment.updateSaveButtonVisibility()
                    if (fragment.isReadOnly()) {
                        fragment.fragmentDailyReportWorkForceDetailBinding.addEntryLayout.visibility = View.GONE
                    }
                    // Passes the current connectivity as the loading flag: true while connected,
                    // false when offline. A missing view model skips the call.
                    fragment.dailyReportsViewModel?.setLoading(fragment.networkChecker.isConnected())
                }
            }
            // A failed load hides the list and the attachments section; the progress bar and save
            // button are left as they were.
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                fragment.fragmentDailyReportWorkForceDetailBinding.listContentLayout.visibility = View.GONE
                fragment.fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.root.visibility = View.GONE
            }
            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                // If the event is not a TemplateResponse or holds no DailyReportsTemplate, the
                // group loop is skipped. The summary and rows are still refreshed from the default
                // table and currentGroup.
                val eachTemplate = (eventResult as? TemplateResponse)?.template as? DailyReportsTemplate
                var table: DailyReportTableDto? = DailyReportTableDto()
                var attachmentsSize = 0
                // Groups are visited in template order. Only while currentGroup is still null do
                // WORKFORCE groups fill the statics; once it is set, later groups only refresh
                // latestResponse and the table.
                eachTemplate?.groups?.let { groups ->
                    groups.forEach { group ->

                        if (currentGroup == null) {
                            if (StringUtils.contains(group.groupCode, "WORKFORCE", false)) {

                                val cache = fragment.sharedDailyReportsViewModel.cacheManager.entries

                                // A cached DRGroupDto for this template group wins. Both current
                                // and saved receive copies, selectedId becomes the template group
                                // id, and the cache's saved object becomes latestResponse.
                                if(cache.containsKey(group.id)) {
                                    val eachResult = cache[group.id]
                                    val eachGroup = eachResult?.value
                                    val customSelection = cache[group.id]?.saved
                                    if (eachGroup is DRGroupDto) {
                                        currentGroup = fragment.copyGroup(eachGroup)
                                        fragment.selectedId = group.id

                                        savedGroup = fragment.copyGroup(eachGroup)

                                        latestResponse = customSelection

                                        currentGroup?.tableDtos?.let { table = it[0] }
                                    }
                                }

                                // Merges cached attachments for this item into savedGroup. When
                                // savedGroup is still unset it is first built from the template
                                // group by the marshaller.
                                for(cacheEntry in cache){
                                    if(cacheEntry.value?.value is DRAttachmentsDto){
                                        val attachAttachment = cacheEntry.value?.value as DRAttachmentsDto
                                        val groupId: String = fragment.resolveItemId(fragment.arguments)
                                        if(attachAttachment.checklistId == groupId) {
                                            if (savedGroup == null) {
                                                savedGroup =
                                                    fragment.marshaller
                                                        .toDrGroupDtoFromGroup(group)
                                            }
                                            if ((savedGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments) == null) {
                                                savedGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.let { DocumentHelper.clearAttachments(it) }
                                            }
                                            if (savedGroup?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments
                                                    ?.contains(attachAttachment) == false) {
                                                savedGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { it.id == groupId }
                                                    ?.attachments
                                                    ?.add(attachAttachment)
                                            }
                                        }
                                    }
                                }

                                // Makes savedGroup non-null even when no cached attachment
                                // matched, so the line below can derive currentGroup from it when
                                // the cache held no group.
                                if (savedGroup == null) {
                                    savedGroup =
                                        fragment.marshaller
                                            .toDrGroupDtoFromGroup(group)
                                }

                                // currentGroup is filled only when the cache supplied none. It
                                // becomes a copyGroup of savedGroup, so later WORKFORCE groups in
                                // this loop take the other branch.
                                if (currentGroup == null) {
                                    currentGroup = savedGroup?.let { fragment.copyGroup(it) }
                                }
                            }

                        } else {
                            // An exact, case-sensitive comparison, unlike StringUtils.contains in
                            // the branch above.
                            if (group.groupCode == "WORKFORCE") {
                                latestResponse = fragment.marshaller.toDrGroupDtoFromGroup(group)
                            }

                            // tableDtos?.get(0) expects a non-empty list. The table is refreshed
                            // for every template group visited while currentGroup is set.
                            val table2 = currentGroup?.tableDtos?.get(0)
                            if (table2 != null) {
                                table = currentGroup?.tableDtos?.get(0)
                            }
                        }
                    }
                }
                // Unlike the single-report path, this count reads only currentGroup, with no
                // fallback to savedGroup.
                val attachmentItem =
                    currentGroup?.itemDtos?.firstOrNull { it.itemCode == "WORKFORCE_ATTACHMENTS" }
                if (attachmentItem != null) {
                    attachmentsSize += attachmentItem.attachments?.size ?: 0
                }
                // Same ordering as the single-report path: summary first, then rows only for a
                // non-null table.
                fragment.showListState(table, attachmentsSize)
                table?.let { fragment.bindRows(it) }
            }
            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
            }
            else -> {
                fragment.tag
            }
        }
    }

    // Observer that handles the assignee-selection state and the drawings list events,
    // forwarding each to its fragment.

    private fun handleAssigneeState(it: Any?) {
        // The fragment that kicked off the observation.
        val fragment = fragment as AssigneeSelectionDialog
        // The cast is unchecked. take() consumes the value, and a null or unlisted state falls to
        // the empty else branch.
        when (val state = (it as OneShot<SyncState?>).take()) {
            is SyncState.Resume -> {
                // The repository is read on the calling thread before the coroutine starts.
                val fieldMetaDataTask = fragment.referenceRepository
                // A new CoroutineScope on Dispatchers.IO is not tied to the dialog's lifecycle, so
                // the issue load keeps running after the dialog is closed.
                CoroutineScope(Dispatchers.IO).launch {
                    fieldMetaDataTask.loadIssue(state.project, fragment.networkChecker.isStorageAvailable())
                }
                // A LOADED result is applied only while the dialog is visible. If the activity is
                // gone, the loaded-project task is skipped.
                if (state.request == LoadState.LOADED && fragment.isVisible) {
                    // A LOADED result marks the project's row with the project id as key, using
                    // orEmpty when the project is absent.
                    fragment.adapter?.updateLoadState(
                        state.project?.projectId.orEmpty() to LoadState.LOADED)
                    // runOnUiThread is skipped when the dialog has no activity, so DispatchTask 13
                    // runs only while attached.
                    fragment.activity?.runOnUiThread {
                        DispatchTask(13, fragment, state).run()
                    }
                } else if (state.request == LoadState.ERROR) {
                    // An ERROR result first sends a Delete migration action for the project. It
                    // then marks the row as errored and restores the white toolbar; other request
                    // values change nothing here.
                    fragment.viewModel?.processRequest(MigrationAction.Delete(
                        state.project?.projectId.orEmpty(), LoadState.ERROR))
                    fragment.adapter?.updateLoadState(
                        state.project?.projectId.orEmpty() to LoadState.ERROR)
                    fragment.setWhiteToolbar()
                }
            }

            is SyncState.Batch -> {
                // The binding's pageRefresh is checked for null; when present its spinner is
                // stopped.
                val pageRefresh = fragment.layoutDialogAssigneeSelectionBinding.pageRefresh
                if (pageRefresh != null) {
                    pageRefresh.isRefreshing = false
                }
                // Records the refresh time. The Submit branch later shows the refresh snackbar
                // only when this date formats to a non-null value.
                fragment.date = Date()
                fragment.showRefreshSnackbar()

                val adapter = fragment.adapter
                val items = state.bulkEdit
                if (adapter != null) {
                    // A sorted copy made with SortKeyComparator. items and filteredItems both get
                    // the full sorted list, so filtering starts from every item.
                    val itemList = ArrayList(items.sortedWith(SortKeyComparator<Any>()))
                    adapter.apply {
                        // A new list is assigned before the add, so the previous items list object
                        // is not mutated.
                        this.items = ArrayList()
                        this.items.addAll(itemList)
                        filteredItems.clear()
                        filteredItems.addAll(this.items)
                        notifyDataSetChanged()
                    }
                }

                // A local helper: true when any batch item has the project id of bulkViewModel.
                // With a null view model the comparison is against null.
                fun projectExists(): Boolean = run {
                    items.any { it.projectId == state.bulkViewModel?.projectId }
                }

                // Without that project the navigation icon is removed and navigation is disabled;
                // with it, navigation is enabled. Both paths return.
                if (!projectExists()) {
                    fragment.layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar?.navigationIcon = null
                    fragment.isNavigationEnabled = false
                    return
                }
                fragment.isNavigationEnabled = true
                return
            }

            is SyncState.Submit -> {
                // LOADING shows the alternate toolbar, and any other request the white one. The
                // white toolbar is set again at the end of this branch in every case.
                if (state.request == LoadState.LOADING) fragment.setRedwoodToolbar()
                else fragment.setWhiteToolbar()

                // Shows the refresh snackbar only once a refresh date formats successfully, for
                // example after a Batch state set it.
                if (DateUtils.formatDate(fragment.date) != null) fragment.showRefreshSnackbar()

                val adapter = fragment.adapter
                val project = state.projectSyncEntity
                // Items are replaced by the unsaved records in the order given, unlike Batch,
                // which sorts.
                if (adapter != null) {
                    adapter.apply {
                        this.items = ArrayList()
                        this.items.addAll(state.unsavedRecordsList)
                        filteredItems.clear()
                        filteredItems.addAll(this.items)
                        notifyDataSetChanged()
                    }
                }

                if (adapter != null) {
                    // The project becomes the selected item and is marked LOADED under its id.
                    adapter.selectedItem = project
                }
                if (adapter != null) {
                    adapter.updateLoadState(project?.projectId.orEmpty() to LoadState.LOADED)
                }

                // Redraws through a fresh read of the adapter field.
                fragment.adapter?.notifyDataSetChanged()
                fragment.setWhiteToolbar()
            }

            else -> {}
        }
    }

    /**
     * Kind 11. Each DrawingsListEvent subtype maps to one update of the drawings list fragment,
     * its adapter or its host activity.
     */
    private fun handleDrawingsEvent(it: Any?) {

        val fragment = fragment as DrawingsListFragment
        when (val state = it as DrawingsListEvent) {

            is DrawingsListEvent.OpenEvent -> {
                // Shows the loading state, then announces the loading text with the drawings label
                // for accessibility.
                fragment.showState(fragment.context, ViewState.LOADING)
                AccessibilityHelper.announceEvent(
                    fragment.context,
                    fragment.getString(R.string.loading, fragment.context?.getString(R.string.drawings)))
            }

            is DrawingsListEvent.RefreshEvent -> {
                // The refresh runs in the lifecycle's coroutine scope on the main dispatcher, so
                // it is cancelled when the fragment's lifecycle is destroyed.
                fragment.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    fragment.refreshDrawings()
                }
            }

            // Toggle the visibility of the spinner.
            is DrawingsListEvent.ShowEvent -> {
                fragment.binding.pageRefresh.isRefreshing = state.visible
            }

            is DrawingsListEvent.PageEvent -> {
                // Only the drawings list activity has the banner. The second argument is true when
                // more pages exist and the page is past zero. Example: page 2 with hasMore gives
                // true, page 0 gives false.
                if (fragment.activity is DrawingsListActivity) {
                    val page = state.page
                    (fragment.activity as DrawingsListActivity).updateUnsavedBanner(page, state.hasMore && page > 0)
                }
            }

            is DrawingsListEvent.ToggleEvent -> {
                // Skipped when the fragment is detached, because the steps reach the activity,
                // adapter and recycler.
                if (FragmentUtils.isAttached(fragment)) {
                    if (fragment.activity is DrawingsListActivity) {
                        (fragment.activity as DrawingsListActivity).setToolbarActionsEnabled(state.enabled)
                    }
                    // One enabled flag drives toolbar actions, the first-load flag, the adapter,
                    // pull-to-refresh and the recycler; a disabled state freezes the recycler's
                    // layout.
                    fragment.isFirstTimeLoadPending = state.enabled
                    fragment.drawingListAdapter.enabled = state.enabled
                    fragment.drawingListAdapter.notifyDataSetChanged()
                    fragment.setRefreshEnabled(state.enabled)
                    fragment.binding.itemsRecycler.setLayoutFrozen(!state.enabled)
                }
            }

            // Shows the recent drawings as a horizontal, snapping list.
            is DrawingsListEvent.SelectionEvent -> {
                val drawingIds = state.selectedIds
                fragment.drawingListAdapter.selectable = true
                // Switches the recycler to a horizontal linear layout with a light gray background
                // and attaches the snap helper. The refresh spinner is stopped and the gesture
                // disabled.
                fragment.binding.itemsRecycler
                    .setLayoutManager(LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false))
                fragment.binding.itemsRecycler
                    .setBackgroundColor(fragment.requireContext().getColor(R.color.lightGray))
                fragment.binding.pageRefresh.isRefreshing = false
                fragment.setRefreshEnabled(false)
                fragment.snapHelper.attachToRecyclerView(fragment.binding.itemsRecycler)
                val drawingListAdapter = fragment.drawingListAdapter
                // Items and the results header change only when hosted by the search activity. In
                // any other host only the layout changes above apply.
                if (fragment.activity != null &&
                    fragment.activity is SearchActivity) {
                    if (drawingIds.size >= 0) {
                        fragment.hideStateView()
                        // The selected ids become the adapter items, and the results count view
                        // shows the recent drawings label.
                        drawingListAdapter.items = drawingIds
                        (fragment.activity as SearchActivity).documentsBinding?.searchResultsCount?.visibility =
                            View.VISIBLE
                        (fragment.activity as SearchActivity).documentsBinding?.searchResultsCount?.setText(
                            fragment.getString(R.string.recent_drawings))
                        drawingListAdapter.notifyDataSetChanged()
                    } else if (drawingListAdapter.items.isEmpty()) {
                        drawingListAdapter.items = emptyList<Any>().toMutableSet()
                    }
                }
            }

            is DrawingsListEvent.NoOpEvent -> {
                // Adds the footer row to the drawings adapter.
                fragment.addFooter(fragment.drawingListAdapter)
            }

            is DrawingsListEvent.MessageEvent -> {
                Thread.currentThread().name
                Thread.currentThread().id
                // Observes WorkManager work tagged with the event message. The fragment itself is
                // the observer, and the observation ends with its view lifecycle.
                WorkManager.getInstance(fragment.requireContext())
                    .getWorkInfosByTagLiveData(state.message)
                    .observe(fragment.viewLifecycleOwner, fragment)
            }

            is DrawingsListEvent.DataEvent -> {
                // The LiveData carried by the event is observed with a DocumentWorkObserver of
                // kind 12, bound to the view lifecycle.
                state.data.observe(fragment.viewLifecycleOwner, DocumentWorkObserver(fragment, state.data, 12))
            }

            is DrawingsListEvent.ItemEvent -> {
                // setDrawingList runs in the view lifecycle's scope. isRefreshing is cleared right
                // away, without waiting for that coroutine.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.setDrawingList(state.item)
                }
                fragment.drawingsViewModel.isRefreshing = false
            }

            // Shows the empty state that matches the connection and the filter.
            is DrawingsListEvent.ScrollEvent -> {
                // Empties the list with an empty set and the BLANK source type and hides the
                // refresh layout before choosing the empty screen.
                fragment.reloadDocuments(LinkedHashSet(), DataSourceType.BLANK)
                fragment.binding.pageRefresh.visibility = View.GONE
                fragment.drawingsViewModel
                // The no-internet screen applies only when offline with no filter set. Example:
                // offline with a filter gives NO_SEARCH_RESULTS, so the filter screen is shown;
                // online without a filter shows the empty drawings screen with help.
                val viewState = if (!fragment.networkChecker.isConnected() && !fragment.isFilterApplied)
                    ViewState.DOCUMENTS_NO_INTERNET_SCREEN
                else ViewState.NO_SEARCH_RESULTS
                // suppressEmptyState skips both the host's filter reset and every empty screen;
                // the list is still emptied.
                if (!fragment.suppressEmptyState) {
                    (fragment.activity as? DrawingsListFragment.DrawingsListHost)?.onFilterReset()
                    when {
                        viewState == ViewState.DOCUMENTS_NO_INTERNET_SCREEN ->
                            fragment.showState(
                                fragment.context,
                                ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
                                RetryClickListener(fragment, 1))
                        fragment.isFilterApplied ->
                            fragment.showState(
                                fragment.context,
                                ViewState.DOCUMENTS_NO_RESULTS_ON_FILTER_SCREEN,
                                FilterClickListener(fragment, 0))
                        else ->
                            fragment.showState(
                                fragment.context,
                                ViewState.EMPTY_DRAWINGS,
                                HelpClickListener(fragment, 1))
                    }
                }
            }

            is DrawingsListEvent.DownloadEvent -> {
                // Opens the system Wi-Fi settings through that settings action string; nothing
                // starts when the fragment has no activity.
                Intent("android.settings.WIFI_SETTINGS")
                    .run { fragment.activity?.startActivity(this) }
            }

            is DrawingsListEvent.UrlEvent -> {
                if (fragment.activity is SearchActivity) {
                    (fragment.activity as SearchActivity).hideResultsCount()
                    (fragment.activity as? DrawingsListFragment.DrawingsListHost)?.onFilterReset()
                }
                // The event text goes to the no-results-on-filter state with no click listener.
                // The search activity also hides its count and resets the host filter first.
                fragment.showState(
                    fragment.context,
                    ViewState.DOCUMENTS_NO_RESULTS_ON_FILTER_SCREEN,
                    null,
                    state.text)
            }

            is DrawingsListEvent.RetryEvent -> {
                // A long snackbar with the document updating text, shown only while the fragment
                // has a view.
                fragment.view?.apply {
                    Snackbar.make(this, fragment.getString(R.string.doc_updating_text), Snackbar.LENGTH_LONG).show()
                }
            }

            is DrawingsListEvent.DefaultSpacingEvent -> {
                (fragment.binding.spacingLayout.container as LinearLayout).visibility = state.visibility
            }

            is DrawingsListEvent.SearchEvent -> {
                fragment.configureSearchLayout()
            }

            is DrawingsListEvent.ShowAllEvent -> {
                fragment.isFilterCleared = state.showAllSelected
            }

            is DrawingsListEvent.ClearFilterEvent -> {
                fragment.drawingListAdapter.notifyDataSetChanged()
            }

            is DrawingsListEvent.FilterEvent -> {
                // Passes the selected ids, the select-all flag, the source type and the listener
                // to loadDrawings.
                fragment.loadDrawings(state.selectedIds, state.selectAll, state.sourceType, state.listener)
            }

            is DrawingsListEvent.BooleanEvent -> {
                fragment.setRefreshEnabled(state.value)
            }

            is DrawingsListEvent.BackEvent -> {
                fragment.reloadDocuments(LinkedHashSet(), DataSourceType.BLANK)
                fragment.binding.pageRefresh.visibility = View.GONE
                fragment.showState(
                    fragment.context,
                    ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
                    HelpClickListener(fragment, 0))
            }

            is DrawingsListEvent.EmptyEvent -> Unit // Do nothing.

            is DrawingsListEvent.CloseEvent -> {
                // An empty adapter turns the event into a network-error screen with retry, after a
                // blank select-all load. A non-empty list keeps its items, drops the trailing
                // loading row and shows a long snackbar.
                if (fragment.drawingListAdapter.itemCount == 0) {
                    fragment.loadDrawings(LinkedHashSet(), true, DataSourceType.BLANK, null)
                    fragment.binding.pageRefresh.visibility = View.GONE
                    fragment.showState(fragment.context, ViewState.NETWORK_ERROR, RetryClickListener(fragment, 0))
                } else {
                    DrawingsListFragment.removeLastLoadingItem(fragment.drawingListAdapter)
                    if (fragment.view != null) {
                        Snackbar.make(fragment.requireView(), "", Snackbar.LENGTH_LONG).show()
                    }
                }
            }

            is DrawingsListEvent.ErrorEvent -> {
                // Forwards the message and error to the adapter's download update.
                fragment.drawingListAdapter.postDownloadUpdate(state.message, state.error)
            }

            is DrawingsListEvent.ListEvent -> {
                // Shows the event's items through showList.
                fragment.showList(state.items)
            }

            is DrawingsListEvent.ShowResultsEvent -> {
                if (fragment.activity is SearchActivity) {
                    (fragment.activity as SearchActivity).getResultsCountView()?.visibility = View.VISIBLE
                }
            }

            is DrawingsListEvent.DefaultFilterChangedEvent -> {
                (fragment.activity as? DrawingsListActivity)?.getString(R.string.default_filter_changed)
            }

            // Refreshes the pending item and scrolls to it.
            is DrawingsListEvent.ItemChangedEvent -> {
                // presenter.selectedPosition is cleared after use, even when it was null or the
                // adapter was missing. So each stored position is redrawn and scrolled to at most
                // once.
                val presenter = fragment.drawingListAdapter.presenter
                val position = presenter.selectedPosition
                if (position != null) {
                    val intValue = position.toInt()
                    val adapter = presenter.adapter
                    if (adapter != null) {
                        adapter.notifyItemChanged(intValue)
                        adapter.recyclerView.layoutManager?.scrollToPosition(intValue)
                    }
                }
                presenter.selectedPosition = null
            }
        }
    }


    /**
     * Kind 15. On Loaded it stores the filter items, and when the screen was opened from a saved
     * search it rebuilds each item's selected options. It first uses the saved search's project
     * fields, then the selected filter map. The adapter then gets a fresh copy of the items, and
     * FilterClosed finishes the activity.
     */
    private fun applySavedSearch(it: Any?) {
        val fragment = fragment as DocumentsAllMetadataFilterFragment
        when (it) {
            is DocumentsAllFilterViewModel.FilterState.Loaded -> {
                val items = it.items
                if (items != null) {
                    val checked = it.hasFilters
                    if (checked != null) {
                        // The content filter switch's checked state is set through the
                        // instrumented setChecked helper, only when hasFilters is non-null.
                        HeapInternal.instrument_android_widget_CompoundButton_setChecked(
                            fragment.binding.documentFilterContent,
                            checked
                        )
                    }
                    fragment.filterItems = items
                    // Only the saved-search entry path rebuilds selections; on any other path the
                    // items are shown as they arrived.
                    if (fragment.savedSearchName == "from_saved_search") {
                        // Runs before any option is added below, and the view model property is
                        // read next.
                        fragment.clearAllFilters()
                        // Fails early if the view model has not been initialised yet
                        fragment.documentsAllFilterViewModel
                        // selectedFilters must be set on this path; the !! throws
                        // NullPointerException otherwise.
                        val selectedFilters = fragment.selectedFilters!!
                        // projectFields holds the saved custom fields in three lists, for single,
                        // multiple and date values. A value of another type under that key throws
                        // ClassCastException.
                        val projectFields = selectedFilters["projectFields"] as Search.SSProjectFieldsDto?
                        projectFields?.also { projectFields ->
                            val singleValueFields = projectFields.singleValueFields
                            val multiValueFields = projectFields.multiValueFields
                            val dateValueFields = projectFields.dateValueFields
                            if (!singleValueFields.isNullOrEmpty()) {
                                singleValueFields.forEach {
                                    // Each single-value field adds its value as one option, with
                                    // null id, to every item whose identifier equals the field
                                    // name. Duplicate identifiers all receive it.
                                    val matches =
                                        items.filter { item -> item.identifier == it.name }
                                    matches.forEach { item ->
                                        item.selectedFilterOptions.add(
                                            SearchSelectValue(null, it.value, null)
                                        )
                                    }
                                }
                            }
                            if (!multiValueFields.isNullOrEmpty()) {
                                multiValueFields.forEach {
                                    val matches = items.filter { item -> item.identifier == it.name }
                                    // Each matching item gets one option per value in the field's
                                    // list, and a null list adds none.
                                    matches.forEach { item ->
                                        val multiValueOptions = it.value
                                        multiValueOptions?.let { it2 ->
                                            it2.forEach { option ->
                                                item.selectedFilterOptions.add(
                                                    SearchSelectValue(
                                                        null,
                                                        option,
                                                        null
                                                    )
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                            if (!dateValueFields.isNullOrEmpty()) {
                                dateValueFields.forEach {
                                    val matches =
                                        items.filter { item -> (item.identifier == it.name) }
                                    matches.forEach { item ->
                                        val dateOption = it.value
                                        val qualifier2 = dateOption?.qualifier
                                        // Relative qualifiers set specificperiod and add a label
                                        // from getDateLabel. ON, AFTER and BEFORE set specificdate
                                        // and add date1. BETWEEN adds date1, date2 and a combined
                                        // option. Any other qualifier, including null, adds
                                        // nothing.
                                        when (qualifier2) {
                                            "LAST30DAYS",
                                            "LAST90DAYS",
                                            "NEXT30DAYS",
                                            "NEXT90DAYS",
                                            "NEXT7DAYS",
                                            "TOMORROW",
                                            "TODAY",
                                            "LAST7DAYS",
                                            "YESTERDAY" -> {
                                                if (dateOption != null) {
                                                    item.dataSelectType = "specificperiod"
                                                    var value1 =
                                                        DocumentsAllFilterViewModel.getDateLabel(
                                                            dateOption.qualifier
                                                        )
                                                    item.selectedFilterOptions.add(
                                                        SearchSelectValue(
                                                            null,
                                                            value1,
                                                            null,
                                                            dateOption.qualifier
                                                                ?: ""
                                                        )
                                                    )
                                                }
                                            }

                                            "ON", "AFTER", "BEFORE" -> {
                                                if (dateOption != null) {
                                                    item.dataSelectType = "specificdate"
                                                    var value1 = dateOption.date1.toString()
                                                    item.selectedFilterOptions.add(
                                                        SearchSelectValue(
                                                            null,
                                                            value1,
                                                            null,
                                                            dateOption.qualifier
                                                                ?: ""
                                                        )
                                                    )
                                                }
                                            }

                                            "BETWEEN" -> {
                                                if (dateOption != null) {
                                                    item.dataSelectType = "specificdate"
                                                    try {
                                                        var value1 = dateOption.date1.toString()
                                                        var value2 = dateOption.date2.toString()
                                                        // Example: dates A and B give three options, A, B
                                                        // and "A TO B", each tagged with the qualifier.
                                                        var value12 = "$value1 TO $value2"
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                null,
                                                                value1,
                                                                null,
                                                                dateOption.qualifier
                                                                    ?: ""
                                                            )
                                                        )
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                null,
                                                                value2,
                                                                null,
                                                                dateOption.qualifier
                                                                    ?: ""
                                                            )
                                                        )
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                null,
                                                                value12,
                                                                null,
                                                                dateOption.qualifier
                                                                    ?: ""
                                                            )
                                                        )
                                                    } catch (e1: Exception) {
                                                        e1.message
                                                    }
                                                }
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A second pass over the raw selected-filter map. Each entry is applied to
                        // every item whose qualifier name equals the entry's parameter name, and
                        // the entry's key picks how.
                        selectedFilters.forEach { entry ->
                            val (key, value) = entry
                            items.forEach { item ->
                                if (DocumentsAllFilterViewModel.toQualifierName(item.identifier) ==
                                    DocumentsAllFilterViewModel.toFilterParamName(entry)
                                ) {
                                    // Date keys come in triples of two dates and a qualifier.
                                    // Whichever key of a triple matched, all three values are read
                                    // from the map and passed to applyDateOption, so the call
                                    // repeats for each matching key of the triple.
                                    when (key.toString()) {
                                        "registered1", "registered2", "registeredQualifier" -> {
                                            val dateFilter = selectedFilters["registeredQualifier"]
                                            val registeredDate1Value =
                                                selectedFilters["registered1"]
                                            val registeredDate2Value =
                                                selectedFilters["registered2"]
                                            // For the registered dates, a missing or empty value
                                            // passes as empty text. The other triples call
                                            // toString directly, so a missing date or qualifier
                                            // becomes the text null.
                                            val registeredDate1 =
                                                registeredDate1Value?.toString()?.takeIf { it.isNotEmpty() } ?: ""
                                            val registeredDate2 =
                                                registeredDate2Value?.toString()?.takeIf { it.isNotEmpty() } ?: ""
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                registeredDate1,
                                                registeredDate2
                                            )
                                        }
                                        "approved1", "approved2", "approvedQualifier" -> {
                                            val dateFilter = selectedFilters["approvedQualifier"]
                                            val date1Value = selectedFilters["approved1"].toString()
                                            val date2Value = selectedFilters["approved2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "plannedsubmissiondate1", "plannedsubmissiondate2", "plannedsubmissiondateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["plannedsubmissiondateQualifier"]
                                            val date1Value =
                                                selectedFilters["plannedsubmissiondate1"].toString()
                                            val date2Value =
                                                selectedFilters["plannedsubmissiondate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "date11", "date12", "date1Qualifier" -> {
                                            val dateFilter = selectedFilters["date1Qualifier"]
                                            val date1Value = selectedFilters["date11"].toString()
                                            val date2Value = selectedFilters["date12"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "date21", "date22", "date2Qualifier" -> {
                                            val dateFilter = selectedFilters["date2Qualifier"]
                                            val date1Value = selectedFilters["date21"].toString()
                                            val date2Value = selectedFilters["date22"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "markupLastModifiedDate1", "markupLastModifiedDate2", "markupLastModifiedDateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["markupLastModifiedDateQualifier"]
                                            val date1Value =
                                                selectedFilters["markupLastModifiedDate1"].toString()
                                            val date2Value =
                                                selectedFilters["markupLastModifiedDate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "milestonedate1", "milestonedate2", "milestonedateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["milestonedateQualifier"]
                                            val date1Value =
                                                selectedFilters["milestonedate1"].toString()
                                            val date2Value =
                                                selectedFilters["milestonedate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "revisiondate1", "revisiondate2", "revisiondateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["revisiondateQualifier"]
                                            val date1Value =
                                                selectedFilters["revisiondate1"].toString()
                                            val date2Value =
                                                selectedFilters["revisiondate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "reviewed1", "reviewed2", "reviewedQualifier" -> {
                                            val dateFilter = selectedFilters["reviewedQualifier"]
                                            val date1Value = selectedFilters["reviewed1"].toString()
                                            val date2Value = selectedFilters["reviewed2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "forreview1", "forreview2", "forreviewQualifier" -> {
                                            val dateFilter = selectedFilters["forreviewQualifier"]
                                            val date1Value = selectedFilters["forreview1"].toString()
                                            val date2Value = selectedFilters["forreview2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "received1", "received2", "receivedQualifier" -> {
                                            val dateFilter = selectedFilters["receivedQualifier"]
                                            val date1Value = selectedFilters["received1"].toString()
                                            val date2Value = selectedFilters["received2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "toclient1", "toclient2", "toclientQualifier" -> {
                                            val dateFilter = selectedFilters["toclientQualifier"]
                                            val date1Value = selectedFilters["toclient1"].toString()
                                            val date2Value = selectedFilters["toclient2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "markupdate1", "markupdate2", "markupdateQualifier" -> {
                                            val dateFilter = selectedFilters["markupdateQualifier"]
                                            val date1Value = selectedFilters["markupdate1"].toString()
                                            val date2Value = selectedFilters["markupdate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "uploadDate1", "uploadDate2", "uploaddateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["uploaddateQualifier"]
                                            val date1Value =
                                                selectedFilters["uploadDate1"].toString()
                                            val date2Value =
                                                selectedFilters["uploadDate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateOption(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }

                                        "vdrCodeValues",
                                        "packagenumber",
                                        "selectList5Values",
                                        "attribute2Values",
                                        "selectList1Values",
                                        "selectList6Values",
                                        "attribute3Values",
                                        "selectList10Values",
                                        "selectList7Values",
                                        "category",
                                        "selectList1",
                                        "selectList2",
                                        "selectList3",
                                        "selectList4",
                                        "selectList5",
                                        "selectList6",
                                        "selectList7",
                                        "selectList8",
                                        "selectList9",
                                        "selectList10",
                                        "attribute4Values",
                                        "vdrcode",
                                        "discipline",
                                        "attribute1",
                                        "attribute2",
                                        "attribute3",
                                        "attribute4",
                                        "selectList2Values",
                                        "contractNumberValues",
                                        "selectList3Values",
                                        "selectList8Values",
                                        "packageNumberValues",
                                        "categoryValues",
                                        "selectList4Values",
                                        "selectList9Values",
                                        "contractnumber",
                                        "attribute1Values" -> {
                                            // A list value matches drill-down options by value and
                                            // adds each match with id -1. A comma-separated string
                                            // is split and matched the same way, but its options
                                            // get a null id.
                                            if (value is List<*>) {
                                                value.forEach { listItem ->
                                                    var options =
                                                        item.drillDownOptions?.filter { option ->
                                                            option.value == listItem
                                                        }
                                                    if (!options.isNullOrEmpty()) {
                                                        options.forEach { option ->
                                                            item.selectedFilterOptions.add(
                                                                SearchSelectValue(
                                                                    -1L,
                                                                    option.value,
                                                                    null,
                                                                    null
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            } else if (value is String) {
                                                // The split does not trim, so "A, B" looks up "A"
                                                // and " B", and the second can only match an option
                                                // whose value starts with a space.
                                                val filters = value.split(",")
                                                filters.forEach { filterText ->
                                                    var options =
                                                        item.drillDownOptions?.filter { option ->
                                                            option.value == filterText
                                                        }
                                                    if (!options.isNullOrEmpty()) {
                                                        options.forEach { option ->
                                                            item.selectedFilterOptions.add(
                                                                SearchSelectValue(
                                                                    null,
                                                                    option.value,
                                                                    null
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Status and type filters are matched by option id
                                        "reviewstatus",
                                        "docstatus",
                                        "doctype" -> {
                                            // Status and type values match options by numeric id,
                                            // and only the first matching option is added. Each
                                            // value is parsed with toLong once per option checked,
                                            // which throws NumberFormatException on non-numeric
                                            // text.
                                            if (value is List<*>) {
                                                value.forEach { listItem ->
                                                    var options =
                                                        item.drillDownOptions?.filter { option ->
                                                            val id = option.id
                                                            val parsedId = listItem.toString().toLong()
                                                            id != null && id == parsedId
                                                        }
                                                    if (!options.isNullOrEmpty()) {
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                options[0].id,
                                                                options[0].value,
                                                                null
                                                            )
                                                        )
                                                    }
                                                }
                                            } else if (value is String) {
                                                val filters = value.split(",")
                                                filters.forEach { filterText ->
                                                    var options =
                                                        item.drillDownOptions?.filter { option ->
                                                            val id = option.id
                                                            // Same id match for comma-separated text; an empty
                                                            // piece such as one after a trailing comma also
                                                            // fails to parse.
                                                            val parsedId = filterText.toLong()
                                                            id != null && id == parsedId
                                                        }
                                                    if (!options.isNullOrEmpty()) {
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                options[0].id,
                                                                options[0].value,
                                                                null
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        else -> {
                                            // Any other matched key adds the value's text as a
                                            // single option with id -1.
                                            item.selectedFilterOptions.add(
                                                SearchSelectValue(
                                                    -1L,
                                                    value.toString(),
                                                    null,
                                                    null
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Reassigned after the in-place edits. The content-search switch is then
                        // restored from the fragment's contentSearch when set.
                        fragment.filterItems = items
                        val contentSearch = fragment.contentSearch
                        if (contentSearch != null) {
                            HeapInternal.instrument_android_widget_CompoundButton_setChecked(
                                fragment.binding.documentFilterContent,
                                contentSearch
                            )
                        }
                    }
                    // The adapter gets a new ArrayList copy of filterItems on every Loaded state
                    // with items, whether or not selections were rebuilt.
                    fragment.documentsAllMetaDataFilterAdapter.listItems = ArrayList(fragment.filterItems)
                    fragment.documentsAllMetaDataFilterAdapter.notifyDataSetChanged()
                }
            }
            is DocumentsAllFilterViewModel.FilterEvent.FilterClosed -> fragment.activity?.finish()
        }
    }

    /**
     * Observer that routes view-model events to the screen it holds: it applies
     * PDF viewer, upload, home sync and account state to that fragment.
     */
    private fun applyPdfViewerState(state: Any?) {
        // Kind 16. with makes the markup viewer the receiver, so bare names below are its members.
        with(fragment as MarkupViewerFragment) {
            when (val result = state as ImportResult) {
                is ImportResult.Mapped -> {
                    // converter destructures into the document and the local file to display. The
                    // progress dialog is dismissed when the host is a BaseActivity.
                    val (document, file) = result.converter
                    (activity as? BaseActivity)?.dismissProgressDialog()
                    this.document = document
                    // Clears the container before attaching, so only the new viewer is shown.
                    viewBindind.pdfContainer.removeAllViews()
                    val resourceUrl = file.absolutePath
                    arguments?.getInt("page_number")
                    // The viewer is attached by the file's absolute path into pdf_container
                    // through the child fragment manager, and DrawModeInitializer becomes its
                    // listener.
                    pdfViewer.attachViewer(R.id.pdf_container, childFragmentManager, resourceUrl)
                    pdfViewer.listener = DrawModeInitializer(this)

                    // The title is the document number, or empty text when there is no document.
                    // It is drawn in white, and the navigation icon is a white-tinted cross.
                    val title = this.document?.documentNumber.orEmpty()
                    with(viewBindind.header.toolbarTitle as TextView) {
                        setTextColor(requireContext().getColor(R.color.white))
                        text = title
                    }

                    (viewBindind.header.toolbar as Toolbar).setNavigationIcon(R.drawable.ic_cross_icon_white)
                    (viewBindind.header.toolbar as Toolbar).navigationIcon?.setColorFilter(
                        resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP
                    )

                    AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                        context,
                        getString(R.string.loaded, context?.getString(R.string.document))
                    )
                    // A viewer without a controller counts as one page, so the page indicator
                    // shows only for two or more pages.
                    val pageCount = pdfViewer.viewCtrl?.pageCount ?: 1
                    if (pageCount > 1) {
                        viewBindind.pageIndicator.visibility = View.VISIBLE
                    } else {
                        viewBindind.pageIndicator.visibility = View.GONE
                    }
                }

                is ImportResult.Cancelled -> {
                    (activity as? BaseActivity)?.dismissProgressDialog()
                    // Cancelled dismisses progress and shows the no-document-marked-for-download
                    // state.
                    showState(context, ViewState.NO_DOCUMENT_MARKED_FOR_DOWNLOAD)
                }

                is ImportResult.Deleted -> lifecycleScope.launch {
                    // Each of these results runs its suspending helper in the fragment's lifecycle
                    // scope with the file. this@with names the fragment, because this inside
                    // launch is the coroutine scope.
                    prepareMarkedDocumentForMailAttachment(this@with, result.file)
                }

                is ImportResult.Saved -> lifecycleScope.launch {
                    shareMarkupDocument(this@with, result.file)
                }

                is ImportResult.Shared -> lifecycleScope.launch {
                    // The launching coroutine scope itself is passed to run.
                    LaunchSelectFileCoroutine(this@with, result.file).run(this)
                }

                is ImportResult.Failed -> {
                    with(Intent(context, SolvaTroActivity::class.java)) {
                        // The attachment source is marked before it is put into the intent, then
                        // mail creation is started for a result with request code 11006.
                        result.source.source = "DocumentAttachment"
                        putExtra("create_mail_source", SolvaTroSource.CREATE_MAIL)
                        putExtra("MAIL_ATTACHMENT_DOCUMENT", result.source)
                        startActivityForResult(this, 11006)
                    }
                }

                is ImportResult.Loaded -> lifecycleScope.launch(Dispatchers.IO) {
                    // Runs on Dispatchers.IO. The tree entry wraps the document's uri with the
                    // fragment's context, read when the coroutine starts.
                    SaveDocumentCopyCoroutine(this@with, DocumentTreeEntry(requireContext(), result.document.uri)).run(this)
                }
            }
        }
    }

    /**
     * Kind 17 for the erred upload documents screen.
     */
    private fun applyUploadState(state: Any?) {
        with(fragment as ErredDocumentsFragment) {
            when (val result = state as DocumentsResult) {
                is DocumentsResult.Success -> {
                    val documents = result.items
                    // The adapter's documents list is cleared and refilled in place, so an empty
                    // result empties it.
                    mErredDocumentListAdapter.documents.run {
                        clear()
                        if (documents.isNotEmpty()) addAll(documents)
                    }
                    // isSyncing follows the current online status.
                    mErredDocumentListAdapter.isSyncing = networkChecker.isOnline()
                    mErredDocumentListAdapter.notifyDataSetChanged()
                    val count = result.pageEnd
                    // A zero pageEnd sets the title text black; a non-zero value leaves the colour
                    // as it was.
                    if (count == 0) {
                        documentUploadSupersedeErrorContentMainLayoutBinding.erredLayoutToolbar.toolbarTitle.setTextColor(requireContext().getColor(R.color.black))
                    }
                    // The title count is pageEnd plus pageStart. Example: pageEnd 2 and pageStart
                    // 3 give 5, so the online or offline plural for 5 is used, depending on
                    // connectivity at this moment.
                    val totalErrors = count + result.pageStart
                    documentUploadSupersedeErrorContentMainLayoutBinding.erredLayoutToolbar.toolbarTitle.text =
                        if (networkChecker.isOnline()) {
                            resources.getQuantityString(
                                R.plurals.document_unsaved_items_online_title,
                                totalErrors,
                                totalErrors
                            )
                        } else {
                            resources.getQuantityString(
                                R.plurals.document_unsaved_items_offline_title,
                                totalErrors,
                                totalErrors
                            )
                        }
                }

                is DocumentsResult.Failure -> {
                    // Observes WorkManager work tagged with the failure message; the fragment is
                    // the observer for its view lifecycle.
                    WorkManager.getInstance(requireContext())
                        .getWorkInfosByTagLiveData(result.message)
                        .observe(viewLifecycleOwner, this)
                }
            }
        }
    }

    /**
     * Kind 19 for the home screen sync bar.
     */
    private fun applyHomeSyncState(state: Any?) {
        with(fragment as HomeScreenFragment) {
            // A null take() returns without change, and states other than Counts are ignored.
            when (val oneShot = (state as OneShot<*>).take() as SyncState? ?: return) {
                is SyncState.Counts -> {
                    val erredCount = oneShot.recCount
                    val pendingCount = oneShot.siblingsCount
                    // Both counts zero or negative hides the bar. Example: 2 erred and 0 pending
                    // shows the count 2 in black without the info icon; 2 erred and 1 pending
                    // shows 3 with the info icon.
                    if (erredCount <= 0 && pendingCount <= 0) {
                        fragmentHomescreenLandingPageBinding?.drawingToolbar?.toolbar?.hide()
                    } else {
                        fragmentHomescreenLandingPageBinding?.drawingToolbar?.toolbar?.visibility = View.VISIBLE

                        if (erredCount > 0 && pendingCount == 0) {
                            fragmentHomescreenLandingPageBinding?.drawingToolbar?.infoIcon?.hide()
                            fragmentHomescreenLandingPageBinding?.drawingToolbar?.titleCenter?.let {
                                it.text = String.format(
                                    resources.getQuantityString(R.plurals.home_sync_error_count, erredCount, erredCount)
                                )
                            }
                            fragmentHomescreenLandingPageBinding?.drawingToolbar?.titleCenter?.setTextColor(Color.BLACK)
                        } else {
                            fragmentHomescreenLandingPageBinding?.drawingToolbar?.titleCenter?.let {
                                it.text = String.format(
                                    resources.getQuantityString(
                                        R.plurals.home_sync_error_count, erredCount + pendingCount, erredCount + pendingCount
                                    )
                                )
                            }
                            fragmentHomescreenLandingPageBinding?.drawingToolbar?.infoIcon?.visibility = View.VISIBLE
                        }
                        // The expand icon's listener is rebuilt with the latest counts on every
                        // update, so a click sees the current numbers.
                        fragmentHomescreenLandingPageBinding?.drawingToolbar?.maximizeIcon?.setOnClickListener(
                            TabClickListener(this, erredCount, pendingCount)
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Kind 20 for the settings screen.
     */
    private fun applyAccountState(state: Any?) {
        with(fragment as SettingsScreenFragment) {
            // A null take() returns, and unlisted states are ignored.
            when (val oneShot = (state as OneShot<*>).take() as SyncState? ?: return) {
                is SyncState.Placeholder -> if (oneShot.user == null) {
                    (activity as HomeScreenActivity).run {
                        // Placeholder with no user sets the app status through the sync scheduler,
                        // dismisses the logout dialog, opens lobby discovery and finishes the home
                        // activity. The cast throws if the host is not HomeScreenActivity.
                        with(application as AconexApplication) {
                            syncScheduler?.setAppStatus(false, true)
                        }
                        logoutDialog?.dismiss()
                        startActivity(
                            Intent(this, LobbyDiscoveryActivity::class.java).apply {
                                LobbyIntentConfigurer(this)
                            }
                        )
                        finish()
                    }
                }

                is SyncState.SendUserInfo -> {
                    val user = oneShot.user
                    // Name and position fill the labels, and both go into the avatar's content
                    // description. The app bar content is then focused for accessibility.
                    fragmentSettingsScreenBinding?.userNameView?.text = user?.userFullName
                    fragmentSettingsScreenBinding?.userDetailView?.text = user?.position
                    val userFullName = user?.userFullName
                    val userDetails = user?.position
                    fragmentSettingsScreenBinding?.avatarView?.contentDescription =
                        getString(R.string.settings_user_details_content_description, userFullName, userDetails)
                    fragmentSettingsScreenBinding?.settingsAppBar?.contentView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    // The hat switch shows only when hatCount is above 1. A missing user defaults
                    // to 1, which hides it.
                    if ((user?.hatCount ?: 1) > 1) {
                        fragmentSettingsScreenBinding?.hatSwitchView?.visibility = View.VISIBLE
                    } else {
                        fragmentSettingsScreenBinding?.hatSwitchView?.hide()
                    }
                    hideProgress()
                }

                is SyncState.Unused -> {
                    // Opens the logout dialog with both arguments 0.
                    showLogoutDialog(0, 0)
                }

                is SyncState.Flag -> {
                    // The switch state is set before its listener is attached, so restoring the
                    // value does not fire the listener.
                    fragmentSettingsScreenBinding?.biometricSwitch?.isChecked = oneShot.enableUnsavedRecords
                    fragmentSettingsScreenBinding?.biometricSwitch?.setOnCheckedChangeListener(
                        SwitchCheckedListener(this, 1)
                    )
                    fragmentSettingsScreenBinding?.profileRow?.setOnClickListener(HomeTabClickListener(this, 0))
                    fragmentSettingsScreenBinding?.helpRow?.setOnClickListener(
                        ViewClickDispatcher(
                            this,
                            7
                        )
                    )
                    fragmentSettingsScreenBinding?.aboutRow?.setOnClickListener(
                        HomeActionClickListener(this, 1)
                    )
                    fragmentSettingsScreenBinding?.hatSwitchView?.setOnClickListener(HomeTabClickListener(this, 1))

                    // The version label and its content description are filled from the same fixed
                    // version text, the description prefixed by the version label.
                    fragmentSettingsScreenBinding?.versionText?.text = context?.getString(R.string.version_and_build, "25.1.1 BUILD(113)")
                    fragmentSettingsScreenBinding?.versionView?.contentDescription =
                        "${getString(R.string.version)} ${context?.getString(R.string.version_and_build, "25.1.1 BUILD(113)")}"
                }

                is SyncState.Reset -> {
                    // Manual reauthentication opens login with the expired and broadcast flags
                    // false and the manual flag true.
                    activity?.apply {
                        startActivity(
                            Intent(this, LoginActivity::class.java).apply {
                                putExtra("hasSessionExpired", false)
                                putExtra("fromManualReauth", true)
                                putExtra("intent_from_broadcast", false)
                            }
                        )
                    }
                }

                is SyncState.Empty -> {
                    // Empty and Cancel submit the same session event. They differ only in the
                    // reauth source and the auth-source key: manual reauth here, hat switch below.
                    val bundle = Bundle().apply {
                        putBoolean("hasSessionExpired", false)
                        putBoolean("intent_from_broadcast", false)
                        putSerializable("lobby_discovery_source_key", ReauthSource.FROM_SCP_MANUAL_REAUTH)
                        putInt(SCPAuthSource.SCP_AUTH_SOURCE_INTENT_KEY, SCPAuthSource.MANUAL_REAUTH.getKeyForSource())
                    }
                    profileViewModel?.submit(
                        SessionEvent.SessionEventWithBundle(
                            bundle
                        )
                    )
                }

                is SyncState.Cancel -> {
                    val bundle = Bundle().apply {
                        putBoolean("hasSessionExpired", false)
                        putBoolean("intent_from_broadcast", false)
                        putSerializable("lobby_discovery_source_key", ReauthSource.FROM_SCP_HAT_SWITCH)
                        putInt(SCPAuthSource.SCP_AUTH_SOURCE_INTENT_KEY, SCPAuthSource.HAT_SWITCH.getKeyForSource())
                    }
                    profileViewModel?.submit(
                        SessionEvent.SessionEventWithBundle(
                            bundle
                        )
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * Kind 21. The statement-level cast lets later uses treat fragment as IssueErrorListFragment.
     */
    private fun renderIssueState(value: Any?) {
        fragment as IssueErrorListFragment
        val effect = value as IssueEffect
        IssueErrorListFragment.Companion.apply {
            when (effect) {
                is IssueEffect.IssueEffectLoaded -> {
                    fragment.fragmentIssueErrorListBinding?.progressBar?.let { pb ->
                        pb.hide()
                    }
                    val issueErrorListAdapter = fragment.issueErrorListAdapter
                    // Issues and filter are wrapped in an IssuesLoaded update and then copied into
                    // the adapter, replacing its list.
                    val issuesLoaded = IssuesListState.IssuesListUpdate.IssuesLoaded(
                        effect.issues,
                        effect.filter
                    )
                    issueErrorListAdapter.issues.clear()
                    issueErrorListAdapter.issues.addAll(issuesLoaded.issues)
                    issueErrorListAdapter.filter = issuesLoaded.filter
                    issueErrorListAdapter.notifyDataSetChanged()
                    fragment.toolbarIssueErrorListBinding?.countText?.text =
                        fragment.getString(R.string.issue_list_error_count_title_text)

                    // An empty list hides the banner and closes the error list.
                    if (effect.issues.isEmpty()) {
                        fragment.fragmentIssueErrorListBinding?.unsavedBanner?.visibility = View.GONE
                        fragment.closeErrorList()
                    } else {
                        fragment.fragmentIssueErrorListBinding?.unsavedBanner?.visibility = View.VISIBLE

                        // Any issue with the non-transient error status colours the banner as
                        // errored, otherwise the unsynced colour is used; both need a context.
                        val hasConflict = effect.issues.any { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }

                        if (hasConflict){
                            fragment.context?.let {
                                fragment.fragmentIssueErrorListBinding?.unsavedBanner?.setTextColor(
                                    it.getColor(
                                        R.color.error_banner_errored
                                    )
                                )
                            }

                        }
                        else {
                            fragment.context?.let {
                                fragment.fragmentIssueErrorListBinding?.unsavedBanner?.setTextColor(
                                    it.getColor(
                                        R.color.error_banner_unsynced
                                    )
                                )
                            }
                        }

                        // Online and offline pick different plural strings, both keyed by the
                        // issue count.
                        if (fragment.issueErrorListViewModel.session.isOnline) {
                            val numberOfUnsyncedIssues = effect.issues.size
                            fragment.fragmentIssueErrorListBinding?.unsavedBanner?.let {
                                it.text = String.format(
                                    fragment.resources
                                        .getQuantityString(
                                            R.plurals.issue_list_unsaved_banner_text,
                                            numberOfUnsyncedIssues,
                                            numberOfUnsyncedIssues
                                        )
                                )
                            }
                        } else {
                            fragment.fragmentIssueErrorListBinding?.unsavedBanner?.let {
                                it.text = String.format(
                                    fragment.resources.getQuantityString(
                                        R.plurals.issue_list_unsaved_banner_text_offline,
                                        effect.issues.size,
                                        effect.issues.size
                                    )
                                )
                            }
                        }
                    }
                }
                else -> IssueErrorListFragment::class.simpleName
            }
        }
    }

    /**
     * Kind 22 for the mail attachment detail screen.
     */
    private fun renderAttachmentState (value: Any?){
        fragment as MailAttachmentDetailFragment2
        val effect = value as AttachmentAction
        MailAttachmentDetailFragment2.Companion.apply {
            when (effect) {

                is AttachmentAction.Idle -> {
                }
                is AttachmentAction.Rename -> {
                    val isOnline = fragment.networkChecker.isOnline()
                    val actionMenuName = effect.link
                    // Tablet and phone place the properties action differently: the activity's
                    // tablet icon versus the fragment toolbar icon.
                    val isTablet = FragmentUtils.isTablet(fragment)
                    val share =
                        actionMenuName == "registered_doc_file_attachments"
                    if (isTablet) {
                        val activity = fragment.activity
                        if (share) {
                            val activity1 = (activity as? MailAttachmentActivity)
                            activity1?.activityMailAttachmentActivityBinding?.let {
                                it.documentAttachmentPropertiesIconTablet.visibility = View.VISIBLE
                                it.documentAttachmentPropertiesIconTablet.setOnClickListener(
                                    AttachmentPropertiesClickListener(
                                        activity1, effect.mimetype, isOnline
                                    )
                                )
                            }
                        }
                        else {
                            val activity1 = (activity as? MailAttachmentActivity)
                            activity1?.activityMailAttachmentActivityBinding?.let {
                                it.documentAttachmentPropertiesIconTablet.visibility = View.GONE
                            }
                        }
                    } else {
                        fragment.toolbarMailDetailBinding?.icon?.let {
                            if (share) {
                                it.visibility = View.VISIBLE
                                it.setOnClickListener(
                                    ActivityClickListener(
                                        fragment,
                                        1
                                    )
                                )
                            } else {
                                it.hide()
                            }
                        }
                    }
                }
                is AttachmentAction.Dismiss -> {
                    // A one-button dialog with an uppercased OK and DownloadAttachmentAction as
                    // its listener.
                    val builder = AlertDialogBuilder(OneActionDialogBuilder()).apply {
                        setMessage(fragment.getString(R.string.mail_download_the_document_to_view_it_in_other_apps))
                        setTitle(fragment.getString(R.string.mail_download_document))
                        setSingleActionText(fragment.getString(R.string.ok).uppercase(Locale.getDefault()))
                        setListener(
                            DownloadAttachmentAction(
                                fragment
                            )
                        )
                    }
                    val dialog = builder.build()
                    // Shown through the tablet or phone host activity's fragment manager. If the
                    // host is of the other type, or build returns null, nothing is shown.
                    if (FragmentUtils.isTablet(fragment)) {
                        (fragment.activity as? MailAttachmentActivity)?.supportFragmentManager?.let {
                            dialog?.show(it, "DOWNLOAD INFO")
                        }
                    } else {
                        (fragment.activity as? MailAttachmentDetailActivity)?.supportFragmentManager?.let {
                            dialog?.show(it, "DOWNLOAD INFO")
                        }
                    }
                }
                is AttachmentAction.Cancel -> {
                    fragment.showState(fragment.context,
                        ViewState.MAIL_NO_DOCUMENT_SCREEN
                    )
                }
                is AttachmentAction.OpenFile -> {
                    // The detail is closed and reloaded before the file is handed to an external
                    // viewer.
                    val fileToOpen = effect.imageUrl
                    fragment.dispatchAction(ScreenEvent.Close())
                    fragment.dispatchAction(ScreenEvent.Reload())
                    // On tablets with fileId false, the host activity's first-fragment action is
                    // dispatched.
                    if (FragmentUtils.isTablet(fragment) && !effect.fileId) {
                        (fragment.activity as? MailAttachmentActivity)?.apply {
                            dispatchFirstFragmentAction()
                        }
                    }
                    fragment.showState(fragment.context, ViewState.LOADED
                    )
                    // The MIME type comes from the text after the last dot of the path.
                    val type =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            fileToOpen
                                .absolutePath
                                .split("\\.".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()[fileToOpen.absolutePath.split(
                                "\\.".toRegex()
                            )
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray().size - 1]
                        )
                    // Example for the type above: a path ending in report.final.pdf splits into
                    // pieces whose last is pdf, so the type is looked up for pdf. A path without a
                    // dot passes the whole path as the extension.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    // A content uri from the app's FileProvider with authority package name plus
                    // .provider. Read permission is granted to the receiving app.
                    val apkURI = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        "${fragment.context?.applicationContext?.packageName}.provider",
                        fileToOpen
                    )
                    intent.setDataAndType(apkURI, type)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If no activity can handle the intent the launch throws, and a long toast is
                    // shown instead.
                    try {
                        fragment.startActivityForResult(intent, 1011)
                    } catch (e: Exception) {
                        Toast.makeText(
                            fragment.context,
                            "No handler for this type of file.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is AttachmentAction.Progress -> {
                    // Hides the properties icon, swaps the attachment view for the failure layout,
                    // and fills title and description from the resources in current and
                    // widthCurrent, the description formatted with name.
                    if (FragmentUtils.isTablet(fragment)) {
                        (fragment.activity as? MailAttachmentActivity)?.activityMailAttachmentActivityBinding?.let {
                            it.documentAttachmentPropertiesIconTablet.visibility = View.GONE
                        }
                    } else {
                        fragment.toolbarMailDetailBinding?.icon?.let {
                            it.hide()
                        }
                    }

                    fragment.fragmentBinding.attachmentLayout.hide()
                    fragment.fragmentBinding.downloadFailLayout.visibility = View.VISIBLE
                    fragment.fragmentBinding.errorLabel.text = fragment.context?.getString(
                        effect.current
                    )
                    fragment.fragmentBinding.errorDescription.text =
                        fragment.context?.getString(
                            effect.widthCurrent,
                            effect.name
                        )
                    // isFile shows the retry row; otherwise the retry row is hidden and the
                    // learn-more link opens corrupt-file help.
                    if (effect.isFile) {
                        fragment.fragmentBinding.retryLayout.visibility = View.VISIBLE
                    } else {
                        fragment.fragmentBinding.retryLayout.hide()
                        fragment.fragmentBinding.learnMoreText.visibility = View.VISIBLE
                        fragment.fragmentBinding.learnMoreText.setOnClickListener(
                            CorruptFileHelpClickListener(fragment, 0)
                        )
                    }

                    // On tablets, for non-file cases, the scan status dialog is also shown. The
                    // first-fragment action runs before it when progress is false.
                    if (FragmentUtils.isTablet(fragment) && !effect.isFile) {
                        if (!effect.progress) {
                            (fragment.activity as? MailAttachmentActivity)?.apply {
                                dispatchFirstFragmentAction()
                            }
                        }
                        fragment.showAvScanStatusDialog(
                            effect.current,
                            effect.widthCurrent,
                            effect.name
                        )
                    }
                }

                is AttachmentAction.Upload -> {
                    // title holds the path and dataSource the loading-done flag. The detail is
                    // closed and reloaded before the viewer opens.
                    val actionMenuItem = effect.title
                    val loadingDone = effect.dataSource
                    fragment.dispatchAction(ScreenEvent.Close())
                    fragment.dispatchAction(ScreenEvent.Reload())

                    if (FragmentUtils.isTablet(fragment) && !loadingDone) {
                        (fragment.activity as? MailAttachmentActivity)?.apply {
                            dispatchFirstFragmentAction()
                        }
                    }

                    val actionMenuSafe =
                        if (actionMenuItem != null && actionMenuItem.startsWith(
                                "file://",
                                false
                            )
                        )
                            actionMenuItem.removePrefix("file://")
                        else actionMenuItem
                    actionMenuSafe?.let { name ->
                        val file = File(name)
                        // The toolbar title shows the file name only while loading is not done.
                        if (!loadingDone) {
                            val downloadedFileName: String = file.name
                            val downloadedFileNameComponent = fragment.fragmentBinding
                                .toolbarBinding?.titleView
                            downloadedFileNameComponent?.let {
                                it.text = downloadedFileName
                            }
                        }
                        // The viewer listener is set before opening, and the loading state is
                        // shown. Any exception from opening shows the no-document state.
                        try {
                            fragment.fileViewer?.run {
                                this.listener = fragment.loadedListener
                            }
                            fragment.showState(fragment.context,
                                ViewState.LOADING
                            )

                            fragment.fileViewer?.openViewer(
                                R.id.fl_attachments_container,
                                fragment.childFragmentManager,
                                name
                            )
                        } catch (e: Exception) {
                            // A viewer that fails to open shows the no-document state.
                            fragment.showState(fragment.context,
                                ViewState.MAIL_NO_DOCUMENT_SCREEN
                            )
                        }
                    }

                    val toolbarItem = fragment.toolbarBinding
                    val toolbar = toolbarItem.toolbar
                    // The menu is rebuilt each time from mail_attachment_menu. index true shows
                    // share with an OpenFileMenuListener; otherwise the open-in state is shown
                    // with ActionClickListener 25.
                    toolbar?.apply {
                        menu?.clear()
                        val menuItem: Int =
                            R.menu.mail_attachment_menu
                        inflateMenu(menuItem)
                        if (effect.index) {
                            this.menu.findItem(
                                R.id.mail_attachment_share_button
                            )?.isVisible = true
                            // findItem is used without a null check here, so the inflated menu
                            // must contain the share item.
                            this.menu.findItem(
                                R.id.mail_attachment_share_button
                            ).setOnMenuItemClickListener(
                                OpenFileMenuListener(
                                    fragment, effect, this
                                )
                            )
                        } else {
                            fragment.showState(this.context,
                                ViewState.OPEN_IN_SCREEN,
                                ActionClickListener(
                                    25,
                                    effect,
                                    fragment
                                )
                            )
                        }
                    }
                }
                is AttachmentAction.Saved -> {
                    // A zero or null corsConfiguration shows the no-file state; any other value
                    // starts loading.
                    val showAttachmentNotFound = effect.corsConfiguration == 0L || effect.corsConfiguration == null
                    if (showAttachmentNotFound) {
                        fragment.showState(fragment.context,
                            ViewState.NO_FILE_ATTACHED_TO_DOCUMENT
                        )
                    } else {
                        fragment.showState(fragment.context,
                            ViewState.LOADING
                        )

                        fragment.fragmentBinding.attachmentLayout?.announceForAccessibility(
                            fragment.getString(R.string.downloading_attachment)
                        )

                        // The Open event is dispatched before the type check, so both paths below
                        // run after it.
                        fragment.dispatchAction(ScreenEvent.Open())
                        // A loadingState of pdf, png or jpg, compared after lowercasing, goes
                        // through the Visibility event with online status. Any other value, or
                        // null, calls openAttachment.
                        if ("pdf".equals(effect.loadingState?.lowercase(Locale.getDefault()), ignoreCase = false) ||
                            "png".equals(effect.loadingState?.lowercase(Locale.getDefault()), ignoreCase = false) ||
                            "jpg".equals(effect.loadingState?.lowercase(Locale.getDefault()), ignoreCase = false)
                        ) {
                            val isOnline = fragment.networkChecker.isOnline()
                            fragment.dispatchAction(ScreenEvent.Visibility(isOnline))
                        } else {
                            val isOnline = fragment.networkChecker.isOnline()
                            fragment.openAttachment(
                                effect.userId,
                                isOnline,
                                effect.size
                            )
                        }
                    }
                }
                is AttachmentAction.Share -> {
                    val isOnline = fragment.networkChecker.isOnline()
                    val message = effect.code
                    fragment.activity?.let {
                        // Opens document properties with the code as document id, flagged as
                        // coming from an attachment, plus the online status; nothing starts
                        // without an activity.
                        val intent = Intent(it, DocumentPropertiesActivity::class.java)
                        intent.putExtra(
                            "DOCUMENT_PROPERTIES_DOCUMENT_ID",
                            message
                        )
                        intent.putExtra("properties_source_is_attachment", true)
                        intent.putExtra("is_device_online", isOnline)
                        it.startActivity(intent)
                    }
                }
                is AttachmentAction.Delete -> {
                    // Calls openAttachment with corsConfiguration and lastUpdated where the Saved
                    // branch passes userId and size.
                    val isOnline = fragment.networkChecker.isOnline()
                    fragment.openAttachment(
                        effect.corsConfiguration, isOnline,
                        effect.lastUpdated
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Kind 23 for the mail attachment list.
     */
    private fun handleAttachmentEvent(o: Any?) {
        val fragment = this.fragment as MailAttachmentListFragment
        o as AttachmentEffect
        when (o) {

            is AttachmentEffect.DownloadDocument -> {
                fragment.context?.let {
                    // Shows the not-enough-space error dialog when a context is available.
                    StorageMonitor.showStorageError(
                        it, R.string.error_dialog_not_enough_space_title)
                }
            }

            is AttachmentEffect.ShareDocument -> {
                // ShareDocument and OpenDocument show the ninety and eighty percent warnings, each
                // given the fragment's refresh action.
                fragment.context?.let {
                    o.document.showNinetyPercentWarning(it, fragment.refreshAction)
                }
            }

            is AttachmentEffect.OpenDocument -> {
                fragment.context?.let {
                    o.document.showEightyPercentWarning(it, fragment.refreshAction)
                }
            }

            is AttachmentEffect.UploadProgress -> {
                // Shows loading and rebuilds the toolbar before the tab labels change.
                fragment.fragmentMailAttachmentListBinding?.loadingView?.run { visibility = View.VISIBLE }
                fragment.setupToolbar()
                val binding = fragment.fragmentMailAttachmentListBinding
                val failedCount = o.failed
                // Tab 0 reads documents with the skipped count when cancellable, otherwise files
                // with the failed count. Example: cancellable with 2 skipped gives the uppercased
                // documents label followed by (2).
                val skippedCount = o.skipped
                binding?.mailAttachmentTabLayout?.getTabAt(0)?.apply {
                    text = if (o.cancellable) {
                        val label = fragment.getString(R.string.documents).uppercase(Locale.getDefault())
                        "$label ($skippedCount)"
                    } else {
                        val label = fragment.getString(R.string.files).uppercase(Locale.getDefault())
                        "$label ($failedCount)"
                    }
                }
                // Tab 1 shows the mail label with total, and the app bar title shows the
                // attachments label with uploaded.
                val total = o.total
                fragment.fragmentMailAttachmentListBinding?.mailAttachmentTabLayout
                    ?.getTabAt(1)
                    ?.apply {
                        val label = fragment.getString(R.string.mail).uppercase(Locale.getDefault())
                        text = "$label ($total)"
                    }

                val uploaded = o.uploaded
                fragment.fragmentMailAttachmentListBinding?.mailAttachmentAppBar?.attachmentTitle?.apply {
                    text = "${fragment.getString(R.string.attachments)} ($uploaded)"
                }

                // The first tab is selected only when it has entries and the source is not a mail attachment
                if (failedCount + skippedCount != 0) {
                    // Example: failed 1, skipped 0 and a label other than mail_attachment select
                    // tab 0 and return. When both counts are 0, or the label is mail_attachment,
                    // tab 1 is selected.
                    if ("mail_attachment" != o.label) {
                        fragment.fragmentMailAttachmentListBinding?.mailAttachmentTabLayout?.getTabAt(0)?.select()
                        fragment.handleTabSelection(fragment.fragmentMailAttachmentListBinding?.mailAttachmentTabLayout?.getTabAt(0))
                        return
                    }
                }

                fragment.fragmentMailAttachmentListBinding?.mailAttachmentTabLayout
                    ?.getTabAt(1)
                    ?.apply {
                        select()
                    }

                fragment.handleTabSelection(fragment.fragmentMailAttachmentListBinding?.mailAttachmentTabLayout?.getTabAt(1))
            }

            is AttachmentEffect.OpenUrl -> {
                (fragment.activity as? MailAttachmentActivity)?.apply {
                    showAttachmentDetail(o.url)
                }
            }

            is AttachmentEffect.ShowTotalAttachments -> {
                // The recycler is set up again on every such effect before the attachments for the
                // mail are bound.
                fragment.fragmentMailAttachmentListBinding?.emptyView?.visibility = View.GONE
                fragment.fragmentMailAttachmentListBinding?.loadingView?.visibility = View.VISIBLE
                fragment.fragmentMailAttachmentListBinding?.recyclerView?.setHasFixedSize(true)
                fragment.fragmentMailAttachmentListBinding?.recyclerView?.layoutManager = LinearLayoutManager(fragment.context)
                fragment.fragmentMailAttachmentListBinding?.recyclerView?.adapter = fragment.mailAttachmentsAdapter
                // The adapter receives the fragment lifecycle's coroutine scope.
                fragment.mailAttachmentsAdapter.lifecycleOwner = fragment.lifecycle.coroutineScope
                fragment.bindAttachments(o.attachments, o.mailId)
                // On tablets the first attachment is preselected in the detail pane
                if (FragmentUtils.isTablet(fragment)) {
                    // subject names which attachment list preselects its first entry; any other
                    // subject preselects nothing.
                    when (o.subject) {
                        "mail_attachment" -> {
                            val mailAttachments = o.attachments.mailAttachments
                            val state = fragment.mailAttachmentsListViewModel.state
                            mailAttachments?.takeIf { it.isNotEmpty() }?.let {
                                // Mail attachments disable the state's enabled flag and post an
                                // OpenUrl effect with the first mail's id when it is non-null.
                                state.isEnabled = false
                                // A null or empty list skips preselection, like the
                                // registered-document branch below, which checks isNullOrEmpty.
                                val mailId = mailAttachments[0].getMailId()
                                if (mailId != null) {
                                    fragment.mailAttachmentsListViewModel.postEvent(
                                        AttachmentEffect.OpenUrl(mailId)
                                    )
                                }
                            }
                        }

                        "file_attachment" -> {
                            val fileTotals = o.attachments.totalFileAttachments
                            fileTotals?.let {
                                val file = it[0]
                                fragment.mailAttachmentsListViewModel.state.apply {
                                    isEnabled = false
                                    // sourceName receives the attachment id and sourceId the file
                                    // name. checkStorageForDownload then gets the first file's
                                    // size.
                                    sourceName = file.attachmentId
                                    sourceId = file.fileName
                                    this.fileTotals = file
                                }
                                fragment.mailAttachmentsListViewModel.checkStorageForDownload(
                                    file.fileSize)
                            }
                        }

                        "registered_doc_file_attachments" -> {
                            val registeredDocAttachments =
                                o.attachments.registeredDocAttachments
                            if (!registeredDocAttachments.isNullOrEmpty()) {
                                fragment.mailAttachmentsListViewModel.state.apply {
                                    // Registered documents set enabled true, unlike the mail and
                                    // file cases, and check storage for the first document's size.
                                    isEnabled = true
                                    sourceName = registeredDocAttachments[0].attachmentId
                                    sourceId = registeredDocAttachments[0].fileName
                                    registeredDocument = registeredDocAttachments[0]
                                }
                                fragment.mailAttachmentsListViewModel.checkStorageForDownload(
                                    registeredDocAttachments[0].fileSize
                                )
                            }
                        }
                    }
                }
            }

            is AttachmentEffect.ShowAttachmentList -> {
                fragment.bindAttachments(o.attachments, o.mailId)
                if (FragmentUtils.isTablet(fragment)) {
                    // Tablets also mark the subject as the selected row.
                    fragment.mailAttachmentsAdapter.selectedId = o.subject
                }
            }

            is AttachmentEffect.ShowFileAttachment -> {
                if (FragmentUtils.isTablet(fragment)) {
                    val attachment = o.file
                    val mailId = o.mailId
                    val projectId = o.fileName
                    val fileType = o.folderPath
                    // Tablets show the detail in the side pane with these params. Phones put the
                    // fields into intent extras and start the detail activity for a result.
                    val detailDto = MailFileAttachmentParamsDto().apply {
                        downloadUrl = attachment.downloadUrl
                        this.fileType = attachment.fileType
                        this.projectId = mailId
                        this.mailId = projectId
                        fileName = attachment.fileName
                        attachmentId = attachment.attachmentId
                        sourcePrimaryKey = attachment.sourcePrimaryKey
                        sourceType = attachment.sourceType
                        localFilePath = attachment.localFilePath
                        isDownloadedOnce = attachment.isDownloadedOnce
                        syncStatus = fileType
                        fileSize = attachment.fileSize
                        // isFileInfected is true when the scan status equals INFECTED_FILE's
                        // status.
                        isFileInfected = attachment.avScanStatus ==
                                ThumbnailScanStatus.INFECTED_FILE.status
                    }
                    (fragment.activity as? MailAttachmentActivity)?.let {
                        ActivityUtils.showFragment(
                            it,
                            R.id.mail_attachment_detail_container,
                            MailAttachmentDetailFragment2.newInstance(detailDto))
                    }
                } else {
                    // The phone path sends the fields as string-keyed extras to
                    // MailAttachmentDetailActivity.
                    val intent = Intent(
                        fragment.context, MailAttachmentDetailActivity::class.java)
                    intent.apply {
                        putExtra("attachmentType", "file_attachment")
                        putExtra(
                            "fileType",
                            o.file.fileType)
                        putExtra(
                            "downloadUrl",
                            o.file.downloadUrl)
                        putExtra("mailId",
                                 o.fileName)
                        putExtra("sync_status", o.folderPath)
                        putExtra("filename", o.file.fileName)
                        putExtra("projectId",
                                 o.mailId)
                        putExtra("attachmentId",
                                 o.file.attachmentId)
                        putExtra(
                            "attachment_source", o.file.sourceType)
                        putExtra(
                            "attachment_primary_key",
                            o.file.sourcePrimaryKey)
                        putExtra(
                            "local_file_path",
                            o.file.localFilePath)
                        putExtra(
                            "is_downloaded_once",
                            o.file.isDownloadedOnce)
                        putExtra("file_size", o.file.fileSize)
                        putExtra(
                            "is_file_infected",
                            o.file.avScanStatus == ThumbnailScanStatus.INFECTED_FILE.status)
                    }
                    // Request code 1010 is also used by the registered-attachment branch.
                    fragment.startActivityForResult(intent, 1010)
                }
            }

            is AttachmentEffect.ShowRegisteredAttachment -> {
                if (FragmentUtils.isTablet(fragment)) {
                    val attachmentDetail =
                        MailFileAttachmentParamsDto().apply {
                            downloadUrl = o.attachment.downloadUrl
                            fileType = o.folderPath
                            projectId = o.mailId
                            mailId = o.fileName
                            fileName = o.attachment.fileName
                            attachmentId = o.attachment.attachmentId
                            sourcePrimaryKey = o.attachment.primaryKey
                            // The source type is fixed to registered_doc_file_attachments, and the
                            // file type comes from folderPath.
                            sourceType = "registered_doc_file_attachments"
                            localFilePath = o.attachment.localFilePath
                            isDownloadedOnce = o.attachment.isDownloadedOnce
                            // A null document number or id is passed as empty text, while
                            // docFileName keeps the nullable number.
                            documentNo = o.attachment.documentNo ?: ""
                            documentId = o.attachment.documentId ?: ""
                            fileSize = o.attachment.fileSize
                            isFileInfected = o.attachment.avScanStatus ==
                                    ThumbnailScanStatus.INFECTED_FILE.status
                            docFileName = o.attachment.documentNo
                        }
                    (fragment.activity as? MailAttachmentActivity)?.let {
                        ActivityUtils.showFragment(
                            it,
                            R.id.mail_attachment_detail_container,
                            MailAttachmentDetailFragment2.newInstance(attachmentDetail)
                        )
                    }
                } else {
                    val intent =
                        Intent(fragment.context,
                               MailAttachmentDetailActivity::class.java).apply {
                            putExtra("attachmentType", "registered_doc_file_attachments")
                            putExtra("fileType", o.folderPath)
                            putExtra("downloadUrl", o.attachment.downloadUrl)
                            putExtra("mailId", o.fileName)
                            putExtra("projectId", o.mailId)
                            putExtra("attachmentId",
                                     o.attachment.attachmentId)
                            putExtra(
                                "attachment_source",
                                "registered_doc_file_attachments")
                            putExtra("attachment_primary_key",
                                     o.attachment.primaryKey)
                            putExtra("local_file_path",
                                     o.attachment.localFilePath)
                            putExtra("is_downloaded_once",
                                     o.attachment.isDownloadedOnce)
                            putExtra(
                                "document_id", o.attachment.documentId ?: "")
                            putExtra(
                                "document_number",
                                o.attachment.documentNo ?: ""
                            )
                            putExtra("file_size", o.attachment.fileSize)
                            putExtra("filename", o.attachment.fileName)
                            putExtra("docfilename", o.attachment.documentNo)
                            putExtra(
                                "is_file_infected",
                                o.attachment.avScanStatus == ThumbnailScanStatus.INFECTED_FILE.status
                            )
                        }
                    fragment.startActivityForResult(intent, 1010)
                }
            }

            is AttachmentEffect.TextMessage -> {
                // Only the mail_attachment text sends the reload navigation event; every
                // TextMessage shows the empty detail.
                if (o.text == "mail_attachment") {
                    FragmentUtils.isTablet(fragment)
                    fragment.sendEvent(AttachmentNavigation.Reload())
                }
                fragment.showEmptyDetail()
            }

            is AttachmentEffect.Dismiss -> {
                fragment.fragmentMailAttachmentListBinding?.loadingView?.visibility = View.GONE
                fragment.fragmentMailAttachmentListBinding?.emptyView?.visibility = View.VISIBLE
                fragment.showEmptyDetail()
                fragment.showState(fragment.context, ViewState.NO_MAIL_FILE_ATTACHMENTS)
            }

            is AttachmentEffect.FileQuarantined -> {
                o.run {
                    // Runs the block with the effect as receiver, so titleRes, descriptionRes and
                    // fileName are read from it.
                    fragment.showAvScanStatusDialog(titleRes, descriptionRes, fileName)
                }
            }

            is AttachmentEffect.OpenLink -> {
                val mailId = o.link
                fragment.mailAttachmentsAdapter.selectedId = mailId
                // selectedId is set either way, and the adapter is redrawn only when the id is
                // found.
                val index = fragment.mailAttachmentsAdapter.indexOfAttachment(mailId)
                if (index != null && index != -1) {
                    fragment.mailAttachmentsAdapter.notifyDataSetChanged()
                }
            }

            is AttachmentEffect.Retry -> {
                // Retry shows the empty view with the no-mail-attachments state, unlike Dismiss,
                // which uses the no-file-attachments state.
                fragment.fragmentMailAttachmentListBinding?.loadingView?.visibility = View.GONE
                fragment.fragmentMailAttachmentListBinding?.emptyView?.visibility = View.VISIBLE
                fragment.showEmptyDetail()
                fragment.showState(fragment.context, ViewState.NO_MAIL_ATTACHMENTS)
            }
        }
    }

    /**
     * Kind 25. Only phones update the adapter and pager; tablets ignore Attached.
     */
    private fun handleFileListEvent(o: Any?) {
        val fragment = this.fragment as MailDetailContainerFragment
        o as MailComposeEvent.SubmitEvent
        when (o) {

            is MailComposeEvent.SubmitEvent.Attached -> {
                if (!FragmentUtils.isTablet(fragment)) {
                    fragment.mailListAdapter?.apply {
                        val listOfMails = ArrayList(o.mails)
                        // An empty mails list keeps the current adapter content, but the pager
                        // still moves to count without animation.
                        if (listOfMails.isNotEmpty()) {
                            mails.clear()
                            mails.addAll(listOfMails)
                            notifyDataSetChanged()
                        }
                    }
                    // setCurrentItem with smoothScroll false jumps straight to the page.
                    fragment.fragmentMailDetailContainerViewBinding.viewPager?.setCurrentItem(o.count, false)
                }
            }
        }
    }

        /**
         * Kind 26 for the mail error list.
         */
        private fun handleMailState(value: Any?) {
            val fragment = this.fragment as MailErrorListFragment
            value as MailErrorListViewModel.MailListState
            when (value) {

                is MailErrorListViewModel.MailListState.ProgressState -> {
                    // Loading dispatches Dismiss through handleViewState. Finished loading updates
                    // the banner from the adapter's mails, clears isRunning and redraws.
                    if (value.loading) fragment.handleViewState(
                        MailErrorListViewModel.MailListEvent.Dismiss()
                    )
                    else
                        fragment.apply {
                            updateBanner(mailErrorListAdapter.mails, false)
                            mailErrorListAdapter.apply {
                                isRunning = false
                            }.notifyDataSetChanged()
                        }
                }

                is MailErrorListViewModel.MailListState.NavigateToCreate -> {
                    val intent = Intent(
                        fragment.activity,

                        SolvaTroActivity::class.java
                    )
                    // The bundle's values and the source extra are both merged into the intent,
                    // and the errored-mail flag is always true.
                    val bundle = Bundle()
                    bundle.putString("mailBoxType", value.mailId)
                    bundle.putString("mail_id_key", value.projectId)
                    intent.putExtra("create_mail_source", value.source)
                    bundle.putBoolean("isErroredMail", true)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }

                is MailErrorListViewModel.MailListState.MailsLoaded -> {
                    fragment.apply {
                        // The banner is updated from a copy before the adapter's list is replaced,
                        // and isRunning follows isRefresh.
                        updateBanner(ArrayList(value.mails), value.isRefresh)
                        mailErrorListAdapter.apply {
                            mails.clear()
                            mails.addAll(value.mails)
                        }.notifyDataSetChanged()
                        mailErrorListAdapter.isRunning = value.isRefresh
                        fragmentMailErrorListBinding?.helpText?.let {
                            HeapInternal.suppress_android_widget_TextView_setText(it,
                                getString(R.string.mail_error_not_sent_text_title)
                            )
                        }
                    }.also { fragment.mailErrorListAdapter.notifyDataSetChanged() }
                }

                // update ui using diff result
                is MailErrorListViewModel.MailListState.DiffResultState -> {
                    fragment.apply {
                        updateBanner(value.mails, value.animate)
                        mailErrorListAdapter.isRunning = value.animate
                        // The list is replaced and redrawn, then the diff result is dispatched to
                        // the same adapter.
                        mailErrorListAdapter.apply { mails.clear();mails.addAll(value.mails) }.notifyDataSetChanged()
                        value.diffResult.dispatchUpdatesTo(mailErrorListAdapter)
                        fragmentMailErrorListBinding?.helpText?.let {
                            HeapInternal.suppress_android_widget_TextView_setText(it,
                                getString(R.string.mail_error_not_sent_text_title)
                            )
                        }

                        // at position 0 the screen closes, reporting back when it was opened from search
                        if (value.position == 0 && arguments!=null && arguments!!.getBoolean("is_from_search_screen")) {
                            // Result code 1122 is set only when the arguments say the screen came
                            // from search; at position 0 the activity finishes either way.
                            activity?.setResult(1122)
                            activity?.finish()
                        } else if (value.position == 0) {
                            activity?.finish()
                        }
                    }
                }

                is MailErrorListViewModel.MailListState.Idle -> {}
            }
        }

        /**
         * Kind 28 for the model detail screen.
         */
        private fun handleModelDetailEvent(value: Any?) {
            val fragment = this.fragment as ModelDetailFragment
            value as ModelPropertyState
            when (value) {
                is ModelPropertyState.PropertiesLoaded -> {

                    val name = value.name
                    val modelId = value.type
                    val description = value.description
                    val code = value.code
                    val version = value.version
                    val modelGuid = value.label

                    AccessibilityHelper.announceEvent(
                        fragment.context,
                        fragment.getString(R.string.loading, name)
                    )

                    // The display rotation maps to the matching fixed orientation. ROTATION_270
                    // and any other value fall to reverse landscape.
                    val orientation =
                        (fragment.requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation

                    // lock the screen to its current rotation
                    fragment.requireActivity().requestedOrientation = when (orientation) {
                        Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        else -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    }

                    // loadModel runs on Dispatchers.IO in the scope returned by scopeOf for the
                    // view model.
                    scopeOf(fragment.viewModel).launch(kotlinx.coroutines.Dispatchers.IO) {
                        fragment.viewModel.loadModel(modelId, code, name, description, version)
                    }

                    // Looks up the model response by GUID in the default Realm. copyFromRealm
                    // returns an unmanaged copy that stays usable after the instance is closed in
                    // finally.
                    val modelRealm: Realm = Realm.getDefaultInstance()
                    var modelResponse: ModelResponse? = null
                    try {
                        modelRealm.executeTransaction { realm ->
                            modelResponse = realm.where(ModelResponse::class.java)
                                .equalTo("modelGuid", modelGuid).findFirst()
                                ?.let { realm.copyFromRealm(it) }
                        }
                    } finally {
                        modelRealm.refreshAndClose()
                    }
                    modelResponse?.let {
                        // The placement values are force-unwrapped, so any null translation,
                        // rotation or pivot throws NullPointerException. No placement skips the
                        // transform.
                        it.modelPlacementResponse?.let { it1 ->

                            ModelDetailFragment.setModelRootTransform(
                                it.modelId,
                                it1.translationX!!.toDouble(),
                                it1.translationY!!.toDouble(),
                                it1.translationZ!!.toDouble(),
                                it1.rotation!!.toFloat(),
                                it1.rotationPointX!!.toFloat(), it1.rotationPointY!!.toFloat()
                            )
                        }
                    }
                }

                is ModelPropertyState.Idle -> if (fragment.isTablet()) (fragment.activity as ModelListActivity).closeModelView() else (fragment.activity as ModelDetailActivity).closeModelView()

                is ModelPropertyState.FileReady -> {
                    // FileReady forwards modelId, filePath and count to onSuccess on
                    // Dispatchers.IO.
                    value.run {
                        scopeOf(fragment.viewModel).launch(kotlinx.coroutines.Dispatchers.IO) {
                            fragment.viewModel.onSuccess(
                                modelId,
                                filePath  ,count
                            )
                        }
                    }
                }

                is ModelPropertyState.PropertySelected -> {

                    // Focuses the container for accessibility and collapses the bottom sheet at
                    // its peek height, made hideable.
                    fragment.fragmentRecordModelContainerDialogBinding.apply {
                        root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        fragment.bottomSheetBehavior?.apply {
                            peekHeight = fragment.resources.getDimension(R.dimen.peek_height_record_creation)
                                .toInt()
                            state = BottomSheetBehavior.STATE_COLLAPSED
                            isHideable = true
                        }

                        val containerId = containerLayout.id

                        val propertiesFragment = ModelPropertiesLinkedDocumentFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("model_properties", value.properties)
                        bundle.putString("model_guid", value.selectedId)
                        propertiesFragment.arguments = bundle

                        val fragmentTransaction =
                            fragment.childFragmentManager.beginTransaction()
                        fragmentTransaction.add(
                            containerId,
                            propertiesFragment,

                            )
                        // commitNow applies the add synchronously, so the properties fragment
                        // exists when this branch returns.
                        fragmentTransaction.commitNow()

                    }

                }
            }
        }

        /**
         * The fallback for any handlerType without its own branch, for the model list.
         */
        private fun handleModelListState(value: Any?) {
            val fragment = this.fragment as ModelListFragment
            value as ModelListUiState
            when (value) {
                is ModelListUiState.Loaded -> {
                    fragment.run {
                        // The fragment's models and the adapter items both take the loaded list
                        // before the loaded state and announcement.
                        this.models = value.items
                        modelListAdapter.also { adapter ->
                            adapter.items = value.items
                            adapter.notifyDataSetChanged()
                            fragment.showState(
                                fragment.context,
                                ViewState.LOADED
                            )
                            AccessibilityHelper.announceEvent(
                                this.context,
                                getString(R.string.loaded, fragment.context?.getString(R.string.models))
                            )
                            fragmentBimLayoutBinding.swipeRefresh.isVisible = true
                            // A refreshing item keeps the update snackbar; otherwise any snackbar
                            // is dismissed and cleared.
                            if (adapter.hasRefreshingItem()) {
                                this.showUpdateSnackbar()
                            } else {
                                snackbar?.dismiss()
                                snackbar = null
                            }
                        }
                    }
                }
                is ModelListUiState.Loading -> fragment.fragmentBimLayoutBinding.swipeRefresh.isEnabled =
                    false

                is ModelListUiState.Toggle -> {
                    val refreshLayout = fragment.fragmentBimLayoutBinding.swipeRefresh
                    refreshLayout.isRefreshing = value.enabled
                }
                is ModelListUiState.Range -> {
                    val start = fragment.modelListAdapter
                    // Forwards start, count and range to postItemState on the adapter.
                    start.postItemState(
                        value.start,
                        value.count,
                        value.range
                    )
                }

                is ModelListUiState.Paged -> {
                    fragment.run {
                        // The paged list is observed with a DailyReportObserver of kind 24 for the
                        // view lifecycle.
                        value.pagedList.observe(
                            this.viewLifecycleOwner,
                            DailyReportObserver(
                                fragment,
                                24
                            )
                        )
                    }
                }
                is ModelListUiState.Empty -> {
                    (fragment.activity as ModelListActivity).closeModelView()
                }

                is ModelListUiState.Retry -> {
                    fragment.run {
                        Toast.makeText(
                            this.context,
                            this.context?.getString(R.string.model_revision_empty_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is ModelListUiState.Selected -> {
                    val index = value.position
                    val listener = fragment.activity as? ModelListFragment.ModelListListener
                    // The activity is notified with the position only when it implements
                    // ModelListListener.
                    listener?.onModelCountChanged(index)
                }

                is ModelListUiState.Reset -> {
                    fragment.run {
                        // The empty-models state retries through loadModels, and the swipe refresh
                        // is hidden.
                        this.showState(
                            this.context,
                            ViewState.EMPTY_MODELS
                        , { loadModels() })
                        fragmentBimLayoutBinding.swipeRefresh.isVisible = false
                    }
                }
            }

        }

        /**
         * Kind 27. MailListEvent is the import alias of MailComposeEvent.SubmitEvent.
         */
        private fun handleMailListEvent(value: Any?) {
            val fragment = this.fragment as MailListFragment
            value as MailListEvent?
            when (value) {

                is MailListEvent.Sending -> {
                    fragment.run {
                        // Actions that move the list wait until the recycler has a layout manager.
                        if (fragmentMailListBinding?.recyclerView?.layoutManager != null) {
                            dispatchAction(OpenMailAt())

                        }
                    }
                }

                is MailListEvent.Blank -> {
                    fragment.run {
                        if (fragmentMailListBinding?.recyclerView?.layoutManager != null) {
                            scrollToMailId(value.text)
                        }
                    }
                }

                is MailListEvent.Validate -> {
                    fragment.run {
                        dispatchAction(ReloadList(isTablet()))
                    }
                }

                is MailListEvent.Retry -> {
                    fragment.dispatchAction(
                        ReloadList(
                            fragment.isTablet()
                        )
                    )
                }

                is MailListEvent.Cancelled -> {
                    // Cancelled reloads only on phones.
                    if (fragment.isTablet()) return
                    fragment.dispatchAction(
                        ReloadList(
                            fragment.isTablet()
                        )
                    )
                }

                is MailListEvent.Toggle -> {

                    // Attachment mode is set only when enabled is true.
                    if (!(value.enabled)) return
                    fragment.dispatchAction(SetAttachmentMode)
                }
                is MailListEvent.Title -> {
                    fragment.run {
                        // the neighbouring mail: the previous one for the last item, else the next one
                        val targetMail: MailDto? =
                            mailListAdapter.run mailList@{
                                var targetMail: MailDto? = null
                                val mailListDto: MailListAdapterDto = mailListDto
                                if (mailListDto.getMailList().isNotEmpty()) {
                                    val index = indexOfMailId(value.title)
                                    val size = mailListDto.getMailList().size
                                    targetMail = when {
                                        size > 1 -> {
                                            // Example with three mails: index 0 picks 1, index 1
                                            // picks 2, and the last, index 2, picks 1. An id not
                                            // found gives -1 and picks index 0, and a single mail
                                            // gives null.
                                            mailListDto.getMailList()[if (index == 0 || index != size - 1) index + 1 else index - 1]
                                        }
                                        else -> null
                                    }
                                }
                                targetMail
                            }
                        if (targetMail != null) {
                            // The position defaults to 0 when the mail id is not found, and the
                            // list scrolls only when the id is non-null.
                            val position = mailListAdapter.findPositionByMailId(targetMail.mailId) ?: 0
                            targetMail.mailId?.let { scrollToMailId(it) }
                            onMailClicked(
                                position,
                                targetMail
                            )
                        }
                    }
                }
                is MailListEvent.Reset -> {
                    // Dispatches a network change with the tablet flag and false.
                    fragment.apply {
                        dispatchAction(
                            NetworkChange(isTablet(),
                                false
                            )
                        )
                    }
                }
                else -> {}
            }

        }

    /**
     * Observer that routes each observed value to the handling code selected by [handlerType],
     * with [fragment] as the screen that receives the result.
     */

    override fun onChanged(state: Any?) {
        // Each branch casts target and state to the types that kind expects; a mismatch throws
        // ClassCastException.
        val target = fragment
        when (handlerType) {
            0 -> {
                val detailFragment = target as DailyReportListFragment
                val screenState = state as ScreenState
                // Cleared resets the selection to the first row only when a selection exists and
                // is not already 0. Example: position 4 becomes 0 with a redraw, while 0 or null
                // change nothing.
                if (screenState is ScreenState.Cleared) {
                    if (detailFragment.adapter?.selectedPosition != null) {
                        val adapter = detailFragment.adapter
                        if (!(adapter != null && adapter.selectedPosition == 0)) {
                            if (adapter != null) {
                                adapter.selectedPosition = 0
                            }
                            if (adapter != null) {
                                detailFragment.networkChecker.isConnected()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else if (screenState !is ScreenState.Idle) {
                    // A successful save submits the report with false; a failed save does nothing.
                    if (screenState is ScreenState.Saved) {
                        if (screenState.success) {
                            detailFragment.viewModel?.handleAction(
                                DailyReportState.Submitted(screenState.report, false)
                            )
                        }
                    } else if (screenState is ScreenState.Refreshing) {
                        // selectable follows refreshing. The toolbar navigation goes to
                        // ClickRouter2 6 while refreshing, otherwise to PlaceholderClickListener
                        // 1.
                        detailFragment.adapter?.selectable = screenState.refreshing
                        val toolbar: Toolbar?
                        val listener: View.OnClickListener
                        if (screenState.refreshing) {
                            toolbar = detailFragment.itemListBinding?.dailyReportsToolbar?.toolbar as Toolbar?
                            listener = ClickRouter2(detailFragment, 6)
                        } else {
                            toolbar = detailFragment.itemListBinding?.dailyReportsToolbar?.toolbar as Toolbar?
                            listener = PlaceholderClickListener(1)
                        }
                        // The !! throws when the binding has no toolbar.
                        toolbar!!.setNavigationOnClickListener(listener)
                    }
                }
            }

            // Kind 1 for the daily report detail screen, fed WorkManager work infos.
            1 -> {
                val submitFragment = target as DailyReportDetailFragment
                // An unchecked cast of the emitted value to a list of WorkInfo.
                @Suppress("UNCHECKED_CAST")
                val list = state as List<WorkInfo>
                if (list.isNotEmpty()) {
                    for (workStatus in list) {
                        if (workStatus.tags.isNotEmpty()) {
                            val tags = workStatus.tags
                            for (tag in tags) {
                                // Tags starting with DR_PRE_SUBMIT_ are considered. Example: tag
                                // DR_PRE_SUBMIT_42 matches report id 42.
                                if (StringUtils.startsWith(tag, "DR_PRE_SUBMIT_", false) && tags.isNotEmpty()) {
                                    // The work tag carries the id of the report being submitted.
                                    if (submitFragment.getReportId() == tag.substringAfter("DR_PRE_SUBMIT_")) {
                                        submitFragment.dailyReportsDetailBinding?.submitDailyReport?.tag = SubmissionStatus.SUBMITTED.value
                                        submitFragment.dailyReportsDetailBinding?.submitDailyReport?.tag = SubmissionStatus.SUBMITTED.value
                                        val workState = workStatus.state
                                        // SUCCEEDED marks submitted as synced, and ENQUEUED or
                                        // RUNNING as awaiting sync. Other states leave the detail
                                        // value unchanged.
                                        if (workState == WorkInfo.State.SUCCEEDED) {
                                            submitFragment.detailsAdapter?.updateDetailValue("submitted", true, SyncStatus.SYNCED.status)
                                        } else if (workState == WorkInfo.State.ENQUEUED || workState == WorkInfo.State.RUNNING) {
                                            submitFragment.detailsAdapter?.updateDetailValue("submitted", true, SyncStatus.AWAITING_SYNC.status)
                                        }
                                    }
                                    // The toolbar refresh runs for every pre-submit tag, even when
                                    // its id is another report's.
                                    submitFragment.refreshToolbarState()
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                // Kind 2, the equipment detail screen. It follows the workforce pattern with
                // static current and saved groups, matching EQUIPMENT through StringUtils.matches.
                val equipmentFragment = target as EquipmentDetailFragment
                val result = state as EventResult
                when (result.eventType) {
                    DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                        val report = result.data as DailyReportDto
                        // checklistId both matches cached attachments and keys AttachmentCache.
                        val checklistId = equipmentFragment.getItemId(equipmentFragment.arguments)
                        val attachments: ArrayList<DRAttachmentsDto>
                        // With a current group, cached attachments for this item merge into it,
                        // and savedGroup takes the report's EQUIPMENT group if unset.
                        if (EquipmentDetailFragment.currentGroup != null) {
                            val changes = equipmentFragment.sharedDailyReportsViewModel.cacheManager.entries
                            val equipmentGroup = report.groups?.firstOrNull {
                                StringUtils.matches(it.groupCode, "EQUIPMENT", false)
                            }
                            for (entry in changes.entries) {
                                if (entry.value?.value is DRAttachmentsDto) {
                                    val attachment = entry.value?.value as DRAttachmentsDto
                                    if (attachment.checklistId == checklistId) {
                                        if (EquipmentDetailFragment.savedGroup == null) {
                                            EquipmentDetailFragment.savedGroup = equipmentGroup
                                        }
                                        val itemAttachments = EquipmentDetailFragment.currentGroup?.itemDtos
                                            ?.firstOrNull { it.id == checklistId }?.attachments
                                        // A null attachment list is handed to
                                        // DocumentHelper.clearAttachments first. If the list is still
                                        // null afterwards, the safe calls below skip the contains
                                        // and add steps.
                                        if (itemAttachments == null) {
                                            val item = EquipmentDetailFragment.currentGroup?.itemDtos
                                                ?.firstOrNull { it.id == checklistId }
                                            if (item != null) {
                                                DocumentHelper.clearAttachments(item)
                                            }
                                        }
                                        val isMissing = EquipmentDetailFragment.currentGroup?.itemDtos
                                            ?.firstOrNull { it.id == checklistId }
                                            ?.attachments?.contains(attachment) == false
                                        if (isMissing) {
                                            EquipmentDetailFragment.currentGroup?.itemDtos
                                                ?.firstOrNull { it.id == checklistId }
                                                ?.attachments?.add(attachment)
                                        }
                                    }
                                }
                            }
                            // Content shows only when the current group has tables; attachments
                            // are published in any case.
                            val tableDtos = EquipmentDetailFragment.currentGroup!!.tableDtos
                            if (!tableDtos.isNullOrEmpty()) {
                                equipmentFragment.showContent(EquipmentDetailFragment.currentGroup)
                            }
                            attachments = EquipmentDetailFragment.currentGroup?.itemDtos
                                ?.firstOrNull { it.id == checklistId }?.attachments ?: ArrayList()
                        } else {
                            // No groups shows the empty state and returns before AttachmentCache
                            // is updated.
                            if (report.groups.isNullOrEmpty()) {
                                equipmentFragment.showEmptyState()
                                return
                            }
                            var hasTables = false
                            var equipmentGroup: DRGroupDto? = null
                            for (group in report.groups!!) {
                                val changes = equipmentFragment.sharedDailyReportsViewModel.cacheManager.entries
                                // A cached EQUIPMENT DRGroupDto with tables becomes savedGroup,
                                // and the cached original becomes pendingGroup. continue then
                                // skips the report group and its attachment merge.
                                if (changes.containsKey(group.id) && StringUtils.matches(group.groupCode, "EQUIPMENT", false)) {
                                    val updated = changes[group.id]?.value
                                    val original = changes[group.id]?.saved
                                    if (updated is DRGroupDto) {
                                        if (!updated.tableDtos.isNullOrEmpty()) {
                                            equipmentFragment.pendingGroup = original
                                            EquipmentDetailFragment.savedGroup = updated
                                            hasTables = true
                                            equipmentGroup = updated
                                        }
                                    }
                                    continue
                                }
                                // An uncached EQUIPMENT group with tables becomes pending and
                                // saved. Cached attachments then merge into savedGroup.
                                if (StringUtils.matches(group.groupCode, "EQUIPMENT", false)) {
                                    if (!group.tableDtos.isNullOrEmpty()) {
                                        equipmentFragment.pendingGroup = group
                                        EquipmentDetailFragment.savedGroup = group
                                        equipmentGroup = group
                                        hasTables = true
                                    }
                                    for (entry in changes.entries) {
                                        if (entry.value?.value is DRAttachmentsDto) {
                                            val attachment = entry.value?.value as DRAttachmentsDto
                                            if (attachment.checklistId == checklistId) {
                                                if (EquipmentDetailFragment.savedGroup == null) {
                                                    EquipmentDetailFragment.savedGroup = group
                                                }
                                                val itemAttachments = EquipmentDetailFragment.savedGroup?.itemDtos
                                                    ?.firstOrNull { it.id == checklistId }?.attachments
                                                if (itemAttachments == null) {
                                                    val item = EquipmentDetailFragment.savedGroup?.itemDtos
                                                        ?.firstOrNull { it.id == checklistId }
                                                    if (item != null) {
                                                        DocumentHelper.clearAttachments(item)
                                                    }
                                                }
                                                val isMissing = EquipmentDetailFragment.savedGroup?.itemDtos
                                                    ?.firstOrNull { it.id == checklistId }
                                                    ?.attachments?.contains(attachment) == false
                                                if (isMissing) {
                                                    EquipmentDetailFragment.savedGroup?.itemDtos
                                                        ?.firstOrNull { it.id == checklistId }
                                                        ?.attachments?.add(attachment)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The empty state shows only when there are no tables and no counted
                            // attachments. Example: no tables but 2 attachments shows content for
                            // a possibly null group with count 2.
                            val itemCount = equipmentFragment.countAttachments()
                            if (!hasTables && itemCount <= 0) {
                                equipmentFragment.showEmptyState()
                            } else {
                                equipmentFragment.showContent(equipmentGroup)
                                equipmentFragment.showCount(itemCount)
                            }
                            attachments = EquipmentDetailFragment.savedGroup?.itemDtos
                                ?.firstOrNull { it.id == checklistId }?.attachments ?: ArrayList()
                        }
                        // Publishes the item's list from current or saved group, or an empty list.
                        AttachmentCache.setAttachments(checklistId, attachments)
                    }

                    DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                        // A failed load stops loading and refreshing and hides the progress bar.
                        equipmentFragment.setLoading(false)
                        equipmentFragment.setRefreshing(false)
                        ViewUtils.hide(equipmentFragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar)
                    }

                    DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                        val template = (result as TemplateResponse).template
                        // Without a current group, the cached or template EQUIPMENT group is
                        // chosen. With one, pendingGroup is refreshed from template groups whose
                        // code is exactly EQUIPMENT.
                        val pendingGroup = EquipmentDetailFragment.currentGroup
                        val groups = template.groups
                        if (pendingGroup == null) {
                            if (groups != null) {
                                var firstTable: DailyReportTableDto? = null
                                var found = false
                                for (group in groups) {
                                    if (StringUtils.matches(group.groupCode, "EQUIPMENT", false)) {
                                        val changes = equipmentFragment.sharedDailyReportsViewModel.cacheManager.entries
                                        if (changes.containsKey(group.id)) {
                                            val updated = changes[group.id]?.value
                                            val original = changes[group.id]?.saved
                                            if (updated is DRGroupDto) {
                                                if (!updated.tableDtos.isNullOrEmpty()) {
                                                    EquipmentDetailFragment.savedGroup = updated
                                                    equipmentFragment.pendingGroup = original
                                                    // The !! holds because the check above ensures the
                                                    // table list is non-empty.
                                                    firstTable = updated.tableDtos!![0]
                                                    found = true
                                                }
                                            }
                                        }
                                        for (entry in changes.entries) {
                                            if (entry.value?.value is DRAttachmentsDto) {
                                                val attachment = entry.value?.value as DRAttachmentsDto
                                                val checklistId = equipmentFragment.getItemId(equipmentFragment.arguments)
                                                if (attachment.checklistId == checklistId) {
                                                    if (EquipmentDetailFragment.savedGroup == null) {
                                                        EquipmentDetailFragment.savedGroup = equipmentFragment.marshaller.toDrGroupDtoFromGroup(group)
                                                    }
                                                    val itemAttachments = EquipmentDetailFragment.savedGroup?.itemDtos
                                                        ?.firstOrNull { it.id == checklistId }?.attachments
                                                    if (itemAttachments == null) {
                                                        val item = EquipmentDetailFragment.savedGroup?.itemDtos
                                                            ?.firstOrNull { it.id == checklistId }
                                                        if (item != null) {
                                                            DocumentHelper.clearAttachments(item)
                                                        }
                                                    }
                                                    val isMissing = EquipmentDetailFragment.savedGroup?.itemDtos
                                                        ?.firstOrNull { it.id == checklistId }
                                                        ?.attachments?.contains(attachment) == false
                                                    if (isMissing) {
                                                        EquipmentDetailFragment.savedGroup?.itemDtos
                                                            ?.firstOrNull { it.id == checklistId }
                                                            ?.attachments?.add(attachment)
                                                    }
                                                    // found is also set by any cached attachment
                                                    // matching this item, even without a cached group.
                                                    // showRows then receives a null table.
                                                    found = true
                                                }
                                            }
                                        }
                                        // The template group, converted by the marshaller, becomes
                                        // savedGroup when nothing else set it.
                                        if (EquipmentDetailFragment.savedGroup == null) {
                                            EquipmentDetailFragment.savedGroup = equipmentFragment.marshaller.toDrGroupDtoFromGroup(group)
                                        }
                                    }
                                }
                                val itemCount = equipmentFragment.countAttachments()
                                // Example: no cached group, no matching attachment and 3 counted
                                // attachments show the empty state plus the attachments view with
                                // count 3.
                                if (found) {
                                    equipmentFragment.showList()
                                    equipmentFragment.showRows(firstTable, itemCount)
                                } else if (itemCount > 0) {
                                    equipmentFragment.showEmptyState()
                                    equipmentFragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsView.root.visibility = View.VISIBLE
                                    equipmentFragment.showCount(itemCount)
                                } else {
                                    equipmentFragment.showEmptyState()
                                }
                            }
                        } else if (groups != null) {
                            for (group in groups) {
                                if (group.groupCode == "EQUIPMENT") {
                                    equipmentFragment.pendingGroup = equipmentFragment.marshaller.toDrGroupDtoFromGroup(group)
                                }
                            }
                        }
                        // The progress bar is hidden on both template paths.
                        ViewUtils.hide(equipmentFragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar)
                    }

                    DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                        equipmentFragment.setLoading(false)
                        equipmentFragment.setRefreshing(false)
                        ViewUtils.hide(equipmentFragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar)
                    }

                    else -> {}
                }
            }

            3 -> handleDailyReportResult(state)

            4 -> {
                // Kind 4 for schedule delay events.
                val scheduleFragment = target as DailyReportsUpdateFragment
                val result = state as EventResult
                when (result.eventType) {
                    // Success, summary failure and template success go to handleEvent; a template
                    // fetch failure is not forwarded.
                    DailyReportEvent.SCHEDULE_DELAY_SUMMARY_RESPONSE_SUCCESS -> scheduleFragment.handleEvent(result)

                    DailyReportEvent.SCHEDULE_DELAY_SUMMARY_RESPONSE_FAIL -> {
                        scheduleFragment.handleEvent(result)
                        if (result is ScheduleDelaySummaryResponseFail) {
                            result.error.toString()
                        }
                    }

                    DailyReportEvent.SCHEDULE_DELAY_TEMPLATE_FETCH_SUCCESS -> scheduleFragment.handleEvent(result)

                    DailyReportEvent.SCHEDULE_DELAY_TEMPLATE_FETCH_FAIL -> {
                        scheduleFragment.tag
                    }

                    else -> {}
                }
            }

            // Kind 5, for visitor screens.
            5 -> {
                // The visitor edit screen observes its report under this kind too.
                if (target is DailyReportsModuleUpdateFragment) {
                    // Returns so the visitor detail cast below is not attempted.
                    handleVisitorUpdateResult(state)
                    return
                }
                val visitorFragment = target as DailyReportVisitorDetailFragment
                val result = state as EventResult
                when (result.eventType) {
                    DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                        val report = result.data as DailyReportDto
                        // Read-only reports clear the toolbar menu. Editable ones wire the add
                        // button to the visitor action listener (kind 1).
                        if (!visitorFragment.isReadOnly()) {
                            val binding = visitorFragment.getBinding()
                            val listener = app.dailyreports2.ActionClickListener(true, visitorFragment, false, 1)
                            binding.primaryButton.setOnClickListener(listener)
                        } else {
                            visitorFragment.getBinding().toolbar.menu.clear()
                        }
                        // A static current group wins; otherwise the report's groups are searched.
                        val selectedGroup = DailyReportVisitorDetailFragment.currentGroup
                        var table: DailyReportTableDto? = null
                        var found = false
                        if (selectedGroup == null) {
                            if (!report.groups.isNullOrEmpty()) {
                                // Groups are walked in order, and the first VISITORS group
                                // decides. A cached DRGroupDto replaces it, a cached entry of
                                // another type is skipped, and a group with no tables ends the
                                // search with nothing found.
                                for (group in report.groups!!) {
                                    val changes = visitorFragment.sharedDailyReportsViewModel.cacheManager.entries
                                    var visitorGroup = group
                                    if (changes.containsKey(group.id) && StringUtils.matches(group.groupCode, "VISITORS", false)) {
                                        val updated = changes[group.id]?.value
                                        if (updated !is DRGroupDto) {
                                            continue
                                        }
                                        visitorGroup = updated
                                        if (visitorGroup.tableDtos.isNullOrEmpty()) {
                                            break
                                        }
                                    } else {
                                        if (!StringUtils.matches(group.groupCode, "VISITORS", false)) {
                                            continue
                                        }
                                        if (group.tableDtos.isNullOrEmpty()) {
                                            break
                                        }
                                    }
                                    table = visitorGroup.tableDtos!![0]
                                    DailyReportVisitorDetailFragment.savedGroup = visitorGroup
                                    found = true
                                    break
                                }
                            }
                        } else {
                            // A null table list leaves found false and leads to the template load.
                            // tables[0] expects a non-empty list.
                            val tableDtos = selectedGroup.tableDtos
                            if (tableDtos != null) {
                                table = tableDtos[0]
                                DailyReportVisitorDetailFragment.savedGroup = DailyReportVisitorDetailFragment.currentGroup
                                if (DailyReportVisitorDetailFragment.currentGroup!!.idWithTemplate != null) {
                                    visitorFragment.selectedId = DailyReportVisitorDetailFragment.currentGroup!!.idWithTemplate
                                }
                                found = true
                            }
                        }
                        if (found) {
                            if (table != null) {
                                visitorFragment.updateVisitorList(table)
                            }
                            // Found returns without loading the template, even if table was null.
                            return
                        }
                        // No visitors table in the report: fall back to loading the template.
                        val viewModel = visitorFragment.listViewModel
                        // The template load is launched in the scope for that view model; nothing
                        // happens without it.
                        if (viewModel != null) {
                            ViewModelScopes.scopeOf(viewModel).launch {
                                viewModel.loadTemplate()
                            }
                        }
                    }

                    DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                        visitorFragment.getTrackingName()
                    }

                    DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                        val template = (result as TemplateResponse).template
                        // Without a current group, only cached VISITORS DRGroupDtos with tables
                        // are shown, and the last one in the loop wins.
                        if (DailyReportVisitorDetailFragment.currentGroup == null) {
                            if (!visitorFragment.isReadOnly()) {
                                val binding = visitorFragment.getBinding()
                                val listener = app.dailyreports2.ActionClickListener(true, visitorFragment, false, 1)
                                binding.primaryButton.setOnClickListener(listener)
                            } else {
                                visitorFragment.getBinding().toolbar.menu.clear()
                            }
                            val groups = template.groups
                            if (groups != null) {
                                var table: DailyReportTableDto? = null
                                var found = false
                                for (group in groups) {
                                    if (StringUtils.matches(group.groupCode, "VISITORS", false)) {
                                        val changes = visitorFragment.sharedDailyReportsViewModel.cacheManager.entries
                                        if (changes.containsKey(group.id)) {
                                            val updated = changes[group.id]?.value
                                            if (updated is DRGroupDto) {
                                                if (!updated.tableDtos.isNullOrEmpty()) {
                                                    visitorFragment.selectedId = group.id
                                                    DailyReportVisitorDetailFragment.savedGroup = updated
                                                    table = updated.tableDtos!![0]
                                                    found = true
                                                }
                                            }
                                        }
                                    }
                                }
                                // Template groups themselves are never shown here; nothing found
                                // leaves the list as it was.
                                if (found) {
                                    if (table != null) {
                                        visitorFragment.updateVisitorList(table)
                                    }
                                }
                            }
                            return
                        }
                        // With a current group, the toolbar wiring repeats and its first table is
                        // shown as in the report branch.
                        if (!visitorFragment.isReadOnly()) {
                            val binding = visitorFragment.getBinding()
                            val listener = app.dailyreports2.ActionClickListener(true, visitorFragment, false, 1)
                            binding.primaryButton.setOnClickListener(listener)
                        } else {
                            visitorFragment.getBinding().toolbar.menu.clear()
                        }
                        var table: DailyReportTableDto? = null
                        var found = false
                        // The !! is backed by the null check at the top of this branch.
                        val tableDtos = DailyReportVisitorDetailFragment.currentGroup!!.tableDtos
                        if (tableDtos != null) {
                            table = tableDtos[0]
                            DailyReportVisitorDetailFragment.savedGroup = DailyReportVisitorDetailFragment.currentGroup
                            if (DailyReportVisitorDetailFragment.currentGroup!!.idWithTemplate != null) {
                                visitorFragment.selectedId = DailyReportVisitorDetailFragment.currentGroup!!.idWithTemplate
                            }
                            found = true
                        }
                        if (found) {
                            if (table != null) {
                                visitorFragment.updateVisitorList(table)
                            }
                        }
                    }

                    DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                        visitorFragment.getTrackingName()
                    }

                    else -> {
                        visitorFragment.getTrackingName()
                    }
                }
            }

            // Kind 6 goes to the creation screen handler.
            6 -> handleColumnDisplayState(state)

            7 -> handleWorkforceDetailEvent(state)

            // Kinds 8 and 10 leave the screen unchanged.
            8 -> {
                // The observed list is not used.
            }

            9 -> handleAssigneeState(state)

            10 -> {
                // The observed list is not used.
            }

            11 -> handleDrawingsEvent(state)

            12 -> {
                // Kind 12 for the inspection file list.
                val fileListFragment = target as InspectionFileListFragment
                val event = state as AttachmentEvent
                var remaining: Int? = null
                // A failed delete shows a non-cancelable alert and stops before touching the list.
                if (event is AttachmentEvent.Deleted) {
                    if (!event.success) {
                        val builder = AlertDialogBuilder(OneActionDialogBuilder())
                        builder.setTitle(fileListFragment.getString(R.string.Alert))
                        builder.setMessage(fileListFragment.getString(R.string.cannot_delete_photo_attachment))
                        builder.setPositiveText(fileListFragment.getString(R.string.ok))
                        builder.setListener(DismissAction())
                        val dialog = builder.build()
                        if (dialog != null) {
                            dialog.isCancelable = false
                        }
                        val childFragmentManager = fileListFragment.childFragmentManager
                        dialog?.show(childFragmentManager, fileListFragment.getString(R.string.Alert))
                        return
                    }
                    val adapter = fileListFragment.adapter
                    if (adapter != null) {
                        val attachmentId = event.attachmentId
                        // The attachment is found by id and removed. A null id or no match leaves
                        // the list as it was, since remove(null) finds nothing.
                        val attachment = if (attachmentId != null) adapter.findAttachmentById(attachmentId) else null
                        val attachments = adapter.attachments
                        attachments.remove(attachment)
                        adapter.notifyDataSetChanged()
                        remaining = attachments.size
                    }
                    // showEmptyState runs only when an adapter exists and the list is now
                    // empty. For example, deleting the last of one attachment gives remaining 0.
                    if (remaining == null || remaining != 0) {
                        return
                    }
                } else {
                    if (event !is AttachmentEvent.Removed) {
                        return
                    }
                    // The record is looked up from the event id, and its uuid is used to find the
                    // attachment again.
                    val record = fileListFragment.adapter?.findAttachmentById(event.attachmentId)
                    // Synced attachments stay in the list.
                    if (record?.syncStatus?.status == SyncStatus.SYNCED.status) {
                        return
                    }
                    val adapter = fileListFragment.adapter
                    if (adapter != null) {
                        // A missing record gives a null uuid, so nothing is removed, and remaining
                        // is the current size.
                        val attachmentId = record?.uuid
                        val attachment = if (attachmentId != null) adapter.findAttachmentById(attachmentId) else null
                        val attachments = adapter.attachments
                        attachments.remove(attachment)
                        adapter.notifyDataSetChanged()
                        remaining = attachments.size
                    }
                    if (remaining == null || remaining != 0) {
                        return
                    }
                }
                // Reached only when a removal left the list empty.
                fileListFragment.showEmptyState()
            }

            13 -> {
                val documentFragment = target as DocumentDetailFragment
                // The emitted value is itself a LiveData. It is observed with a
                // DailyReportObserver of kind 5 for the view lifecycle.
                val data = state as LiveData<*>
                data.observe(documentFragment.viewLifecycleOwner, DailyReportObserver(documentFragment, 5))
            }

            14 -> {
                val propertiesFragment = target as DocumentPropertiesFragment
                val propertiesState = state as DocumentPropertiesState
                // Empty hides the content and shows the placeholder 11 state. Loaded and Failed
                // pass on properties or error.
                if (propertiesState is DocumentPropertiesState.Empty) {
                    propertiesFragment.getBinding().contentLayout.visibility = View.GONE
                    propertiesFragment.showState(
                        propertiesFragment.context,
                        ViewState.NO_DOCUMENT_PROPERTIES,
                        PlaceholderClickListener(11)
                    )
                } else if (propertiesState is DocumentPropertiesState.Loaded) {
                    propertiesFragment.showProperties(propertiesState.properties)
                } else if (propertiesState is DocumentPropertiesState.Failed) {
                    propertiesFragment.showError(propertiesState.error)
                }
            }

            15 -> applySavedSearch(state)

            16 -> applyPdfViewerState(state)

            17 -> applyUploadState(state)

            18 -> {
                val activity = target as HomeScreenActivity
                val event = state as OneShot<*>
                // take() consumes the event; only ShowLobbyMigration acts.
                val homeEvent = event.take() as HomeEvent?
                if (homeEvent != null && homeEvent is HomeEvent.ShowLobbyMigration) {
                    // Launched through the activity's result launcher, so the result returns to
                    // that launcher.
                    val intent = Intent(activity, LobbyMigrationBannerActivity::class.java)
                    activity.resultLauncher.launch(intent)
                }
            }

            19 -> applyHomeSyncState(state)

            20 -> applyAccountState(state)

            21 -> renderIssueState(state)

            22 -> renderAttachmentState(state)

            23 -> handleAttachmentEvent(state)

            24 -> {
                // A null Boolean is passed on to updateSwitch unchanged.
                val settingsFragment = target as SettingsScreenFragment
                val enabled = state as Boolean?
                settingsFragment.updateSwitch(enabled)
            }

            25 -> handleFileListEvent(state)

            26 -> handleMailState(state)

            27 -> handleMailListEvent(state)

            28 -> handleModelDetailEvent(state)

            else -> handleModelListState(state)
        }
    }
}
