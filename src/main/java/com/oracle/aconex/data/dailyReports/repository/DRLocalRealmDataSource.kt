/*
 * Keeps daily reports, their templates, list filters, pending edits, attachments and per-project
 * lists of user-added organisations in Realm, and hands callers detached copies. Most public
 * methods open the default Realm instance, read or write inside executeTransaction, turn managed
 * objects into plain objects with copyFromRealm, and call refreshAndClose in finally, so nothing
 * they return is tied to a closed instance. Report lists are narrowed in memory by date range,
 * status, schedule delay type and owner after the rows are copied out. Lookups scoped to one
 * report first gather attachment ids from the report's own list and its group items through
 * reportAttachmentIds. A few methods return flows fed by Realm change listeners, and the companion
 * holds transaction bodies and helpers that expect an already open write transaction.
 */
package com.oracle.aconex.data.dailyReports.repository

import app.rentania.FileRepositoryApi
import app.text.StringUtils2
import util.ArrayUtils
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.ScheduleDelayFilter
import com.oracle.aconex.data.utils.exceptions.DbException
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.soldebex.pdf.tools.a_2
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import com.oracle.aconex.data.utils.extensions.atStartOfDayOfLocalTimeZone
import io.realm.RealmModel
import io.realm.RealmQuery
import com.oracle.aconex.data.dailyReports.model.DRGroup
import dailyreports.access.DailyReportKind
import io.realm.RealmObject
import com.oracle.aconex.data.dailyReports.model.DRListParams
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.utils.extensions.execute
import io.realm.RealmChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import app.model4.PageInfo
import kotlinx.coroutines.flow.channelFlow
import com.oracle.aconex.data.dailyReports.model.DRItem
import com.oracle.aconex.data.dailyReports.model.DRGroupEdit
import com.oracle.aconex.data.dailyReports.model.DailyReportColumn
import com.oracle.aconex.data.dailyReports.model.DailyReportRow
import com.oracle.aconex.data.dailyReports.model.DailyReportTable
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader
import javax.inject.Inject
import app.sync.SyncTransaction

/**
 * All file removal in this class goes through fileRepository: the single-attachment delete, the
 * batched expiry sweep, and the companion's 24-hour sweep, which reaches it through the instance
 * passed in as source.
 */
class DRLocalRealmDataSource(private val fileRepository: FileRepositoryApi) : DRLocalDataSource {

    private val tag = "DRLocalRealmDataSource"

    /**
     * Returns a detached copy of the first report whose date string and project id both match
     * exactly, or null when nothing matches or the query throws. The query runs without a
     * transaction, which a plain read does not need.
     */
    override fun getDailyReportForStartDate(
        dailyReportDate: String,
        projectId: String,
        reportOwnerId: String
    ): DailyReport? {
        var dailyReports: DailyReport? = null
        val realm = Realm.getDefaultInstance()
        try {
            dailyReports = realm.where(DailyReport::class.java)
                .equalTo("dailyReportDate", dailyReportDate, Case.SENSITIVE)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .findFirst()
            if (dailyReports != null)
                // The copy is needed because the managed object becomes unusable once
                // refreshAndClose runs in finally; a detached copy keeps its field values after
                // the instance is closed.
                return realm.copyFromRealm(dailyReports)
        } catch (e: Exception) {
            e.toString()
        } finally {
            // finally runs on every path, including after the early return inside try, so the
            // instance is always released.
            realm.refreshAndClose()
        }
        return dailyReports
    }
    /**
     * Same lookup, narrowed further by organisation id and report owner id, each read through a
     * link field path such as organization.id. All four comparisons are case-sensitive, and only
     * the first match is copied out.
     */
    override fun getDailyReportForStartDate(
        dailyReportDate: String,
        projectId: String,
        reportOwnerId: String,
        organizationId: String
    ): DailyReport? {
        var dailyReports: DailyReport? = null
        val realm = Realm.getDefaultInstance()
        try {
            dailyReports = realm.where(DailyReport::class.java)
                .equalTo("dailyReportDate", dailyReportDate, Case.SENSITIVE)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .equalTo("organization.id", organizationId, Case.SENSITIVE)
                .equalTo("reportOwner.id", reportOwnerId, Case.SENSITIVE)
                .findFirst()
            if (dailyReports != null)
                return realm.copyFromRealm(dailyReports)
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
        return dailyReports
    }

    /**
     * Decides whether one DELAY_TYPE cell value passes the active schedule delay flags. Only
     * values containing ### are considered. The text after the first ### is compared, ignoring
     * case, with the filter string of each enabled category, and any match returns true. A value
     * without ###, or a null filter set, returns false.
     */
    private fun checkForScheduleDelayType(filters: DailyReportsFilters?, delayType: String): Boolean {
        if (delayType.contains("###")) {
            val expressions = delayType.split("###")
            // Because the value contains ###, split always yields at least two parts, so index 1
            // is taken: 'a###b' gives 'b', '###b' gives 'b', 'a###b###c' gives 'b', and 'a###'
            // gives empty text.
            var scheduleDelay = if (expressions.size > 1) expressions[1] else delayType
            if (filters != null) {
                if (filters.weatherScheduleDelay) {
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.WEATHER.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return true
                    }
                }
                if (filters.workforceScheduleDelay) {
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.WORKFORCE.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return true
                    }
                }
                if (filters.materialScheduleDelay) {
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.MATERIAL_DELIVERIES.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return true
                    }
                }
                if (filters.equipmentScheduleDelay) {
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.EQUIPMENT.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return true
                    }
                }
                if (filters.visitorScheduleDelay) {
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.VISITOR.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return true
                    }
                }
                if (filters.safetyScheduleDelay) {
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.SAFETY.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return true
                    }
                }
                // The catch-all flag accepts a non-empty value only when it equals none of the six
                // named filter strings. The empty text left by a value such as 'a###' never passes
                // here.
                if (filters.allOtherScheduleDelays && scheduleDelay.isNotEmpty()) {
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.WEATHER.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return false
                    }
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.WORKFORCE.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return false
                    }
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.MATERIAL_DELIVERIES.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return false
                    }
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.EQUIPMENT.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return false
                    }
                    if (StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.VISITOR.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return false
                    }
                    // The safety comparison closes the list. A value equal to the safety filter
                    // string falls through to the final false, and any other value reaching this
                    // point returns true.
                    if (!StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.SAFETY.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Deletes the stored reports for one date, project and owner in a single transaction by
     * handing the open Realm to the companion overload of the same name. Any exception is
     * swallowed, so callers cannot tell whether a report was removed.
     */
    fun clearDailyReportForDate(
        dailyReportDate: String,
        projectId: String,
        owner: DailyReportOwner?
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { clearDailyReportForDate(dailyReportDate, projectId, owner, it) }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Needs an open write transaction, since copyToRealmOrUpdate writes. Ensures the project has
     * one organisation list row holding an empty list, so that saveCustomAddedOrgnisationInRealm
     * can query it right after. Only DbException is caught here; other exceptions reach the
     * caller's transaction.
     */
    private fun createUserAddedOrgListTableIfNotExists(realm: Realm, projectId: String?) {
        val drUserAddedOrgList = realm.where(DailyReportUserAddedOrgList::class.java)
            .equalTo("projectId", projectId, Case.SENSITIVE).findFirst() as DailyReportUserAddedOrgList?
        if (drUserAddedOrgList == null) {
            try{
                val newDrUserAddedOrgList = DailyReportUserAddedOrgList().apply {
                    // A null project id leaves the new row's projectId at whatever the model sets
                    // by default.
                    projectId?.let { this.projectId = it }
                    this.orgList = RealmList<DailyReportUserAddedOrg>()
                }
                realm.copyToRealmOrUpdate(newDrUserAddedOrgList)
            } catch (e: DbException) {
                e.message
            }
        }
    }

    private fun deleteFromOrgTableIfRequired(
        userAddedOrgList: RealmList<DailyReportUserAddedOrg>,
        projectId: String
    ): RealmList<DailyReportUserAddedOrg> {
        // Lists with 10 or more entries lose their first entry. Shorter lists are returned as they are.
        if (userAddedOrgList.size > 9) {
            // deleteFirstFromRealm removes the oldest entry's object from the database, not just
            // its slot in the list. A list of 10 becomes 9, and it returns to 10 once the caller
            // appends the new organisation.
            userAddedOrgList.deleteFirstFromRealm()
        }
        return userAddedOrgList
    }

    /**
     * Returns true when filters is null or no schedule delay flag is set, so such reports are
     * never excluded here. Otherwise at least one DELAY_TYPE value of the report must pass
     * checkForScheduleDelayType. A report with no schedule delay rows then returns false.
     */
    private fun doesDRSatisfyScheduleDelayFilterApplied(report: DailyReport,
                                                        filters: DailyReportsFilters?): Boolean {
        if (filters!=null && (filters.weatherScheduleDelay ||
                    filters.workforceScheduleDelay || filters.materialScheduleDelay ||
                    filters.equipmentScheduleDelay || filters.visitorScheduleDelay ||
                    filters.safetyScheduleDelay || filters.allOtherScheduleDelays)) {
            val scheduledDelaysFound = getScheduleDelayType(report)
            scheduledDelaysFound.forEach { delayType ->
                if (checkForScheduleDelayType(filters, delayType)) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Parses an eight-digit year, month and day string, the form of a report date, into a Date at
     * local midnight using the default locale. Text that fails to parse prints its stack trace and
     * yields null.
     */
    private fun getDateObject(dailyReportSheetId: String?): Date? {
        val date_format: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return try {
            val sheetDate: Date? = date_format.parse(dailyReportSheetId)
            sheetDate
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    // Part of the DRLocalRealmDataSource class: filters daily reports, reads schedule delay types
    // and holds the Realm transaction bodies for attachments, templates, filters and user-added
    // organisations. Members used here and declared in the other parts of the class:
    //
    // private fun createUserAddedOrgListTableIfNotExists(realm: Realm, s: String)
    // private fun deleteFromOrgTableIfRequired(list: RealmList<DailyReportUserAddedOrg>, s: String?): RealmList<DailyReportUserAddedOrg>?
    // private fun doesDRSatisfyScheduleDelayFilterApplied(report: DailyReport, filters: DailyReportsFilters): Boolean
    // private fun getDateObject(s: String?): Date?

    /**
     * filters the daily reports based on start/end date
     * for selected daily report status.
     */
    private fun getFilteredDailyReports(
        allDailyReports: List<DailyReport>?,
        startDate: String,
        endDate: String,
        selectedFilters: DailyReportsFilters?
    ): ArrayList<DailyReport> {
        // Each report is added at most once, in input order. A null or empty input, or null
        // selectedFilters, gives an empty list, because the status check below defaults to false.
        val filteredDailyReports: ArrayList<DailyReport> = arrayListOf()
        if (!allDailyReports.isNullOrEmpty()) {
            for (dailyReport in allDailyReports) {
                // Bounds from the saved filter, moved to the start of the local day, take
                // precedence over the string bounds. They do not depend on the report, so every
                // pass through the loop computes the same two values.
                val defaultStartDate = if (selectedFilters?.startDate != null) {
                    selectedFilters.startDate?.atStartOfDayOfLocalTimeZone()
                } else {
                    getDateObject(startDate)
                }
                val defaultEndDate = if (selectedFilters?.endDate != null) {
                    selectedFilters.endDate?.atStartOfDayOfLocalTimeZone()
                } else {
                    getDateObject(endDate)
                }
                val dailyReportDate = getDateObject(dailyReport.dailyReportDate)?.atStartOfDayOfLocalTimeZone()
                val drStatus = dailyReport.dailyReportStatus
                var isDailyReportAdded = true
                // Status match per enabled flag: inProgress accepts in_progress, not_started
                // accepts both not_started and open, submitted accepts submitted, and notRequired
                // accepts not_required. A report whose status matches no enabled flag, or a null
                // filter set, is skipped.
                val isDailyReportStatusSelected: Boolean = selectedFilters?.run {
                    (inProgress && drStatus == "in_progress" ||
                            not_started && (drStatus == "not_started" || drStatus == "open") ||
                            submitted && drStatus == "submitted" ||
                            notRequired && drStatus == "not_required")
                } ?: false
                // The range is inclusive at both ends: a report day equal to either bound passes,
                // as does one strictly between them. With bounds on day 1 and day 3 of a month,
                // reports of days 1, 2 and 3 pass and day 4 does not. A report whose own date
                // fails to parse never passes.
                if (selectedFilters != null && isDailyReportStatusSelected && dailyReportDate?.run { compareTo(defaultStartDate) == 0 || compareTo(defaultEndDate) == 0 || after(defaultStartDate) && before(defaultEndDate) } == true) {
                    if (doesDRSatisfyScheduleDelayFilterApplied(dailyReport, selectedFilters)) {
                        // Owner narrowing applies only when onlyMe is set or owner ids were
                        // picked; otherwise isDailyReportAdded keeps its initial true.
                        if (selectedFilters.onlyMe || !selectedFilters.selectedReportOwnersIds.isNullOrEmpty()) {
                            isDailyReportAdded =
                                if (dailyReport.reportOwner?.id.isNullOrEmpty()) {
                                    // A report without an owner id is kept only when the selection
                                    // is exactly the text NONE.
                                    selectedFilters.selectedReportOwnersIds == "NONE"
                                } else {
                                    // With an owner, the report is kept when onlyMe is set and the
                                    // owner is the current user, or when the owner id is one of
                                    // the comma separated selected ids.
                                    selectedFilters.onlyMe && dailyReport.reportOwner?.id == selectedFilters.onlyMeId ||
                                            isReportOwnerPresent(
                                                dailyReport.reportOwner?.id ?: "", selectedFilters.selectedReportOwnersIds ?: ""
                                            )
                                }
                        }
                        if (isDailyReportAdded) {
                            filteredDailyReports.add(dailyReport)
                        }
                    }
                }
            }
        }
        return filteredDailyReports
    }

    /**
     * Returns the schedule delay type list from given daily report
     */
    private fun getScheduleDelayType(dailyReport: DailyReport): ArrayList<String> {
        val list = arrayListOf<String>()
        if (!dailyReport.groups.isNullOrEmpty()) {
            for (group in dailyReport.groups) {
                if (group.groupCode == "SCHEDULE_DELAY") {
                    if (!group.tables.isNullOrEmpty()) {
                        // Only the first table of the group is read
                        val drTable = group.tables[0]
                        if (drTable != null && !drTable.rows.isNullOrEmpty()) {
                            for (row in drTable.rows) {
                                if (!row.rowItems.isNullOrEmpty()) {
                                    for (rowItem in row.rowItems) {
                                        if (rowItem.code == "DELAY_TYPE") {
                                            // A null value is added as empty text, which has no
                                            // ### and so never passes checkForScheduleDelayType.
                                            val value = rowItem.value ?: ""
                                            list.add(value)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Reads the daily reports template of the project from DB into the given reference
     */

    /**
     * Builds a user-added organisation entry for the given name and project.
     */
    private fun getUserAddedOrg(orgName: String?, id: String?): DailyReportUserAddedOrg {
        // The display part of a composite name is the text after the first ###: 'abc###xyz' gives
        // 'xyz', a plain name is used as it is, and a null or empty name gives empty text. Only
        // the display part goes into the primary key; orgName below keeps the whole input.
        val displayName = if (orgName?.contains("###") == true) {
            orgName.split("###")[1]
        } else if (orgName != null && orgName.isNotEmpty()) {
            orgName
        } else {
            ""
        }

        return DailyReportUserAddedOrg().apply {
            if (id != null) {
                // addPrimaryKey is called only when a project id is given; with a null id the
                // entry is built without that call.
                this.addPrimaryKey(id, displayName)
            }
            this.orgName = orgName
            projectId = id
            orgAddedDate = Date()
        }
    }

    /**
     * Checks whether the report owner id is one of the selected, comma separated owner ids
     */
    private fun isReportOwnerPresent(reportOwnerId: String, selectedReportOwnersIds: String): Boolean {
        // Example: owner 'b' against 'a,b,c' splits into three ids and matches the second, so the
        // result is true. Owner 'ab' against 'a,b' matches neither piece, so it is false. Without
        // a comma, the whole selection must equal the owner id exactly, so 'a' against 'a' is true
        // and against 'ab' is false.
        if (selectedReportOwnersIds.contains(",")) {
            val matchingIds = selectedReportOwnersIds.split(",").filter { it == reportOwnerId }
            if (matchingIds.isEmpty()) {
                return false
            }
        } else if (!reportOwnerId.contentEquals(selectedReportOwnersIds)) {
            return false
        }
        return true
    }

    /**
     * Remove selected filter data from DB when user clicks Reset button
     */
    private fun removeDailyReportsFilterDataInRealm(
        realm: Realm
    ) {
        // Deletes every saved filter row of every project, not only the current one. It must run
        // inside a write transaction.
        val result = realm.where(DailyReportsFilters::class.java).findAll()
        result.deleteAllFromRealm()
    }

    /**
     * Deletes the stored daily report that has the same id
     */

    /**
     * Save the AV scan status of DR attachment
     */
    private fun saveAvScanStatusForDrAttachmentInRealm(
        attachmentId: String,
        status: Int,
        realm: Realm
    ) {
        // Runs inside a caller's write transaction. The first attachment with this exact id gets
        // the new scan status and is written back with copyToRealmOrUpdate.
        val query: RealmQuery<DRAttachments> =
            realm.where(DRAttachments::class.java)
        query.equalTo(
            "attachmentId",
            attachmentId, Case.SENSITIVE
        )
        val result = query.findFirst()

        result?.avScanStatusCode = status

        realm.copyToRealmOrUpdate(result)
    }

    /**
     * Replaces the matching organisations of the project's user-added list with the given one
     */
    fun saveCustomAddedOrgnisationInRealm(
        projectId: String,
        userAddedOrgList: Ref.ObjectRef<Any?>,
        organisationName: String?,
        realm: Realm
    ) {
        // Must run inside a write transaction. The row is created first so that the query below
        // finds it. The holder receives the managed row so it can be written back at the end.
        createUserAddedOrgListTableIfNotExists(realm, projectId)
        val query: RealmQuery<DailyReportUserAddedOrgList> =
            realm.where(DailyReportUserAddedOrgList::class.java)
        query.equalTo("projectId", projectId, Case.SENSITIVE)
        val result = query.findFirst()
        userAddedOrgList.element = result
        if (result != null) {
            val orgList = result.orgList
            val finalList = if (orgList != null) {
                // Existing entries whose name contains the new display text are dropped before the
                // new entry is added, so each name is kept once. Matching is by substring: adding
                // 'p###Site' also drops an entry named 'q###Site A'.
                if (organisationName != null && organisationName.contains("###")) {
                    val nameParts = organisationName.split("###")
                    val matchingOrgs = orgList.filter { it.orgName.contains(nameParts[1]) }
                    if (matchingOrgs.isNotEmpty()) {
                        orgList.removeAll(matchingOrgs)
                    }
                } else {
                    // Without ###, the whole name is the search text. A null name is searched as
                    // the text null because of toString.
                    val matchingOrgs = orgList.filter { it.orgName.contains(organisationName.toString()) }
                    if (matchingOrgs.isNotEmpty()) {
                        orgList.removeAll(matchingOrgs)
                    }
                }
                // Trimming runs after the removals, so it drops the oldest entry only when ten or
                // more entries remain.
                deleteFromOrgTableIfRequired(orgList, organisationName.toString())
            } else {
                null
            }
            // The new entry is appended last. Together with the trim above, a list that held at
            // most ten entries still holds at most ten.
            finalList?.add(getUserAddedOrg(organisationName, projectId))
            // The row in the holder is the managed row read above; it is written back with
            // insertOrUpdate inside the same transaction.
            realm.insertOrUpdate(userAddedOrgList.element as RealmModel?)
        }
    }

    /**
     * Save the download progress, status, file path and time of DR attachment
     */
    private fun saveDailyReportDataAfterMediaDownloadInRealm(
        checklistId: String,
        type: String,
        tableRowItemId: String,
        progress: Int,
        progressStatus: Int,
        filePath: String?,
        downloadTime: Date?,
        realm: Realm
    ) {
        // Must run in a write transaction. The attachment found is a managed object, so its new
        // progress, status, path and time are saved when the transaction commits, with no separate
        // write.
        val query: RealmQuery<DailyReport> =
            realm.where(DailyReport::class.java)
        query.equalTo(
            "id",
            checklistId, Case.SENSITIVE
        )
        val result: DailyReport? = query.findFirst()
        // When type equals the report id, the attachment sits on the report itself. Any other type
        // is read as the id of a group item that holds the attachment.
        if (type == checklistId) {
            if (result?.attachments != null) {
                val existingAttachment = result.attachments.firstOrNull {
                    it.attachmentId == tableRowItemId
                }

                existingAttachment?.let {
                    it.attachmentDownloadProgress = progress
                    it.attachmentDownLoadStatus = progressStatus
                    it.filePath = filePath
                    it.downloadedTime = downloadTime
                }
            }
        } else {
            if (result?.groups != null) {
                // Every group is searched, and in each one the first item with this id is updated,
                // so the same item id in two groups updates both.
                for (group in result.groups) {
                    if (group.items != null) {
                        val existingItem = group.items?.firstOrNull {
                            it.id == type
                        }
                        existingItem?.let {
                            if (existingItem.attachments != null) {
                                val exitingAttachment = existingItem.attachments!!.firstOrNull {
                                    it.attachmentId == tableRowItemId
                                }
                                exitingAttachment?.let {
                                    it.attachmentDownloadProgress = progress
                                    it.attachmentDownLoadStatus = progressStatus
                                    it.filePath = filePath
                                    it.downloadedTime = downloadTime
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Save the download/upload progress of DR attachment
     */
    private fun saveDrAttachmentProgressInRealm(
        checklistId: String,
        type: String,
        tableRowItemId: String,
        progress: Int,
        scanStatusCode: Int,
        realm: Realm
    ) {
        // Uses the same routing as the download save above, but writes progress and scan status,
        // and then also passes the report to insertOrUpdate.
        val query: RealmQuery<DailyReport> =
            realm.where(DailyReport::class.java)
        query.equalTo(
            "id",
            checklistId, Case.SENSITIVE
        )
        val result: DailyReport? = query.findFirst()
        if (type == checklistId) {
            if (result?.attachments != null) {
                val existingAttachment = result.attachments.firstOrNull {
                    it.attachmentId == tableRowItemId
                }

                existingAttachment?.let {
                    it.attachmentDownloadProgress = progress
                    it.avScanStatusCode = scanStatusCode
                }
            }
        } else {
            if (result?.groups != null) {
                for (group in result.groups) {
                    if (group.items != null) {
                        val existingItem = group.items?.firstOrNull {
                            it.id == type
                        }
                        existingItem?.let {
                            if (existingItem.attachments != null) {
                                val exitingAttachment = existingItem.attachments!!.firstOrNull {
                                    it.attachmentId == tableRowItemId
                                }
                                exitingAttachment?.let {
                                    it.attachmentDownloadProgress = progress
                                    it.avScanStatusCode = scanStatusCode
                                }
                            }
                        }
                    }
                }
            }
        }

        realm.insertOrUpdate(result)
    }


    /**
     * Runs inside the caller's transaction. It reads the report, swaps the holder's managed object
     * for a detached copy, sets the sync and upload statuses on the copy, and writes the copy back
     * with insertOrUpdate. The holder keeps the edited copy after the transaction; a missing
     * report leaves it null.
     */
    private fun updateDailyReportStatusNewLambda(
        dailyReport: Ref.ObjectRef<Any?>,
        id: String,
        syncStatus: Int,
        uploadSyncStatus: Int,
        it: Realm,
    ) {
        dailyReport.element =
            it.where(DailyReport::class.java).equalTo("id", id).findFirst()
        dailyReport.element?.let { report ->

            dailyReport.element = it.copyFromRealm(report as DailyReport)
            (dailyReport.element as DailyReport?)?.syncStatus = syncStatus
            (dailyReport.element as DailyReport?)?.uploadSyncStatus = uploadSyncStatus
            (dailyReport.element as DailyReport?)?.let { it2 ->
                it.insertOrUpdate(it2)
            }
        }
    }

    // Copies scan and download state from one attachment onto its counterpart
    private fun updateDownloadStatus(sourceAttachment: DRAttachments?, targetAttachment: DRAttachments) {
        // The source's scan status always wins. A null source only sets the target's scan status
        // to -1 and leaves everything else unchanged.
        targetAttachment.avScanStatusCode = sourceAttachment?.avScanStatusCode ?: -1
        if (sourceAttachment != null) {
            // When neither side is a video, the target is marked not downloadable with progress
            // -1, whatever the source held.
            if (!sourceAttachment.isVideoAttachment() && !targetAttachment.isVideoAttachment()) {
                targetAttachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
                targetAttachment.attachmentDownloadProgress = -1
            } else {
                // For videos, the target takes the source's progress when the two differ; both
                // branches of the expression below give the source's value. When both already hold
                // -1, the target is first marked to be downloaded, and that mark is replaced below
                // if the source's status differs.
                if (sourceAttachment.attachmentDownloadProgress != targetAttachment.attachmentDownloadProgress) {
                    targetAttachment.attachmentDownloadProgress =
                        if (sourceAttachment.attachmentDownloadProgress != -1) sourceAttachment.attachmentDownloadProgress else -1
                } else if (targetAttachment.attachmentDownloadProgress == -1) {
                    targetAttachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
                }
                // Example: a source at progress 40 with status S and path P, and a target at 0
                // with status T and no path. The target ends with 40, S and P.
                if (sourceAttachment.attachmentDownLoadStatus != targetAttachment.attachmentDownLoadStatus) {
                    targetAttachment.attachmentDownLoadStatus = sourceAttachment.attachmentDownLoadStatus
                }
                if (sourceAttachment.filePath != targetAttachment.filePath) {
                    targetAttachment.filePath = sourceAttachment.filePath
                }
            }
            // The preview image path is copied for every non-null source, video or not.
            if (sourceAttachment.previewImageFilePath != targetAttachment.previewImageFilePath) {
                targetAttachment.previewImageFilePath = sourceAttachment.previewImageFilePath
            }
        }
    }

    /**
     * Copies state from the stored group's attachments, in the item with itemCode, onto the
     * incoming report's attachments in the same group and item code. Attachments are paired by
     * attachment id. Those without a partner on either side are left unchanged.
     */
    private fun updateDownloadStatusForSectionAttachment(
        group: DRGroup,
        report: DailyReport?,
        groupCode: String,
        itemCode: String
    ) {
        val attachments = group.items?.firstOrNull { it.itemCode == itemCode }?.attachments
        val reportAttachments = report?.groups?.firstOrNull { it.groupCode == groupCode }
            ?.items?.firstOrNull { it.itemCode == itemCode }?.attachments
        attachments?.map { attachment ->
            val reportAttachment = reportAttachments?.firstOrNull { it.attachmentId == attachment.attachmentId }
            if (reportAttachment != null) {
                updateDownloadStatus(attachment, reportAttachment)
            }
        }
    }

    /**
     * The argument is compared with the template's project.projectId, not with its templateID. The
     * read runs inside a transaction; any exception is swallowed and null is returned.
     */
    override fun fetchDailyReportsTemplateFromDb(dailyReportId: String): DailyReportsTemplate? {
        var dailyReportsTemplate: DailyReportsTemplate? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val item = r.where(DailyReportsTemplate::class.java)
                    .equalTo("project.projectId", dailyReportId).findFirst()
                dailyReportsTemplate = item?.let { r.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return dailyReportsTemplate
    }

    /**
     * Returns a detached copy of the report with this id, or null when none exists or the
     * transaction throws. The copy is made with the outer instance, which is the same instance the
     * transaction block receives.
     */
    override fun fetchDailyReportForId(dailyReportId: String): DailyReport? {
        val dailyReport = Ref.ObjectRef<DailyReport?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val item = r.where(DailyReport::class.java)
                    .equalTo("id", dailyReportId).findFirst()
                dailyReport.element = item?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return dailyReport.element
    }

    /**
     * Collectors share one upstream. It opens its own Realm, queries all reports asynchronously,
     * and sends a detached copy of the whole list each time the results load or change.
     * flowOn(Dispatchers.Main) runs that upstream on the main thread, which gives Realm's
     * asynchronous query and change listener the Looper they require.
     */
    override fun drListUpdates(
        drListParams: DRListParams,
        scope: CoroutineScope
    ): Flow<List<DailyReport>> {
        // Emits the stored reports again whenever they change
        val drListFlow = callbackFlow<List<DailyReport>> {
            val realm = Realm.getDefaultInstance()
            val results = realm.where(DailyReport::class.java).findAllAsync()
            val listener = RealmChangeListener<RealmResults<DailyReport>> { updated ->
                if (updated.isLoaded) {
                    // Results still loading are not sent. trySend drops a list when the channel
                    // cannot accept it, without suspending the listener.
                    trySend(realm.copyFromRealm(updated))
                }
            }
            results.addChangeListener(listener)
            // When the upstream stops, the listener is removed before the instance is closed, so
            // no callback is left attached to a closed Realm.
            awaitClose {
                results.removeChangeListener(listener)
                realm.close()
            }
        }
        // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream, closing its Realm, as soon as the
        // last subscriber leaves, but keeps the replayed list indefinitely. A later subscriber
        // first sees that last list, then a fresh one once the upstream restarts.
        return drListFlow.flowOn(Dispatchers.Main).shareIn(
            scope,
            SharingStarted.WhileSubscribed(0L,Long.MAX_VALUE),
            replay = 1
        )
    }

    /**
     * Removes every attachment row with this id, not just the first one.
     */
    override fun deleteAttachmnetromDB(attachmentID: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.execute {
                it.where(DRAttachments::class.java)
                    .equalTo("attachmentId", attachmentID)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * The file is deleted before and outside the transaction, so it is gone even when the database
     * update fails. The path is cleared only when the attachment id is one of drId's report or
     * item attachments. Errors are swallowed.
     */
    override fun deleteDrAttachFileUpdateAttachment(drId: String, attachmentId: String, filePath: String?) {
        val realm = Realm.getDefaultInstance()
        try {
            if (filePath != null) {
                fileRepository.deleteFile(filePath)
            }
            realm.executeTransaction { r ->
                val attachment = r.where(DRAttachments::class.java)
                    .`in`("attachmentId", reportAttachmentIds(r, drId))
                    .equalTo("attachmentId", attachmentId)
                    .findFirst()
                attachment?.filePath = null
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * The argument is matched against projectId. Only the first filter row found is deleted, and
     * exceptions reach the caller because the try has no catch.
     */
    override fun clearDailyReportsFilterData(dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val mDailyReport =
                    r.where(DailyReportsFilters::class.java).equalTo("projectId", dailyReportId)
                        .findFirst()

                if (mDailyReport != null) {
                    mDailyReport.deleteFromRealm()
                }
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Deletes only the template object of the given project id. Its groups, items, tables, rows
     * and columns are not deleted here, unlike the private companion function of the same name.
     */
    override fun clearDailyReportTemplateData(dailyreportUid: String?) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val drData = r.where(DailyReportsTemplate::class.java).equalTo(
                    "project.projectId",
                    dailyreportUid
                ).findFirst()
                drData?.deleteFromRealm()
            }
        } catch (e: Exception) {
            e.message

        } finally {
            realm.refreshAndClose()
        }

    }

    /**
     * Deletes the report row with this id and nothing linked to it. A missing id or a failing
     * write is ignored.
     */
    override fun clearDailyReportForID(dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val drData = r.where(DailyReport::class.java).equalTo("id", dailyReportId).findFirst()
                drData?.deleteFromRealm()

            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

    }

    /**
     * Performs the same lookup by project id as fetchDailyReportsTemplateFromDb. Although declared
     * suspend, the Realm work runs on the calling thread and never suspends.
     */
    override suspend fun fetchDailyReportsTemplateDataFromDb(dailyReportId: String): DailyReportsTemplate? {
        val realm = Realm.getDefaultInstance()
        var dailyReportsTemplate:DailyReportsTemplate? = null
        try {
            realm.executeTransaction { r ->
                val item = r.where(DailyReportsTemplate::class.java)
                    .equalTo("project.projectId", dailyReportId).findFirst()
                val result = item?.let { r.copyFromRealm(it) }
                dailyReportsTemplate = result
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

        return dailyReportsTemplate
    }

    /**
     * Deletes the first edited-data row of the report, but not the attachment, status, group or
     * comment edits it links to; the companion's private clearEditsFor removes those as well.
     */
    override fun clearEditsFor(dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val drData = r.where(DailyReportsEditedData::class.java).equalTo(
                    "dailyReportId",
                    dailyReportId
                ).findFirst()
                drData?.deleteFromRealm()
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }

    }

    override fun clearGroupEdits(dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->

                var groupData = r.where(DailyReportsEditedData::class.java).equalTo(
                    "dailyReportId",
                    dailyReportId
                ).findFirst()
                // Deleting the group edit objects from the database also empties the managed list.
                // The row is then copied out and stored again with copyToRealmOrUpdate within the
                // same transaction.
                groupData?.groupEditList?.deleteAllFromRealm()
                groupData = groupData?.let { r.copyFromRealm(it) }
                groupData?.let {  it0 -> r.copyToRealmOrUpdate(it0) }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }

    }

    /**
     * Reads without a transaction. The first edited-data row of the report is replaced by a
     * detached copy before the instance closes, and failures in the query are swallowed.
     */
    override fun fetchDailyReportEditsForId(dailyReportId: String?): DailyReportsEditedData? {
        val realm = Realm.getDefaultInstance()
        var myObject:DailyReportsEditedData? = null
        try {
            try {
                val query = realm.where(
                    DailyReportsEditedData::class.java
                )

                query.equalTo("dailyReportId", dailyReportId, Case.SENSITIVE)
                myObject = query.findFirst()
                val results = myObject
                if (results != null) {
                    myObject = realm.copyFromRealm(results)
                }
            } catch (e: Exception) {
                e.message
            }
        } finally {
            realm.refreshAndClose()
        }
        return myObject
    }

    /**
     * Returns detached copies of the report's attachments, both report-level and in its items,
     * that have this sync status, with one entry per attachment id. A failed read yields an empty
     * list.
     */
    override fun fetchDrAttachmentsWithDrIdSyncStatus(
        drId: String,
        syncStatus: Int,
        attachmentIds: Array<String>
    ): List<DRAttachments> {

        val snapIds = ArrayList<DRAttachments>()
        val realm = Realm.getDefaultInstance()

        try {
            realm.executeTransaction { r ->
                val results = r
                    .where(DRAttachments::class.java)
                    .`in`("attachmentId", reportAttachmentIds(r, drId))
                    .equalTo("syncStatus", syncStatus)
                    .findAll()
                // The copies are made with the outer instance, the same one the transaction runs
                // on.
                results.forEach {
                    val copyFrom = realm.copyFromRealm(it)
                    snapIds.add(copyFrom)
                }
            }

        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

        //remove duplicates
        val removeDuplicateAttachmnentList = ArrayList<DRAttachments>()
        // HashSet.add returns false for an id already seen, so the first attachment per id is kept
        // in read order. The first null id is kept too, and later null ids are dropped.
        val uniqueRecord = HashSet<String?>()
        snapIds.forEach { attachment ->
            val isRecordUNique = uniqueRecord.add(attachment.attachmentId)
            if (isRecordUNique) {
                removeDuplicateAttachmnentList.add(attachment)
            }
        }

        return removeDuplicateAttachmnentList

    }

    @Synchronized
    override fun getAllDailyReportAttachmentFromDB(dailyReportId: String): List<DRAttachments>? {

        val query = Ref.ObjectRef<List<DRAttachments>?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->

                val itemsQuery =
                    r.where(DRAttachments::class.java)
                        .`in`("attachmentId", reportAttachmentIds(r, dailyReportId))
                query.element = realm.copyFromRealm(itemsQuery.findAll()).filter { !it.isVideoAttachment() }

            }
        } catch (e: Exception) {
            e.localizedMessage
        } finally {
            realm.refreshAndClose()
        }

        return query.element
    }

    /**
     * Reads every stored report of every project and keeps those that pass the saved filter's
     * status, inclusive date range, schedule delay and owner checks, following the same rules as
     * getFilteredDailyReports. A null filter keeps nothing. startDate and endDate are set on the
     * result only when filtering finishes without an exception.
     */
    override fun getAllDailyReportsForDateFromDB(
        userId: String,
        startDate: String,
        endDate: String,
        filter: DailyReportsFilters?
    ): DailyReports {
        var returnItemsQuery: List<DailyReport>? = ArrayList()
        val realm = Realm.getDefaultInstance()
        val dailyReports = DailyReports()
        try {
            realm.executeTransaction { r ->

                val items = r.where(DailyReport::class.java).findAll()
                returnItemsQuery = r.copyFromRealm(items)

            }
            dailyReports.dailyReports = RealmList()
            returnItemsQuery?.let {
                it.forEachIndexed { index, report ->
                    val kstart =
                        if (filter?.startDate != null) filter.startDate?.atStartOfDayOfLocalTimeZone() else getDateObject(
                            startDate
                        )
                    val kend =
                        if (filter?.endDate != null) filter.endDate?.atStartOfDayOfLocalTimeZone() else getDateObject(
                            endDate
                        )
                    val itemDate = getDateObject(report.dailyReportDate)?.atStartOfDayOfLocalTimeZone()
                    val status: String? = report.dailyReportStatus

                    val statusMatches: Boolean =
                        {
                            (filter != null && filter.inProgress && status == "in_progress") ||
                                    (filter != null && filter.not_started && (status == "not_started" || status == "open")) ||
                                    (filter != null && filter.submitted && status == "submitted") ||
                                    (filter != null && filter.notRequired && status == "not_required")
                        }()

                    val dateMatches: Boolean = {
                            (itemDate?.compareTo(kstart!!) == 0) ||
                                    (itemDate?.compareTo(kend!!) == 0) ||
                                    (itemDate?.after(kstart!!) == true && itemDate.before(
                                        kend
                                    ))
                        }()
                    if (filter != null && statusMatches && dateMatches && doesDRSatisfyScheduleDelayFilterApplied(
                            report,
                            filter
                        )) {
                    // Without onlyMe and without selected owners, every report that passed the
                    // checks above is kept.
                    if (!filter.onlyMe && filter.selectedReportOwnersIds.isNullOrEmpty()) {
                        dailyReports.dailyReports?.add(report)
                    } else if (!report.reportOwner?.id.isNullOrEmpty()) {
                        // The owner id must equal one of the comma separated selected owner ids.
                        if ((filter.onlyMe && report.reportOwner?.id == filter.onlyMeId)) {
                            dailyReports.dailyReports?.add(report)
                        } else if (isReportOwnerPresent(report.reportOwner?.id.orEmpty(), filter.selectedReportOwnersIds.orEmpty())) {
                            dailyReports.dailyReports?.add(report)
                        }
                    } else if (filter.selectedReportOwnersIds == "NONE") {
                        dailyReports.dailyReports?.add(report)
                    }
                    }
                }
            }
            dailyReports.startDate = startDate
            dailyReports.endDate = endDate
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

        return dailyReports
    }

    /**
     * Runs one batch of expiry in a single write transaction. Reports dated before cutOffDate are
     * found by parsing each report's date string in memory. Their attachments that have a stored
     * file whose path is not in the filePath array are listed; only the slice starting at offset,
     * of up to batchSize entries, has its files deleted and its rows reset to be downloaded again
     * with progress -1.
     */
    override fun deleteExpiredAttachmentFiles(cutOffDays: Int,deleteMediaIcons:Boolean,cutOffDate: Date,limit: Int,offset: Int,batchSize:Int,filePath:Array<String>) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                // Reports dated before the cut-off date
                val expiredReportIds = r.where(DailyReport::class.java).findAll()
                    .filter { getDateObject(it.dailyReportDate)?.before(cutOffDate) == true }
                    .map { it.id }
                    .toTypedArray()
                val attachments = r.where(DRAttachments::class.java)
                    .`in`("attachmentId", reportAttachmentIds(r, *expiredReportIds))
                    .isNotNull("filePath")
                    .not().`in`("filePath", filePath)
                    .findAll()
                // Only one batch starting at the given offset is handled per call
                attachments.drop(offset).take(batchSize).forEach { attachment ->
                    attachment.filePath?.let { fileRepository.deleteFile(it) }
                    // Example: 25 matching attachments with offset 10 and batchSize 10 handle
                    // entries 10 to 19. Files are deleted while the loop runs, so they stay
                    // deleted even if the transaction later fails and these field changes are
                    // rolled back.
                    attachment.filePath = null
                    attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
                    attachment.attachmentDownloadProgress = -1
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * The first list is sent right away from inside a transaction; a second query then carries the
     * change listener for later updates. Realm change listeners need a thread with a Looper, and
     * this flow sets no dispatcher, so it must be collected on such a thread. When the collector
     * leaves, the listener is removed before the instance closes.
     */
    override suspend fun observeDrAttachmentStatusChange(objectId: String): Flow<List<DRAttachments>> {
        val returnFlow = channelFlow<List<DRAttachments>> {
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction { transRealm ->
                val res = transRealm.where(DRAttachments::class.java)
                        .equalTo(OBJECT_ID, objectId, Case.SENSITIVE)
                        .findAll()
                trySend(transRealm.copyFromRealm(res))
            }
            // Each later change of the item's attachments (a download's progress, status and
            // path) is sent again, until the collector leaves.
            val results = realm.where(DRAttachments::class.java).equalTo(OBJECT_ID, objectId, Case.SENSITIVE).findAll()
            val listener = RealmChangeListener<RealmResults<DRAttachments>> { trySend(realm.copyFromRealm(it)) }
            results.addChangeListener(listener)
            awaitClose {
                results.removeChangeListener(listener)
                realm.refreshAndClose()
            }
        }
        return returnFlow
    }

    @Synchronized
    override fun getAttachmentsForIds(uploadedMediaIds: Array<String>): List<DRAttachments?>? {
        var attachments: List<DRAttachments>? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                attachments = if (uploadedMediaIds != null) transactionRealm
                        .where(DRAttachments::class.java)
                        .`in`(ATTACHMENT_ID, uploadedMediaIds)
                        .findAll()
                else null
                attachments = attachments?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        // distinctBy keeps the first attachment for each id, in query order.
        return attachments?.toMutableList()?.distinctBy { it.attachmentId }
    }

    /**
     * With a report id, the attachment must also be among that report's own or item attachments.
     * Without one, the first attachment row with this id anywhere is returned. Both paths return a
     * detached copy or null, and failures are swallowed.
     */
    @Synchronized
    override fun getDailyReportAttachmentFromDB(attachmentId: String, dailyReportId: String?): DRAttachments? {
        val realm: Realm = Realm.getDefaultInstance()
        var dailyReportsAttachment: DRAttachments? = null
        try {
            if (dailyReportId != null) {
                realm.executeTransaction {
                    dailyReportsAttachment = realm.where(DRAttachments::class.java)
                            .`in`(ATTACHMENT_DTO_ID, reportAttachmentIds(realm, dailyReportId))
                            .equalTo(ATTACHMENT_DTO_ID, attachmentId, Case.SENSITIVE)
                            .findFirst()?.let { found -> realm.copyFromRealm(found) }
                }
            } else {
                realm.executeTransaction {
                    dailyReportsAttachment = realm
                            .where(DRAttachments::class.java)
                            .equalTo(ATTACHMENT_DTO_ID, attachmentId, Case.SENSITIVE)
                            .findFirst()?.let { found -> realm.copyFromRealm(found) }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        } finally {
            realm.refreshAndClose()
        }
        return dailyReportsAttachment
    }

    /**
     * Reads without a transaction. The report with this id is copied out before closing; null is
     * returned when it is missing or the read fails.
     */
    override fun getDailyReportDto(reportId: String): DailyReport? {
        val realm: Realm = Realm.getDefaultInstance()
        var dr: DailyReport? = null
        try {
            dr = realm.where(DailyReport::class.java)
                    .equalTo("id", reportId, Case.SENSITIVE)
                    .findFirst() as DailyReport?
            dr = dr?.let { realm.copyFromRealm(it) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return dr
    }

    /**
     * Sets the scan status on the first attachment row with this id inside a write. The managed
     * change is stored when the transaction commits, and a missing row is ignored.
     */
    override fun saveAvScanStatusForDrAttachment(attachmentId: String, scanStatus: Int) {
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val attachment =
                        it.where(DRAttachments::class.java)
                                .equalTo(ATTACHMENT_DTO_ID, attachmentId, Case.SENSITIVE)
                                .findFirst() as DRAttachments?
                attachment?.avScanStatusCode = scanStatus
            }
        } catch (ex: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getDailyReportEditsForId(reportId: String?): DailyReportsEditedData? {
        val realm = Realm.getDefaultInstance()
        var res: RealmModel? = null
        try {
            res = realm
                    .where(DailyReportsEditedData::class.java)
                    .equalTo("dailyReportId", reportId, Case.SENSITIVE)
                    .findFirst()
            res = (res as DailyReportsEditedData?)?.let { realm.copyFromRealm(it) }
        } catch (ex: Exception) {
            ex.toString()
        } finally {
            realm.refreshAndClose()
        }
        return res as DailyReportsEditedData?
    }

    /**
     * Works in two separate steps. First, every stored report with the same date string is
     * deleted, whatever its project or owner. After that transaction closes, storeToLocal writes
     * the new report in its own transaction. A failed delete is swallowed, and the report is still
     * stored.
     */
    override fun replaceDailyReport(report: DailyReport) {
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val managedDailyReport =
                        it.where(DailyReport::class.java)
                                .equalTo("dailyReportDate", report.dailyReportDate, Case.SENSITIVE)
                                .findAll()
                managedDailyReport.deleteAllFromRealm()
            }
        } catch (ex: Exception) {
            ex.toString()
        } finally {
            realm.refreshAndClose()
        }
        storeToLocal(report)
    }

    override fun saveNewDailyReport(report: DailyReport){
        // Clears the reports with the same date, project and owner before storing. A report with
        // no project clears by an empty project id.
        clearDailyReportForDate(report.dailyReportDate, report.project?.projectId ?: "", report.reportOwner)
        storeToLocal(report)
    }

    override fun saveNewDailyReportFromServer(report: DailyReport) {
        val id = report.id
        if (id != null) {
            // The update runs before replaceDailyReport, while the stored report with this id
            // still exists. A report without an id skips it and is only replaced.
            updateDailyReportsObject(DailyReportKind.DR_REPORTS, report.groups, id, report)
        }
        replaceDailyReport(report)
    }

    override fun storeDRTemplateData(template: DailyReportsTemplate, templateId: String) {
        // The template id is passed on, and clearDailyReportTemplateData deletes the template
        // whose project.projectId equals it. The groups are then re-keyed in memory before
        // storeToLocal writes the template.
        clearDailyReportTemplateData(templateId)
        val templateID = template.templateID
        if (templateID != null) {
            updateDailyReportsTemplateObject(DailyReportKind.DR_TEMPLATE, template.groups, templateID)
        }
        storeToLocal(template)
    }

    override fun storeToLocal(realmObject: RealmObject) {
        val realm = Realm.getDefaultInstance()
        try {
            // refresh brings this thread's view of the database up to date before the write.
            // insertOrUpdate then replaces any object with the same primary key.
            realm.refresh()
            realm.executeTransaction { it.insertOrUpdate(realmObject) }
        } catch (e: Exception) {
            e.message
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun saveDailyReportDataAfterMediaDownload(reportID: String, fileName: String, fileSize: Int, filePath: String?, downloadedBytes: Int, date: Date, objectId: String) {
        val realm: Realm = Realm.getDefaultInstance()
        try {
            // The worker hands the report, the attachment, the progress, the file's path, the
            // download status, the time and the item that holds the attachment.
            realm.executeTransaction {
                // Arguments map by position: fileName is matched as the attachment id, fileSize is
                // stored as progress, downloadedBytes as download status, and objectId is read as
                // either the report id or an item id.
                saveDailyReportDataAfterMediaDownloadInRealm(reportID, objectId, fileName, fileSize, downloadedBytes, filePath, date, it)
            }
        } catch (ex: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    @Synchronized
    override fun storeDrAttachments(resp: List<DRAttachments>?) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.insertOrUpdate(resp) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * objectId is used as a report id here, so the attachment must be one of that report's own or
     * item attachments. Progress, path and status are set on the managed row and stored when the
     * transaction commits.
     */
    override fun saveDrAttachmentProgress(attachmentId: String?, objectId: String, progress: Int, downloadFilePath: String?, downloadStatus: Int) {
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val managedAttachment =
                        it.where(DRAttachments::class.java)
                                .`in`(ATTACHMENT_ID, reportAttachmentIds(it, objectId))
                                .equalTo(ATTACHMENT_ID, attachmentId, Case.SENSITIVE)
                                .findFirst()
                                as DRAttachments?
                managedAttachment?.attachmentDownloadProgress = progress
                managedAttachment?.filePath = downloadFilePath
                managedAttachment?.attachmentDownLoadStatus = downloadStatus
            }
        } catch (ex: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Uses the same report scoping as saveDrAttachmentProgress, but only the file path changes; a
     * null path clears it.
     */
    override fun saveDrAttachmentFilePath(attachmentId: String, filePath: String?, objectId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                (it.where(DRAttachments::class.java)
                        .`in`(ATTACHMENT_ID, reportAttachmentIds(it, objectId))
                        .equalTo(ATTACHMENT_ID, attachmentId, Case.SENSITIVE)
                        .findFirst() as DRAttachments?)?.apply {
                    this.filePath = filePath
                }
            }
        } catch (ex:java.lang.Exception) {
        } finally {
            realm.refreshAndClose()
        }

    }

    /**
     * Sends one list and completes. The list holds the reports of the project given as userId that
     * await sync or failed with a non-transient error. No listener is registered, so later changes
     * are not observed.
     */
    override fun subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(userId: String): Flow<List<DailyReport>> = channelFlow {
        val realm = Realm.getDefaultInstance()
        val reports = realm
                .where(DailyReport::class.java)
                .equalTo("project.projectId", userId, Case.SENSITIVE)
                .findAll()
        trySend(realm.copyFromRealm(reports).filter {
            it.syncStatus == SyncStatus.AWAITING_SYNC.status ||
                    it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
        })
        // The list sent is a detached copy, so it stays readable after the instance is closed
        // here.
        realm.refreshAndClose()
    }

    @Synchronized
    override fun subsScribeToDailyReportStatus(userId: String, reportId: String): Flow<DRDto> {
        val unpublishedDRsFlow = channelFlow<DRDto> {
            val realm = Realm.getDefaultInstance()
            val report = realm.where(DailyReport::class.java)
                    .equalTo("id", reportId, Case.SENSITIVE)
                    .findFirst() as DailyReport?
            report?.let { trySend(DRDto().apply { id = it.id; syncStatus = it.syncStatus }) }
            realm.refreshAndClose()
        }
        return unpublishedDRsFlow.flowOn(Dispatchers.Main)
    }

    /**
     * One-shot in the same way as subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates, but
     * moved to the main thread by flowOn.
     */
    override fun subsScribeToDailyReportUnpublishedItems(userId: String): Flow<List<DailyReport>> {
        val unpublishedDRsFlow = channelFlow<List<DailyReport>> {
            val realm = Realm.getDefaultInstance()
            val reports = realm.where(DailyReport::class.java)
                    .equalTo("project.projectId", userId, Case.SENSITIVE)
                    .findAll()
            trySend(realm.copyFromRealm(reports).filter {
                it.syncStatus == SyncStatus.AWAITING_SYNC.status ||
                        it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
            })
            realm.refreshAndClose()
        }
        return unpublishedDRsFlow.flowOn(Dispatchers.Main)
    }

    /**
     * Returns the sync status of the report with this id, read from a detached copy, or null when
     * the report is missing or the read fails.
     */
    override fun getDailyReportStatus(objectId: String): Int? {
        val realm = Realm.getDefaultInstance()
        var dbObject: DailyReport? = null
        try {
            realm.executeTransaction {
                dbObject = realm.where(DailyReport::class.java).equalTo("id", objectId, Case.SENSITIVE).findFirst()?.let { found -> realm.copyFromRealm(found) }
            }
        } catch (ex: Exception) {
            ex.toString()
        } finally {
            realm.refreshAndClose()
        }
        return dbObject?.syncStatus
    }

    /**
     * The argument is compared with projectId. Unlike most reads here there is no catch, so an
     * exception from the transaction reaches the caller after the instance is closed. A missing
     * row returns null.
     */
    override fun getDailyReportsFilter(templateId: String): DailyReportsFilters? {
        val realm: Realm = Realm.getDefaultInstance()
        var filter: DailyReportsFilters? = null
        try {
            realm.executeTransaction { transactionRealm ->
                filter = transactionRealm.where(DailyReportsFilters::class.java)
                        .equalTo("projectId", templateId, Case.SENSITIVE)
                        .findFirst()
                        ?.let { transactionRealm.copyFromRealm(it) }
            }
            // The return inside try still runs finally, so the instance closes before the caller
            // receives the copy.
            return filter
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Copies the reports of the project given as templateID and filters them in memory with
     * getFilteredDailyReports. A failed read leaves an empty list, so the result then holds no
     * reports but still carries the string dates.
     */
    override fun getDailyReportsFromDB(
        templateID: String,
        startDate: String,
        endDate: String,
        drFilterCriteria: DailyReportsFilters?
    ): DailyReports {
        val realm: Realm = Realm.getDefaultInstance()
        var dailyReports: List<DailyReport>? = ArrayList()
        try {
            realm.executeTransaction { transactionRealm ->
                val query =
                        transactionRealm
                                .where(DailyReport::class.java)
                                .equalTo("project.projectId", templateID, Case.SENSITIVE)
                dailyReports = transactionRealm.copyFromRealm(query.findAll())
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        val drReports =
                DailyReports().apply {
                    this.dailyReports = RealmList<DailyReport>()
                    this.dailyReports?.addAll(
                            getFilteredDailyReports(
                                    dailyReports,
                                    startDate,
                                    endDate,
                                    drFilterCriteria
                            )
                    )
                    this.startDate = startDate
                    this.endDate = endDate
                }
        return drReports
    }

    /**
     * Looks the template up by templateID, unlike the fetch methods, which match
     * project.projectId. Returns a detached copy or null.
     */
    override fun getSequentialDailyReportsTemplateDataFromDb(sequentialDailyReportID: String): DailyReportsTemplate? {
        val realm: Realm = Realm.getDefaultInstance()
        var sequentialDailyReport: DailyReportsTemplate? = null
        try {
            realm.executeTransaction {
                sequentialDailyReport =
                        it
                                .where(DailyReportsTemplate::class.java)
                                .equalTo("templateID", sequentialDailyReportID, Case.SENSITIVE)
                                .findFirst()?.let { found -> it.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return sequentialDailyReport
    }

    override fun getDailyReportsTemplateDataFromDb(templateID: String): DailyReportsTemplate? {
        val realm: Realm = Realm.getDefaultInstance()
        var dailyReportsTemplate: DailyReportsTemplate? = null
        try {
            realm.executeTransaction {
                dailyReportsTemplate =
                        it
                                .where(DailyReportsTemplate::class.java)
                                .equalTo("templateID", templateID, Case.SENSITIVE)
                                .findFirst()?.let { found -> it.copyFromRealm(found) }
                                as DailyReportsTemplate?
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return dailyReportsTemplate
    }

    /**
     * The project id is passed to a lookup that matches templateID, so a start date is found only
     * when some template's id equals this value. Any failure gives null.
     */
    override fun getProjectStartDateFromTemplate(projectID: String): String? {
        val reportTemplateList: DailyReportsTemplate?
        return try {
            reportTemplateList = getDailyReportsTemplateDataFromDb(projectID)
            reportTemplateList?.projectStartDate
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the project's organisation list without a transaction and returns a detached copy;
     * failures are swallowed.
     */
    override fun getUserAddedOrgList(projectId: String?): DailyReportUserAddedOrgList? {
        val realm: Realm = Realm.getDefaultInstance()
        var list: DailyReportUserAddedOrgList? = null
        try {
            list = realm
                    .where(DailyReportUserAddedOrgList::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .findFirst()
                    as DailyReportUserAddedOrgList?
            list = realm.copyFromRealm(list)
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return list
    }

    /**
     * Adds the organisation only when no entry has exactly this name, first creating the project's
     * list row with projectId as primary key if it is missing. Unlike
     * saveCustomAddedOrgnisationInRealm, nothing is removed and the list is not trimmed.
     */
    override fun saveCustomAddedOrgnisation(projectId: String, organisationName: String) {
        var managedList: DailyReportUserAddedOrgList? = null
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                managedList =
                        it
                                .where(DailyReportUserAddedOrgList::class.java)
                                .equalTo("projectId", projectId, Case.SENSITIVE)
                                .findFirst()
                                as DailyReportUserAddedOrgList?
                if (managedList == null) {
                    // createObject with projectId as the primary key value gives a managed row
                    // whose organisation list starts out empty.
                    managedList = it.createObject(DailyReportUserAddedOrgList::class.java, projectId)
                }

                val organisations = managedList?.orgList
                // The none check compares whole names exactly, so 'Site' and 'Site A' can both be
                // present.
                if (organisations != null && organisations.none { org -> org.orgName == organisationName }) {
                    val org = DailyReportUserAddedOrg()
                    org.addPrimaryKey(projectId, organisationName)
                    org.orgName = organisationName
                    org.orgAddedDate = Date()
                    org.projectId = projectId
                    organisations.add(org)
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Reads without a transaction and returns a detached copy, or null when the report is missing
     * or the read fails.
     */
    override fun getDailyReportForId(id: String?): DailyReport? {
        val realm: Realm = Realm.getDefaultInstance()
        var dr: DailyReport? = null
        try {
            dr =
                    realm
                            .where(DailyReport::class.java)
                            .equalTo("id", id, Case.SENSITIVE)
                            .findFirst() as DailyReport?
            dr = dr?.let { realm.copyFromRealm(it) }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }

        return dr
    }

    /**
     * Without an owner id, the first report on that date from any project and owner is returned;
     * with one, the owner must match too. The date string is compared exactly.
     */
    override fun getDailyReportForDateAndId(
            date: String?,
            reportOwnerIdForAssignedDailyReports: String?
    ): DailyReport? {
        val realm: Realm = Realm.getDefaultInstance()
        var res: RealmModel? = null
        try {
            if (reportOwnerIdForAssignedDailyReports == null) {
                res =
                        realm
                                .where(DailyReport::class.java)
                                .equalTo("dailyReportDate", date, Case.SENSITIVE)
                                .findFirst()
                res = (res as DailyReport?)?.let { realm.copyFromRealm(it) }
            } else {
                res =
                        realm
                                .where(DailyReport::class.java)
                                .equalTo("dailyReportDate", date, Case.SENSITIVE)
                                .equalTo("reportOwner.id", reportOwnerIdForAssignedDailyReports, Case.SENSITIVE)
                                .findFirst()
                res = (res as DailyReport?)?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
        return res as DailyReport?
    }

    /**
     * Deletes all saved filters of every project in one write. The try has no catch, so failures
     * reach the caller.
     */
    override suspend fun removeDailyReportsFilterData() {
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(DailyReportsFilters::class.java).findAll().deleteAllFromRealm()
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * PageInfo is used as a pair of counters for the project given as userId: pageIndex holds how
     * many reports await sync, and pageSize how many failed with a non-transient error. For
     * example, three awaiting reports and one failed report give pageIndex 3 and pageSize 1.
     */
    override fun getDailyReportsUnpublishedItems(userId: String?): PageInfo? {
        val realm: Realm = Realm.getDefaultInstance()
        val pageInfo = PageInfo()
        var dailyReportList: List<DailyReport>? = null

        try {
            realm.executeTransaction { dbReal ->
                dailyReportList = dbReal.where(DailyReport::class.java)
                        .equalTo("project.projectId", userId, Case.SENSITIVE)
                        .findAll()
            }
        } catch (e: Exception) {
        } finally {
            // The counts are taken on every path, also when the transaction failed
            val dailyReports = realm.copyFromRealm(dailyReportList)
            pageInfo.pageIndex =
                    dailyReports.filter {
                        it.syncStatus == SyncStatus.AWAITING_SYNC.status
                    }.size
            pageInfo.pageSize =
                    dailyReports.filter {
                        it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                    }.size
            // The instance closes only after the counts, because copying the managed results needs
            // it open.
            realm.refreshAndClose()
        }
        return pageInfo
    }

    /**
     * The attachment must match three conditions: its checklistId equals objectId, its id is among
     * the report's own or item attachment ids, and its attachmentId equals the one given.
     */
    override fun getAttachment(dailyReportId: String, attachmentId: String, objectId: String): DRAttachments? {
        val realm = Realm.getDefaultInstance()
        var attachment: DRAttachments? = null
        try {
            realm.executeTransaction {
                attachment = it
                        .where(DRAttachments::class.java)
                        .equalTo(OBJECT_ID, objectId, Case.SENSITIVE)
                        .`in`(ATTACHMENT_DTO_ID, reportAttachmentIds(it, dailyReportId))
                        .equalTo(ATTACHMENT_DTO_ID, attachmentId, Case.SENSITIVE)
                        .findFirst()?.let { found -> it.copyFromRealm(found) }
            }
        } catch (e: Exception) {

        } finally {
            realm.refreshAndClose()
        }
        return attachment
    }

    /**
     * Prepares incoming reports, changing the detached objects in place; nothing is written to
     * Realm here. Only reports that have attachments on the report itself or in one of the seven
     * section attachment items are handled. If none of them is stored yet, their download state is
     * reset. Otherwise state is carried over from each stored report with the same
     * multipleDailyReportPrimaryKey, and video attachments are then re-evaluated. Finally, every
     * item attachment gets its item's id as checklistId.
     */
    override fun updateAttachmentDetails(reports: DailyReports?) {
        // Derives the download status of a video attachment from its photo sync state and local file
        fun algorithmForDownloadStatus(
            attachment: DRAttachments,
        ) {
            // For a photo that is already synced, downloads in progress, awaiting or in error are
            // left as they are. Otherwise: no local file, a link and progress below 100 means the
            // file is to be downloaded; no link means it cannot be downloaded; a file, a link and
            // progress 100 means synced. Any other combination, such as a file with progress 50,
            // keeps its status.
            if (attachment.photoSyncStatus == PhotoSyncStatus.SYNCED.status) {
                if (attachment.attachmentDownLoadStatus == AttachmentDownLoadStatus.IN_PROGRESS.status) {
                    return
                } else if (attachment.attachmentDownLoadStatus == AttachmentDownLoadStatus.AWAITING_ASYNC.status) {
                    return
                } else if (attachment.attachmentDownLoadStatus == AttachmentDownLoadStatus.ERROR.status) {
                    return
                } else if (attachment.filePath == null && attachment.fileLink != null && attachment.attachmentDownloadProgress < 100) {
                    attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
                } else if (attachment.fileLink == null) {
                    attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
                } else if (attachment.filePath != null && attachment.fileLink != null && attachment.attachmentDownloadProgress == 100) {
                    attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.SYNCED.status
                }
            } else if (attachment.photoSyncStatus == SyncStatus.AWAITING_SYNC.status || attachment.photoSyncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
                // A photo whose upload awaits sync or failed is marked not downloadable. Other
                // photo states leave the status untouched.
                attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
            }
        }

        // Video attachments start a fresh download, all others cannot be downloaded
        fun resetDownloadStatus(attachment: DRAttachments) {
            // Resets the download state of one attachment. A video is queued for download again
            // with progress 0; any other type is only marked not downloadable, and its progress is
            // left unchanged.
            if (attachment.isVideoAttachment()) {
                attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
                attachment.attachmentDownloadProgress = 0
            } else {
                attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
            }
        }

        // True when the report has attachments of its own, or when, for any of the section pairs,
        // the group with that code has an item with the paired code holding at least one
        // attachment.
        val isAttachmentTOBEAcquired: (DailyReport, List<Pair<String, String>>) -> Boolean =
            { mappedReport, sectionCodes ->
                mappedReport.attachments?.isNotEmpty() == true || sectionCodes.any { codes ->
                    mappedReport.groups?.find { group ->
                        group.groupCode == codes.first
                    }?.items?.find { item ->
                        item.itemCode == codes.second
                    }?.attachments?.isNotEmpty() == true
                }
            }
        val sectionCodes: List<Pair<String, String>> = listOf(
            Pair("WEATHER", "WEATHER_ATTACHMENTS"),
            Pair("WORKFORCE", "WORKFORCE_ATTACHMENTS"),
            Pair(
                "EQUIPMENT",
                "EQUIPMENT_ATTACHMENTS"
            ),
            Pair("MATERIAL", "MATERIAL_ATTACHMENTS"),
            Pair(
                "VISITORS",
                "VISITORS_ATTACHMENTS"
            ),
            Pair(
                "SAFETY_INCIDENTS",
                "SAFETY_INCIDENTS_ATTACHMENTS"
            ),
            Pair("SCHEDULE_DELAY", "SCHEDULE_DELAY_ATTACHMENTS")
        )
        // Keys of the reports that have attachments. The value is null only when reports or its
        // list is null.
        val ids = reports?.dailyReports?.filter {
            isAttachmentTOBEAcquired(it, sectionCodes)
        }?.map { it.multipleDailyReportPrimaryKey }?.toTypedArray()

        val existingReports = ArrayList<DailyReport>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // The stored reports stay managed. They are read after the transaction has ended,
                // while the instance is still open until finally.
                if (ids != null) {
                    existingReports.addAll(
                        realm.where(DailyReport::class.java)
                            .`in`("multipleDailyReportPrimaryKey", ids)
                            .findAll()
                    )
                }
            }
            if (existingReports.isEmpty()) {
                reports?.dailyReports?.filter {
                    isAttachmentTOBEAcquired(it, sectionCodes)
                }?.map { report ->
                    report.attachments?.forEach { resetDownloadStatus(it) }
                    // In each group, only the first item whose code is one of the section
                    // attachment codes is reset.
                    report.groups?.forEach { group ->
                        group.items?.find { item ->
                            sectionCodes.any { it.second == item.itemCode }
                        }?.attachments?.forEach { resetDownloadStatus(it) }
                    }
                }
            } else {
                // Each stored report is paired with its incoming counterpart by key. Report-level
                // attachments take state from the stored attachment with the same id, or get scan
                // status -1 when there is none. Section attachments are handled per group code.
                existingReports.forEach { existingReport ->
                    val mappedReport = reports?.dailyReports?.find {
                        it.multipleDailyReportPrimaryKey == existingReport.multipleDailyReportPrimaryKey
                    }
                    mappedReport?.attachments?.map { attachment ->
                        updateDownloadStatus(
                            existingReport.attachments?.find { it.attachmentId == attachment.attachmentId },
                            attachment
                        )
                    }
                    existingReport.groups?.forEach { group ->
                        when (group.groupCode) {
                            "VISITORS" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "VISITORS", "VISITORS_ATTACHMENTS"
                            )
                            "SCHEDULE_DELAY" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "SCHEDULE_DELAY", "SCHEDULE_DELAY_ATTACHMENTS"
                            )
                            "EQUIPMENT" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "EQUIPMENT", "EQUIPMENT_ATTACHMENTS"
                            )
                            "WORKFORCE" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "WORKFORCE", "WORKFORCE_ATTACHMENTS"
                            )
                            "SAFETY_INCIDENTS" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "SAFETY_INCIDENTS", "SAFETY_INCIDENTS_ATTACHMENTS"
                            )
                            "MATERIAL" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "MATERIAL", "MATERIAL_ATTACHMENTS"
                            )
                            "WEATHER" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "WEATHER", "WEATHER_ATTACHMENTS"
                            )
                        }
                    }
                    // The video re-evaluation covers all incoming reports with attachments, and it
                    // runs once for each stored report, after state has been carried over.
                    reports?.dailyReports?.filter {
                        isAttachmentTOBEAcquired(it, sectionCodes)
                    }?.forEach { report ->
                        report.attachments?.filter { it.isVideoAttachment() }?.forEach {
                            algorithmForDownloadStatus(it)
                        }
                        report.groups?.forEach { group ->
                            group.items?.find { item ->
                                sectionCodes.any { it.second == item.itemCode }
                            }?.attachments?.filter { it.isVideoAttachment() }?.forEach {
                                algorithmForDownloadStatus(it)
                            }
                        }
                    }
                }
            }
            // Every attachment of every item in every incoming report gets checklistId set to its
            // item's id, the field the attachment queries by OBJECT_ID match on.
            reports?.dailyReports?.forEach { report ->
                report.groups?.forEach { group ->
                    group.items?.forEach { item ->
                        item.attachments?.forEach { it.checklistId = item.id }
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Reads a detached copy, sets the status on it after the instance is closed, and stores it
     * through storeToLocal in a separate transaction. A missing report changes nothing.
     */
    override fun updateDailyReportDrStatus(dailyReportChildId: String, drStatus: String) {
        val dailyReport = Ref.ObjectRef<DailyReport>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { realm1 ->
                val dailyReportService = realm1.where(DailyReport::class.java)
                dailyReportService.equalTo("id", dailyReportChildId)

                dailyReport.element = dailyReportService.findFirst()?.let { realm1.copyFromRealm(it) }
            }

        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }

        dailyReport.element?.setDailyReportStatus(drStatus)

        dailyReport.element?.let {
            this.storeToLocal(it )
        }
    }

    /**
     * drStatus is passed on as the upload sync status, and failures are swallowed.
     */
    override fun updateDailyReportStatusNew(dailyReportId: String, syncStatus: Int, drStatus: Int) {
        val dailyReport = Ref.ObjectRef<Any?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                // Declared in another part of this class
                updateDailyReportStatusNewLambda(dailyReport, dailyReportId, syncStatus, drStatus, transactionRealm)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun updateDailyReportStatusSequential(dailyReportId: String, syncStatus: Int) {
        val dailyReport = Ref.ObjectRef<Any?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                DailyReportIdTransaction(dailyReport, dailyReportId, syncStatus)
            )
        } catch (e: Exception) {
            e.message
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * The copy is edited and then stored through storeToLocal while this instance is still open;
     * storeToLocal opens its own instance for the write.
     */
    override fun updateDailyReportStatusSync(dailyReportId: String, syncStatus: Int) {
        val dailyReport = Ref.ObjectRef<DailyReport>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val dailyReportService =
                    r.where(DailyReport::class.java)
                dailyReportService.equalTo("id", dailyReportId)
                dailyReport.element= dailyReportService.findFirst()?.let { r.copyFromRealm(it) } }

            dailyReport.element?.setSyncStatus(syncStatus)
            dailyReport.element?.let {
                storeToLocal(it)
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun updateDailyReportAttachmentDownloadStatus(siteId: String, aconexAttachmentId:String, status : Int , dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                PinRequestStatusTransaction(siteId, dailyReportId, aconexAttachmentId, status, 0)
            )
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun updateDailyReportsObject(
        dailyReportKind: DailyReportKind,
        dailyReportList: RealmList<DRGroup>,
        siteId: String,
        dailyReport: DailyReport?
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                SyncTransaction(dailyReportKind, dailyReportList, siteId, dailyReport)
            )
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Works only on the given detached groups and does not touch Realm. Each group, table, header
     * and column whose id or code does not begin with ---- gets updatePrimaryKey with the kind and
     * id, and each such row's tableId is prefixed directly.
     */
    override fun updateDailyReportsTemplateObject(
        kind: DailyReportKind,
        dailyReportList: RealmList<DRGroup>?,
        dailyReportId: String
    ) {
        if (dailyReportList != null) {
            for (group in dailyReportList) {
                var check = (group != null && group.id != null) && !group.id!!.startsWith("----")
                if (check) {
                    group.updatePrimaryKey(kind, dailyReportId)
                }
                if (group.tables != null) {
                    for (dailyReportTable in group.tables) {
                        var tableCheck = (dailyReportTable != null && dailyReportTable.id != null) && !dailyReportTable!!.id!!.startsWith(
                            "----"
                        )
                        if (tableCheck) {
                            dailyReportTable.updatePrimaryKey(kind, dailyReportId)
                        }
                        if (!(dailyReportTable.rows == null || dailyReportTable.rows!!.isEmpty())) {
                            if (dailyReportTable.rows != null) {
                                for (dailyReportRow in dailyReportTable.rows) {
                                    check = dailyReportRow.tableId != null
                                            && !dailyReportRow.tableId!!.startsWith("----")
                                    if (check) {
                                        // Example: kind DR_TEMPLATE, id t1 and tableId r7 give
                                        // DR_TEMPLATE----t1----r7.
                                        dailyReportRow.tableId =
                                            (kind.name + "----" + dailyReportId + "----" + dailyReportRow.tableId).toString()
                                    }
                                }
                            }
                        }
                        if (dailyReportTable.headers != null && (dailyReportTable.headers!!.code != null
                                    && !dailyReportTable.headers!!.code.startsWith("----"))
                        ) {
                            dailyReportTable.headers?.updatePrimaryKey(kind, dailyReportId)
                        }
                        if (dailyReportTable.headers != null) {
                            val columns = dailyReportTable.headers!!.columns
                            if (columns != null) {
                                for (i in 0 until columns.size) {
                                    val column = columns[i]

                                    check =
                                        (column != null && column.id != null) && (!column!!.id!!.startsWith(
                                            "----"
                                        )
                                        )
                                    if (check) {
                                        column.updatePrimaryKey(kind, dailyReportId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When the holder is set after the transaction, each group edit is decoded. Rows of its first
     * table whose id is in deleteRowId get processingStatus, and the group is encoded back into
     * the edit. With status 3 the group edit list is then cleared, and the edited data is finally
     * stored with storeToLocal.
     */
    override fun updateRowProcessingStatus(
        deleteRowId: ArrayList<String>,
        processingStatus: Int,
        siteId: String
    ) {
        val realm = Realm.getDefaultInstance()
        val group = Ref.ObjectRef<DailyReportsEditedData>()
        try {
            realm!!.executeTransaction(DailyReportStringTransaction(group, siteId, 3))
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm!!.refreshAndClose()
        }
        if (group.element != null && group.element != null) {
            for (i in 0 until group.element!!.getGroupEditList().size) {
                val groupString: DRGroupEdit? = group.element!!.getGroupEditList().get(i)
                var tableList: RealmList<DailyReportTable>? = null
                val localGroup = groupString?.getGroupObjectFromString()
                if (localGroup != null) {
                    tableList =
                        if ((localGroup.tables != null && !localGroup.tables.isEmpty())) localGroup.tables else null
                    if (!(tableList == null || tableList!!.isEmpty())) {
                        // Only the first table of each decoded group is visited.
                        if (tableList!!.get(0) != null
                            && tableList[0].rows != null
                        ) {
                            val rows = tableList!![0]!!.rows
                            for (row in rows!!) {
                                val drRows = row
                                if (deleteRowId.contains(drRows.id)) {
                                    drRows.rowSyncStatus = processingStatus
                                }
                            }

                        }
                    }
                }
                groupString?.setGroupString(localGroup)
            }
            // With status 3 the list is emptied after the row statuses were written into it, so
            // the stored edited data ends with no group edits.
            if (processingStatus == 3) {
                group.element!!.let {
                    if (it != null) {
                        val dailyReportGroupEdit = it.getGroupEditList()
                        if (dailyReportGroupEdit != null) {
                            dailyReportGroupEdit.clear()
                        }
                    }
                }
            }
            this.storeToLocal(group.element!!)
        }
    }

    companion object {
        /**
         * Must be called inside a write transaction; the object replaces any stored one with the
         * same primary key.
         */
        fun storeToLocalLambda(realmObjectUtils: RealmObject, it: Realm) {
            it.insertOrUpdate(realmObjectUtils)
        }

        // The id-keyed transaction bodies of the clear methods above, in the order they stand.

        /** Transaction body of clearDailyReportsFilterData: deletes the first filter row of [id]. */
        @JvmStatic
        fun applyForId(r: Realm, id: String?) {
            r.where(DailyReportsFilters::class.java).equalTo("projectId", id).findFirst()?.deleteFromRealm()
        }

        /** Transaction body of clearDailyReportTemplateData: deletes the template of project [id]. */
        @JvmStatic
        fun executeForId(r: Realm, id: String?) {
            r.where(DailyReportsTemplate::class.java).equalTo("project.projectId", id).findFirst()?.deleteFromRealm()
        }

        /** Transaction body of clearDailyReportForID: deletes the report [id]. */
        @JvmStatic
        fun handleForId(r: Realm, id: String?) {
            r.where(DailyReport::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
        }

        /** Transaction body of clearEditsFor: deletes the stored edits of report [id]. */
        @JvmStatic
        fun processForId(r: Realm, id: String?) {
            r.where(DailyReportsEditedData::class.java).equalTo("dailyReportId", id).findFirst()?.deleteFromRealm()
        }

        /** Transaction body of clearGroupEdits: removes the group edits of report [id] and writes its edits back as a copy. */
        @JvmStatic
        fun updateForId(r: Realm, id: String?) {
            val groupData = r.where(DailyReportsEditedData::class.java).equalTo("dailyReportId", id).findFirst()
            groupData?.groupEditList?.deleteAllFromRealm()
            groupData?.let { r.copyToRealmOrUpdate(r.copyFromRealm(it)) }
        }

        fun storeDrAttachmentsLambda(
            drAttachments: List<DRAttachments>,
            transactionRealm: Realm,
        ) {
            transactionRealm.insertOrUpdate(drAttachments)
        }

        /**
         * id names the report. dailyReportId is either the same report, for report-level
         * attachments, or an item id, in which case the first matching item in every group is
         * searched.
         */
        fun updateDailyReportAttachmentDownloadStatusLambda(
            id: String, dailyReportId: String,
            attachmentId: String, status: Int, it: Realm,
        ) {
            val report =
                it.where(DailyReport::class.java).equalTo("id", id).findFirst()

            if(dailyReportId == id) {
                report?.attachments?.firstOrNull { it.attachmentId == attachmentId }?.setAttachmentDownLoadStatus(status)
            } else {
                report?.groups?.forEach { group ->

                    group.items?.firstOrNull { it.id == dailyReportId }?.attachments?.firstOrNull { it.attachmentId == attachmentId }?.setAttachmentDownLoadStatus(status)

                }
            }
            it.insertOrUpdate(report)
        }

        /**
         * Appends detached copies of the stored reports whose keys are in ids. The query runs on
         * realm, and nothing is added when no report matches.
         */
        fun updateAttachmentDetailsLambda(
            realm: Realm,
            ids: Array<String>,
            attachmentList: ArrayList<DailyReport>,
            it: Realm,
        ) {
            val dailyReportListLocal = realm.where(DailyReport::class.java).`in`("multipleDailyReportPrimaryKey", ids).findAll()

            if(!dailyReportListLocal.isNullOrEmpty()){

                attachmentList.addAll(realm.copyFromRealm(dailyReportListLocal!!))
            }
        }

        fun updateDailyReportDrStatusLambda(
            dailyReport: Ref.ObjectRef<Any?>,
            id: String,
            it: Realm,
        ) {
            dailyReport.element =
                it.where(DailyReport::class.java).equalTo("id", id).findFirst()
            dailyReport.element?.let { report ->

                dailyReport.element = it.copyFromRealm(report as DailyReport)
            }
        }

        /**
         * Save the file path of DR attachment when it is downloaded
         */
        fun saveDrAttachmentFilePathInRealm(
            checklistId: String,
            tableRowItemId: String,
            filePath: String?,
            realm: Realm
        ) {
            // Narrows by both the owning item's checklistId and the attachment id. The first match
            // has its path set and is stored with insertOrUpdate.
            val query: RealmQuery<DRAttachments> =
                realm.where(DRAttachments::class.java)
            query.equalTo(
                "checklistId",
                checklistId, Case.SENSITIVE
            ).equalTo(
                "attachmentId",
                tableRowItemId, Case.SENSITIVE
            )
            val result = query.findFirst()
            result?.filePath = filePath
            realm.insertOrUpdate(result)
        }

        fun updateDailyReportStatusSyncLambda(
            dailyReport: Ref.ObjectRef<Any?>,
            id: String?,
            it: Realm,
        ) {
            dailyReport.element =
                it.where(DailyReport::class.java).equalTo("id", id).findFirst()
            dailyReport.element?.let { report ->

                dailyReport.element = it.copyFromRealm(report as DailyReport)
            }
        }

        // Gives the incoming groups and their tables, rows, headers and columns report-scoped keys,
        // and carries over attachments that are still awaiting sync.
        fun updateDailyReportsObjectLambda(
            id: String,
            groups: RealmList<DRGroup>?,
            status: DailyReportKind,
            drData: DailyReport?,
            realm: Realm,
        ) {
            // Works on a detached copy of the stored report, which is not written back here. The
            // incoming groups and drData are changed in place.
            val dailyReport = realm.copyFromRealm(
                realm.where(DailyReport::class.java).equalTo("id", id).findFirst()
            )

            if (dailyReport != null) {

                // groups stored earlier that do not belong to this status yet
                val previousGroups = dailyReport.groups?.filter { group ->
                    !"${group.id}".contains(status.name)
                }

                if (!previousGroups.isNullOrEmpty()) {

                    groups?.forEach { group1 ->

                        previousGroups.forEach { group2 ->

                            if (group1.id == group2.id) {

                                // Only an incoming group with the same id as a kept stored group
                                // is re-keyed. Ids that already contain ---- are left alone.
                                if (group1.id?.contains("----") == false) {
                                    group1.updatePrimaryKey(status, id)
                                }

                                group1.tables?.forEach { table ->

                                    if (table?.id?.contains("----") == false) {
                                        table.updatePrimaryKey(status, id)
                                    }

                                    table?.rows?.forEach { row ->
                                        if (row.tableId?.contains("----") == false) {
                                            // Example: status DR_REPORTS, report id r1 and tableId
                                            // t9 give DR_REPORTS----r1----t9.
                                            row.tableId =
                                                status.name + "----" + id + "----" + row.tableId
                                        }
                                    }

                                    if (table?.headers?.code?.contains("----") == false) {
                                        table.headers?.updatePrimaryKey(
                                            status,
                                            id
                                        )
                                    }

                                    table.headers?.columns?.forEach { column ->

                                        if (column?.id?.contains("----") == false) {
                                            column.updatePrimaryKey(
                                                status,
                                                id
                                            )
                                        }

                                    }

                                }

                                // The first item whose code contains ATTACHMENT is compared on
                                // both sides. When their ids match, stored attachments that still
                                // await sync and are absent from the incoming item are appended,
                                // so unsent local attachments survive the incoming copy.
                                if (!group1.items.isNullOrEmpty() &&
                                    !group2.items.isNullOrEmpty()) {
                                    val attachmentGroup1 = group1.items?.firstOrNull {
                                        it.itemCode?.contains("ATTACHMENT") == true
                                    }

                                    if (attachmentGroup1 != null) {
                                        val attachmentGroup2 = group2.items?.firstOrNull {
                                            it.itemCode?.contains("ATTACHMENT") == true
                                        }

                                        if (attachmentGroup2 != null &&
                                            attachmentGroup1.id == attachmentGroup2.id) {

                                            if (attachmentGroup1.attachments == null) {
                                                attachmentGroup1.attachments = RealmList()
                                            }

                                            attachmentGroup2.attachments?.forEach { attachment ->
                                                val existing = attachmentGroup1.attachments?.firstOrNull {
                                                    it.attachmentId == attachment.attachmentId
                                                }
                                                if (existing == null &&
                                                    attachment.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                                                    attachmentGroup1.attachments?.add(attachment)
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                        }

                    }

                } else {

                    // With no kept stored groups, every incoming group and its tables, rows,
                    // headers and columns are re-keyed.
                    groups?.forEach { group ->

                        if (group?.id?.contains("----") == false) {
                            group.updatePrimaryKey(status, id)
                        }

                        group.tables?.forEach { table ->

                            if (table?.id?.contains("----") == false) {
                                table.updatePrimaryKey(status, id)
                            }

                            if (!table.rows.isNullOrEmpty()) {
                                table.rows?.forEach { row ->
                                    if (row.tableId?.contains("----") == false) {
                                        row.tableId =
                                            status.name + "----" + id + "----" + row.tableId
                                    }
                                }
                            }

                            if (table.headers?.code?.contains("----") == false) {
                                table.headers?.updatePrimaryKey(
                                    status,
                                    id
                                )
                            }

                            table.headers?.columns?.forEach { column ->

                                if (column?.id?.contains("----") == false) {
                                    column.updatePrimaryKey(
                                        status,
                                        id
                                    )
                                }

                            }

                        }

                    }

                }

                // Report-level attachments awaiting sync in the stored copy are appended to drData
                // when it has no attachment with that id.
                dailyReport.attachments?.forEach { attachment ->
                    val existing = drData?.attachments?.firstOrNull {
                        it.attachmentId == attachment.attachmentId
                    }
                    if (existing == null &&
                        attachment.syncStatus == SyncStatus.AWAITING_SYNC.status && drData != null) {
                        drData.attachments?.add(attachment)
                    }
                }
            }
        }

        /**
         * Deletes the stored report with the same id inside the caller's transaction. It does not
         * insert the replacement.
         */
        fun replaceDailyReportInRealm(
            dailyReport: DailyReport,
            realm: Realm
        ) {
            val query: RealmQuery<DailyReport> =
                realm.where(DailyReport::class.java)
            query.equalTo("id", dailyReport.id, Case.SENSITIVE)
            val result = query.findFirst()
            result?.let {
                it.deleteFromRealm()
            }
        }

        /**
         * Reads a detached copy of the report's edited data into the holder, for the row status
         * update that follows the transaction; the holder stays empty when the report has none.
         */
        fun updateRowProcessingStatus(dailyReportId: String, group: Ref.ObjectRef<DailyReportsEditedData>, realm: Realm) {
            val editedData = realm.where(DailyReportsEditedData::class.java)
                .equalTo("dailyReportId", dailyReportId, Case.SENSITIVE)
                .findFirst()
            editedData?.let { group.element = realm.copyFromRealm(it) }
        }

        /**
         * Leaves a detached copy of the project's template in the holder, or null when the project
         * has none.
         */
        fun getSequentialDailyReportsTemplateDataFromDbInRealm(
            dailyReportTemplate: Ref.ObjectRef<Any?>,
            projectId: String,
            realm: Realm
        ) {
            val query: RealmQuery<DailyReportsTemplate> =
                realm.where(DailyReportsTemplate::class.java)
            query.equalTo("project.projectId", projectId, Case.SENSITIVE)
            val template = query.findFirst()
            dailyReportTemplate.element = template
            if (template != null) {
                dailyReportTemplate.element = realm.copyFromRealm(template)
            }
        }

        /**
         * Same steps as updateDailyReportStatusNewLambda, but only the sync status changes before
         * the copy is written back.
         */
        fun updateDailyReportStatusSequentialLambda(
            dailyReport: Ref.ObjectRef<Any?>,
            id: String,
            syncStatus: Int,
            it: Realm,
        ) {
            dailyReport.element =
                it.where(DailyReport::class.java).equalTo("id", id).findFirst()
            dailyReport.element?.let { report ->

                dailyReport.element = it.copyFromRealm(report as DailyReport)
                (dailyReport.element as DailyReport?)?.syncStatus = syncStatus
                (dailyReport.element as DailyReport?)?.let { it2 ->
                    it.insertOrUpdate(it2)
                }
            }
        }

        // Realm field names of DRAttachments: the attachment's own id and the id of the item it
        // belongs to
        private const val ATTACHMENT_ID = "attachmentId"
        /**
         * ATTACHMENT_ID and ATTACHMENT_DTO_ID name the same field, so queries using either one
         * compare the same column.
         */
        private const val ATTACHMENT_DTO_ID = "attachmentId"
        private const val OBJECT_ID = "checklistId"

        /**
         * Ids of the attachments of the given reports, on the report and on its groups' items. An
         * attachment row holds no report id, so the reports' lists are read.
         */
        fun reportAttachmentIds(realm: Realm, vararg dailyReportIds: String?): Array<String> {
            // Duplicates are kept, and attachments without an id are skipped. An id with no stored
            // report adds nothing, so the result can be empty.
            val ids = ArrayList<String>()
            dailyReportIds.filterNotNull().forEach { reportId ->
                val report = realm.where(DailyReport::class.java).equalTo("id", reportId, Case.SENSITIVE).findFirst()
                report?.attachments?.forEach { attachment -> attachment.attachmentId?.let { ids.add(it) } }
                report?.groups?.forEach { group ->
                    group.items?.forEach { item -> item.attachments?.forEach { attachment -> attachment.attachmentId?.let { ids.add(it) } } }
                }
            }
            return ids.toTypedArray()
        }

        fun clearDailyReportForDate(
            dailyReportDate: String,
            projectId: String,
            owner: DailyReportOwner?,
            realm: Realm
        ) {
            val dailyReports = realm.where(DailyReport::class.java)
                .equalTo("dailyReportDate", dailyReportDate, Case.SENSITIVE)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
            a_2.i(dailyReports,
                "reportOwner.id",
                owner?.id,
                Case.SENSITIVE
            )
        }

        private fun clearDailyReportForId(id: String, realm: Realm) {
            a_2.i(realm.where(DailyReport::class.java), "id", id, Case.SENSITIVE)
        }

        /**
         * Inside a write, deletes each template of the project together with all its groups' items
         * and, for the first table of each group only, the header columns and rows. Then it
         * deletes the template itself. Groups, tables and headers are not deleted here.
         */
        private fun clearDailyReportTemplateData(projectId: String, realm: Realm) {

            val realmAsk = realm.where(DailyReportsTemplate::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
            val dailyReportsTemp  = realmAsk.findAll()
            for (template in dailyReportsTemp) {
                if (template != null) {
                    if (template.groups != null) {
                        for (group in template.groups!!) {
                            if (group != null) {
                                if (group.items != null) {
                                    for (item in group.items!!) {
                                        item.deleteFromRealm()
                                    }
                                }
                            }

                            if (group.tables != null) {
                                val tableHeader =
                                    group.tables!![0]?.headers
                                if (tableHeader != null) {
                                    if (tableHeader.columns != null) {
                                        for (col in tableHeader.columns!!) {
                                            col.deleteFromRealm()
                                        }
                                    }
                                }
                            }

                            if (group.tables != null) {
                                val rows =
                                    group.tables!![0]?.rows
                                if (rows != null) {
                                    for (row in rows) {
                                        row.deleteFromRealm()
                                    }
                                }
                            }
                        }
                    }
                }
                // The children are deleted before the template, while they can still be reached
                // through it.
                template.deleteFromRealm()
            }
        }

        private fun clearDailyReportsFilterData(projectId: String, realm: Realm) {

            val realmAsk = realm.where(DailyReportsFilters::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE).findFirst()
            realmAsk?.deleteFromRealm()
        }

        fun deleteDrAttachFileUpdateAttachment(
            dailyReportId: String, serverAttachmentId: String, realm: Realm
        ) {
            val dailyReport = realm.where(DailyReport::class.java)
                .equalTo("id", dailyReportId, Case.SENSITIVE).findFirst()
            // Only report-level attachments are searched; attachments held in group items keep
            // their path.
            dailyReport?.attachments?.firstOrNull { it.attachmentId == serverAttachmentId }?.filePath = null
            realm.copyToRealmOrUpdate(dailyReport)
        }

        /**
         * Linked edit lists and the comment edit are deleted before their rows, because once a row
         * is deleted its lists can no longer be reached through it.
         */
        private fun clearEditsFor(dailyReportId: String, realm: Realm) {
            val proj = realm.where(DailyReportsEditedData::class.java)
                .equalTo("dailyReportId", dailyReportId, Case.SENSITIVE)
            val dailyreportsEdits = proj.findAll()
            for (data in dailyreportsEdits) {
                data.attachmentEditList.deleteAllFromRealm()
                data.statusEditList.deleteAllFromRealm()
                data.groupEditList.deleteAllFromRealm()
                data.commentEdit?.deleteFromRealm()
            }
            dailyreportsEdits.deleteAllFromRealm()
        }

        private fun clearGroupEdits(dailyReportId: String, realm: Realm) {
            val proj = realm.where(DailyReportsEditedData::class.java)
                .equalTo("dailyReportId", dailyReportId, Case.SENSITIVE)
            val dailyDailyReportsEdited = proj.findAll()

            for (data in dailyDailyReportsEdited) {
                data.groupEditList.deleteAllFromRealm()
            }
            // The rows stay, with empty group edit lists, and are written back with
            // insertOrUpdate.
            realm.insertOrUpdate(dailyDailyReportsEdited)
        }

        /*
         * Deletes cached attachment files of synced reports downloaded more than 24 hours ago
         * and resets their download status.
         */
        private fun deleteExpiredAttachmentFiles(
            expiryHours: Int, syncAttachmentsCategory:Date,
            photoVideoCategories: Array<String>, source: DRLocalRealmDataSource,
            notSyncedDownloadStatus: Int, attachFileDeletedProgressState: Int,
            realm: Realm
        ) {

            // expiryHours is compared with uploadSyncStatus. Each link condition on attachments
            // matches a report when at least one of its attachments meets it, so every attachment
            // of a matched report is still checked one by one below.
            val dailyReports = realm.where(DailyReport::class.java)
                .equalTo("uploadSyncStatus", expiryHours)
            dailyReports.isNotEmpty("attachments")
            dailyReports.equalTo("attachments.photoSyncStatus", PhotoSyncStatus.SYNCED.status)
            dailyReports.equalTo("attachments.attachmentDownLoadStatus", AttachmentDownLoadStatus.SYNCED.status)

            val allDailyReports = dailyReports.findAll()
            if(!allDailyReports.isNullOrEmpty()){
                for (dailyReport in allDailyReports) {
                    val attachments = dailyReport.attachments
                    val attachmentIterator = attachments?.iterator()
                    while (attachmentIterator != null && attachmentIterator.hasNext()) {
                        val drAttachments = attachmentIterator.next()
                        val attachmentDownloadedTime = drAttachments.downloadedTime
                        if (attachmentDownloadedTime != null) {
                            val diff = syncAttachmentsCategory.time - attachmentDownloadedTime.time
                            // toHours truncates. A file downloaded 24 hours 59 minutes before the
                            // reference time gives 24 and is kept; one downloaded 25 hours before
                            // gives 25 and qualifies.
                            val diffHours = TimeUnit.MILLISECONDS.toHours(diff)
                            if (diffHours > 24 && ArrayUtils.contains(
                                    drAttachments.category,
                                    photoVideoCategories
                                )
                            ) {
                                // Fields are reset only when the repository deleted the file. Otherwise downloadedTime is kept, so the attachment is
                                // checked again on the next run.
                                if (drAttachments.filePath != null && source.fileRepository.deleteFile(drAttachments.filePath!!)) {
                                    drAttachments.filePath = null
                                    drAttachments.attachmentDownLoadStatus = notSyncedDownloadStatus
                                    drAttachments.attachmentDownloadProgress = attachFileDeletedProgressState
                                    drAttachments.downloadedTime = null
                                }
                            }
                        }
                    }
                }
            }
            // All matched reports are written back, whether changed or not. The managed
            // attachments edited above are already part of the transaction.
            realm.insertOrUpdate(allDailyReports)

        }


        /**
         * The holder holds the managed report only until it is replaced by a detached copy made
         * through realm.
         */
        fun fetchDailyReportForIdLambda(
            ref: Ref.ObjectRef<DailyReport?>,
            realm: Realm,
            id: String?,
            txRealm: Realm
        ) {
            val dailyReport = realm.where(DailyReport::class.java)
                .equalTo("id", id, Case.SENSITIVE)
                .findFirst()
            ref.element = dailyReport
            if (dailyReport != null) ref.element = realm.copyFromRealm(dailyReport)
        }

        /**
         * Leaves a detached copy of the project's template in the holder, or null.
         */
        fun fetchDailyReportsTemplateDataFromDbLambda(
            ref: Ref.ObjectRef<DailyReportsTemplate?>,
            projectId: String?,
            txRealm: Realm
        ) {
            val dailyReportsTemplate = txRealm.where(DailyReportsTemplate::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .findFirst()

            ref.element = dailyReportsTemplate
            if (dailyReportsTemplate != null) {
                ref.element = txRealm.copyFromRealm(dailyReportsTemplate)
            }
        }

        fun fetchDailyReportsTemplateFromDbLambda(
            ref: Ref.ObjectRef<DailyReportsTemplate?>,
            projectId: String?,
            txRealm: Realm
        ) {
            val dailyReportsTemplate = txRealm.where(DailyReportsTemplate::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .findFirst()

            ref.element = dailyReportsTemplate
            if (dailyReportsTemplate != null) {
                ref.element = txRealm.copyFromRealm(dailyReportsTemplate)
            }
        }

        /**
         * Attachments are collected only for a report whose status is in_progress. From each
         * group, only the first item whose code contains ATTACHMENT and holds attachments
         * contributes. Report-level attachments follow, then attachments inside the report's
         * pending attachment edits, all filtered by syncStatus. Nothing is de-duplicated here.
         */
        fun fetchDrAttachmentsWithDrIdSyncStatusLambda(
            drId: String?,
            realm: Realm,
            syncStatus: Int,
            list: ArrayList<DRAttachments>,
            txRealm: Realm
        ) {
            val drReport = txRealm.where(DailyReport::class.java)
                .equalTo("id", drId, Case.SENSITIVE).findFirst()
                ?.let { realm.copyFromRealm(it) }

            if (drReport != null && drReport.dailyReportStatus == "in_progress") {
                // Collect attachments of items whose item code contains ATTACHMENT
                drReport.groups
                    ?.filter { group ->
                        group.items?.any { item ->
                            item.itemCode?.contains("ATTACHMENT") == true && !item.attachments.isNullOrEmpty()
                        } == true
                    }
                    ?.map { group ->
                        group?.items?.filter { item ->
                            item.itemCode?.contains("ATTACHMENT") == true && !item.attachments.isNullOrEmpty()
                        }
                    }
                    ?.map { items ->
                        items?.get(0)?.attachments?.let { attachments ->
                            list.addAll(attachments.filter { it.syncStatus == syncStatus })
                        }
                    }

                drReport.attachments?.let { attachments ->
                    list.addAll(attachments.filter { it.syncStatus == syncStatus })
                }
            }

            // Attachments held in the pending edits of this report
            val dailyReportsEditedData = txRealm.where(DailyReportsEditedData::class.java)
                .equalTo("dailyReportId", drId, Case.SENSITIVE)
                .findFirst()
            if (dailyReportsEditedData != null) {
                realm.copyFromRealm(dailyReportsEditedData).attachmentEditList
                    .filter { it?.attachmentData?.syncStatus == syncStatus }
                    .map { it?.attachmentData }
                    .map { it?.let { attachment -> list.add(attachment) } }
            }
        }

        fun getAllDailyReportAttachmentFromDBLambda(
            ref: Ref.ObjectRef<List<DRAttachments>?>,
            checklistId: String?,
            realm: Realm,
            txRealm: Realm
        ) {
            // Queries by the item id stored in checklistId and leaves a detached list in the
            // holder.
            val attachments = txRealm.where(DRAttachments::class.java)
                .equalTo("checklistId", checklistId, Case.SENSITIVE)
                .findAll()
            ref.element = attachments
            ref.element = realm.copyFromRealm(attachments)
        }

        fun getAllDailyReportsForDateFromDBLambda(
            projectId: String?,
            ref: Ref.ObjectRef<List<DailyReport>?>,
            realm: Realm
        ) {
            ref.element = realm.copyFromRealm(
                realm.where(DailyReport::class.java)
                    .equalTo("project.projectId", projectId, Case.SENSITIVE)
                    .findAll()
            )
        }

        /**
         * @param id can either be dr id or dr item id
         */
        fun getAttachmentLambda(
            id: String?,
            reportId: String?,
            attachmentId: String?,
            ref: Ref.ObjectRef<DRAttachments?>,
            realm: Realm
        ) {
            // When id equals reportId, the report's own attachments are searched. Otherwise the
            // first item with that id in every group is searched, and a match in a later group
            // replaces an earlier one.
            if (id == reportId) {
                val drReport = realm.where(DailyReport::class.java)
                    .equalTo("id", reportId, Case.SENSITIVE)
                    .findFirst()
                drReport?.attachments
                    ?.firstOrNull { it.attachmentId == attachmentId }
                    ?.let { ref.element = realm.copyFromRealm(it) }
            } else {
                val drReport = realm.where(DailyReport::class.java)
                    .equalTo("id", reportId, Case.SENSITIVE)
                    .findFirst()
                val groups = drReport?.groups ?: return
                for (drGroup in groups) {
                    drGroup.items
                        ?.firstOrNull { it.id == id }
                        ?.attachments
                        ?.firstOrNull { it.attachmentId == attachmentId }
                        ?.let { ref.element = realm.copyFromRealm(it) }
                }
            }
        }

        fun getAttachmentsForIdsLambda(
            ref: Ref.ObjectRef<List<DRAttachments>?>,
            ids: Array<String>,
            realm: Realm,
            txRealm: Realm
        ) {
            // The in comparison is case-sensitive, and the holder ends with detached copies made
            // through realm.
            val realmResults: RealmResults<DRAttachments> = txRealm.where(DRAttachments::class.java)
                .`in`("attachmentId", ids, Case.SENSITIVE)
                .findAll()
            ref.element = realmResults
            ref.element = realm.copyFromRealm(realmResults)
        }

        fun getDailyReportAttachmentFromDB3(
            ref: Ref.ObjectRef<DRAttachments?>,
            attachmentId: String?,
            checklistId: String?,
            realm: Realm,
            txRealm: Realm
        ) {
            // Both the attachment id and the owning item's checklistId must match.
            val attachment = txRealm.where(DRAttachments::class.java)
                .equalTo("attachmentId", attachmentId, Case.SENSITIVE)
                .and()
                .equalTo("checklistId", checklistId, Case.SENSITIVE)
                .findFirst()
            ref.element = attachment
            ref.element = if (attachment != null) realm.copyFromRealm(attachment) else null
        }

        fun getDailyReportAttachmentFromDB2(
            ref: Ref.ObjectRef<DRAttachments?>,
            attachmentId: String?,
            realm: Realm,
            txRealm: Realm
        ) {
            // Matches on attachment id alone, so the first row with that id in any item is
            // returned.
            val attachment = txRealm.where(DRAttachments::class.java)
                .equalTo("attachmentId", attachmentId, Case.SENSITIVE)
                .findFirst()
            ref.element = attachment
            ref.element = if (attachment != null) realm.copyFromRealm(attachment) else null
        }

        fun getDailyReportStatusLambda(
            ref: Ref.ObjectRef<DailyReport?>,
            realm: Realm,
            id: String?,
            txRealm: Realm
        ) {
            val dailyReport = realm.where(DailyReport::class.java)
                .equalTo("id", id, Case.SENSITIVE)
                .findFirst()
            ref.element = dailyReport
            ref.element = if (dailyReport != null) realm.copyFromRealm(dailyReport) else null
        }

        fun getDailyReportsFilterLambda(
            ref: Ref.ObjectRef<DailyReportsFilters?>,
            projectId: String?,
            realm: Realm
        ) {
            // Leaves a detached copy of the project's saved filter in the holder, or null.
            val dailyReportsFilters = realm.where(DailyReportsFilters::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .findFirst()
            ref.element = dailyReportsFilters
            if (dailyReportsFilters != null) {
                ref.element = realm.copyFromRealm(dailyReportsFilters)
            }
        }

        fun getDailyReportsFromDB(projectId: String?, ref: Ref.ObjectRef<List<DailyReport>?>, txRealm: Realm) {
            ref.element = txRealm.copyFromRealm(
                txRealm.where(DailyReport::class.java)
                    .equalTo("project.projectId", projectId, Case.SENSITIVE)
                    .findAll()
            )
        }

        fun getDailyReportsTemplateDataFromDbOE(
            ref: Ref.ObjectRef<DailyReportsTemplate?>, projectId: String?, txRealm: Realm
        ) {
            //Query on DailyReportsTemplate using projectId Id
            val dailyReportsTemplate = txRealm.where(DailyReportsTemplate::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .findFirst()
            //Assign record(s) present in DB to return value and prepare for return to caller.
            ref.element = dailyReportsTemplate
            if (dailyReportsTemplate != null) {
                ref.element = txRealm.copyFromRealm(dailyReportsTemplate)
            }
        }

        // Reports of the project that failed to sync or still await sync
        fun getDailyReportsUnpublishedItemsLambda(
            ref: Ref.ObjectRef<RealmResults<DailyReport>?>,
            projectId: String?,
            txRealm: Realm
        ) {
            // The holder receives live managed results, so they must be read before the instance
            // that ran the transaction is closed.
            ref.element = txRealm.where(DailyReport::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .equalTo("syncStatus", SyncStatus.NON_TRANSIENT_ERROR.status)
                .or()
                .equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
                .findAll()
        }
    }
}
