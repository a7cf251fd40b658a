package app.dailyreports.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.dailyreports.DailyReportEvent
import com.oracle.aconex.dailyReports.ui.DailyReportEvent as ReportListEvent
import com.oracle.aconex.dailyReports.ui.DailyReportListFragment
import com.oracle.aconex.dailyReports.ui.DailyReportsDetailActivity
import com.oracle.aconex.dailyReports.ui.DailyReportsFilterActivity
import java.text.SimpleDateFormat
import app.dailyreports.EventResult
import app.dailyreports.state.TemplateResponse
import app.dailyreports.util.AttachmentCache
import app.dailyreports2.DailyReportsHeaderFragment
import app.dailyreports2.DailyReportsHeaderFragment.Companion.editedGroup
import app.dailyreports2.DailyReportsHeaderFragment.Companion.originalGroup
import app.error.DocumentHelper
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import io.realm.RealmList
import app.dailyreports2.ReportClickListener
import app.dailyreports2.WeatherUpdateFragment
import android.widget.RelativeLayout
import androidx.activity.ConcatAndRowHelper
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DRItemDto
import app.dailyreports.state.ScheduleDelayResponseFail
import app.dailyreports.state.ScheduleDelayTemplateFetchResponse
import app.dailyreports.dialog.ScheduleDelaysFragment
import app.ui4.ViewUtils
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import java.util.ArrayList
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.di20.ViewModelScopes
import app.text.StringUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import dailyreports.ui.ClickDispatcher
import dailyreports.ui.DailyReportsUpdateFragment
import dailyreports.ui.WorkforceDetailFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.FileProvider
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.common.StorageMonitor
import app.dashboard.documents.SearchCallback
import app.document.background.DocumentActionClickListener
import app.document.background.DocumentHelpClickListener
import app.document.background.DocumentMenuItemClickListener
import app.document.background.DocumentRetryClickListener
import app.document.background.DownloadStatusRunnable
import app.document.background.revertSelectedDocument
import app.document.viewmodel.DocumentEvent
import app.callbacks.FileExtensions
import app.issues.ui.MenuItemClickHandler
import androidx.core.text.HtmlCompat
import android.text.SpannableString
import app.ui4.PopupMenuUtils
import accessibility.ViewState
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.document.uploadAndSupersede.DocumentOfflineUploadAndSupersedeErrorActivity
import com.oracle.aconex.utils.AppUtils
import document.dto.DocumentDto
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref
import app.base.OneShot
import app.homescreen.actions.HomeScreenListener
import com.oracle.aconex.auth.login.lobby.activities.HomeScreenProjectSelectionActivity
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.document.filterAndSort.DocumentSortDisplayFragment
import com.oracle.aconex.document.filterAndSort.DocumentSortWithMetadataFieldsFragment
import com.oracle.aconex.document.filterAndSort.SortContract
import com.oracle.aconex.domain.mail.dtos.MailListWorkMangerUpdateDto
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.mail.activities.MailListSearchActivity
import com.oracle.aconex.models.LinkedDocumentsFragment
import homescreen2.HomeScreenViewModel.LoadState.LOADED
import app.state.SyncState
import app.mail.filter.CountState.CountValue
import app.mail.filter.SavedSearchSource.SavedSearchOrigin
import app.mail.create.MailListFragment
import app.mail.create.MailSavedSearchFragment
import app.mail.create.MailSearchFragment
import app.mail.create.MailThreadsFragment
import androidx.work.WorkInfo
import app.modules.ModuleType
import kotlinx.coroutines.Dispatchers
import app.drawings2.DrawingMenuState
import app.common.AccessibilityHelper
import mail.ui.state.MailDetailUpdate.HeadersLoaded
import mail.ui.state.MailComposeEvent.SubmitEvent
import app.mail3.MailListAction
import app.model.viewmodel.ModelDetailUiState
import app.dashboard.recent.AssigneeSelectionDialog
import app.datasource.ModelDto
import app.model.repository.DownloadState
import app.evsaria.ui.StartEvsaRiaFragment
import app.dalvefen.EvsariaDisplayState
import app.dalvefen.EvsariaListState
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.models.ModelListActivity
import com.oracle.aconex.models.ModelListFragment

/**
 * The wrapped screen is held as Any and is only cast inside the handler picked for it, so one
 * class serves every screen listed in onChanged; an instance wrapping any other type ignores each
 * event it receives.
 */
class DailyReportObserver(
    @JvmField val fragment: Any,
    @JvmField val handlerId: Int = 0,
) : androidx.lifecycle.Observer<Any?> {


    // Applies a loaded daily report or template to the weather header of the fragment
    private fun handleDailyReportResult(result: Any) {
        // Both casts throw ClassCastException on a mismatch; onChanged calls this method only for
        // a DailyReportsHeaderFragment and passes a non-null event.
        val headerFragment = fragment as DailyReportsHeaderFragment
        val event = result as EventResult
        when (event.eventType) {
            // A loaded report is stored on the fragment before any group is chosen, because the
            // template branch below reads headerFragment.dailyReport to decide between the empty
            // view and the list view.
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val newDailyReport = event.data as DailyReportDto
                headerFragment.dailyReport = newDailyReport

                // The item id from the fragment arguments is the key for the whole merge: cached
                // attachments are matched on checklistId, items inside a group on id, and
                // AttachmentCache is read and written under it.
                val itemId = headerFragment.getItemIdFromArgs(headerFragment.arguments)

                // editedGroup is shared companion state; while it is non-null the edited copy is
                // shown and the freshly loaded report only seeds originalGroup and adds
                // attachments.
                if (editedGroup != null) {
                    // AttachmentCache supplies the attachments already gathered for this item;
                    // each one whose checklistId matches is merged into the edited group below.
                    val attachmentsList = AttachmentCache.getAttachments(itemId)
                    // The first group whose code equals "WEATHER" ignoring case; it is used only
                    // to fill originalGroup when that is still null, so an earlier value is kept.
                    val group = newDailyReport.groups?.firstOrNull { it.groupCode.equals("WEATHER", false) }

                    attachmentsList.forEach { attachment ->
                        if (attachment.checklistId == itemId) {
                            if (originalGroup == null) {
                                originalGroup = group
                            }

                            // Attachment list of the edited group's item whose id equals the item
                            // id; the same lookup is repeated in each step below rather than held
                            // in a variable.
                            val attachments = editedGroup
                                ?.itemDtos
                                ?.firstOrNull { it.id == itemId }
                                ?.attachments

                            // The matching item has no attachment list yet
                            if (attachments == null) {
                                // The item is handed to DocumentHelper.clearAttachments before the
                                // add below; the add goes through safe calls, so it is skipped if
                                // the list is still null afterwards.
                                editedGroup
                                    ?.itemDtos
                                    ?.firstOrNull { it.id == itemId }
                                    ?.let { DocumentHelper.clearAttachments(it) }
                            }
                            // The add runs only when the edited group has items, the attachment is
                            // not yet in the item's list (by equals) and is not marked deleted, so
                            // repeated emissions do not duplicate entries.
                            if (editedGroup?.itemDtos != null && editedGroup
                                ?.itemDtos
                                ?.firstOrNull { it.id == itemId }
                                ?.attachments
                                ?.contains(attachment) == false && !attachment.isDeleted
                            ) {
                                editedGroup
                                    ?.itemDtos
                                    ?.firstOrNull { it.id == itemId }
                                    ?.attachments
                                    ?.add(attachment)
                            }
                        }
                    }

                    // Whether anything is drawn depends on the edited group's tables, not on its
                    // attachments; with no tables this branch neither shows the group nor the
                    // empty view.
                    val rows = editedGroup?.tableDtos
                    val noWeather = rows.isNullOrEmpty()

                    if (!noWeather) {
                        headerFragment.showEntriesLayout()
                        // showEntriesLayout comes first so the entries layout is visible when
                        // showGroup fills it.
                        headerFragment.showGroup(editedGroup!!)
                    }
                } else {
                    // True when the report has no groups of any code; then the template is
                    // requested at the end of this branch instead of searching for a weather
                    // group.
                    val noWeather = newDailyReport.groups.isNullOrEmpty()

                    if (!noWeather) {
                        // Try to match a weather group from the shared view-model entries
                        var weatherGroup: DRGroupDto? = null
                        var shown = false
                        newDailyReport.groups?.forEach {
                            // The shared cache maps a group id to an entry whose value holds a
                            // group or an attachment and whose saved field holds a second object
                            // for that key.
                            val sharedCache = headerFragment.sharedDailyReportsViewModel.cacheManager.entries
                            // A group that is cached and has code "WEATHER" is taken from the
                            // cache; every other group goes to the branch below, which still
                            // checks the weather code itself.
                            if (sharedCache.containsKey(it.id) &&
                                it.groupCode.equals("WEATHER", false)
                            ) {
                                val cachedGroup = sharedCache[it.id]?.value
                                val cachedKey = sharedCache[it.id]?.saved

                                // A cached value that is not a DRGroupDto leaves this group
                                // without any effect.
                                if (cachedGroup is DRGroupDto) {
                                    val rows = cachedGroup.tableDtos
                                    // return@forEach acts as continue: a cached weather group
                                    // without tables is skipped and the loop moves on to the next
                                    // group.
                                    if (rows.isNullOrEmpty()) return@forEach

                                    // pendingGroup takes the entry's saved object and
                                    // originalGroup the cached group; AttachmentCache is then
                                    // replaced by the attachments of the cached group's matching
                                    // item, or an empty list when there is no such item.
                                    headerFragment.pendingGroup = cachedKey
                                    originalGroup = cachedGroup
                                    AttachmentCache.setAttachments(
                                        itemId,
                                        originalGroup
                                            ?.itemDtos
                                            ?.firstOrNull { col -> col.id == itemId }
                                            ?.attachments
                                            ?: arrayListOf()
                                    )

                                    shown = true
                                    weatherGroup = cachedGroup
                                }
                            } else {
                                // An uncached weather group from the report is used directly; it
                                // is displayed only when it has tables, but the attachment merge
                                // below runs either way.
                                if (it.groupCode.equals("WEATHER", false)) {
                                    val rows = it.tableDtos

                                    // For a weather group with tables, pendingGroup and
                                    // originalGroup both point at the report's own group object.
                                    if (!rows.isNullOrEmpty()) {
                                        headerFragment.pendingGroup = it
                                        originalGroup = it
                                        shown = true
                                        weatherGroup = it
                                    }

                                    // Every cached attachment whose checklistId equals the item id
                                    // is merged into originalGroup, which is seeded with this
                                    // report group if nothing set it earlier.
                                    sharedCache.entries.forEach { cache ->
                                        if (cache.value?.value is DRAttachmentsDto) {
                                            val attachment = cache.value!!.value as DRAttachmentsDto
                                            if (attachment.checklistId == itemId) {
                                                if (originalGroup == null) {
                                                    originalGroup = it
                                                }

                                                // Attachment list of the item in originalGroup whose
                                                // id equals the item id; null or missing item
                                                // decides the clearAttachments step next.
                                                val attachments = originalGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { col -> col.id == itemId }
                                                    ?.attachments

                                                // The matching item has no attachment list yet
                                                if (attachments == null) {
                                                    // A matching item with a null list is passed to
                                                    // DocumentHelper.clearAttachments before the add;
                                                    // the safe calls below skip the add if the list is
                                                    // still null.
                                                    originalGroup
                                                        ?.itemDtos
                                                        ?.firstOrNull { col -> col.id == itemId }
                                                        ?.let { col -> DocumentHelper.clearAttachments(col) }
                                                }
                                                // Deleted attachments and ones already in the list
                                                // are left out, so each cached attachment appears at
                                                // most once per item.
                                                if (originalGroup?.itemDtos != null && originalGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { col -> col.id == itemId }
                                                    ?.attachments
                                                    ?.contains(attachment) == false && !attachment.isDeleted
                                                ) {
                                                    originalGroup
                                                        ?.itemDtos
                                                        ?.firstOrNull { col -> col.id == itemId }
                                                        ?.attachments
                                                        ?.add(attachment)
                                                }

                                                // A matching attachment marks the screen as shown
                                                // even when the weather group had no tables; in that
                                                // case weatherGroup can still be null when showGroup
                                                // is called.
                                                shown = true
                                            }
                                        }
                                    }

                                    // After the merge, AttachmentCache for the item is replaced by
                                    // originalGroup's list for that item, or an empty list, so
                                    // later reads of the cache see the merged set.
                                    AttachmentCache.setAttachments(
                                        itemId,
                                        originalGroup
                                            ?.itemDtos
                                            ?.firstOrNull { col -> col.id == itemId }
                                            ?.attachments
                                            ?: arrayListOf()
                                    )
                                }
                            }
                        }

                        // Any group or matching attachment found leads to the entries layout;
                        // otherwise the empty view is configured from whether the arguments carry
                        // an item id and from read-only mode.
                        if (shown) {
                            headerFragment.showEntriesLayout()
                            headerFragment.showGroup(weatherGroup)
                        } else {
                            headerFragment.showEmptyView(
                                headerFragment.hasItemIdArgument(headerFragment.arguments),
                                headerFragment.isReadOnly()
                            )
                        }
                    } else {
                        // With no groups in the report the template is loaded; its answer arrives
                        // at this observer as a template success event handled below.
                        headerFragment.viewModel?.loadDailyReportsTemplate()
                    }
                }
            }

            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                // A failed report load hides the progress bar and the list's root view; nothing
                // else is changed.
                headerFragment.binding.progressBar.visibility = View.GONE
                headerFragment.binding.recyclerView.root.visibility = View.GONE
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                // The event must be a TemplateResponse; the template's groups are Realm objects,
                // and the list may be null, in which case nothing is shown.
                val response = event as TemplateResponse
                val template: DailyReportsTemplate = response.template

                val groups: RealmList<DRGroup>? = template.groups

                // Without edits in progress the template is searched for weather data; with edits
                // only pendingGroup is refreshed from the template.
                if (editedGroup == null) {
                    var shown = false
                    var weatherRow: DailyReportTableDto? = null

                    if (groups != null) {
                        // Each template group whose code equals "WEATHER" ignoring case is looked
                        // up in the shared cache by its id.
                        groups.forEach { group ->
                            if (group.groupCode.equals("WEATHER", false)) {
                                val sharedCache = headerFragment.sharedDailyReportsViewModel.cacheManager.entries

                                // A cached weather group with tables is shown as is: the
                                // fragment's group, pendingGroup and originalGroup are set from it
                                // and its first table becomes the row to populate.
                                if (sharedCache.containsKey(group.id)) {
                                    val cachedGroup = sharedCache[group.id]?.value
                                    val cachedKey = sharedCache[group.id]?.saved

                                    if (cachedGroup is DRGroupDto) {
                                        val rows = cachedGroup.tableDtos

                                        if (!rows.isNullOrEmpty()) {
                                            headerFragment.group = cachedGroup
                                            headerFragment.pendingGroup = cachedKey
                                            originalGroup = cachedGroup
                                            weatherRow = rows[0]
                                            shown = true
                                        }
                                    }
                                }

                                // Cached attachments for this item are merged into originalGroup,
                                // which is built from the template group by the marshaller when
                                // still null; the item id is read from the arguments again for
                                // each entry.
                                sharedCache.entries.forEach { cache ->
                                    if (cache.value?.value is DRAttachmentsDto) {
                                        val attachment = cache.value!!.value as DRAttachmentsDto
                                        val itemId = headerFragment.getItemIdFromArgs(headerFragment.arguments)
                                        if (attachment.checklistId == itemId) {
                                            if (originalGroup == null) {
                                                originalGroup = headerFragment.marshaller.toDrGroupDtoFromGroup(group)
                                            }

                                            val attachments = originalGroup
                                                ?.itemDtos
                                                ?.firstOrNull { col -> col.id == itemId }
                                                ?.attachments

                                            // The matching item has no attachment list yet
                                            if (attachments == null) {
                                                originalGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { col -> col.id == itemId }
                                                    ?.let { col -> DocumentHelper.clearAttachments(col) }
                                            }
                                            // Only attachments that are not deleted and not
                                            // already present are added, so the count computed
                                            // below does not include duplicates.
                                            if (originalGroup?.itemDtos != null && originalGroup
                                                ?.itemDtos
                                                ?.firstOrNull { col -> col.id == itemId }
                                                ?.attachments
                                                ?.contains(attachment) == false && !attachment.isDeleted
                                            ) {
                                                originalGroup
                                                    ?.itemDtos
                                                    ?.firstOrNull { col -> col.id == itemId }
                                                    ?.attachments
                                                    ?.add(attachment)
                                            }

                                            // A matching attachment alone is enough to mark the
                                            // screen as shown, even without a cached weather
                                            // table.
                                            shown = true
                                        }
                                    }
                                }

                                // originalGroup is always set after a weather group has been seen,
                                // falling back to a fresh conversion of the template group.
                                if (originalGroup == null) {
                                    originalGroup = headerFragment.marshaller.toDrGroupDtoFromGroup(group)
                                }
                            }
                        }
                        // entries is the size of the attachment list of the item coded
                        // "WEATHER_ATTACHMENTS" in originalGroup; e.g. three attachments give 3,
                        // and a missing item or list gives 0.
                        var entries = 0

                        // Do any attachments exist?
                        if (originalGroup?.itemDtos != null && originalGroup
                                ?.itemDtos
                                ?.firstOrNull { col -> col.itemCode == "WEATHER_ATTACHMENTS" }
                                ?.attachments
                                ?.isNotEmpty() == true
                        ) {
                            entries = originalGroup
                                ?.itemDtos
                                ?.firstOrNull { col -> col.itemCode == "WEATHER_ATTACHMENTS" }
                                ?.attachments
                                ?.size ?: 0
                        }

                        // On the shown path the count is updated and needsRefresh cleared; rows
                        // are only populated when a cached weather table supplied weatherRow, so
                        // an attachment-only match shows the count without rows.
                        if (shown) {
                            headerFragment.showEntriesLayout()
                            headerFragment.updateEntryCount(entries)
                            headerFragment.flags?.needsRefresh = false
                            weatherRow?.let {
                                headerFragment.populateEntries(it, headerFragment.group, entries)
                            }
                        } else {
                            // Falls back to the rows of the first table of the report's weather
                            // group, using the report stored when the single-report event arrived;
                            // the code comparison here is exact.
                            val rows = headerFragment.dailyReport
                                ?.groups
                                ?.firstOrNull { col -> col.groupCode == "WEATHER" }
                                ?.tableDtos
                                ?.get(0)
                                ?.rows

                            // Empty view only when there are neither rows nor attachments; e.g. no
                            // rows and 2 attachments shows the list with count 2, while rows
                            // present and 0 attachments leaves the current views unchanged.
                            if ((rows.isNullOrEmpty()) && entries <= 0) {
                                headerFragment.showEmptyView(
                                    headerFragment.hasItemIdArgument(headerFragment.arguments),
                                    headerFragment.isReadOnly()
                                )
                            } else if (entries > 0) {
                                headerFragment.showListView()
                                headerFragment.updateEntryCount(entries)
                            }
                        }
                    }
                } else {
                    // With edits in progress, pendingGroup is rebuilt from each template group
                    // whose code is exactly "WEATHER"; if several match, the last one stays.
                    if (groups != null) {
                        groups.forEach { group ->
                            if (group.groupCode == "WEATHER") {
                                headerFragment.pendingGroup = headerFragment.marshaller.toDrGroupDtoFromGroup(group)
                            }
                        }
                    }
                }
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                // A failed template load hides the progress bar and the recycler view.
                headerFragment.binding.progressBar.visibility = View.GONE
                headerFragment.binding.recyclerView.recycler.visibility = View.GONE
            }

            else -> return
        }
    }

        /**
         * Inside with, unqualified names resolve to the WeatherUpdateFragment; the parameter is
         * named it, so inside the lambdas below it refers to each lambda's own argument, and only
         * at the top level to the event.
         */
        private fun handleWeatherUpdate(it: Any) {
            with(fragment as WeatherUpdateFragment) {
            when ((it as EventResult).eventType) {
                DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                    // After the cast on the when subject, it is smart-cast to EventResult here, so
                    // data is the report carried by the event.
                    val reportData = it.data as DailyReportDto
                    // The status comes from the arguments and defaults to an empty string when the
                    // key is absent.
                    val status = arguments?.takeIf { it.containsKey("daily_report_status") }
                        ?.getString("daily_report_status").orEmpty()
                    var invalidateOptions = true
                    // Editing is offered only when the status is neither "submitted" nor
                    // "not_required" and role_based_edit is true; e.g. status "draft" with the
                    // flag set wires the edit-mode click listener and keeps the menu, while
                    // "submitted" clears the toolbar menu.
                    if (status != "submitted" && arguments?.takeIf { it.containsKey("daily_report_status") }
                            ?.getString("daily_report_status").orEmpty() != "not_required") {
                        val canEdit = arguments?.takeIf { it.containsKey("role_based_edit") }?.getBoolean("role_based_edit") ?: false
                        if (canEdit) {
                            invalidateOptions = false
                            dailyReportsModuleUpdateLayoutBinding.editModeView.setOnClickListener(ReportClickListener(fragment, 1))
                        }
                    }
                    if (invalidateOptions)
                        toolbar?.menu?.clear()
                    // The report is stored before the time list is built, because the fallback
                    // below reads report.groups.
                    report = reportData
                    // Weather times come from the edited group, else from cached weather groups, else from the report.
                    val weatherTimes = ArrayList<String?>()
                    // This local shadows the companion name and is read once, so both uses below
                    // see the same edited group.
                    val editedGroup = DailyReportsHeaderFragment.editedGroup
                    if (editedGroup != null) {
                        if (!editedGroup.tableDtos.isNullOrEmpty()) {
                            editedGroup.tableDtos!![0].rows?.forEach {
                                weatherTimes.add(it.rows?.find { it.code == "WEATHER_TIME" }?.value)
                            }
                        }
                    } else {
                        // Set when any cached group's code contains "WEATHER"; such a cached group
                        // then suppresses the report fallback even if it has no tables, and every
                        // cached weather group, not only this report's, contributes times.
                        var weatherGroupNotInCacheException = false
                        sharedDailyReportsViewModel!!.cacheManager.entries
                            .filter { it.value?.value is DRGroupDto }
                            .forEach { cacheModel ->
                                (cacheModel.value?.value as DRGroupDto?)?.let {
                                    if (it.groupCode?.contains("WEATHER") == true) {
                                        weatherGroupNotInCacheException = true
                                        if (!it.tableDtos.isNullOrEmpty()) {
                                            it.tableDtos!![0].rows?.forEach {
                                                weatherTimes.add(it.rows?.find { it.code == "WEATHER_TIME" }?.value)
                                            }
                                        }
                                    }
                                }
                            }
                        // Without a cached weather group, the first report group whose code
                        // contains "WEATHER" and has tables supplies the times, and the loop stops
                        // there.
                        if (!weatherGroupNotInCacheException && report?.groups?.isEmpty() == false)
                            for (group in report?.groups.orEmpty()) {
                                if (group.groupCode?.contains("WEATHER") == true && !group.tableDtos.isNullOrEmpty()) {
                                    group.tableDtos!![0].rows?.forEach {
                                        weatherTimes.add(it.rows?.find { it.code == "WEATHER_TIME" }?.value)
                                    }
                                    break
                                }
                            }
                    }
                    // The cast neither copies nor checks elements, so null times from rows lacking
                    // a WEATHER_TIME cell are carried into weatherTimeValues.
                    @Suppress("UNCHECKED_CAST")
                    weatherTimeValues = weatherTimes as ArrayList<String>
                    // An edited group wins for the row values and marks the fragment as saving; if
                    // its tableDtos is null, tableData is null and the template is requested.
                    val tableData = if (editedGroup != null) {
                        editedGroup.tableDtos?.let {
                            isSaving = true
                            it[0]
                        }
                    }
                    else {
                        // Otherwise the first report group whose code contains "WEATHER" decides:
                        // a cached DRGroupDto supplies its tables; a cached entry of another type
                        // skips the group; an uncached one supplies its own tables.
                        var weatherTables: List<DailyReportTableDto>? = null
                        for (group in reportData.groups.orEmpty()) {
                            val cachedItems = sharedDailyReportsViewModel!!.cacheManager.entries
                            if (cachedItems.containsKey(group.id) && group.groupCode?.contains("WEATHER") == true) {
                                val payload = cachedItems[group.id]?.value
                                if (payload is DRGroupDto) {
                                    weatherTables = payload.tableDtos
                                    break
                                }
                            } else if (group.groupCode?.contains("WEATHER") == true) {
                                weatherTables = group.tableDtos
                                break
                            }
                        }
                        weatherTables?.get(0)
                    }
                    // With a table the fragment loads its rows with no pending changes; without
                    // one the template is requested and handled by the template branch below.
                    if (tableData != null) {
                        hasPendingChanges = false
                        loadRowValues(tableData)
                    } else {
                        viewModel?.loadDailyReportsTemplate()
                    }
                }
                DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                    // A failed report load only hides the recycler's root view.
                    dailyReportsModuleUpdateLayoutBinding.recyclerBinding.root.visibility = View.GONE
                }
                DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                    // The template branch reads only cached data: the first weather group found in
                    // the cache as a DRGroupDto ends the search, and its first table is used only
                    // when tables exist.
                    var tableData: DailyReportTableDto? = null
                    val groups = (it as TemplateResponse).template.groups
                    if (groups != null) {
                        for (group in groups) {
                            if (group.groupCode.contains("WEATHER")) {
                                val cachedItems = sharedDailyReportsViewModel!!.cacheManager.entries
                                if (cachedItems.containsKey(group.id)) {
                                    val payload = cachedItems[group.id]?.value
                                    if (payload is DRGroupDto) {
                                        if (!payload.tableDtos.isNullOrEmpty()) {
                                            tableData = payload.tableDtos!![0]
                                            // pendingTime records the template group's id
                                            // alongside the cached table.
                                            pendingTime = group.id
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Cached data counts as unsaved, so hasPendingChanges is true before the rows
                    // load; if no cached weather table exists nothing is loaded.
                    if (tableData != null) {
                        hasPendingChanges = true
                        loadRowValues(tableData)
                    }
                }
                else -> {
                }
            }
            }
        }

    // Observes daily report responses and updates the material detail and
    // schedule delay screens.

    override fun onChanged(event: Any?) {
        // The when takes the first matching type; the weather, header and visitor handlers need a
        // non-null event, since event!! throws NullPointerException on a null emission, while the
        // others accept null.
        when (fragment) {
            is DailyReportsMaterialDetailFragment -> handleDailyReportResponse(event)
            is ScheduleDelaysFragment -> handleScheduleResponse(event)
            is ModelListFragment -> handleWorkInfo(event)
            is StartEvsaRiaFragment -> handleUiState(event)
            is WeatherUpdateFragment -> handleWeatherUpdate(event!!)
            is DailyReportsHeaderFragment -> handleDailyReportResult(event!!)
            is DailyReportVisitorDetailFragment -> handleResponse2(event!!)
            is DailyReportsUpdateFragment -> handleResponse(event)
            is DocumentDetailFragment -> handleEvent(event)
            is DocumentSortDisplayFragment -> updateSortOptions(event)
            is DocumentSortWithMetadataFieldsFragment -> updateSortSelection(event)
            is DrawingPdfFragment -> onDownloadStateChanged(event)
            is HomeScreenFragment -> onHomeScreenEvent(event)
            is MailListFragment -> onMailSyncUpdates(event)
            is MailSearchFragment -> onSearchFilterChanged(event)
            is MailSavedSearchFragment -> onMailSearchResult(event)
            is MailThreadsFragment -> onMailStatusChanged(event)
            is LinkedDocumentsFragment -> onSortItemsLoaded(event)
            is DailyReportListFragment -> handleReportListEvent(event)
        }
    }

    /**
     * The report list screen's view states from its list view model: a page of reports fills the list (the
     * posted list is the view model's whole list), an empty page ends the loading, and an opened report starts
     * the detail screen with the extras it reads, as the unpublished list builds them.
     */
    private fun handleReportListEvent(event: Any?) {
        // The Listed event carries the full report list, so the adapter's list is cleared and
        // refilled rather than appended to, and the whole list is redrawn.
        val listFragment = fragment as DailyReportListFragment
        when (event) {
            is ReportListEvent.Listed -> {
                enableFilter(listFragment)
                listFragment.hideProgress()
                listFragment.adapter?.run {
                    reports.clear()
                    reports.addAll(event.reports)
                    notifyDataSetChanged()
                }
                // The empty layout follows the size of the delivered list: 0 reports shows it, any
                // other count hides it.
                listFragment.itemListBinding?.drEmptyLayout?.root?.visibility =
                    if (event.reports.isEmpty()) View.VISIBLE else View.GONE
            }
            is ReportListEvent.Dismiss, is ReportListEvent.Expand -> {
                // Dismiss and Expand only end the loading state; the empty layout is shown when
                // the adapter list is null or empty and is not hidden here.
                enableFilter(listFragment)
                listFragment.hideProgress()
                if (listFragment.adapter?.reports.isNullOrEmpty()) {
                    listFragment.itemListBinding?.drEmptyLayout?.root?.visibility = View.VISIBLE
                }
            }
            is ReportListEvent.Edited -> {
                val report = event.report
                // Edited carries the "not today" flag as isNew and the project persona as title.
                val intent = Intent(listFragment.requireContext(), DailyReportsDetailActivity::class.java)
                    .putExtra("daily_reports_id", report.id)
                    .putExtra("project_id", event.project?.projectId)
                    .putExtra("daily_report_date", report.date?.let { SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(it) })
                    .putExtra("daily_report_status", report.dailyReportStatus)
                    .putExtra("copy_from_list", false)
                    .putExtra("show_copy_to", event.isNew)
                    .putExtra("permission_role", event.title ?: "observer")
                    .putExtra("current_user_id", event.user?.userId ?: "")
                    .putExtra("current_user_name", event.user?.userName ?: "")
                    .putExtra("report_owner_id", report.reportOwnerId)
                    .putExtra("template_id", report.dailyReportTemplateId)
                // The detail activity is started directly from the fragment with the extras built
                // above; the date extra is eight digits, year then month then day, and is null
                // when the report has no date.
                listFragment.startActivity(intent)
            }
            is ReportListEvent.FilterClicked -> listFragment.filterResultLauncher.launch(
                Intent(listFragment.requireContext(), DailyReportsFilterActivity::class.java))
            else -> {}
        }
    }

    /** Once the list has answered, its filter item acts (the toolbar shows it disabled until then). */
    private fun enableFilter(listFragment: DailyReportListFragment) {
        // A ListState built with true is stored before the menu item changes, then the filter
        // item, if found in the toolbar menu, is enabled and given its filter icon.
        listFragment.listState = DailyReportListFragment.ListState(true)
        listFragment.itemListBinding?.dailyReportsToolbar?.toolbar?.menu?.findItem(R.id.action_filter)?.run {
            isEnabled = true
            setIcon(R.drawable.ic_filter)
        }
    }

    private fun handleDailyReportResponse(event: Any?) {
        // These bare cast statements smart-cast fragment and event for the rest of the method, so
        // each later use reads them as the material screen and an EventResult.
        fragment as DailyReportsMaterialDetailFragment
        event as EventResult
        when (event.eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val drModel = event.data as DailyReportDto
                // A loaded report is passed straight to the fragment; the group search happens
                // only for the template event.
                fragment.showDailyReport(drModel)
            }

            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                // A failed load shows the empty view and hides the detail container; the empty
                // view's content description joins the two message strings so screen readers read
                // them together.
                fragment.dailyReportsMaterialDetailRecyclerViewLayoutBinding.emptyMaterialView.visibility = View.VISIBLE
                fragment.dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsModuleDetailContainer.visibility = View.GONE
                val contentDescription = ConcatAndRowHelper.concat(
                    fragment.getString(R.string.no_workforce_entries),
                    fragment.getString(R.string.workforce_entries_have_not_been_created)
                )

                fragment.dailyReportsMaterialDetailRecyclerViewLayoutBinding.emptyMaterialView.contentDescription = contentDescription
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                // tableDto starts as an empty table rather than null, so showSummary and showRows
                // still run with an empty table when no material group matches.
                var tableDto: DailyReportTableDto? = DailyReportTableDto()
                // Safe casts give a null template when the event is not a TemplateResponse, in
                // which case only the summary and rows of the empty table are shown.
                val template = event.let {
                    (event as? TemplateResponse)?.run {
                        this.template as? DailyReportsTemplate
                    }
                }

                template?.let { template ->
                    template.groups?.forEach { group ->
                        if (group.groupCode?.contains("MATERIAL", ignoreCase = false) == true){

                            // With no edit in progress, a cached copy of the group seeds both
                            // companion groups; with an edit, the edited group's first table is
                            // reused.
                            if (DailyReportsMaterialDetailFragment.editedGroup == null) {
                                val cacheManager = fragment.sharedDailyReportsViewModel.cacheManager.entries

                                if (cacheManager.containsKey(group.id)) {
                                    val cachedTable = cacheManager[group.id]?.value
                                    val cachedSelectedItem = cacheManager[group.id]?.saved
                                    // savedGroup and editedGroup receive two separate copies from
                                    // copyGroup, so editing one does not change the other;
                                    // originalGroup takes the entry's saved object and the first
                                    // table is displayed.
                                    if (cachedTable is DRGroupDto) {
                                        cachedTable.tableDtos?.let {
                                            DailyReportsMaterialDetailFragment.savedGroup = fragment.copyGroup(cachedTable)
                                            DailyReportsMaterialDetailFragment.editedGroup = fragment.copyGroup(cachedTable)
                                            fragment.originalGroup = cachedSelectedItem

                                            tableDto = it[0]
                                        }
                                    }
                                }

                                // Cached attachments whose checklistId equals this screen's item
                                // id are merged into savedGroup, which is created from the
                                // template group by the marshaller if still null.
                                for (entry in cacheManager) {
                                    if (entry.value?.value is DRAttachmentsDto) {
                                        val itemId = fragment.getItemId(fragment.arguments)
                                        val attachmentDto = entry.value?.value as DRAttachmentsDto
                                        if (attachmentDto.checklistId == itemId) {
                                            DailyReportsMaterialDetailFragment.savedGroup = DailyReportsMaterialDetailFragment.savedGroup ?: fragment.marshaller.toDrGroupDtoFromGroup(group)

                                            val currentGroup = DailyReportsMaterialDetailFragment.savedGroup
                                            val existingItemAttachments = currentGroup?.itemDtos?.find { it.id == itemId }?.attachments

                                            // A matching item with a null list is passed to
                                            // DocumentHelper.clearAttachments; the add below uses
                                            // safe calls and is skipped if the list is still null.
                                            if (existingItemAttachments == null) {
                                                val targetItem = DailyReportsMaterialDetailFragment.savedGroup?.itemDtos?.find { it.id == itemId }
                                                if (targetItem != null) {
                                                    DocumentHelper.clearAttachments(targetItem)
                                                }
                                            }

                                            // Add only when the item exists and its list does not
                                            // already contain the attachment, which keeps repeated
                                            // emissions from duplicating it.
                                            val shouldAdd = DailyReportsMaterialDetailFragment.savedGroup?.itemDtos?.find { it.id == itemId }?.attachments?.contains(attachmentDto) == false

                                            if (shouldAdd) {
                                                DailyReportsMaterialDetailFragment.savedGroup?.itemDtos?.find { it.id == itemId }?.attachments?.add(attachmentDto)
                                            }
                                        }
                                    }
                                }

                                // savedGroup is always set once a material group has been seen
                                // without an edit, falling back to a fresh conversion of the
                                // template group.
                                if (DailyReportsMaterialDetailFragment.savedGroup == null) {
                                    DailyReportsMaterialDetailFragment.savedGroup = fragment.marshaller.toDrGroupDtoFromGroup(group)
                                }
                            }
                            else {
                                if (group.groupCode == "MATERIAL") {
                                    fragment.originalGroup = fragment.marshaller.toDrGroupDtoFromGroup(group)
                                }

                                // The first table of the edited group replaces the empty default
                                // when the edit branch runs.
                                val currentTable = DailyReportsMaterialDetailFragment.editedGroup?.tableDtos?.get(0)
                                if (currentTable != null) {
                                    tableDto =
                                        DailyReportsMaterialDetailFragment.editedGroup?.tableDtos?.get(0)
                                }
                            }
                        }
                    }
                }

                val tableDtos = tableDto
                // The summary gets the attachment count from the fragment, not from the table;
                // rows are shown only when tableDto is non-null.
                fragment.showSummary(tableDtos, fragment.getAttachmentsCount())
                tableDtos?.let { fragment.showRows(it) }
            }

            else -> {}
        }
    }

    private fun handleScheduleResponse(event: Any?) {
        // event is cast as nullable, so a null emission is ignored by the let below instead of
        // throwing.
        fragment as ScheduleDelaysFragment
        event as EventResult?

        event?.let { event ->
            when (event.eventType) {
                DailyReportEvent.SCHEDULE_DELAY_RESPONSE_SUCCESS -> {
                    // Every success event hides the progress bar, but only a
                    // ScheduleDelayTemplateFetchResponse goes on to update the screen.
                    fragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar.visibility = View.GONE

                    if (event is ScheduleDelayTemplateFetchResponse) {
                        val resultData = event.data as DRGroupDto

                        // Merge cached attachments into the matching item of the received group
                        for (entry in fragment.sharedDailyReportsViewModel.cacheManager.entries) {
                            if (entry.value?.value is DRAttachmentsDto) {
                                val attachmentDto = entry.value?.value as DRAttachmentsDto
                                val itemId = fragment.getItemIdFromBundle(fragment.arguments)
                                if (attachmentDto.checklistId == itemId) {
                                    val existingItemAttachments = resultData.itemDtos?.find { it.id == itemId }?.attachments

                                    if (existingItemAttachments == null) {
                                        val targetItem = resultData.itemDtos?.find { it.id == itemId }
                                        if (targetItem != null) {
                                            DocumentHelper.clearAttachments(targetItem)
                                        }
                                    }

                                    val shouldAdd = resultData.itemDtos?.find { it.id == itemId }?.attachments?.contains(attachmentDto) == false

                                    if (shouldAdd && !attachmentDto.isDeleted) {
                                        resultData.itemDtos?.find { it.id == itemId }?.attachments?.add(attachmentDto)
                                    }
                                }
                            }
                        }

                        // The companion currentGroup receives a copy made through the marshaller
                        // after the merge, so it includes the merged attachments.
                        ScheduleDelaysFragment.currentGroup =
                            fragment.copyGroupThroughMarshaller(resultData)
                        // The attachment count comes from the group itself; when it is 0,
                        // AttachmentCache for the item is used instead.
                        var attachmentCount: Int =
                            ScheduleDelaysFragment.countScheduleDelayAttachments(resultData)
                        if (attachmentCount == 0) {
                            // When the group id is the string "-1", the view model's events value
                            // is set to null.
                            if (resultData.id == "-1") {
                                fragment.scheduleDelaysFragmentViewModel.getEvents().value = null
                            }
                            val attachments = AttachmentCache
                                .getAttachments(fragment.getItemIdFromBundle(fragment.arguments))
                            // The count shown below is the size of the cached list; e.g. 2 cached
                            // attachments give 2 even if both were already on the item and nothing
                            // was added.
                            attachmentCount = attachments.size

                            for (attachment in attachments) {

                                // The target is the first item of currentGroup whose code contains
                                // "ATTACHMENT"; each cached attachment not already in its list is
                                // added.
                                val escalatedItem: DRItemDto? =
                                    ScheduleDelaysFragment.currentGroup?.itemDtos?.find { isItemDto ->
                                        isItemDto.itemCode?.contains(
                                            "ATTACHMENT",
                                            ignoreCase = false
                                        ) == true
                                    }
                                // A non-null item with a null list goes through clearAttachments
                                // before the add. The safe call skips the add if the list is still
                                // null.
                                if (escalatedItem?.attachments == null && escalatedItem != null) {
                                    DocumentHelper.clearAttachments(escalatedItem)
                                }
                                escalatedItem?.attachments?.takeIf { !it.contains(attachment) }?.add(attachment)
                                // AttachmentCache is rewritten inside the loop after each add,
                                // with the item's list or an empty list when there is no such
                                // item.
                                AttachmentCache
                                    .setAttachments(
                                        fragment.getItemIdFromBundle(fragment.arguments),
                                        escalatedItem?.attachments
                                            ?: ArrayList<DRAttachmentsDto>()
                                    )
                            }

                        } else {
                            // With a non-zero count the cache is simply replaced by the attachment
                            // item's list from currentGroup, or an empty list.
                            AttachmentCache
                                .setAttachments(
                                    fragment.getItemIdFromBundle(fragment.arguments),
                                    ScheduleDelaysFragment.currentGroup?.itemDtos?.find { it.itemCode?.contains("ATTACHMENT", ignoreCase = false) == true }?.attachments
                                        ?: ArrayList<DRAttachmentsDto>()
                                )
                        }

                        // When the id is not "-1", the first table has rows and hasDeletedRows is
                        // true, the group is bound and the method returns before the empty-state
                        // layout below runs.
                        if (resultData.id != "-1") {
                            if (resultData.tableDtos?.get(0)?.rows?.isEmpty() == false && ScheduleDelaysFragment.hasDeletedRows(
                                    resultData
                                )
                            ) {
                                fragment.bindGroup(resultData)
                                return
                            }
                        }

                        // Show UI
                        if (attachmentCount > 0) {
                            // With attachments but no bound rows, the header, summary card, list
                            // and title are hidden and the empty state gets the count; the add
                            // button is hidden only in read-only mode.
                            ViewUtils.hide(fragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.header.root)
                            ViewUtils.hide(fragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.summary.summaryCard)
                            ViewUtils.hide(fragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.header.recyclerView as RecyclerView)
                            ViewUtils.hide(fragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.header.headerTitle)
                            fragment.showEmptyState(attachmentCount)
                            if (fragment.isReadOnly()) {
                                fragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton.visibility = View.GONE
                            } else {
                                fragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton.visibility = View.VISIBLE
                            }
                        } else {
                            // With no attachments at all the empty state is shown without a count.
                            fragment.showEmptyState()
                        }
                    }
                }

                DailyReportEvent.SCHEDULE_DELAY_RESPONSE_FAIL -> {
                    // A failure event only hides the progress bar.
                    fragment.dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar.visibility = View.GONE
                    if (event is ScheduleDelayResponseFail) {
                        (event.data as Throwable).toString()
                    }
                }

                else -> {}
            }
        }
    }

    // Handles daily report responses and events by updating the visitor detail screen.

    private fun handleResponse2(resp: Any) {
        // Each cast to DailyReportVisitorDetailFragment throws if another fragment is passed;
        // onChanged only sends that type here.
        when ((resp as EventResult).getEventType()) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val dailyReportDto = resp.data as DailyReportDto
                // The item id from the arguments keys the attachment merge and AttachmentCache for
                // the rest of this branch.
                val currentItemId = (fragment as DailyReportVisitorDetailFragment).getItemIdFromBundle(
                    (fragment as DailyReportVisitorDetailFragment).arguments
                )
                if (!dailyReportDto.groups.isNullOrEmpty()) {
                    // tableDtoChild starts as an empty table, so the summary and list get an empty
                    // table when no visitors group supplies one.
                    var tableDtoChild: DailyReportTableDto? = DailyReportTableDto()
                    // With no current group, the report's groups are scanned; otherwise the
                    // current group's first table is reused.
                    if (DailyReportVisitorDetailFragment.currentGroup == null) {
                        val groups = dailyReportDto.groups
                        if (groups != null) {
                            for (dRGroupDto in groups) {
                                // The map returned by getColumnFilters serves as the shared cache
                                // here: entries keyed by group id whose value holds a group or an
                                // attachment and whose saved field holds a second object.
                                val cachedEntries =
                                    (fragment as DailyReportVisitorDetailFragment).getSharedViewModel().getColumnFilters()
                                // A visitors group that is cached goes to the else branch; every
                                // other group, cached or not, reaches the check below, which acts
                                // only on uncached visitors groups.
                                if (!cachedEntries.containsKey(dRGroupDto.id) || !StringUtils.matches(
                                        dRGroupDto.groupCode,
                                        "VISITORS",
                                        false
                                    )
                                ) {
                                    if (StringUtils.matches(dRGroupDto.groupCode, "VISITORS", false)) {
                                        // An uncached visitors group from the report becomes both
                                        // savedGroup and pendingItem, the same object, and its
                                        // first table is taken; the loop keeps going, so a later
                                        // visitors group can replace it.
                                        DailyReportVisitorDetailFragment.savedGroup =
                                            dRGroupDto
                                        DailyReportVisitorDetailFragment.pendingItem = dRGroupDto
                                        dRGroupDto.tableDtos?.let { tableDtos ->
                                            tableDtoChild = tableDtos[0]
                                        }
                                        // Cached attachments for this item are merged into
                                        // savedGroup's matching item, skipping ones already in its
                                        // list.
                                        cachedEntries.forEach { entry ->
                                            val dRAttachmentsDto = entry.value?.value as? DRAttachmentsDto
                                            if (dRAttachmentsDto != null && dRAttachmentsDto.checklistId == currentItemId) {
                                                if (DailyReportVisitorDetailFragment.savedGroup == null) {
                                                    DailyReportVisitorDetailFragment.savedGroup = dRGroupDto
                                                }
                                                val existingAttachments =
                                                    DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                        drItemDto.id == currentItemId
                                                    }?.attachments
                                                // A matching item with a null list is passed to
                                                // DocumentHelper.clearAttachments before the add;
                                                // the add is skipped by the safe calls if the list
                                                // stays null.
                                                if (existingAttachments == null) {
                                                    DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                        drItemDto.id == currentItemId
                                                    }?.let { drItemDto ->
                                                        DocumentHelper.clearAttachments(drItemDto)
                                                    }
                                                }
                                                val shouldAddAttachment =
                                                    DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                        drItemDto.id == currentItemId
                                                    }?.attachments?.contains(dRAttachmentsDto) == false
                                                if (shouldAddAttachment) {
                                                    DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                        drItemDto.id == currentItemId
                                                    }?.let { drItemDto ->
                                                        drItemDto.attachments?.add(
                                                            dRAttachmentsDto
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A cached visitors group becomes currentGroup and savedGroup
                                    // through two separate convertGroup calls, pendingItem takes
                                    // the entry's saved object, and the loop stops here.
                                    val entry =
                                        cachedEntries[dRGroupDto.id]
                                    val dRGroupDto2 = entry?.value as? DRGroupDto
                                    val attachmentDto = entry?.saved
                                    if (dRGroupDto2 != null) {
                                        DailyReportVisitorDetailFragment.currentGroup =
                                            (fragment as DailyReportVisitorDetailFragment).convertGroup(dRGroupDto2)
                                        DailyReportVisitorDetailFragment.savedGroup =
                                            (fragment as DailyReportVisitorDetailFragment).convertGroup(
                                                dRGroupDto2
                                            )
                                        DailyReportVisitorDetailFragment.pendingItem = attachmentDto
                                        DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.let { tableDtos ->
                                            tableDtoChild = tableDtos[0]
                                        }
                                        // selectedId is updated only when the converted group
                                        // carries an idWithTemplate, otherwise it keeps its
                                        // earlier value.
                                        if (DailyReportVisitorDetailFragment.currentGroup?.idWithTemplate != null) {
                                            (fragment as DailyReportVisitorDetailFragment).selectedId =
                                                DailyReportVisitorDetailFragment.currentGroup?.idWithTemplate
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    } else if (DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0) != null) {
                        // With a current group already in place, its first table is displayed.
                        tableDtoChild = DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                    }
                    // AttachmentCache for the item is replaced with savedGroup's list for that
                    // item, or an empty list, and the count below is read back from it.
                    AttachmentCache.setAttachments(
                        currentItemId,
                        DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.firstOrNull { dRItemDto -> dRItemDto.id == currentItemId }?.attachments
                            ?: ArrayList()
                    )
                    val attachmentCount =
                        AttachmentCache.getAttachments(currentItemId).size
                    (fragment as DailyReportVisitorDetailFragment).updateSummary(tableDtoChild, attachmentCount)
                    (fragment as DailyReportVisitorDetailFragment).updateVisitorList(tableDtoChild)
                    (fragment as DailyReportVisitorDetailFragment).getBinding().errorView
                        .setVisibility(View.GONE)
                    // In read-only mode both action buttons are hidden; otherwise their visibility
                    // is left as it was.
                    if ((fragment as DailyReportVisitorDetailFragment).isReadOnly()) {
                        (fragment as DailyReportVisitorDetailFragment).getBinding().primaryButton
                            .setVisibility(View.GONE)
                        (fragment as DailyReportVisitorDetailFragment).getBinding().secondaryButton
                            .setVisibility(View.GONE)
                    }
                } else {
                    // The report has no groups: fall back to the locally cached visitors group.
                    val listViewModel = (fragment as DailyReportVisitorDetailFragment).listViewModel
                    // The template load is requested before the local fallback below runs; nothing
                    // in this branch waits for it.
                    if (listViewModel != null) {
                        listViewModel.loadTemplate()
                    }
                    if ((fragment as DailyReportVisitorDetailFragment).isReadOnly()) {
                        (fragment as DailyReportVisitorDetailFragment).getBinding().primaryButton
                            .setVisibility(View.GONE)
                        (fragment as DailyReportVisitorDetailFragment).getBinding().secondaryButton
                            .setVisibility(View.GONE)
                    }
                    // Only when no current group exists does the cache get searched; the first
                    // cached DRGroupDto with code exactly "VISITORS" becomes both current and
                    // saved group.
                    if (DailyReportVisitorDetailFragment.currentGroup == null) {
                        val cachedEntries =
                            (fragment as DailyReportVisitorDetailFragment).getSharedViewModel().getColumnFilters()
                        if (cachedEntries.isNotEmpty()) {
                            var visitorsTableDto: DailyReportTableDto? = DailyReportTableDto()
                            for (entry in cachedEntries.entries) {
                                if (entry.value?.value !is DRGroupDto) {
                                    continue
                                }
                                if ((entry.value?.value as DRGroupDto).groupCode != "VISITORS") {
                                    continue
                                }
                                DailyReportVisitorDetailFragment.currentGroup =
                                    (fragment as DailyReportVisitorDetailFragment).convertGroup(entry.value?.value as DRGroupDto)
                                DailyReportVisitorDetailFragment.savedGroup =
                                    (fragment as DailyReportVisitorDetailFragment).convertGroup(entry.value?.value as DRGroupDto)
                                visitorsTableDto = DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                                break
                            }
                            // The count for this first summary is the size of the
                            // "VISITORS_ATTACHMENTS" item's list, 0 when missing.
                            val visitorsAttachmentsCount =
                                DailyReportVisitorDetailFragment.currentGroup?.itemDtos?.find { dRItemDto ->
                                    dRItemDto.itemCode == "VISITORS_ATTACHMENTS"
                                }?.attachments?.size ?: 0
                            (fragment as DailyReportVisitorDetailFragment).updateSummary(
                                DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0),
                                visitorsAttachmentsCount
                            )
                            (fragment as DailyReportVisitorDetailFragment).updateVisitorList(
                                DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                            )
                        } else {
                            (fragment as DailyReportVisitorDetailFragment).getBinding().emptyLayout
                                .setVisibility(View.VISIBLE)
                            (fragment as DailyReportVisitorDetailFragment).getBinding().contentLayout
                                .setVisibility(View.GONE)
                            (fragment as DailyReportVisitorDetailFragment).showEmptyState()
                        }
                        (fragment as DailyReportVisitorDetailFragment).getBinding().errorView
                            .setVisibility(View.GONE)
                    }
                    // The summary and list are updated again from currentGroup, this time with the
                    // AttachmentCache count, so this call runs whether or not currentGroup was set
                    // above and its count is the one left on screen.
                    val attachmentCount =
                        AttachmentCache.getAttachments(currentItemId).size
                    (fragment as DailyReportVisitorDetailFragment).updateSummary(
                        DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0),
                        attachmentCount
                    )
                    (fragment as DailyReportVisitorDetailFragment).updateVisitorList(
                        DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                    )
                }
            }

            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_FAIL -> {
                (fragment as DailyReportVisitorDetailFragment).getBinding().contentLayout
                    .setVisibility(View.GONE)
                (fragment as DailyReportVisitorDetailFragment).getBinding().primaryButton
                    .setVisibility(View.GONE)
                (fragment as DailyReportVisitorDetailFragment).getBinding().errorView
                    .setVisibility(View.VISIBLE)
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                val dailyReportsTemplate = (resp as TemplateResponse).template
                // tableDtoChild3 starts as an empty table, so the summary and list still update
                // when no visitors group matches.
                var tableDtoChild3: DailyReportTableDto? = DailyReportTableDto()
                val groups = dailyReportsTemplate.groups
                if (groups != null) {
                    for (dRGroup in groups) {
                        // Only groups that StringUtils.matches accepts for "VISITORS" are handled;
                        // whether the current group exists picks between the two branches below.
                        if (StringUtils.matches(
                                dRGroup.groupCode,
                                "VISITORS",
                                false
                            )
                        ) {
                            if (DailyReportVisitorDetailFragment.currentGroup == null) {
                                val cachedEntries =
                                    (fragment as DailyReportVisitorDetailFragment).getSharedViewModel().getColumnFilters()
                                // A cached visitors group is converted twice into current and
                                // saved groups, selectedId becomes the template group's id and
                                // pendingItem the entry's saved object; the break leaves the group
                                // loop.
                                if (cachedEntries.containsKey(dRGroup.id) && StringUtils.matches(
                                        dRGroup.groupCode,
                                        "VISITORS",
                                        false
                                    )
                                ) {
                                    val entry =
                                        cachedEntries[dRGroup.id]
                                    val dRGroupDto3 = entry?.value as? DRGroupDto
                                    val attachmentDto2 = entry?.saved
                                    if (dRGroupDto3 != null) {
                                        DailyReportVisitorDetailFragment.currentGroup =
                                            (fragment as DailyReportVisitorDetailFragment).convertGroup(dRGroupDto3)
                                        (fragment as DailyReportVisitorDetailFragment).selectedId =
                                            dRGroup.id
                                        DailyReportVisitorDetailFragment.savedGroup =
                                            (fragment as DailyReportVisitorDetailFragment).convertGroup(
                                                dRGroupDto3
                                            )
                                        DailyReportVisitorDetailFragment.pendingItem = attachmentDto2
                                        DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.let { tableDtos ->
                                            tableDtoChild3 = tableDtos[0]
                                        }
                                        break
                                    }
                                }
                                // Without a cached group, cached attachments for the item are
                                // merged into savedGroup, built from the template group by the
                                // marshaller when still null; deleted or already present
                                // attachments are skipped.
                                cachedEntries.forEach { entry2 ->
                                    val dRAttachmentsDto =
                                        entry2.value?.value as? DRAttachmentsDto
                                    if (dRAttachmentsDto != null) {
                                        val currentItemId =
                                            (fragment as DailyReportVisitorDetailFragment).getItemIdFromBundle(
                                                (fragment as DailyReportVisitorDetailFragment).arguments
                                            )
                                        if (dRAttachmentsDto.checklistId == currentItemId) {
                                            if (DailyReportVisitorDetailFragment.savedGroup == null) {
                                                DailyReportVisitorDetailFragment.savedGroup =
                                                    (fragment as DailyReportVisitorDetailFragment).getMarshaller().toDrGroupDtoFromGroup(dRGroup)
                                            }
                                            val existingAttachments =
                                                DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                    drItemDto.id == currentItemId
                                                }?.attachments
                                            if (existingAttachments == null) {
                                                DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                    drItemDto.id == currentItemId
                                                }?.let { drItemDto ->
                                                    DocumentHelper.clearAttachments(drItemDto)
                                                }
                                            }
                                            val shouldAddAttachment =
                                                DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                    drItemDto.id == currentItemId
                                                }?.attachments?.contains(dRAttachmentsDto) == false
                                            if (shouldAddAttachment && !dRAttachmentsDto.isDeleted) {
                                                DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { drItemDto ->
                                                    drItemDto.id == currentItemId
                                                }?.let { drItemDto ->
                                                    drItemDto.attachments?.add(
                                                        dRAttachmentsDto
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // If nothing set savedGroup, it and pendingItem are each filled by
                                // a separate marshaller call on the template group.
                                if (DailyReportVisitorDetailFragment.savedGroup == null && StringUtils.matches(
                                        dRGroup.groupCode,
                                        "VISITORS",
                                        false
                                    )
                                ) {
                                    DailyReportVisitorDetailFragment.savedGroup =
                                        (fragment as DailyReportVisitorDetailFragment).getMarshaller().toDrGroupDtoFromGroup(dRGroup)
                                    DailyReportVisitorDetailFragment.pendingItem =
                                        (fragment as DailyReportVisitorDetailFragment).getMarshaller().toDrGroupDtoFromGroup(dRGroup)
                                }
                            } else {
                                // With a current group in place, only a group coded exactly
                                // "VISITORS" refreshes pendingItem, and the current group's first
                                // table is displayed.
                                if (dRGroup.groupCode == "VISITORS") {
                                    DailyReportVisitorDetailFragment.pendingItem =
                                        (fragment as DailyReportVisitorDetailFragment).getMarshaller().toDrGroupDtoFromGroup(dRGroup)
                                }
                                val tableDtoChild5 =
                                    DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                                if (tableDtoChild5 != null) {
                                    tableDtoChild3 = DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
                                }
                            }
                        }
                    }
                }
                // The template summary counts attachments on savedGroup's "VISITORS_ATTACHMENTS"
                // item, 0 when the group or item is missing.
                val visitorsAttachmentsItem = DailyReportVisitorDetailFragment.savedGroup?.itemDtos?.find { dRItemDto ->
                    dRItemDto.itemCode == "VISITORS_ATTACHMENTS"
                }
                val attachmentsCount = visitorsAttachmentsItem?.attachments?.size ?: 0
                (fragment as DailyReportVisitorDetailFragment).updateSummary(
                    tableDtoChild3,
                    attachmentsCount
                )
                (fragment as DailyReportVisitorDetailFragment).updateVisitorList(tableDtoChild3)
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_FAIL -> {
                (fragment as DailyReportVisitorDetailFragment).getTrackingName()
            }

            else -> (fragment as DailyReportVisitorDetailFragment).getTag()
        }
    }

    // Observer that handles the workforce daily report responses: it routes each
    // event to the update fragment, showing the template's table or binding the saved group.
    private fun handleResponse(result: Any?) {
        // The local fragment shadows the property, typed as the workforce update screen; the casts
        // throw if onChanged routes another type here.
        val fragment = this.fragment as DailyReportsUpdateFragment
        val eventResult = result as EventResult
        val eventType: DailyReportEvent = eventResult.eventType

        when (eventType) {
            DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                val dailyReportDTO = eventResult.data as DailyReportDto
                // A screen that cannot edit gets the edit-mode click listener; one that can edit
                // has its toolbar menu cleared.
                if (!fragment.canEdit()) {
                    fragment.dailyReportsModuleUpdateLayoutBinding.editModeView.setOnClickListener(ClickDispatcher(fragment, 0))
                } else {
                    fragment.toolbar?.menu?.clear()
                }
                // With unsaved changes the method returns before any binding, so a reload does not
                // overwrite the user's edits.
                if (fragment.hasChanges()) {
                    return
                }

                var drTableDTO1: DailyReportTableDto? = null
                // The workforce detail screen's companion currentGroup takes priority over the
                // report; its first table is bound and rowTitle follows its idWithTemplate when
                // present.
                val drGroupDto: DRGroupDto? = WorkforceDetailFragment.Companion.currentGroup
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
                    // Otherwise the first workforce group (case-insensitive) in report order
                    // decides; a cached entry that is not a DRGroupDto is skipped with continue.
                    val groups = dailyReportDTO.groups
                    if (!groups.isNullOrEmpty()) {
                        for (group in groups) {
                            if (fragment.sharedDailyReportsViewModel!!.cacheManager.entries.containsKey(group.id) &&
                                group.groupCode.equals("WORKFORCE", false)
                            ) {
                                val dto = fragment.sharedDailyReportsViewModel!!.cacheManager.entries[group.id]?.value
                                if (dto !is DRGroupDto) continue
                                // A cached workforce group without tables stops the search.
                                if (dto.tableDtos.isNullOrEmpty()) break
                                drTableDTO1 = dto.tableDtos!![0]
                                fragment.drGroupDto = dto
                                break
                            } else if (group.groupCode.equals("WORKFORCE", false)) {
                                // An uncached workforce group without tables also stops the
                                // search, so no later group is checked.
                                if (group.tableDtos.isNullOrEmpty()) break
                                drTableDTO1 = group.tableDtos!![0]
                                fragment.drGroupDto = group
                                break
                            }
                        }
                    }
                }

                // The table is bound when found; otherwise only the view model's loading flag is
                // set to false, inside a coroutine on the view model's scope.
                if (drTableDTO1 != null) {
                    fragment.bindTableDto(drTableDTO1!!)
                } else {
                    // No workforce table available: load the template instead.
                    fragment.dailyReportsViewModel?.let { drViewModel ->
                        drViewModel.viewModelScope.launch {
                            drViewModel.setLoading(false)
                        }
                    }
                }
            }

            DailyReportEvent.DAILY_REPORTS_TEMPLATE_RESPONSE_SUCCESS -> {
                val response = eventResult as TemplateResponse
                val template = response.template
                // Unsaved changes stop the template handler too, before the edit controls are
                // adjusted.
                if (fragment.hasChanges()) {
                    return
                }
                // A current group from the workforce detail screen is bound the same way as in the
                // report branch, after the edit controls are set.
                val drGroupDto = WorkforceDetailFragment.Companion.currentGroup
                if (drGroupDto != null) {
                    if (!fragment.canEdit()) {
                        fragment.dailyReportsModuleUpdateLayoutBinding.editModeView.setOnClickListener(ClickDispatcher(fragment, 0))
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
                        if (table != null) {
                            fragment.bindTableDto(table)
                        }
                    }
                } else {
                    // Without a current group the template's workforce groups are matched against
                    // the cache; only a cached DRGroupDto with tables is used, and rowTitle is set
                    // to the template group's id.
                    if (!fragment.canEdit()) {
                        fragment.dailyReportsModuleUpdateLayoutBinding.editModeView.setOnClickListener(ClickDispatcher(fragment, 0))
                    } else {
                        fragment.toolbar?.menu?.clear()
                    }
                    template.groups?.let { groups ->
                        var dtoTableDto: DailyReportTableDto? = null
                        // The last cached workforce group with tables wins.
                        for (group in groups) {
                            if (group.groupCode.equals("WORKFORCE", false)) {
                                if (fragment.sharedDailyReportsViewModel!!.cacheManager.entries.containsKey(group.id)) {
                                    val cachedDTO =
                                        fragment.sharedDailyReportsViewModel!!.cacheManager.entries[group.id]?.value
                                    if (cachedDTO is DRGroupDto) {
                                        if (!cachedDTO.tableDtos.isNullOrEmpty()) {
                                            dtoTableDto =
                                                cachedDTO?.tableDtos?.get(0)
                                            fragment.rowTitle = group.id
                                            fragment.drGroupDto = cachedDTO
                                        }
                                    }
                                }
                            }
                        }
                        // Nothing is bound when no cached workforce group has tables.
                        if (dtoTableDto != null)
                            fragment.bindTableDto(dtoTableDto)
                    }
                }
            }

            else -> {}
        }
    }

    // Part of the DailyReportObserver class: the handler that turns document events into updates
    // on the document detail screen.

    private fun handleEvent(event: Any?) {
        // Inside with, unqualified names resolve to the DocumentDetailFragment; each event subtype
        // maps to one screen action.
        with(fragment as DocumentDetailFragment) {
            when (event) {
                is DocumentEvent.DocumentSelected -> downloadDocument(event.document)
                is DocumentEvent.StatusChanged -> updateDownloadMenu(event.status)
                is DocumentEvent.NoAction -> {
                    Toast.makeText(context, getString(R.string.download_file), Toast.LENGTH_SHORT).show()
                }
                is DocumentEvent.Cancelled -> {
                    // The download status runnable is posted to the UI thread; without an attached
                    // activity nothing runs.
                    activity?.runOnUiThread(DownloadStatusRunnable(this))
                }
                is DocumentEvent.Timeout -> {
                    // The revert runs only with a tracking id and a non-negative delay, on the IO
                    // dispatcher within the scope ViewModelScopes returns for the view model.
                    if (trackingId != null && event.delay >= 0) {
                        val revertedDocument = Ref.ObjectRef<DocumentDto>()
                        ViewModelScopes.scopeOf(viewModel).launch(
                            kotlinx.coroutines.Dispatchers.IO,
                            block = { revertSelectedDocument(event.delay) }
                        )
                    }
                }
                is DocumentEvent.Back -> {
                    // The view model's active flag follows current connectivity when this event
                    // arrives.
                    viewModel.isActive = networkChecker.isOnline()
                }
                is DocumentEvent.Done -> {
                    // The no-internet screen is shown with a retry listener bound to this
                    // fragment.
                    showState(
                        context,
                        ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
                        DocumentRetryClickListener(1, this)
                    )
                }
                is DocumentEvent.Failed -> {
                    // Every failure is printed; only an AconexException of type IO_EXCEPTION posts
                    // Done, which LiveData delivers back to this observer later and which shows
                    // the no-internet screen.
                    event.error.let { error ->
                        error.printStackTrace();
                        if (error is AconexException && error.type == AconexException.Type.IO_EXCEPTION) {
                            viewModel.documentEvent.postValue(DocumentEvent.Done.INSTANCE);
                        }
                    }
                }
                is DocumentEvent.DocumentUpdated -> {
                    document = event.document
                    // A document without coordinates and without a local path shows the no-file
                    // state; otherwise only the stored document changes.
                    if (!AppUtils.hasCoordinates(event.document) &&
                        event.path.isNullOrEmpty()
                    ) {
                        showNoFileState()
                    }
                }
                is DocumentEvent.Reset -> {
                    StorageMonitor.showStorageError(
                        requireContext(),
                        R.string.error_dialog_not_enough_storage_title
                    )
                }
                is DocumentEvent.InvalidDocument -> {
                    Toast.makeText(requireContext(), R.string.invalid_document, Toast.LENGTH_SHORT).show()
                }
                is DocumentEvent.Status -> {
                    postDownloadStatus(event.status)
                }
                is DocumentEvent.Closed -> {
                    showNoFileState()
                }
                is DocumentEvent.Link -> {
                    // The path is stored first; share and send-by-mail are hidden for the
                    // UploadOffline, ServerError and ServerErrorForSupersede states and shown for
                    // every other state.
                    documentPath = event.url
                    if (docSyncStatus == DocSyncStatus.UploadOffline.getDbVal() || docSyncStatus == DocSyncStatus.ServerError.getDbVal() ||
                        docSyncStatus == DocSyncStatus.ServerErrorForSupersede.getDbVal()
                    ) {
                        shareDocumentMenuItem.isVisible = false
                        sendDocumentWithMailMenuItem.isVisible = false
                    } else {
                        shareDocumentMenuItem.isVisible = true
                        sendDocumentWithMailMenuItem.isVisible = true
                    }
                }
                is DocumentEvent.Loading -> Unit
                is DocumentEvent.TextMessage -> {
                    showDocument(0, event.text)
                }
                is DocumentEvent.DocumentDownloaded -> {
                    showOpenInScreen(event.document, event.file)
                }
                is DocumentEvent.OpenFile -> {
                    val file = event.file
                    // The extension is lowercased with the default locale before lookup; e.g.
                    // "PLAN.PDF" gives "pdf" and "application/pdf", and an unknown extension falls
                    // back to "application/octet-stream".
                    val ext = FileExtensions.getExtension(file.name).lowercase(Locale.getDefault())
                    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext).let {
                        if (it.isNullOrEmpty()) "application/octet-stream" else it
                    }
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        // The read grant lets the chosen app open the content URI produced below.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // FileProvider builds a content URI under the given authority, which must
                        // match a provider declared in the manifest; it throws
                        // IllegalArgumentException for a file outside the provider's configured
                        // paths.
                        setDataAndType(
                            FileProvider.getUriForFile(
                                requireContext(),
                                "com.oracle.aconex.provider",
                                file
                            ), type
                        )
                    }
                    // A chooser wraps the view intent; if no activity can handle it,
                    // ActivityNotFoundException is caught and a long toast is shown instead.
                    try {
                        startActivity(Intent.createChooser(intent, getString(R.string.choose_app)))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            getString(R.string.no_handler),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is DocumentEvent.MenuClicked -> {
                    val anchor = event.view
                    // The popup uses a themed wrapper context and is anchored to the view carried
                    // by the event, opening from its start edge.
                    val wrapper = android.view.ContextThemeWrapper(context, R.style.AconexTheme_popupstyle)
                    val menu = PopupMenu(wrapper, anchor, Gravity.START).apply {
                        inflate(R.menu.drawing_list_item_menu)
                    }

                    // The remove item's text and then its title are set through two helpers; the
                    // title, built from HTML-parsed text, is applied after the formatted text.
                    PopupMenuUtils.setMenuItemText(
                        menu,
                        String.format(
                            getString(R.string.remove_from_device_prefix),
                            getString(R.string.document)
                        ),
                        R.id.drawing_menu_remove_from_device
                    )
                    PopupMenuUtils.setMenuItemTitle(
                        menu,
                        SpannableString(HtmlCompat.fromHtml(getString(R.string.remove_from_device), HtmlCompat.FROM_HTML_MODE_LEGACY)),
                        R.id.drawing_menu_remove_from_device
                    )

                    // Clicks go to a DocumentMenuItemClickListener bound to this fragment before
                    // the menu is shown.
                    menu.setOnMenuItemClickListener(DocumentMenuItemClickListener(this, 0))
                    menu.show()
                }
                is DocumentEvent.StatusWithMessage -> {
                    handleSyncError(event.status, event.message)
                }
                is DocumentEvent.Empty -> {
                    // Supersede and share are hidden, then the download state starts being
                    // observed.
                    supersedeMenu.isVisible = false
                    shareDocumentMenuItem.isVisible = false
                    observeDownloadState()
                }
                is DocumentEvent.SizeLoaded -> {
                    // A non-negative size reports the deletion: a snackbar is shown and result
                    // 1002 is set with the deleted document's tracking id before the activity type
                    // decides what happens next.
                    if (event.size >= 0) {
                        Snackbar.make(
                            containerBinding.rootLayout,
                            context?.resources?.getString(R.string.sync_queue_delete_document_success_text)
                                ?: "", Snackbar.LENGTH_LONG
                        ).show()
                        val data = Intent()
                        data.putExtra("deleted_document_id", trackingId)
                        activity?.setResult(1002, data)
                        // The offline upload error activity goes back when the size is above 0 and
                        // finishes at 0; a SearchCallback host is told the tracking id instead of
                        // closing; any other host finishes.
                        if (activity is DocumentOfflineUploadAndSupersedeErrorActivity) {
                            if (event.size > 0) {
                                activity?.onBackPressed()
                            } else {
                                activity?.finish()
                            }

                        } else if(activity is SearchCallback){
                            trackingId?.let {
                                erredCallbackListener.onQueryChanged(it)
                            }
                        } else {
                            activity?.finish()
                        }
                    }
                }
                is DocumentEvent.DownloadProgress -> {
                    // The stored document is replaced only when the event carries one; result 1003
                    // then carries the path and the old document id.
                    event.document?.also {
                        document = it
                    }
                    val data = Intent()
                    data.putExtra("revert_document_id", event.path)
                    data.putExtra("old_document_id", event.document?.documentId)
                    activity?.setResult(1003, data)
                    // The closing rules mirror the deletion case, but use the byte count: above 0
                    // goes back, 0 or less finishes; a SearchCallback host receives the path and
                    // old id through onFilterApplied.
                    if (activity is DocumentOfflineUploadAndSupersedeErrorActivity) {
                        if (event.bytes > 0) {
                            activity?.onBackPressed()
                        } else {
                            activity?.finish()
                        }
                    } else if(activity is SearchCallback){
                        erredCallbackListener.onFilterApplied(event.path,event.document?.documentId)
                    } else {
                        activity?.finish()
                    }
                }
                is DocumentEvent.Navigate -> {
                    // The event's url field carries the sync status here; each known status sets
                    // icons, menus and accessibility for the header and status bar.
                    docSyncStatus = event.url
                    hideToolbarForSyncStatus()
                    if (docSyncStatus == DocSyncStatus.UploadOffline.getDbVal()) {
                        headerBinding.syncStatusLayout.syncStatusIcon.visibility = View.VISIBLE
                        supersedeMenu.isVisible = false
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.setImageDrawable(context?.getDrawable(R.drawable.ic_offline_document_pending_white))
                        // The container is made focusable for accessibility while its icon and
                        // label are excluded, so a screen reader announces the single description
                        // set on the container.
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusLabel.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        // The description includes the document number, or an empty string when it
                        // is null, and is set only when a document is loaded.
                        if (Objects.nonNull(document)) {
                            ContentDescriptionHelper.setViewDescription(
                                headerBinding.syncStatusLayout.syncStatusContainer,
                                getString(
                                    R.string.synch_pending_document_title,
                                    getDocument().documentNumber ?: ""
                                )
                            )
                        }
                        if (mvToolbar != null) {
                            mvToolbar.visibility = View.GONE
                        }
                    } else if (docSyncStatus == DocSyncStatus.ServerError.getDbVal()) {
                        headerBinding.syncStatusLayout.syncStatusIcon.visibility = View.VISIBLE
                        shareDocumentMenuItem.isVisible = false
                        sendDocumentWithMailMenuItem.isVisible = false
                        supersedeMenu.isVisible = false
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.setImageDrawable(context?.getDrawable(R.drawable.ic_error_outline))
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusLabel.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        if (Objects.nonNull(document)) {
                            ContentDescriptionHelper.setViewDescription(
                                headerBinding.syncStatusLayout.syncStatusContainer,
                                getString(
                                    R.string.synch_erred_document_title,
                                    getDocument().documentNumber ?: ""
                                )
                            )
                        }
                        if (mvToolbar != null) {
                            mvToolbar.visibility = View.GONE
                        }
                    } else if (docSyncStatus == DocSyncStatus.SupersedeOfflineCopy.getDbVal() ||
                        docSyncStatus == DocSyncStatus.OldCopyOfSupersede.getDbVal()) {
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.visibility = View.VISIBLE
                        containerBinding.syncActionLayout.revertButton.text = context?.getString(R.string.revert_button_title)
                        containerBinding.syncActionLayout.syncMessageText.text = context?.getString(R.string.pending_supersede_text)
                        if (networkChecker.isOnline()){
                            supersedeMenu.isVisible = false
                        }
                        ContentDescriptionHelper.setViewDescription(
                            containerBinding.syncActionLayout.revertButton,
                            getString(R.string.revert_unsynch_document)
                        )
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.setImageDrawable(context?.getDrawable(R.drawable.ic_offline_document_pending_white))
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusLabel.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        if (Objects.nonNull(document)) {
                            ContentDescriptionHelper.setViewDescription(
                                headerBinding.syncStatusLayout.syncStatusContainer,
                                getString(
                                    R.string.synch_pending_document_title,
                                    getDocument().documentNumber ?: ""
                                )
                            )
                        }
                        if (mvToolbar != null) {
                            mvToolbar.visibility = View.GONE
                        }
                        loadSupersedeCopy()

                    } else if (docSyncStatus == DocSyncStatus.ServerErrorForSupersede.getDbVal()) {
                        headerBinding.syncStatusLayout.syncStatusIcon.visibility = View.VISIBLE
                        containerBinding.syncActionLayout.syncMessageText.text = context?.getString(R.string.pending_supersede_text)
                        containerBinding.syncActionLayout.revertButton.text = context?.getString(R.string.revert_button_title)
                        shareDocumentMenuItem.isVisible = false
                        sendDocumentWithMailMenuItem.isVisible = false
                        supersedeMenu.isVisible = false
                        ContentDescriptionHelper.setViewDescription(
                            containerBinding.syncActionLayout.revertButton,
                            getString(R.string.revert_unsynch_document)
                        )
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.setImageDrawable(context?.getDrawable(R.drawable.ic_error_outline))
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusContainer.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusLabel.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        if (Objects.nonNull(document)) {
                            ContentDescriptionHelper.setViewDescription(
                                headerBinding.syncStatusLayout.syncStatusContainer,
                                getString(
                                    R.string.synch_erred_document_title,
                                    getDocument().documentNumber ?: ""
                                )
                            )
                        }
                        if (mvToolbar != null) {
                            mvToolbar.visibility = View.GONE
                        }
                    } else {
                        // Any other status restores all three menu items and hides the status bar
                        // icon.
                        supersedeMenu.isVisible = true
                        shareDocumentMenuItem.isVisible = true
                        sendDocumentWithMailMenuItem.isVisible = true
                        containerBinding.statusBarLayout.syncStatusLayout.syncStatusIcon.visibility = View.GONE
                    }
                    // The toolbar's navigation icon, if any, is tinted white with SRC_ATOP after
                    // every status change.
                    val drawable = documentToolbar.navigationIcon
                    drawable?.setColorFilter(
                        resources.getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    // A disabled event hides the sync action bar; an enabled one shows it and
                    // wires its buttons per status, and OldCopyOfSupersede reaches the empty else,
                    // keeping its earlier listeners.
                    if (!event.isEnabled) {
                        containerBinding.syncActionLayout.syncActionContainer?.visibility = View.GONE
                    } else {
                        containerBinding.syncActionLayout.syncActionContainer?.visibility = View.VISIBLE
                        when (event.url) {
                            DocSyncStatus.UploadOffline.getDbVal() -> {
                                containerBinding.syncActionLayout.retryButton?.visibility = View.GONE
                                containerBinding.syncActionLayout.revertButton?.setOnClickListener(
                                    DocumentActionClickListener(3, this)
                                )
                            }
                            DocSyncStatus.ServerError.getDbVal() -> {
                                containerBinding.syncActionLayout.retryButton?.visibility = View.VISIBLE
                                containerBinding.syncActionLayout.revertButton?.setOnClickListener(
                                    DocumentActionClickListener(3, this)
                                )
                                // The retry listener gets the event's title along with this
                                // fragment.
                                containerBinding.syncActionLayout.retryButton?.setOnClickListener(
                                    app.base.ClickDispatcher(
                                        11, this,
                                        event.title
                                    )
                                );
                            }
                            DocSyncStatus.SupersedeOfflineCopy.getDbVal() -> {
                                containerBinding.syncActionLayout.retryButton?.visibility = View.GONE
                                containerBinding.syncActionLayout.revertButton?.setOnClickListener(
                                    DocumentHelpClickListener(1, this)
                                )
                            }
                            DocSyncStatus.ServerErrorForSupersede.getDbVal() -> {
                                containerBinding.syncActionLayout.retryButton?.visibility = View.VISIBLE
                                containerBinding.syncActionLayout.retryButton?.setOnClickListener(
                                    app.base.ClickDispatcher(
                                        11, this,
                                        event.title
                                    )
                                )
                                containerBinding.syncActionLayout.revertButton?.setOnClickListener(
                                    DocumentHelpClickListener(1, this)
                                )
                            }
                            else -> {}
                        }
                    }
                }
                is DocumentEvent.ReviewStatus -> {
                    // The review status is stored and the supersede menu's click handler is
                    // rebuilt with it, so each new status replaces the earlier handler.
                    documentsReviewStatus = event.status
                    supersedeMenu.setOnMenuItemClickListener(
                        MenuItemClickHandler(
                            this, event.status, 1
                        )
                    )
                }
                is DocumentEvent.Idle -> {
                    // An idle event sets up the supersede menu.
                    setupSupersedeMenu()
                }
                is DocumentEvent.VisitAndMeasure -> {
                    viewModel
                }
                is DocumentEvent.FileSync -> {
                    viewModel
                }
                else -> Unit
            }
        }
    }

    // Observer that applies observed updates to the wrapped fragment.

    private fun updateSortOptions(event: Any?) {
        with(fragment as DocumentSortDisplayFragment) {
            // Only a Loaded state updates the screen; the selected title and option texts are read
            // at savedSortIndex, which must be inside the list when the list is not empty.
            if (event is SortContract.SortState.Loaded) {
                val model = event.sortDto
                binding.apply {
                    if (model.list.isNotEmpty()) {
                        selectSortOptionText.text = model.list[model.savedSortIndex].title
                    }
                    // orderByItemPosition 1 checks the first option and 2 the second; any other
                    // value leaves both unchecked.
                    sortOrderByOption1.isChecked = model.orderByItemPosition == 1
                    sortOrderByOption2.isChecked = model.orderByItemPosition == 2
                    // update text for selected index
                    if (model.list.isNotEmpty()) {
                        model.list[model.savedSortIndex].run {
                            sortOrderByOption1.text = orderByOption1Title
                            sortOrderByOption2.text = orderByOption2Title
                            // Content descriptions are set from the same selected item whose
                            // titles were just applied.
                            setContentDescriptions(model.list[model.savedSortIndex])
                        }
                    }
                }
            }
        }
    }

    private fun updateSortSelection(event: Any?) {
        with(fragment as DocumentSortWithMetadataFieldsFragment) {
            if (event is SortContract.SortState.Loaded) {
                // The adapter's items and selected position are replaced together, then the whole
                // list is redrawn.
                documentsMetaDataSortAdapter.items = event.sortDto.list
                documentsMetaDataSortAdapter.selectedPosition = event.sortDto.savedSortIndex
                documentsMetaDataSortAdapter.notifyDataSetChanged()

                binding.apply {
                    // The same 1 or 2 rule as on the plain sort screen sets the order options.
                    sortOrderByOption1.isChecked = event.sortDto.orderByItemPosition == 1
                    sortOrderByOption2.isChecked = event.sortDto.orderByItemPosition == 2

                    if (!event.sortDto.list.isNullOrEmpty()) {
                        event
                            .sortDto
                            .list[event.sortDto.savedSortIndex]
                            .run {
                                sortOrderByOption1.text = orderByOption1Title
                                sortOrderByOption2.text = orderByOption2Title
                                setContentDescriptions(event.sortDto.list[event.sortDto.savedSortIndex])
                            }
                    }
                }
            }
        }
    }

    private fun onDownloadStateChanged(event: Any?) {
        with(fragment as DrawingPdfFragment) {
            (event as WorkInfo?)?.let { item ->
                if (item.state.isFinished) {
                    // The document id comes from the work's output data, an empty string when
                    // absent, and only work for the document shown on this screen is acted on.
                    val documentId = item.outputData.getString("documentId").orEmpty()
                    // only react to work for the document currently shown
                    if (document?.documentId == documentId) {
                        when (item.state) {
                            WorkInfo.State.SUCCEEDED -> {
                                Objects.toString(item.state)
                                Objects.toString(item.progress)
                                // A successful download switches the menu to MORE and then cancels
                                // the worker and deletes its data on the IO dispatcher of the
                                // drawing view model's scope.
                                postDownloadState(DrawingMenuState.MORE)
                                drawingPdfViewModel.run {
                                    viewModelScope.launch(Dispatchers.IO) {
                                        cancelWorkerTaskAndDeleteData(documentId)
                                    }
                                }
                            }
                            WorkInfo.State.RUNNING -> {
                                Objects.toString(item.state)
                                Objects.toString(item.progress)
                                // Running work shows the menu as DOWNLOADING.
                                postDownloadState(DrawingMenuState.DOWNLOADING)
                            }
                            WorkInfo.State.FAILED -> {
                                Objects.toString(item.state)
                                // A failed download returns the menu to DOWNLOAD.
                                postDownloadState(DrawingMenuState.DOWNLOAD)
                            }
                            WorkInfo.State.ENQUEUED,
                            WorkInfo.State.BLOCKED,
                            WorkInfo.State.CANCELLED,
                            -> {
                                Objects.toString(item.state)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onHomeScreenEvent(event: Any?) {
        // The event is a OneShot; take() may return null, in which case nothing happens.
        with(fragment as HomeScreenFragment) {
            (event as OneShot<*>)
                .take()
                ?.let { homeScreenEvent ->
                    when (homeScreenEvent) {
                        is SyncState.Launch -> {
                            // replaceExisting opens project selection through the activity result
                            // launcher, copying the event's bundle into the intent when there is
                            // one; otherwise open dialog fragments are dismissed.
                            if (homeScreenEvent.replaceExisting) {
                                val intent =
                                    Intent(
                                        activity,
                                        HomeScreenProjectSelectionActivity::class.java
                                    )
                                homeScreenEvent.bundle?.let(intent::putExtras)
                                activityResultLauncher.launch(intent)
                            } else {
                                dismissDialogFragments()
                            }
                        }
                        is SyncState.Retry -> {
                            // A retry changes project only when the request state is LOADED.
                            if (homeScreenEvent.request == LOADED) {
                                onProjectChanged(homeScreenEvent.project)
                            }
                        }
                        is SyncState.Attach -> {
                            // Recents are shown only when there are results and the fragment is
                            // added, and the pager's description is cleared; otherwise the empty
                            // recents are shown with a spoken message.
                            if (homeScreenEvent.recf != null &&
                                homeScreenEvent.recf.totalResults > 0 && isAdded
                            ) {
                                showRecentDrawings(homeScreenEvent.recf)
                                recentlyAccessedPager?.contentDescription = null
                            } else {
                                showEmptyRecents(homeScreenEvent.project)
                                AccessibilityHelper.setViewDescription(
                                    recentlyAccessedPager,
                                    getString(R.string.no_recently_accessed_message)
                                )
                            }
                        }
                        is SyncState.Default -> {
                            // A single assignee dialog is shown at a time, tagged with its class's
                            // simple name, with navigation enabled from the event's flag.
                            if (!isDialogShowing()) {
                                val dialog = AssigneeSelectionDialog().apply {
                                    this.isNavigationEnabled = homeScreenEvent.flag
                                }
                                dialog.show(
                                    childFragmentManager,
                                    AssigneeSelectionDialog::class.java.simpleName
                                )
                            }
                        }
                        is SyncState.Toggle -> {
                            // Each module type opens through the host activity's
                            // HomeScreenListener; a host that does not implement it ignores the
                            // request, and unlisted types do nothing.
                            when (homeScreenEvent.builderResult) {
                                ModuleType.MAIL -> {
                                    (activity as? HomeScreenListener)?.openFunction(
                                        DefaultFunction.AllMail,
                                        homeScreenEvent.flag
                                    )
                                }
                                ModuleType.RFI -> {
                                    (activity as? HomeScreenListener)?.openFunction(
                                        DefaultFunction.RFIs,
                                        homeScreenEvent.flag
                                    )
                                }
                                ModuleType.DOCUMENTS -> {
                                    (activity as? HomeScreenListener)?.openDocuments()
                                }
                                // A null state opens inspections with false.
                                ModuleType.INSPECTION -> {
                                    (activity as? HomeScreenListener)?.openInspections(
                                        homeScreenEvent.state ?: false
                                    )
                                }
                                ModuleType.DAILY_REPORTS -> {
                                    (activity as? HomeScreenListener)?.openDailyReports()
                                }
                                ModuleType.DRAWING ->
                                    (activity as? HomeScreenListener)
                                        ?.openDocument(null, false)
                                ModuleType.ISSUE -> {
                                    (activity as? HomeScreenListener)?.openIssues()
                                }
                                ModuleType.MODELS -> {
                                    (activity as? HomeScreenListener)?.openModels()
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                            /* no-op */
                        }
                    }
                }
        }
    }

    private fun onMailSyncUpdates(event: Any?) {
        // The event must be a list of work manager updates; the cast is unchecked, so a list of
        // another element type fails only when an element is read.
        with(fragment as MailListFragment) {
            (event as List<MailListWorkMangerUpdateDto>).forEachIndexed { index, status ->
                if (index == (event.size - 1)) {
                    // Only the last update in the list drives the unpublished banner; e.g. with
                    // three updates the banner uses the counts at index 2.
                    updateUnpublishedBanner(
                        status.errorCount,
                        status.asyncItemCount,
                        status.isFromAttachment
                    )
                }
                // Within this block this@run names the update's mailDto, so oldMailId, syncStatus,
                // mailNo and mailBoxType below are read from it.
                status.mailDto?.run {
                    with(mailListAdapter) {
                        // The update is applied only if a mail awaiting sync has the old id; its
                        // position then comes from indexOfMailId and must be within the list.
                        this.mailListDto
                            .mailList
                            .filter { it.syncStatus == "mail_awaiting_sync" }
                            .map { it.mailId }
                            .filter { id -> id == this@run.oldMailId }
                            .takeIf { it.isNotEmpty() }
                            ?.run {
                                oldMailId?.let { id ->
                                    indexOfMailId(id)
                                }
                            }
                            ?.takeIf { it != -1 && it < mailListDto.mailList.size }
                            ?.let { position ->
                                this
                                    .mailListDto
                                    .mailList[position]
                                    ?.apply {
                                        // The mail in the list takes the new sync status and
                                        // number; a draftbox mail is then removed and its position
                                        // notified as removed, any other is redrawn with the mail
                                        // as payload.
                                        syncStatus = this@run.syncStatus
                                        mailNo = this@run.mailNo
                                    }?.let { mailDto ->
                                        if (position != -1) {
                                            when {
                                                this@run.mailBoxType == "draftbox" ->
                                                    mailListDto.removeItemFromMailList(position)
                                                        .also {
                                                            notifyItemRemoved(position)
                                                        }
                                                else -> notifyItemChanged(position, mailDto)
                                            }
                                        }
                                    }
                            }
                    }
                }
            }
        }
    }

    private fun onSearchFilterChanged(event: Any?) {
        // The OneShot is consumed only when its value is a CountValue, so other values stay
        // untaken for another observer.
        with(fragment as MailSearchFragment) {
            (event as OneShot<*>)
                .takeIf { it.value is CountValue }
                ?.let { it.take() as? CountValue }
                ?.let {
                    // The arguments are rewritten before the filter is submitted, marking the
                    // list-search source and emptying the saved search key name, and a load
                    // request for that source follows.
                    arguments?.putString("Source", "from_mail_list_search")
                    arguments?.putString("mail_ss_search_key_name", "")
                    onFilterSubmit(it.value)
                    sendEvent(MailListAction.LoadMore("from_mail_list_search", 2))
                }
        }
    }

    private fun onMailSearchResult(event: Any?) {
        // A SavedSearchOrigin is taken once and opens results with its id and source in "allbox";
        // a host other than MailListSearchActivity ignores it.
        with(fragment as MailSavedSearchFragment) {
            (event as OneShot<*>)
                .takeIf { it.value is SavedSearchOrigin }
                ?.let { it.take() as? SavedSearchOrigin }
                ?.let {
                    (activity as? MailListSearchActivity)?.showSearchResults(
                        null,
                        it.id,
                        it.source,
                        "allbox"
                    )
                }
        }
    }

    private fun onMailStatusChanged(event: Any?) {
        with(fragment as MailThreadsFragment) {
            when (event) {
                is SubmitEvent.MetaLoaded -> {
                    // Loaded metadata passes the mail status map, possibly null, to the fragment
                    // as a HeadersLoaded update.
                    handleEvent(HeadersLoaded(event.metadata.searchSchemaDto?.mailStatusMap))
                }
                is SubmitEvent.Failed -> {
                    // A failed submit shows the empty state.
                    showEmptyState()
                }
                else -> {
                    /* no-op */
                }
            }
        }
    }

    private fun onSortItemsLoaded(event: Any?) {
        with(fragment as LinkedDocumentsFragment) {
            if (event is ModelDetailUiState.Loaded) {
                // A null item set gives a new empty list; the same list is kept on the fragment,
                // shown and given to the adapter.
                linkedDocuments = event.items?.dataSources ?: arrayListOf()
                showLinkedDocuments(linkedDocuments)
                linkedDocumentAdapter.items = linkedDocuments
            }
        }
    }


    private fun handleWorkInfo(it: Any?) {
        with(fragment as ModelListFragment) {
            // A non-WorkInfo event becomes null and is ignored; only finished work is handled.
            val attachmentItems = (it as? WorkInfo)

            var index = 0
            attachmentItems?.let { item ->
                if (item.state.isFinished) {
                    // The model id defaults to 0 and the auto-revision flag to false when the
                    // output data lacks them.
                    val modelId = item.outputData.getInt("model_id", 0)
                    val isModelAutoRevisionUpdate = item.outputData.getBoolean("is_model_auto_revision_update", false)
                    when (item.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            (activity as ModelListActivity).dismissProgressDialog()
                            val isUIUpdate = !isModelAutoRevisionUpdate

                            var modelDto: ModelDto? = null
                            // Each matching model is marked downloaded, with its state stored as
                            // the ordinal of DOWNLOADED in text, and the adapter gets the MORE
                            // state; index keeps the last matching position for the redraw.
                            this@with.modelListAdapter.items?.let { models ->
                                models.forEachIndexed { position, model ->
                                    if (model.modelId == modelId) {
                                        index = position
                                        modelDto = model
                                        model.downloadState = DownloadStatus.DOWNLOADED.ordinal.toString()
                                        this@with.modelListAdapter.updateItemState(modelId, position, DownloadState.Companion.fromStatus(DownloadState.MORE.getStatus()))
                                    }
                                }
                                this@with.modelListAdapter.notifyItemChanged(index)
                            }

                            // The item listener is told about the update only for downloads that
                            // were not automatic revision updates, and only if a model matched.
                            if (isUIUpdate) {
                                modelDto?.let { data ->
                                    this@with.modelListAdapter?.listener?.onItemUpdated(true, data.displayName, data.modelId, data.currentRevisionId, data.id)
                                }
                            }

                            // The update snackbar stays while any adapter item is refreshing;
                            // otherwise it is dismissed and the reference cleared.
                            if (this@with.modelListAdapter.hasRefreshingItem()) {
                                showUpdateSnackbar()
                            } else {
                                this@with.snackbar?.dismiss()
                                this@with.snackbar = null
                            }
                            val modelViewModel = this@with.viewModel
                            // The worker is cancelled and its data deleted on the IO dispatcher of
                            // the model view model's scope, and screen readers then announce the
                            // download.
                            modelViewModel.viewModelScope.launch(Dispatchers.IO) {
                                modelViewModel.cancelWorkerAndDelete(modelId)
                            }
                            AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, getString(R.string.downloaded))
                        }
                        // Failure dismisses the progress dialog, puts matching models back in the
                        // DOWNLOAD state and shows a toast; the cast requires a ModelListActivity
                        // host.
                        WorkInfo.State.FAILED -> {
                            (activity as ModelListActivity).dismissProgressDialog()

                            this@with.modelListAdapter.items?.forEachIndexed { index, model ->
                                if (model.modelId == modelId) {
                                    this@with.modelListAdapter.postItemState(modelId, index, DownloadState.DOWNLOAD)
                                }
                            }
                            Toast.makeText(context, context?.getString(R.string.model_revision_empty_msg), Toast.LENGTH_SHORT).show()
                        }
                        WorkInfo.State.RUNNING -> {
                            // Each matching model is marked as DOWNLOADING by position.
                            this@with.modelListAdapter.items?.forEachIndexed { index, model ->
                                if (model.modelId == modelId) {
                                    this@with.modelListAdapter.postItemState(modelId, index, DownloadState.DOWNLOADING)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
    private fun handleUiState(uiState: Any?) {
        with(fragment as StartEvsaRiaFragment) {
            // A null state or a type that is not listed falls to the else branch and changes
            // nothing.
            val evsariaListState = uiState as EvsariaListState?
            when (evsariaListState) {
                is EvsariaListState.Empty -> {
                    // Empty and Single both finish loading and hide the fragment's root; Single
                    // also posts a Display state holding its one item to the shared view model and
                    // stops the center progress bar.
                    onLoadingFinished()
                    binding?.root?.visibility = View.GONE

                }

                is EvsariaListState.Single -> {
                    onLoadingFinished()
                    binding?.root?.visibility = View.GONE
                    sharedViewModel?.evsariaState?.postValue(EvsariaDisplayState.EvsaRiaUiState.Display(evsariaListState.evsaria))
                    startCenterProgressBar(isVisible = false, isCanceling = false)
                }

                is EvsariaListState.Loaded -> {
                    // The adapter's fields are replaced with the loaded ones, then the whole list
                    // is redrawn.
                    startEvsariaUiAdapter.items.clear()
                    startEvsariaUiAdapter.items.addAll(evsariaListState.fields)
                    startEvsariaUiAdapter.notifyDataSetChanged()
                }

                is EvsariaListState.Refreshing -> {
                    // Only an explicit false shows the save dialog; true or null stops the center
                    // progress bar.
                    if (evsariaListState.refreshing == false) {
                        showSaveDialog()
                    } else {
                        startCenterProgressBar(isVisible = false, isCanceling = false)
                    }
                }

                // Unhandled or missing state: nothing to update
                else -> StartEvsaRiaFragment::class.simpleName
            }
        }
    }
}
