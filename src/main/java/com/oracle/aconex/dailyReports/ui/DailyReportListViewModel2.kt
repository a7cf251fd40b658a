/*
 * Drives a daily report list screen: it works out a date and owner filter, loads reports page by
 * page from the repository and publishes each outcome as a DailyReportEvent on viewStateLiveData.
 * handleAction is the single entry point for screen actions, and most of them end by posting an
 * event, calling refreshFilters or starting a page load. All shared state lives in uiState:
 * savedFilter, pageNumber, totalPageNumber, drFetchOngoing, edited, reportsStatus and list. These
 * fields are written from both the main thread and IO coroutines. Page 1 always replaces the list,
 * and later pages are appended only through the Loading action, which uses drFetchOngoing so that
 * one fetch runs at a time.
 */
package com.oracle.aconex.dailyReports.ui

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.StatusChangeEnum
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportSubmitQueueRequest
import com.oracle.aconex.data.utils.extensions.atStartOfDayOfLocalTimeZone
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import dailyreports.DailyReportRequestState
import dailyreports.viewmodel.OwnerNameComparator
import app.dailyreports.ui.UnpublishedCount
import app.ui4.DateUtils
import io.realm.RealmList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dailyreports.DailyReportMapper
import app.di17.AconexQueueFacade
import app.repository.DailyReportRepository
import app.common.NetworkMonitor
import com.oracle.aconex.data.utils.extensions.DateExtension
import androidx.work.WorkQuery
import androidx.work.WorkInfo

/**
 * The repository supplies filters, report pages and sync flags, the mapper turns pages into list
 * items, the queue facade carries submit requests and worker results, and the network monitor
 * decides between online and offline paths.
 */
class DailyReportListViewModel2(
    val appContext: Application,
    val dailyReportsRepository: DailyReportRepository,
    val dailyReportMapper: DailyReportMapper,
    val queueManager: AconexQueueFacade,
    val connectivityChecker: NetworkMonitor,
) : BaseAndroidViewModel(appContext) {
    /**
     * Mutable state shared by every method here, read and written both from handleAction on the
     * caller's thread and from IO coroutines, so its list is only changed inside
     * synchronized(list) in loadReportPage.
     */
    val uiState = DailyReportRequestState()
    /**
     * A MediatorLiveData so that the Empty action can attach the work queue's LiveData as an extra
     * source, and every event reaches observers through postValue, so it can be published from
     * background threads.
     */
    val viewStateLiveData = MediatorLiveData<DailyReportEvent>()
    /**
     * Number of reports requested per page in every paged search.
     */
    val pageSize = 30

    /**
     * A filter cached for the project is reused as it is, otherwise a default one is built, and
     * either way it is stored in savedFilter before anything loads. With isFilterChanged the load
     * runs on an IO coroutine through refreshData, otherwise loadReports runs it on the calling
     * thread. When no filter is cached, a missing user or project stores the default filter and
     * returns without loading.
     */
    fun refreshFilters(isFilterChanged: Boolean) {
        with(uiState) {
            val projectId = project?.projectId
            //restore the filter from cache
            var filter: DailyReportsFilters? = dailyReportsRepository.getDailyReportsFilter(projectId)
            if (filter != null) {
                savedFilter = filter //store in request state
                //if user force refreshed
                if (isFilterChanged) {
                    refreshData(filter, connectivityChecker.isOnline(), project?.projectId)
                    return
                }
            } else {
                //if no filters are cached
                val cal = Calendar.getInstance().apply { time = Date() }
                // Going back six days gives a seven-day window that includes today; for example,
                // day 100 of the year yields a start on day 94.
                cal.add(Calendar.DAY_OF_YEAR, -6)

                // The default start date is six days ago, but never before the project start date.
                val projectStartDateString = selectedProjectTemplate?.projectStartDate
                val projectStartDate = DateExtension.getDate(projectStartDateString, "yyyy-MM-dd")
                // If the project start date is missing or fails to parse, the null comparison is
                // not true and the six-days-ago date is used.
                val startDate = if (projectStartDate?.after(cal.time) == true) projectStartDate else cal.time

                // With no current user both values fall back to empty strings, and the method then
                // returns right after saving the filter.
                val userId = currentUser?.userId ?: ""
                val contractorName = currentUser?.userName ?: ""
                val endDate = Date()
                // Used only when showAllPackages is false; when all packages are shown, the
                // default filter gets no owner list.
                val pckList: RealmList<DailyReportOwner>? =
                    if (!showAllPackages) {
                        // at most the first three report owners, sorted by name
                        fun getMaxPlusFew(): RealmList<DailyReportOwner> {
                            val pckList: RealmList<DailyReportOwner> = RealmList()
                            if (reportOwners.isNotEmpty()) {
                                // With fewer than three owners all are kept in their current
                                // order. Otherwise `reportOwners` itself is sorted in place and its
                                // first three are kept.
                                if (reportOwners.size < 3) pckList.addAll(reportOwners)
                                else {
                                    if (reportOwners.size > 1) {
                                        reportOwners.sortWith(OwnerNameComparator<DailyReportOwner>())
                                    }
                                    pckList.add(reportOwners[0])
                                    pckList.add(reportOwners[1])
                                    pckList.add(reportOwners[2])
                                }
                            }
                            return pckList
                        }
                        // An empty owner list yields null rather than an empty list.
                        getMaxPlusFew().takeIf { reportOwners.isNotEmpty() }
                    } else null

                //get default filter
                filter = DailyReportsFilters.getDefaultFilter(
                    projectId,
                    startDate,
                    endDate,
                    showAllPackages,
                    userId,
                    contractorName,
                    pckList,
                )
                filter.projectId = project?.projectId
                // savedFilter is what the Loading action pages through later, so it must be set
                // even on the early returns below.
                savedFilter = filter //store in request state
                //if no user is selected return
                if (currentUser == null) return
                //if project not selected return
                val selectedProject = project ?: return
                //if user force refreshed
                if (isFilterChanged) {
                    refreshData(filter, connectivityChecker.isOnline(), selectedProject.projectId)
                    return
                }
            }
            //load data if not force refreshed
            loadReports(filter)
        }
    }

    /**
     * Fills reportsStatus from a query covering today only, and isReportSubmitted reads this map
     * later. Entries are keyed by report owner id when the project template lists owners,
     * otherwise by report id. Existing keys are overwritten and nothing is removed here.
     */
    fun cacheReportStatuses() {
        with(uiState) {
            project?.let { project ->
                val defaultFilters = DailyReportsFilters.getAllFilter(
                    project.projectId,
                    Date(),
                    Date()
                )
                defaultFilters.notRequired = true
                val dailyReportResponse =
                    dailyReportsRepository.filterDailyReports(
                        defaultFilters,
                        this.project?.projectId,
                    )

                // A null response or null report list leaves reportsStatus unchanged.
                dailyReportResponse?.dailyReports?.let {
                    val packageOwners = ArrayList<DailyReportOwner>()
                    selectedProjectTemplate?.reportOwners?.takeUnless { it.isNullOrEmpty() }
                        ?.let { packageOwners.addAll(it) }
                    val hasReportOwners = packageOwners.isNotEmpty()

                    // With owner keys, two reports for the same owner collapse to one entry, and
                    // the one iterated last wins.
                    if (hasReportOwners) {
                        it.forEach { drDto ->
                            drDto.reportOwner?.id?.let { reportOwner ->
                                drDto.dailyReportStatus?.let { drStatus ->
                                    reportsStatus.put(reportOwner, drStatus)
                                }
                            }
                        }
                    } else {
                        it.forEach { drDto ->
                            drDto.id?.let { id ->
                                drDto.dailyReportStatus?.let { drStatus ->
                                    reportsStatus.put(id, drStatus)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Performs the paged search and the unpublished-count lookup synchronously on the caller's
     * thread, so callers run it on Dispatchers.IO except loadReports. It clears drFetchOngoing on
     * every path, which lets the next Loading action fetch again. isFilterChanged decides between
     * replacing and appending, and isRefreshing is passed to the repository as given.
     */
    fun loadReportPage(
        startDate: String,
        endDate: String,
        isFilterChanged: Boolean,
        filter: DailyReportsFilters?,
        isRefreshing: Boolean,
        pageNumber: Int,
    ) {
        val dailyReportListDto = dailyReportsRepository.searchDailyReportsPaged(
            startDate,
            endDate,
            filter,
            isRefreshing,
            uiState.project,
            pageNumber,
            pageSize,
        )
        val unpubItemsHelper = dailyReportsRepository.getDailyReportsUnpublishedItems(uiState.project?.projectId)
        val unpubItems = UnpublishedCount(
            unpubItemsHelper.countErrored,
            unpubItemsHelper.countUnpublished
        )
        with(uiState) {
            drFetchOngoing = false
            // A null or empty page leaves the list, pageNumber and totalPageNumber untouched and
            // posts Expand when offline or Dismiss when online, each carrying the pending-sync
            // flag.
            if (dailyReportListDto == null || dailyReportListDto.dailyReports.isEmpty()) {
                val resultState = if (!connectivityChecker.isOnline()) {
                    DailyReportEvent.Expand(dailyReportsRepository.hasPendingSync())
                } else {
                    DailyReportEvent.Dismiss(dailyReportsRepository.hasPendingSync())
                }
                postState(resultState)

            } else {
                // These two values come from the response and drive the Loading action's decision
                // whether another page exists.
                this.totalPageNumber = dailyReportListDto.totalPages
                this.pageNumber = dailyReportListDto.pageNumber
                // The pending-sync flag is what Listed receives as its second argument.
                val canCreateReport = dailyReportsRepository.hasPendingSync()
                // If the mapper returns null, nothing is posted and the list stays as it was. The
                // synchronized block keeps a page append from interleaving with a page-1
                // replacement running on another coroutine.
                dailyReportMapper.extractReportList(dailyReportListDto)?.let { res ->
                    synchronized(this.list) { this.list.run {
                        // Both branches build the same Listed event, and only the clear differs.
                        // The edited == null argument is true when no report is held as being
                        // edited.
                        val newState = if (isFilterChanged) {
                            clear()
                            addAll(res)
                            DailyReportEvent.Listed(
                                this,
                                canCreateReport,
                                edited == null,
                                unpubItems
                            )
                        } else {
                            addAll(res)
                            DailyReportEvent.Listed(
                                this,
                                canCreateReport,
                                edited == null,
                                unpubItems
                            )
                        }
                        postState(newState)
                    } }

                }
            }
        }
    }
/**
 * @description Loads the first page of reports for the given filter.
 * @param filter filter is the reports filters that is applied to fetch the report.
 * 
 */
    fun loadReports(filter: DailyReportsFilters?) {
        with(uiState) {
            formatStartDate(filter, project?.projectId).run {
                val startDate = this ?: ""
                formatEndDate(filter).run {
                    val endDate = this ?: ""
                    // Unlike refreshData, this loads on the current thread, and the current online
                    // state is what the repository receives as isRefreshing.
                    val online = connectivityChecker.isOnline()
                    // True replaces the list with page 1. The online flag is passed as isRefreshing.
                    loadReportPage(startDate, endDate, true, filter, online, 1)
                }
            }
        }
    }

    /**
     * A null filter formats today, while a filter whose endDate is null yields null, which callers
     * turn into an empty string.
     */
    fun formatEndDate(filter: DailyReportsFilters?): String? =
        (if (filter != null) filter.endDate else Date())?.let { DateUtils.formatWithPattern(it, appContext, "yyyyMMdd") }

    /**
     * For a null filter the start is the later of the template's project start date and six days
     * ago, matching the default built in refreshFilters. A filter with a null startDate yields
     * null.
     */
    fun formatStartDate(filter: DailyReportsFilters?, projectId: String?): String? {
        val startDate =
            if (filter != null) {
                filter.startDate
            } else {
                val date = DateExtension.getDate(
                    dailyReportsRepository.getProjectStartDateFromTemplate(projectId), "yyyy-MM-dd") // project start date
                val cal = Calendar.getInstance().apply { time = Date() }
                cal.add(Calendar.DAY_OF_YEAR, -6)
                if (date != null) {
                    if (date.after(cal.time)) {
                        date
                    } else cal.time
                } else cal.time
            }

        return startDate?.let { DateUtils.formatWithPattern(it, appContext, "yyyyMMdd") }
    }

    /**
     * Admins and contributors may always modify, and owners only when the report has no owner
     * (null or the literal text "null") or its owner id equals userId. Any other persona is
     * refused. A null report under the owner persona returns true.
     */
    fun canModifyReport(dr: DailyReportListDto?): Boolean = with(uiState) {
        when {
            projectPersona == "admin" || projectPersona == "contributor" -> true
            projectPersona == "owner" -> {
                if (dr?.reportOwner == null || dr.reportOwner == "null") true
                else dr.reportOwnerId == userId
            }

            else -> false
        }
    }

    /**
     * Same owner rule as canModifyReport, but only admins pass unconditionally, so contributors
     * are refused.
     */
    fun canSubmitReport(dr: DailyReportListDto?): Boolean = with(uiState) {
        when {
            projectPersona == "admin" -> true
            projectPersona == "owner" -> {
                if (dr?.reportOwner == null || dr.reportOwner == "null") true
                else dr.reportOwnerId == userId
            }

            else -> false
        }
    }

    /**
     * True only when the selected template has at least one report owner, which matches the keying
     * choice made in cacheReportStatuses.
     */
    fun hasReportOwners(): Boolean = with(uiState) {
        val owners = ArrayList<DailyReportOwner>()
        selectedProjectTemplate?.reportOwners?.takeUnless { it.isNullOrEmpty() }
            ?.let { selectedProjectTemplate?.reportOwners?.let { reportOwners -> owners.addAll(reportOwners) } }
        owners.isNotEmpty()
    }

    /**
     * With an owner id, this checks that owner's cached status. Without one, it can only answer
     * when reportsStatus holds exactly one entry; for example, a single "submitted" entry returns
     * true, while an empty map or two entries return false. "not_required" counts as submitted in
     * both cases.
     */
    fun isReportSubmitted(reportOwnerId: String?): Boolean = with(uiState) {
        reportOwnerId?.let {
            val status = reportsStatus[it]
            return@with status == "submitted" || status == "not_required"
        } ?: run {
            if (reportsStatus.size != 1) false
            else {
                val reportId = reportsStatus.keys.first()
                val status = reportsStatus[reportId]
                status == "submitted" || status == "not_required"
            }
        }
    }

    /**
     * Runs the page-1 load on an IO coroutine and returns immediately, and results reach the UI
     * only through postState.
     */
    fun refreshData(filter: DailyReportsFilters, online: Boolean, projectId: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                formatStartDate(filter, projectId).run {
                    val startDate = this ?: ""
                    formatEndDate(filter).run {
                        val endDate = this ?: ""
                        loadReportPage(startDate, endDate, true, filter, online, 1)
                    }
                }
            }
        }
    }

/**
 * User action of selecting or dismissing or opening dr will invoke this function
 */
    fun handleAction(state: DailyReportState) {
        state.toString()
        with(uiState) {
            when (state) {
                is DailyReportState.Dismissed -> {
                    // Until the template has been loaded, dismissing only clears the screen and
                    // starts a template fetch without forcing it, and no reports are reloaded.
                    if (!templateLoaded) {
                        postState(DailyReportEvent.Cleared.INSTANCE)
                        val online = connectivityChecker.isOnline()
                        viewModelScope.launch {
                            fetchAndStoreDailyReportsTemplate(false, online)
                        }
                        return
                    }
                    postState(DailyReportEvent.Cleared.INSTANCE)
                    refreshFilters(true)
                }

                is DailyReportState.Retried -> {
                    // Online retries post Reload and force a template fetch, while offline retries
                    // only post Refreshing.
                    if (connectivityChecker.isOnline()) {
                        postState(DailyReportEvent.Reload.INSTANCE)
                        val online = connectivityChecker.isOnline()
                        viewModelScope.launch {
                            fetchAndStoreDailyReportsTemplate(true, online)
                        }
                        return
                    }
                    postState(DailyReportEvent.Refreshing.INSTANCE)
                }

                is DailyReportState.Submitted -> {
                    // The action is dropped only when a page fetch is in progress and interaction
                    // is also disallowed.
                    if (drFetchOngoing && !canInteract) return
                    edited = state.report
                    // The third argument is true when the report's date, taken at the start of the
                    // local day, is not today. A null date also gives true, because null compared
                    // with 0 is not equal.
                    postState(
                        DailyReportEvent.Edited(
                            state.report,
                            state.includeAttachments,
                            state.report.date?.atStartOfDayOfLocalTimeZone()
                                ?.compareTo(Date().atStartOfDayOfLocalTimeZone()) != 0,
                            project,
                            currentUser,
                            projectPersona,
                            userContext,
                        )
                    )
                }

                DailyReportState.Cancelled.INSTANCE -> {
                    if (!canInteract) return
                    // Posts the current showAllPackages value and does not change it here.
                    postState(DailyReportEvent.Toggled(showAllPackages))
                }

                is DailyReportState.Closed -> {
                    // Clearing edited means the next Listed event reports that no report is being
                    // edited.
                    edited = null
                    postState(DailyReportEvent.Cleared.INSTANCE)
                    refreshFilters(true)
                }

                is DailyReportState.Failed -> {
                    if (!canInteract) return
                    postState(DailyReportEvent.Failure.INSTANCE)
                }

                DailyReportState.Loading.INSTANCE -> {
                    // Pages beyond the first are requested only online, when more pages exist and
                    // no fetch is running. For example, totalPageNumber 3 with pageNumber 1 loads
                    // page 2. drFetchOngoing is set before the launch so a second Loading cannot
                    // start the same page, and loadReportPage resets it.
                    if (totalPageNumber > 1 && pageNumber < totalPageNumber &&
                        connectivityChecker.isOnline() &&
                        drFetchOngoing.not()
                    ) {
                        drFetchOngoing = true
                        postState(DailyReportEvent.Collapse.INSTANCE)
                        // The page number is captured before the coroutine starts, so the request
                        // does not depend on when uiState changes.
                        val currentPage = pageNumber
                        viewModelScope.launch(Dispatchers.IO) {
                            loadReportPage(
                                formatStartDate(savedFilter, project?.projectId) ?: "",
                                formatEndDate(savedFilter) ?: "",
                                false,
                                savedFilter,
                                connectivityChecker.isOnline(),
                                currentPage + 1,
                            )
                        }
                    }
                }

                DailyReportState.Retried.INSTANCE -> {
                    if (savedFilter != null && connectivityChecker.isOnline()) {
                        val online = connectivityChecker.isOnline()
                        refreshData(savedFilter!!, online, project?.projectId)
                    }
                }

                is DailyReportState.Selected -> {
                    val report = state.report
                    // Only in-progress reports that the user may submit are handled. With
                    // shouldEnableSubmit the submit happens here and no event is posted, and
                    // without it a Select event is posted instead.
                    if (report.dailyReportStatus.equals("in_progress", false) &&
                        canSubmitReport(report) &&
                        !report.dailyReportStatus.equals("not_required", false)
                    ) {
                        if (report.dailyReportStatus.equals("in_progress", false) && report.shouldEnableSubmit) {
                            val id = report.id
                            if (id != null) {
                                // The status update, the sync-state update and saving the edit
                                // record each run in their own coroutine. Nothing here waits for
                                // them before cacheReportStatuses reads the repository and the
                                // submit request is queued.
                                viewModelScope.launch {
                                    dailyReportsRepository.updateDailyReportDrStatus(id, "submitted")
                                }
                                val status = SyncStatus.AWAITING_SYNC.status
                                viewModelScope.launch {
                                    dailyReportsRepository.updateDailyReportStatusSync(id, status)
                                }
                                // The edit record notes the move from in progress to submitted,
                                // and its drId and status match the queued request.
                                val data = DailyReportsEditedData()
                                data.dailyReportId = id
                                val edit = DRStatusEdit()
                                data.latestDrStatus = "submitted"
                                edit.drId = id
                                edit.status = "submitted"
                                edit.statusChangeType = StatusChangeEnum.IN_PROGRESS_TO_SUBMIT.value
                                data.statusEditList.add(edit)
                                viewModelScope.launch {
                                    dailyReportsRepository.saveDailyReportEdits(data)
                                }
                                cacheReportStatuses()
                                val request = DailyReportSubmitQueueRequest()
                                request.status = "submit"
                                request.dailyReportId = id
                                queueManager.addRequest(request)
                            }
                            return
                        }
                        postState(DailyReportEvent.Select(report))
                    }
                }

                is DailyReportState.Opened -> {
                    // Opening goes straight to the Submitted flow, with attachments included, only
                    // when the status is editable, the user may modify the report, its owner or
                    // sole entry is not already submitted, and its date is not today. Otherwise
                    // opening posts nothing.
                    if (hasEditableStatus(state.report) &&
                        canModifyReport(state.report) &&
                        !isReportSubmitted(
                            if (hasReportOwners()) state.report.reportOwnerId
                            else null
                        ) &&
                        state.report.date?.atStartOfDayOfLocalTimeZone()
                            ?.compareTo(Date().atStartOfDayOfLocalTimeZone()) != 0
                    ) {
                        handleAction(DailyReportState.Submitted(state.report, true))
                        return
                    }
                }

                is DailyReportState.Empty -> {
                    // Each Empty action starts new collectors that live as long as viewModelScope.
                    // Whenever the network reports online, a Retried action is replayed.
                    viewModelScope.launch(Dispatchers.Main) {
                        connectivityChecker.isNetworkAvailable.collect { online ->
                            if (online) handleAction(DailyReportState.Retried.INSTANCE)
                        }
                    }
                    viewModelScope.launch(Dispatchers.IO) {
                        dailyReportsRepository.observeDailyReports().collect {
                            // Every emission of the stored reports re-runs refreshFilters without
                            // force, so it loads on this IO coroutine.
                            refreshFilters(false)
                        }
                    }
                    val listOfTags =
                        listOf("DR_CLEANUP_WORKER_TAG", "daily_reports_status_change_worker_tag")
                    // Matches queued work carrying either of the two tags.
                    val queryBuilder = WorkQuery.Builder.fromTags(listOfTags)
                    viewStateLiveData.addSource(
                        queueManager.listenToQueueResponse(queryBuilder.build())
                    ) {
                        // Any change reported by the matching work reloads through
                        // refreshFilters(true), which uses refreshData whenever a project and user
                        // are present.
                        refreshFilters(true)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Lets callers publish an event directly, exactly as internal code does.
     */
    fun onEvent(event: DailyReportEvent) = postState(event)

    /**
     * postValue may be called from any thread. If several values are posted before the main thread
     * runs, observers receive only the last one.
     */
    fun postState(viewState: DailyReportEvent) {
        // Setting the new viewState
        viewStateLiveData.postValue(viewState)
    }

    /** Applies the cleanup worker's reported changes to the list; a null list changes nothing. */
    suspend fun cleanupUpdate(cleanupUpdates: List<WorkInfo>?) {
        cleanupUpdates ?: return
        // The work handed over here is done by DrListCleanupUpdateCoroutine, which receives this
        // view model.
        DrListCleanupUpdateCoroutine(this, cleanupUpdates).invoke()
    }

    companion object {
        /**
         * The comparison is case-sensitive, and a null status matches none of the three values, so
         * it returns false.
         */
        @JvmStatic
        fun hasEditableStatus(dr: DailyReportListDto): Boolean =
            dr.dailyReportStatus.equals("in_progress", false) ||
                dr.dailyReportStatus.equals("submitted", false) ||
                dr.dailyReportStatus.equals("not_required", false)
    }
}
