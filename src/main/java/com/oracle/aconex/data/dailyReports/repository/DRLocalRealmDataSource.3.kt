package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.extensions.atStartOfDayOfLocalTimeZone
import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref
import java.util.Date

// Part of the DRLocalRealmDataSource class: filters daily reports, reads schedule delay types
// and holds the Realm transaction bodies for attachments, templates, filters and user-added
// organisations. Members used here and declared in the other parts of the class:
//
// private fun createUserAddedOrgListTableIfNotExists(realm: Realm, s: String)
// private fun deleteFromOrgTableIfRequired(list: RealmList<DailyReportUserAddedOrg>, s: String?): RealmList<DailyReportUserAddedOrg>?
// private fun doesDRSatisfyScheduleDelayFilterApplied(report: DailyReport, filters: DailyReportsFilters): Boolean
// private fun getDateObject(s: String?): Date?
class DRLocalRealmDataSource : DRLocalDataSource {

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
        val filteredDailyReports: ArrayList<DailyReport> = arrayListOf()
        if (!allDailyReports.isNullOrEmpty()) {
            for (dailyReport in allDailyReports) {
                // Filter dates take precedence over the passed strings and are moved to the start
                // of the local day, so they compare equal to the normalised report date.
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
                // Null filters give false here, so the result is empty rather than unfiltered. A
                // stored status of "open" counts as not started.
                val isDailyReportStatusSelected: Boolean = selectedFilters?.run {
                    (inProgress && drStatus == "in_progress" ||
                            not_started && (drStatus == "not_started" || drStatus == "open") ||
                            submitted && drStatus == "submitted" ||
                            notRequired && drStatus == "not_required")
                } ?: false
                // The date window includes both ends: a report dated exactly on the start or end
                // day passes, as does any day strictly between them. A report with no parsable
                // date is dropped. With null filters nothing is ever added, because the status
                // check below is false.
                if (selectedFilters != null && isDailyReportStatusSelected && dailyReportDate?.run { compareTo(defaultStartDate) == 0 || compareTo(defaultEndDate) == 0 || after(defaultStartDate) && before(defaultEndDate) } == true) {
                    if (doesDRSatisfyScheduleDelayFilterApplied(dailyReport, selectedFilters)) {
                        // The owner check runs only when "only me" is on or owner ids are
                        // selected; otherwise every report that passes the date, status and delay
                        // checks is kept.
                        if (selectedFilters.onlyMe || selectedFilters.selectedReportOwnersIds.isNotEmpty()) {
                            isDailyReportAdded =
                                if (dailyReport.reportOwner?.id.isNullOrEmpty()) {
                                    // A report without an owner is kept only when the selection is
                                    // exactly the literal "NONE".
                                    selectedFilters.selectedReportOwnersIds == "NONE"
                                } else {
                                    selectedFilters.onlyMe && dailyReport.reportOwner?.id == selectedFilters.onlyMeId ||
                                            isReportOwnerPresent(
                                                dailyReport.reportOwner?.id ?: "", selectedFilters.selectedReportOwnersIds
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
                                            // A null value is recorded as "", so the list has one
                                            // entry per DELAY_TYPE item, in group, row and item
                                            // order.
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
    private fun getSequentialDailyReportsTemplateDataFromDbInRealm(
        dailyReportTemplate: Ref.ObjectRef<Any?>,
        projectId: String,
        realm: Realm
    ) {
        val query: RealmQuery<DailyReportsTemplate> =
            realm.where(DailyReportsTemplate::class.java)
        // The project is matched through the linked project's id field, case-sensitively.
        query.equalTo("project.projectId", projectId, Case.SENSITIVE)
        val template = query.findFirst()
        // When nothing matches, the reference ends up null. A match is replaced by a detached
        // copy, so the caller can use it after this Realm instance is closed.
        dailyReportTemplate.element = template
        if (template != null) {
            dailyReportTemplate.element = realm.copyFromRealm(template)
        }
    }

    /**
     * Builds a user-added organisation entry for the given name and project.
     */
    private fun getUserAddedOrg(orgName: String?, id: String?): DailyReportUserAddedOrg {
        // Text after "###" becomes the display name, e.g. "X###Acme" gives "Acme". Only the second
        // segment is taken, and the full orgName is stored unchanged below.
        val displayName = if (orgName?.contains("###") == true) {
            orgName.split("###")[1]
        } else if (orgName != null && orgName.isNotEmpty()) {
            orgName
        } else {
            ""
        }

        return DailyReportUserAddedOrg().apply {
            if (id != null) {
                // The primary key is built only when a project id is given.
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
        // Ids are matched whole, never as substrings. For example, "a1,b2" with owner "b2" gives
        // true, and owner "b" gives false.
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
        // Every stored filter row is removed, whatever project it belongs to.
        val result = realm.where(DailyReportsFilters::class.java).findAll()
        result.deleteAllFromRealm()
    }

    /**
     * Deletes the stored daily report that has the same id
     */
    private fun replaceDailyReportInRealm(
        dailyReport: DailyReport,
        realm: Realm
    ) {
        val query: RealmQuery<DailyReport> =
            realm.where(DailyReport::class.java)
        // This only removes the stored copy. When no report has the id, nothing happens and
        // nothing is inserted here.
        query.equalTo("id", dailyReport.id, Case.SENSITIVE)
        val result = query.findFirst()
        result?.let {
            it.deleteFromRealm()
        }
    }

    /**
     * Save the AV scan status of DR attachment
     */
    private fun saveAvScanStatusForDrAttachmentInRealm(
        attachmentId: String,
        status: Int,
        realm: Realm
    ) {
        val query: RealmQuery<DRAttachments> =
            realm.where(DRAttachments::class.java)
        query.equalTo(
            "attachmentId",
            attachmentId, Case.SENSITIVE
        )
        val result = query.findFirst()

        // The status is set only when an attachment with this id is stored.
        result?.avScanStatusCode = status

        realm.copyToRealmOrUpdate(result)
    }

    /**
     * Replaces the matching organisations of the project's user-added list with the given one
     */
    private fun saveCustomAddedOrgnisationInRealm(
        projectId: String,
        userAddedOrgList: Ref.ObjectRef<Any?>,
        organisationName: String?,
        realm: Realm
    ) {
        // Creating the list row first means the query below finds it, unless creation did not
        // happen.
        createUserAddedOrgListTableIfNotExists(realm, projectId)
        val query: RealmQuery<DailyReportUserAddedOrgList> =
            realm.where(DailyReportUserAddedOrgList::class.java)
        query.equalTo("projectId", projectId, Case.SENSITIVE)
        val result = query.findFirst()
        // The reference holds the managed list object, so the removals and the add below show up
        // in it before it is written back.
        userAddedOrgList.element = result
        if (result != null) {
            val orgList = result.orgList
            val finalList = if (orgList != null) {
                if (organisationName != null && organisationName.contains("###")) {
                    val nameParts = organisationName.split("###")
                    // Matching is by substring, so the name "Acme" also removes "Acme Ltd" before
                    // the new entry is appended.
                    val matchingOrgs = orgList.filter { it.orgName.contains(nameParts[1]) }
                    if (matchingOrgs.isNotEmpty()) {
                        orgList.removeAll(matchingOrgs)
                    }
                } else {
                    val matchingOrgs = orgList.filter { it.orgName.contains(organisationName.toString()) }
                    if (matchingOrgs.isNotEmpty()) {
                        orgList.removeAll(matchingOrgs)
                    }
                }
                deleteFromOrgTableIfRequired(orgList, organisationName)
            } else {
                null
            }
            // Nothing is appended when the stored list was null or the helper returned null.
            finalList?.add(getUserAddedOrg(organisationName, projectId))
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
        val query: RealmQuery<DailyReport> =
            realm.where(DailyReport::class.java)
        query.equalTo(
            "id",
            checklistId, Case.SENSITIVE
        )
        val result: DailyReport? = query.findFirst()
        // A type equal to the report id means the attachment hangs off the report itself. Any
        // other type is the id of an item inside the report's groups.
        if (type == checklistId) {
            if (result?.attachments != null) {
                val existingAttachment = result.attachments.firstOrNull {
                    it.attachmentId == tableRowItemId
                }

                // These fields are changed on managed objects, so this must run inside a Realm
                // write transaction, which persists them without a separate insert.
                existingAttachment?.let {
                    it.attachmentDownloadProgress = progress
                    it.attachmentDownLoadStatus = progressStatus
                    it.filePath = filePath
                    it.downloadedTime = downloadTime
                }
            }
        } else {
            if (result?.groups != null) {
                // Every group is searched, and within each group the first item with that id is
                // updated.
                for (group in result.groups) {
                    if (group.items != null) {
                        val existingItem = group.items?.firstOrNull {
                            it.id == type
                        }
                        existingItem?.let {
                            if (existingItem.attachments != null) {
                                val exitingAttachment = existingItem.attachments.firstOrNull {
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
     * Save the file path of DR attachment when it is downloaded
     */
    private fun saveDrAttachmentFilePathInRealm(
        checklistId: String,
        tableRowItemId: String,
        filePath: String?,
        realm: Realm
    ) {
        val query: RealmQuery<DRAttachments> =
            realm.where(DRAttachments::class.java)
        // Both ids must match, so the same attachment id under another report is not touched.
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
                                val exitingAttachment = existingItem.attachments.firstOrNull {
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

        // When no report matches, the attachment fields are untouched.
        realm.insertOrUpdate(result)
    }
}
