/*
 * Implements the daily report repository and navigator over a local store and a mapper. Most
 * methods delegate to the store and map stored Realm entities to DTOs; a few read or write Realm
 * directly through the default instance. Project-scoped calls look up the session's current
 * project on each call. When none is set, they fall back to an empty project id or return null or
 * false. Pending user edits (status, group, attachment and comment) are kept apart from a report,
 * and applyEdits merges them in before mapping. Change feeds are callback flows over async Realm
 * queries on the main thread, or small Flow wrappers that map the store's streams to DTOs.
 */
package dailyreports

import app.callbacks.ViewFinder
import app.dailyreports.DailyReportNavigator
import app.dailyreports.ui.GetDRUpdateDTOContinuation
import app.version2.Weekday
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.dailyreports5.DailyReportRepository
import app.report.DailyReportOrgHolder
import app.repository.DailyReportMapper
import app.util2.IndexedValue
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRListParams
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportProject
import com.oracle.aconex.data.dailyReports.model.DailyReportRow
import com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportTable
import com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportResponseDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto
import dailyreports.viewmodel.ObserveDrUpdatesCoroutine.ObserveDrUpdatesDedupe
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import retrofit2.Call
import java.io.File
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.dailyReports.repository.DRDto
import com.oracle.aconex.domain.dailyReports.dtos.DrTaskDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Comparator

/**
 * Keeps no state besides the store and mapper, so every result reflects the stored data at the
 * time of the call.
 */
class DailyReportsTask(
    val localStore: DailyReportRepository,
    val mapper: DailyReportMapper
) : app.repository.DailyReportRepository, DailyReportNavigator {

    /** Project of the session, read again on each call. */
    private fun currentProjectId(): String? = localStore.getCurrentProject()?.projectId

    /**
     * The report and the project's user-added organisations are read separately. Either half of
     * the pair is null when the store has nothing for it. With no current project, the
     * organisations are asked for under the empty project id.
     */
    override fun observeDailyReportsById(dailyReportId: String): Pair<DailyReportDto?, DailyReportOrgHolder?> {
        val report = localStore.getDailyReportForId(dailyReportId)
        val orgs = localStore.getUserAddedOrgList(currentProjectId() ?: "")
        return Pair(report?.let { mapper.toDailyReportDto(it) }, orgs?.let { mapper.toOrgList(it) })
    }

    /**
     * A null projectId becomes the empty string; the report id and the refresh flag go to the
     * store as given.
     */
    override fun loadDailyReportSection(projectId: String?, dailyReportId: String, sectionId: String, refresh: Boolean): IndexedValue<*>? =
        localStore.getDrAttachment(projectId.orEmpty(), dailyReportId, refresh)

    /**
     * Writes the given sync status code; cancelSync and cancelUpload write fixed codes through the
     * same store call.
     */
    override fun updateSyncStatus(status: Int, dailyReportId: String) =
        localStore.updateDailyReportStatusSync(dailyReportId, status)

    /**
     * Maps the single row to its stored form and writes it in its own transaction. insertOrUpdate
     * updates an object whose primary key is already stored instead of adding a second copy. The
     * DTO passed in is returned unchanged.
     */
    override fun saveRow(dailyReportsRowsDto: DailyReportsRowsDto): DailyReportsRowsDto {
        val rows = mapper.toDailyReportRows(listOf(dailyReportsRowsDto))
        // use closes the Realm instance when the block ends, also when the transaction throws.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(rows) } }
        return dailyReportsRowsDto
    }

    /**
     * Null when no stored report has that id.
     */
    override fun findDailyReport(projectId: String?, dailyReportId: String): DailyReportDto? =
        localStore.getDailyReportForId(dailyReportId)?.let { mapper.toDailyReportDto(it) }

    /**
     * Removes only the local Realm copy, through removeDailyReportLocal.
     */
    override fun deleteDailyReport(dailyReportId: String) = removeDailyReportLocal(dailyReportId)

    /**
     * The columns of a section's table. Its caller (the safety entry form) passes the report id, the section's
     * group id and the group code: the stored report's table of that code, else the project template's.
     */
    override fun getDailyReportColumns(projectId: String, dailyReportId: String, tableId: String): List<DailyReportsColumnDto> {
        // The first argument is looked up as a report id. The template is fetched for the stored
        // report's project, or for that same argument when no report is stored.
        val report = localStore.getDailyReportForId(projectId)
        val template = localStore.fetchDailyReportsTemplateFromDb(report?.project?.projectId ?: projectId)
        // The report's groups come before the template's, so a table present in both is taken from
        // the report. For example, a report table with code X wins over the template table with
        // code X.
        val groups = report?.groups.orEmpty() + template?.groups.orEmpty()
        // Groups without tables contribute nothing. A table matches on either its id or its table
        // code.
        val table = groups.flatMap { it.tables ?: emptyList<DailyReportTable>() }
            .firstOrNull { it.id == tableId || it.tableCode == tableId } ?: return emptyList()
        // The single table is wrapped in a RealmList because the mapper converts lists. An empty
        // mapping, or a table without header columns, gives an empty list.
        val tables = RealmList<DailyReportTable>()
        tables.add(table)
        val tableDto = mapper.toArrayList(tables).firstOrNull() ?: return emptyList()
        return tableDto.header?.columns ?: emptyList()
    }

    /**
     * Shows the report with its pending status change: the newest status edit (by timestamp) sets
     * the report's status. Reports without status edits are left as they are.
     */
    override fun applyEdits(dailyReport: DailyReport, dailyReportsEditedData: DailyReportsEditedData) {
        // Sorting by timestamp in ascending order puts the newest edit last. For example, edits at
        // 100 ("draft") and 200 ("submitted") leave the report "submitted". A null or empty list,
        // or a newest edit without a status, changes nothing.
        val latest = dailyReportsEditedData.statusEditList?.sortedWith(DrStatusEditFirstComparator())?.lastOrNull()
        latest?.status?.let { dailyReport.setDailyReportStatus(it) }
    }

    /**
     * The current project's reports dated from startDate to endDate (yyyyMMdd), as the detail screen's look-up of
     * today's report (`DailyReportsTask` 1) asks; from the server when refreshing.
     */
    override fun searchDailyReports(startDate: String, endDate: String?, dailyReportsFilters: DailyReportsFilters?, refresh: Boolean): DailyReportResponseDto? {
        // With no current project there is nothing to search, and null is returned.
        val projectId = currentProjectId() ?: return null
        // Refreshing asks the store's server-backed fetch with no page or page size; otherwise
        // only the database is read. A null from either source gives null rather than an empty
        // response.
        val reports = if (refresh) {
            localStore.getDailyReportsData(DailyReportProject(projectId), startDate, endDate, dailyReportsFilters, null, null)
        } else {
            localStore.getDailyReportsFromDB(projectId, startDate, endDate, dailyReportsFilters)
        } ?: return null
        return mapper.toResponseDto(reports)
    }

    /** Reports between the two dates; the server is asked for one page (page number and size) when refreshing. */
    override fun searchDailyReportsPaged(startDate: String?, endDate: String?, dailyReportsFilters: DailyReportsFilters?, refresh: Boolean,
                                         project: Project?, page: Int, pageSize: Int): DailyReportResponseDto? {
        // An explicit project takes precedence over the session's project; if neither is set, the
        // search returns null.
        val projectId = project?.projectId ?: currentProjectId() ?: return null
        val reports = if (refresh) {
            // Only the refreshing path sends the project name and the paging. The database path
            // returns every matching report whatever the page.
            localStore.getDailyReportsData(DailyReportProject(projectId, project?.projectName), startDate, endDate, dailyReportsFilters,
                page, pageSize)
        } else {
            localStore.getDailyReportsFromDB(projectId, startDate, endDate, dailyReportsFilters)
        } ?: return null
        return mapper.toResponseDto(reports)
    }

    /**
     * Only converts the DTO into stored-form groups; nothing is written to Realm here.
     */
    override fun queryDrGroups(dRGroupDto: DRGroupDto): RealmList<DRGroup> =
        mapper.toRealmResults(null, listOf(dRGroupDto))

    override fun hasEdits(dailyReport: DailyReport?, dailyReportsEditedData: DailyReportsEditedData?): Boolean {
        // Edits passed in take precedence. Otherwise the report's stored edits are loaded, and a
        // null report, id or stored record gives false.
        val edits = dailyReportsEditedData ?: dailyReport?.id?.let { localStore.getDailyReportEditsForId(it) } ?: return false
        // Any non-empty edit list, or a comment edit, counts as an edit. An edit record whose
        // lists are all empty reads as no edits.
        return !edits.statusEditList.isNullOrEmpty() || !edits.groupEditList.isNullOrEmpty() ||
            !edits.attachmentEditList.isNullOrEmpty() || edits.commentEdit != null
    }

    /** Its caller (the safety section) passes section groups as shown (DRGroupDto): their stored form, as queryDrGroups gives it. */
    override fun queryByIds(list: List<*>): RealmList<*> {
        // DTOs are converted in a first pass and stored groups are re-read by id in a second, so
        // converted DTOs come first whatever the input order. Items of other types, and ids that
        // are not stored, are skipped.
        val result = RealmList<DRGroup>()
        list.forEach { group -> (group as? DRGroupDto)?.let { result.addAll(queryDrGroups(it)) } }
        list.forEach { group -> (group as? DRGroup)?.id?.let { id -> getDrGroup(id)?.let { result.add(it) } } }
        return result
    }

    override fun createDefaultFilters(): DailyReportsFilters = DailyReportsFilters()

    /**
     * Returns a template, not reports. Refresh always asks the API; otherwise the stored template
     * is used, and the API is asked only when none is stored.
     */
    override fun fetchDailyReportsFromServer(projectId: String, continuation: Continuation<*>?, refresh: Boolean): Any? =
        if (refresh) localStore.fetchDailyReportsTemplateDataFromApiV2(projectId)
        else localStore.fetchDailyReportsTemplateFromDb(projectId) ?: localStore.fetchDailyReportsTemplateDataFromApiV2(projectId)

    // The sync workers call this with the report's id once the server has the report: its pending edits are dropped.
    override fun clearDailyReportData(projectId: String) =
        localStore.deleteDailyReportEditData(DailyReportsEditedData().apply { dailyReportId = projectId })

    /**
     * The wrapper collects the store's download stream only when it is itself collected, and turns
     * each update into a DrFileDownLoadTaskDto.
     */
    override fun createUploadTask(projectId: String, dailyReportId: String, status: Int, refresh: Boolean): DrFileDownloadFlow =
        DrFileDownloadFlow(localStore.downLoadDrFileAttachment(projectId, dailyReportId, status, refresh))

    override fun cacheDailyReportEdits(dailyReportsEditedData: DailyReportsEditedData) =
        localStore.saveDailyReportEdits(dailyReportsEditedData)

    /**
     * Null values from the store's status stream are dropped. With no current project, the
     * subscription uses the empty project id.
     */
    override suspend fun observeDailyReportDr(dailyReportId: String): Flow<DRDto> =
        localStore.subsScribeToDailyReportStatus(currentProjectId() ?: "", dailyReportId).filterNotNull()

    /**
     * The one count is passed for all three of the store's count arguments, together with an empty
     * array.
     */
    override fun markDailyReportsSynced(status: Int, date: Date, count: Int) =
        localStore.deleteExpiredAttachmentFiles(status, true, date, count, count, count, arrayOf())

    /**
     * Only the current project's reports that are still awaiting sync count; reports in error do
     * not. No current project gives false.
     */
    override fun hasPendingSync(): Boolean {
        val projectId = currentProjectId() ?: return false
        // A Realm instance is opened just for the count and closed by use when the count is done.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(DailyReport::class.java)
                .equalTo("project.projectId", projectId)
                .equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
                .count() > 0
        }
    }

    override fun removeDailyReportLocal(dailyReportId: String) {
        // Deletes every stored report with that id in one transaction; an unknown id deletes
        // nothing.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(DailyReport::class.java).equalTo("id", dailyReportId).findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Unlike loadTemplateForProject, the non-refresh path reads only the database and gives null
     * when nothing is stored.
     */
    override fun loadTemplate(projectId: String, refresh: Boolean): DailyReportsTemplate? =
        if (refresh) localStore.fetchDailyReportsTemplateDataFromApiV2(projectId)
        else localStore.getDailyReportsTemplateDataFromDb(projectId)

    /**
     * Clears the stored filters of the current project, or of the empty id when none is set;
     * resetFilters does the same.
     */
    override fun clearCache() = localStore.clearDailyReportsFilterData(currentProjectId() ?: "")

    /**
     * A null project id gives null without asking the store. Only the filters are sent, with no
     * dates or paging.
     */
    override fun filterDailyReports(dailyReportsFilters: DailyReportsFilters?, projectId: String?): DailyReportResponseDto? =
        projectId?.let { localStore.getDailyReportsData(DailyReportProject(it), null, null, dailyReportsFilters, null, null) }
            ?.let { mapper.toResponseDto(it) }

    /**
     * Gives the stored report as a DTO, or null when it is not stored.
     */
    override fun refreshDailyReport(dailyReportId: String, getDRUpdateDTOContinuation: GetDRUpdateDTOContinuation?): Any? =
        localStore.getDailyReportForId(dailyReportId)?.let { mapper.toDailyReportDto(it) }

    override fun getLocalFile(path: String): File? = localStore.fetchAttachmentCoroutine(path)

    override fun syncAttachments(dailyReportId: String, observeDrUpdatesDedupe: ObserveDrUpdatesDedupe?): Any? =
        localStore.getAllDailyReportAttachmentFromDB(dailyReportId)

    override fun toDrGroupDto(dRGroup: DRGroup): DRGroupDto = mapper.toDrGroupDtoFromGroup(dRGroup)

    override fun uploadAttachmentChunk(projectId: String?, dailyReportId: String?, file: File, fileName: String?): Int =
        localStore.drPhotoUpload(projectId, dailyReportId, file, fileName)

    override fun toTableDtos(tables: RealmList<DailyReportTable>?): List<DailyReportTableDto>? =
        tables?.let { mapper.toArrayList(it) }

    override fun getDailyReport(dailyReportId: String): DailyReport? = localStore.getDailyReportForId(dailyReportId)

    /**
     * A null date or owner id becomes the empty string before the look-up.
     */
    override fun getDailyReport(dailyReportDate: String?, reportOwnerId: String?): DailyReport? =
        localStore.getDailyReportForDateAndId(dailyReportDate ?: "", reportOwnerId ?: "")

    /** Drops the report's pending submit; its other edits (the reopen queued just before) stay for their workers. */
    override fun clearSubmission(dailyReportId: String) {
        val edits = localStore.getDailyReportEditsForId(dailyReportId) ?: return
        // Only edits whose status is exactly "submitted" are removed. The edits are saved only
        // when something was removed, so a report without a pending submit is not rewritten.
        if (edits.statusEditList.removeAll { it?.status == "submitted" }) localStore.saveDailyReportEdits(edits)
    }

    override fun clearGroupEdits(groupId: String) = localStore.clearGroupEdits(groupId)

    override fun createDailyReportWithCall(projectId: String, dailyReportCreateRequest: DailyReportCreateRequest): Call<DailyReport> =
        localStore.createDailyReportWithCall(projectId, dailyReportCreateRequest)

    override fun createFile(fileName: String): String = localStore.createFile(fileName)

    /**
     * The current project's user-added organisations mapped for display, the same data as the
     * second half of observeDailyReportsById.
     */
    override fun getUploadQueue(): DailyReportOrgHolder? =
        localStore.getUserAddedOrgList(currentProjectId() ?: "")?.let { mapper.toOrgList(it) }

    override fun saveFilters(dailyReportsFilters: DailyReportsFilters) = localStore.storeDailyReportsFilter(dailyReportsFilters)

    override fun drSingleApiForSectionAttachments(projectId: String, dailyReportId: String, sectionId: String, file: File, fileName: String): Int =
        localStore.drSingleApiForSectionAttachments(projectId, dailyReportId, sectionId, file, fileName)

    /**
     * No current project means no template. Otherwise loadTemplateForProject decides between the
     * stored template and the server.
     */
    override fun loadDefaultTemplate(refresh: Boolean): DailyReportsTemplate? {
        val projectId = currentProjectId() ?: return null
        return loadTemplateForProject(projectId, refresh)
    }

    override fun resetFilters() = localStore.clearDailyReportsFilterData(currentProjectId() ?: "")

    override fun exportDailyReport(projectId: String?, dailyReportId: String?, fileName: String?): File? =
        localStore.exportDailyReport(projectId, dailyReportId, fileName)

    override fun toDailyReport(dailyReportDto: DailyReportDto): DailyReport = mapper.toDailyReportEntity(dailyReportDto)

    override fun fetchDailyReportDto(dailyReportId: String): DailyReportDto? =
        localStore.fetchDailyReportForId(dailyReportId)?.let { mapper.toDailyReportDto(it) }

    override fun getAttachment(projectId: String, dailyReportId: String, attachmentId: String): DRAttachments? =
        localStore.getAttachment(projectId, dailyReportId, attachmentId)

    override fun getDailyReportDto(dailyReportId: String): DailyReportDto? =
        localStore.getDailyReportDto(dailyReportId)?.let { mapper.toDailyReportDto(it) }

    override fun getDailyReportEditsForId(dailyReportId: String): DailyReportsEditedData? =
        localStore.getDailyReportEditsForId(dailyReportId)

    override fun getDailyReportsFilter(projectId: String?): DailyReportsFilters? =
        localStore.getDailyReportsFilter(projectId ?: "")

    override fun getDailyReportsUnpublishedItems(projectId: String): UnpublishedErrorItemsDto? =
        localStore.getDailyReportsUnpublishedItems(projectId)?.let { mapper.toUnpublishedErrorItemsDto(it) }

    override fun getProjectStartDateFromTemplate(projectId: String?): String? =
        localStore.getProjectStartDateFromTemplate(projectId ?: "")

    /**
     * Null when no project is current; otherwise the store's database template read for that
     * project.
     */
    override fun getTemplate(): DailyReportsTemplate? =
        currentProjectId()?.let { localStore.fetchDailyReportsTemplateFromDb(it) }

    override fun observeDailyReports(projectId: String, query: String?, sortOrder: String?, dailyReportsFilters: DailyReportsFilters?,
                                     coroutineScope: CoroutineScope): Flow<List<DailyReport>> {
        // A null query or sort order is passed as an empty string in the list parameters; the
        // scope goes to the store alongside them.
        val params = DRListParams(projectId, query ?: "", sortOrder ?: "", dailyReportsFilters)
        return localStore.subsScribeToDailyReportListUpdates(params, coroutineScope)
    }

    /**
     * The list's change feed: the project's reports changed on the device (awaiting sync or refused), again whenever
     * they or their statuses change; the synced pages the list fetches and stores leave it as it was.
     */
    override fun observeDailyReports(): Flow<List<DailyReport>> = callbackFlow<List<DailyReport>> {
        // The Realm instance belongs to this collection. It is opened when collection starts and
        // closed only in awaitClose, so the results and the listener stay valid while the flow is
        // collected.
        val realm = Realm.getDefaultInstance()
        // The current project is read once, when collection starts; a later project switch needs a
        // new collection.
        val results = realm.where(DailyReport::class.java)
            .equalTo("project.projectId", currentProjectId() ?: "")
            .`in`("syncStatus", arrayOf(SyncStatus.AWAITING_SYNC.status, SyncStatus.NON_TRANSIENT_ERROR.status))
            .findAllAsync()
        // The loaded check skips notifications that arrive before the async query has finished.
        val listener = RealmChangeListener<RealmResults<DailyReport>> { updated ->
            if (updated.isLoaded) {
                // Managed objects are bound to this Realm and thread, so a detached copy is sent.
                // trySend never suspends the listener; if the channel's buffer is full, that
                // update is dropped.
                trySend(realm.copyFromRealm(updated))
            }
        }
        results.addChangeListener(listener)
        // Runs when the collector cancels or the channel closes. The listener is removed first,
        // and then the instance opened above is closed on the same main thread.
        awaitClose {
            results.removeChangeListener(listener)
            realm.close()
        }
    }.flowOn(Dispatchers.Main)

    /** The stored group of that id; the schedule delay screens pass their report's id: that report's schedule delay group. */
    override fun getDrGroup(groupId: String): DRGroup? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(DRGroup::class.java).equalTo("id", groupId).findFirst()?.let { realm.copyFromRealm(it) }
        } ?: localStore.getDailyReportForId(groupId)?.groups?.firstOrNull { it.groupCode == "SCHEDULE_DELAY" }

    /**
     * Unlike loadTemplate, a missing stored template falls back to the store's server fetch;
     * refresh always fetches.
     */
    override fun loadTemplateForProject(projectId: String, refresh: Boolean): DailyReportsTemplate? =
        if (refresh) localStore.getDailyReportsTemplateData(projectId)
        else localStore.getDailyReportsTemplateDataFromDb(projectId) ?: localStore.getDailyReportsTemplateData(projectId)

    /**
     * Cancelling marks the report as synced, which takes it out of observeDailyReports' feed.
     * cancelUpload marks it as an error instead.
     */
    override fun cancelSync(dailyReportId: String) =
        localStore.updateDailyReportStatusSync(dailyReportId, SyncStatus.SYNCED.status)

    /** Emits the stored rows of the table again whenever they change, as the list data source does. */
    override fun observeRows(tableId: String): Flow<*> = callbackFlow<List<DailyReportRow>> {
        // Same lifecycle as observeDailyReports: one Realm instance per collection, closed in
        // awaitClose on the main thread.
        val realm = Realm.getDefaultInstance()
        // Matches every stored row with that tableId, whatever report it belongs to.
        val results = realm.where(DailyReportRow::class.java).equalTo("tableId", tableId).findAllAsync()
        val listener = RealmChangeListener<RealmResults<DailyReportRow>> { updated ->
            if (updated.isLoaded) {
                // Sends detached copies, so collectors may read the rows on other threads.
                trySend(realm.copyFromRealm(updated))
            }
        }
        results.addChangeListener(listener)
        awaitClose {
            results.removeChangeListener(listener)
            realm.close()
        }
    }.flowOn(Dispatchers.Main)

    override fun moveDailyReportFromInProgressToNotRequired(projectId: String?, dailyReportId: String): Call<DailyReport> =
        localStore.moveDailyReportFromInProgressToNotRequired(projectId, dailyReportId)

    override fun moveDailyReportFromNotStartedToNotRequired(projectId: String?, dailyReportId: String,
                                                           dailyReportStatusUpdateRequest: DailyReportStatusUpdateRequest): Call<DailyReport> =
        localStore.moveDailyReportFromNotStartedToNotRequired(projectId, dailyReportId, dailyReportStatusUpdateRequest)

    /**
     * Writes the flag through the same store call as updateDailyReportDrStatus.
     */
    override fun setDailyReportFlag(dailyReportId: String, flag: String) = localStore.updateDailyReportDrStatus(dailyReportId, flag)

    override fun observeUserProject(): Pair<User, Project> = localStore.getLoggedInUserAndProject()

    /**
     * The store's flow is treated as a stream of attachment lists, which AttachmentProgressFlow
     * turns into progress DTOs.
     */
    override suspend fun observeDrAttachmentStatusChange(dailyReportId: String): Flow<List<DrTaskDto>> =
        AttachmentProgressFlow(localStore.observeDrAttachmentStatusChange(dailyReportId) as Flow<List<DRAttachments>>)

    /** Its caller (the safety section) passes the report id, the section's group id and its group code, in that order. */
    override fun getDrGroupDtoForSection(projectId: String?, dailyReportId: String, sectionId: String): DRGroupDto? {
        // The first argument is looked up as the report id; with no such report the result is
        // null.
        val report = localStore.getDailyReportForId(projectId) ?: return null
        // A group matches by id or by group code, and the first match in the report's group order
        // wins. So an earlier code match beats a later id match.
        val group = report.groups?.firstOrNull { it.id == dailyReportId || it.groupCode == sectionId } ?: return null
        return mapper.toDrGroupDtoFromGroup(group)
    }

    /**
     * Called with the ids of the report's attachments once they are uploaded: their pending
     * attachment edits are dropped from the report's stored edits.
     */
    override fun addCustomOrganisation(orgName: String?) {
        // Saves the name for the current project; nothing is saved with no current project or a
        // null name.
        currentProjectId()?.let { projectId -> orgName?.let { localStore.saveCustomAddedOrgnisation(projectId, it) } }
    }

    override fun addOrgs(dailyReportId: String, list: List<*>) {
        val edits = localStore.getDailyReportEditsForId(dailyReportId) ?: return
        val attachmentEdits = edits.attachmentEditList ?: return
        // Ids are compared with equals, so the list must hold values of the same type as
        // attachmentId. Status, group and comment edits stay untouched.
        attachmentEdits.removeAll { edit -> list.contains(edit.attachmentData?.attachmentId) }
        // The edits are saved even when no attachment id matched.
        localStore.saveDailyReportEdits(edits)
    }

    /**
     * A non-transient error keeps the report in observeDailyReports' feed, which includes that
     * status.
     */
    override fun cancelUpload(dailyReportId: String) =
        localStore.updateDailyReportStatusSync(dailyReportId, SyncStatus.NON_TRANSIENT_ERROR.status)

    override suspend fun removeDailyReportsFilterData() = localStore.removeDailyReportsFilterData()

    override fun reopenDailyReportWithCall(projectId: String?, dailyReportId: String): Call<DailyReport> =
        localStore.reopenDailyReportWithCall(projectId, dailyReportId)

    /**
     * A null id or an unstored report gives null.
     */
    override fun getDailyReportTitle(dailyReportId: String?): String? =
        dailyReportId?.let { localStore.getDailyReportForId(it)?.templateTitle }

    override fun saveDailyReportDataAfterMediaDownload(projectId: String, dailyReportId: String, status: Int, attachmentId: String?,
                                                       progress: Int, date: Date, path: String) =
        localStore.saveDailyReportDataAfterMediaDownload(projectId, dailyReportId, status, attachmentId, progress, date, path)

    /**
     * Returns the same object it was given, after the store has saved it.
     */
    override fun saveDailyReportEdits(dailyReportsEditedData: DailyReportsEditedData): DailyReportsEditedData {
        localStore.saveDailyReportEdits(dailyReportsEditedData)
        return dailyReportsEditedData
    }

    override fun saveDrAttachmentProgress(projectId: String, dailyReportId: String, progress: Int, attachmentId: String?, status: Int) =
        localStore.saveDrAttachmentProgress(projectId, dailyReportId, progress, attachmentId, status)

    override fun saveNewDailyReport(dailyReport: DailyReport) = localStore.saveNewDailyReport(dailyReport)

    override fun saveNewDailyReportFromServer(dailyReport: DailyReport) = localStore.saveNewDailyReportFromServer(dailyReport)

    /** Groups without an owner take the report owner's id, as the create request's groups do; the report is stored again. */
    override fun setOwnerPermission(dailyReport: DailyReport) {
        val ownerId = dailyReport.reportOwner?.id ?: return
        // Groups that already have an owner keep it. Without a report owner id, the method returns
        // before saving anything.
        dailyReport.groups?.forEach { group -> if (group.reportOwner == null) group.reportOwner = ownerId }
        localStore.saveNewDailyReport(dailyReport)
    }

    override fun submitDailyReportWithCall(projectId: String?, dailyReportId: String): Call<DailyReport> =
        localStore.submitDailyReportWithCall(projectId, dailyReportId)

    override fun subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(projectId: String): Flow<List<DailyReport>> =
        localStore.subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(projectId)

    /**
     * Each emitted list has its stored edits applied through this task's updateReportsConcurrently
     * before mapping.
     */
    override suspend fun observeDrAttachments(projectId: String): Flow<List<DailyReportDto>> =
        UnpublishedReportsFlow(localStore.subsScribeToDailyReportUnpublishedItems(projectId), this)

    override fun downloadDailyReportPdf(projectId: String, dailyReportId: String, fileName: String, refresh: Boolean): IndexedValue<File>? =
        localStore.fetchDrPreviewImage(projectId, dailyReportId, refresh)

    override fun updateDailyReportAttachmentDownloadStatus(projectId: String, dailyReportId: String, status: Int, attachmentId: String) =
        localStore.updateDailyReportAttachmentDownloadStatus(projectId, dailyReportId, status, attachmentId)

    override fun updateDailyReportDrStatus(dailyReportId: String, status: String) =
        localStore.updateDailyReportDrStatus(dailyReportId, status)

    override fun updateDailyReportStatusNew(dailyReportId: String, status: Int, syncStatus: Int) =
        localStore.updateDailyReportStatusNew(dailyReportId, status, syncStatus)

    override fun updateDailyReportStatusSync(dailyReportId: String, syncStatus: Int) =
        localStore.updateDailyReportStatusSync(dailyReportId, syncStatus)

    override fun updateDailyReportWithCall(projectId: String?, dailyReportUpdateRequest: DailyReportUpdateRequest): Call<DailyReport> =
        localStore.updateDailyReportWithCall(projectId, dailyReportUpdateRequest)

    override fun updateRowProcessingStatus(rowIds: ArrayList<String>, status: Int, dailyReportId: String) =
        localStore.updateRowProcessingStatus(rowIds, status, dailyReportId)

    override fun uploadPhoto(projectId: String, dailyReportId: String, file: File, fileName: String): Boolean =
        localStore.uploadPhoto(projectId, dailyReportId, file, fileName)

    override fun deleteAttachment(projectId: String, dailyReportId: String, attachmentId: String) =
        localStore.deleteDrAttachFileUpdateAttachment(projectId, dailyReportId, attachmentId)

    override fun getDailyReportById(dailyReportId: String): DailyReport? = localStore.fetchDailyReportForId(dailyReportId)

    /**
     * Same write path as saveRow: map to the stored form, then insertOrUpdate in one transaction.
     */
    override fun saveDrGroup(dRGroupDto: DRGroupDto): DRGroupDto {
        val groups = mapper.toRealmResults(null, listOf(dRGroupDto))
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(groups) } }
        return dRGroupDto
    }

    override fun saveDailyReportForProject(projectId: String, dailyReport: DailyReport) {
        localStore.saveNewDailyReport(dailyReport)
    }

    override fun getDrDto(dailyReportId: String): DRDto? {
        // A status-only snapshot: only the id and the two sync states are copied, and the other
        // DRDto fields keep their defaults. Null when the report is not stored.
        val report = localStore.getDailyReportForId(dailyReportId) ?: return null
        val dto = DRDto()
        dto.id = report.id
        dto.syncStatus = report.syncStatus
        dto.uploadSyncStatus = report.uploadSyncStatus
        return dto
    }

    /**
     * List entries of the reports: the report date (yyyy-MM-dd) with its weekday, the owner's name
     * and id, status, template and sync state.
     */
    override fun toListDtos(response: DailyReportResponseDto): ArrayList<DailyReportListDto>? {
        // SimpleDateFormat is not thread-safe, so each call makes its own. Locale.US keeps parsing
        // independent of the device locale.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val result = ArrayList<DailyReportListDto>()
        response.dailyReports.forEach { report ->
            val date = report.dailyReportDate?.let { runCatching { format.parse(it) }.getOrNull() }
            val day = date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting SUNDAY gives an
                // index from 0 to 6. For example, a Monday gives 2 − 1 = 1, the second Weekday
                // value.
                Weekday.values()[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY]
            }
            // A missing owner name or id becomes an empty string; the eighth argument is false for
            // every entry.
            result.add(DailyReportListDto(date, day, report.dailyReportStatus, report.templateId, report.syncStatus,
                report.reportOwner?.name ?: "", report.id, false, report.reportOwner?.id ?: "", report.updatedAt))
        }
        return result
    }

    /** Brings every report of the list up to date with its stored edits before it is mapped. */
    suspend fun updateReportsConcurrently(reports: List<DailyReport>) {
        // Edits are applied one report after another, to the given objects in place. Reports
        // without an id or without stored edits stay as they are.
        reports.forEach { report -> report.id?.let { id -> localStore.getDailyReportEditsForId(id)?.let { applyEdits(report, it) } } }
    }
    /**
     * Orders status edits by timestamp, oldest first, through ViewFinder.compareValues; applyEdits
     * takes the last one as the newest.
     */
    private class DrStatusEditFirstComparator: Comparator<DRStatusEdit> {
        override fun compare(o1: DRStatusEdit?,
                             o2: DRStatusEdit?): Int {
            return ViewFinder.compareValues(o1?.getTimeStamp(), o2?.getTimeStamp())
        }
    }
    /**
     * Compares exactly as DrStatusEditFirstComparator does, by timestamp through
     * ViewFinder.compareValues.
     */
    private class DrStatusEditSecondComparator: Comparator<DRStatusEdit> {
        override fun compare(o1: DRStatusEdit?,
                             o2: DRStatusEdit?): Int {
            return ViewFinder.compareValues(o1?.getTimeStamp(), o2?.getTimeStamp())
        }
    }
    /**
     * A cold flow: each collection collects the store's flow anew and maps every attachment list
     * into a fresh progress list.
     */
    private class AttachmentProgressFlow(
            private val upstream: Flow<List<DRAttachments>>
    ) : Flow<ArrayList<DrTaskDto>> {
        override suspend fun collect(collector: FlowCollector<ArrayList<DrTaskDto>>) {
            upstream.collect(AttachmentProgressFlowCollector(collector))
        }

        private class AttachmentProgressFlowCollector(
                private val collector: FlowCollector<ArrayList<DrTaskDto>>
        ) : FlowCollector<List<DRAttachments>> {
            override suspend fun emit(value: List<DRAttachments>) {
                val reportAttachmentDownloadProgressList: ArrayList<DrTaskDto> = ArrayList()
                // Attachments whose download progress is 0 or less are left out. For example,
                // progress values 0, 40 and 100 give entries for 40 and 100 only.
                val updatedAttachmentList = value.filter {
                    it.attachmentDownloadProgress > 0
                }
                updatedAttachmentList.forEach { drAttachment ->
                    drAttachment.attachmentId?.let {
                        val drTaskDto = DrTaskDto()
                        drTaskDto.drAttachmentId =it
                        drTaskDto.drAttachmentDownloadProgress = drAttachment.attachmentDownloadProgress
                        drTaskDto.drAttachmentDownloadStatus = drAttachment.attachmentDownLoadStatus
                        drTaskDto.avScanStatusCode = drAttachment.avScanStatusCode
                        drTaskDto.drAttachmentFilePath = drAttachment.filePath ?:""
                        reportAttachmentDownloadProgressList.add(drTaskDto)
                    }

                }
                // The list is emitted even when it is empty, so collectors also see the case where
                // no download is in progress.
                collector.emit(reportAttachmentDownloadProgressList)
            }

        }

    }

    /**
     * Each collection wraps the store's report stream so that every emitted list is brought up to
     * date with its edits and then mapped.
     */
    private class UnpublishedReportsFlow(
            private val upstream: Flow<List<DailyReport>>,
            private val task: DailyReportsTask
    ): Flow<List<DailyReportDto>> {
        override suspend fun collect(collector: FlowCollector<List<DailyReportDto>>) {
            upstream.collect(UnpublishedReportsFlowCollector(collector, task))
        }

        private class UnpublishedReportsFlowCollector(
                private val collector: FlowCollector<List<DailyReportDto>>,
                private val task: DailyReportsTask
        ) : FlowCollector<List<DailyReport>> {
            override suspend fun emit(value: List<DailyReport>) {
                // Edits must be applied before mapping, or the DTOs would show the reports without
                // their pending changes.
                task.updateReportsConcurrently(value)
                val mapDailyReportListToDto = task.mapper.toRowArrayList(value)
                collector.emit(mapDailyReportListToDto)
            }

        }

    }
    /**
     * Sends one DRDto with default values into the producer scope. trySend never suspends; on a
     * full or closed channel the value is dropped.
     */
    private class DrStatusUpdateCoroutine (
            private val scope: ProducerScope<DRDto>
    ){
        suspend fun run() {
            val drDto = DRDto()
            scope.trySend(drDto)
        }

    }

}
