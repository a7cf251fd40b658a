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

class DRLocalRealmDataSource(private val fileRepository: FileRepositoryApi) : DRLocalDataSource {

    private val tag = "DRLocalRealmDataSource"

    override fun getDailyReportForStartDate(
        dailyReportDate: String,
        projectId: String,
        reportOwnerId: String
    ): DailyReport? {
        var dailyReports: DailyReport? = null
        // Each call opens its own instance and closes it in finally, so no managed object outlives
        // the call.
        val realm = Realm.getDefaultInstance()
        try {
            dailyReports = realm.where(DailyReport::class.java)
                .equalTo("dailyReportDate", dailyReportDate, Case.SENSITIVE)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .findFirst()
            // A detached copy is returned because the instance is closed in finally, and a managed
            // object cannot be read after that.
            if (dailyReports != null)
                return realm.copyFromRealm(dailyReports)
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
        return dailyReports
    }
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
            // Detached for the same reason as above: the instance is closed before the caller
            // reads the result.
            if (dailyReports != null)
                return realm.copyFromRealm(dailyReports)
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
        return dailyReports
    }

    private fun checkForScheduleDelayType(filters: DailyReportsFilters?, delayType: String): Boolean {
        if (delayType.contains("###")) {
            val expressions = delayType.split("###")
            // Only the text after the first "###" is matched, e.g. "x###Weather###y" gives
            // "Weather". A type without "###" never matches any filter.
            var scheduleDelay = if (expressions.size > 1) expressions[1] else delayType
            if (filters != null) {
                if (filters.weatherScheduleDelay) {
                    // The type is lowercased before the case-insensitive compare against the
                    // filter value, so "WEATHER" and "weather" are treated the same.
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
                // The named checks above run first, so a named type whose own flag is set has
                // already returned true. Here a named type returns false even when its own flag is
                // off, and only a non-empty type outside the six named ones counts as "other".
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
                    // A safety type falls through to the final false, the same as the five named
                    // types before it.
                    if (!StringUtils2.equalsIgnoreCase(ScheduleDelayFilter.SAFETY.filter, scheduleDelay.lowercase(Locale.getDefault()))) {
                        return true
                    }
                }
            }
        }
        // Also reached when filters is null, when no flag matches, or when the type is empty.
        return false
    }

    private fun clearDailyReportForDate(
        dailyReportDate: String,
        projectId: String,
        owner: DailyReportOwner?
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            // The companion helpers change the database, so they must run inside a write
            // transaction like this one.
            realm.executeTransaction { clearDailyReportForDate(dailyReportDate, projectId, owner, it) }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * This writes to the database, so the caller must already be inside a write transaction.
     */
    private fun createUserAddedOrgListTableIfNotExists(realm: Realm, projectId: String?) {
        // findFirst returns null when no list exists for the project, hence the nullable cast.
        val drUserAddedOrgList = realm.where(DailyReportUserAddedOrgList::class.java)
            .equalTo("projectId", projectId, Case.SENSITIVE).findFirst() as DailyReportUserAddedOrgList?
        if (drUserAddedOrgList == null) {
            try{
                val newDrUserAddedOrgList = DailyReportUserAddedOrgList().apply {
                    // A null projectId leaves the field at its default value.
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
        // Lists with 10 or more entries are passed to j(). Shorter lists are returned as they are.
        if (userAddedOrgList.size > 9) {
            userAddedOrgList.j()
        }
        return userAddedOrgList
    }

    private fun doesDRSatisfyScheduleDelayFilterApplied(report: DailyReport,
                                                        filters: DailyReportsFilters?): Boolean {
        // A null filter, or one with no schedule-delay flag set, lets every report through.
        if (filters!=null && (filters.weatherScheduleDelay ||
                    filters.workforceScheduleDelay || filters.materialScheduleDelay ||
                    filters.equipmentScheduleDelay || filters.visitorScheduleDelay ||
                    filters.safetyScheduleDelay || filters.allOtherScheduleDelays)) {
            val scheduledDelaysFound = getScheduleDelayType(report)
            // One matching delay type is enough to keep the report.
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

    companion object {
        private fun clearDailyReportForDate(
            dailyReportDate: String,
            projectId: String,
            owner: DailyReportOwner?,
            realm: Realm
        ) {
            // owner may be null, in which case a null owner id is passed on.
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

        private fun clearDailyReportTemplateData(projectId: String, realm: Realm) {

            val realmAsk = realm.where(DailyReportsTemplate::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
            val dailyReportsTemp  = realmAsk.findAll()
            // Child rows are deleted before their template. Realm does not cascade deletes, and
            // deleting the template first would leave its lists unreachable.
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
                                // Only the first table of each group has its header columns
                                // deleted.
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
                                // Only the rows of the first table are deleted, matching the
                                // header cleanup above.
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
                template.deleteFromRealm()
            }
        }

        private fun clearDailyReportsFilterData(projectId: String, realm: Realm) {

            val realmAsk = realm.where(DailyReportsFilters::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE).findFirst()
            realmAsk?.deleteFromRealm()
        }

        private fun deleteDrAttachFileUpdateAttachment(
            dailyReportId: String, serverAttachmentId: String, realm: Realm
        ) {
            val dailyReport = realm.where(DailyReport::class.java)
                .equalTo("id", dailyReportId, Case.SENSITIVE).findFirst()
            // Only the first attachment with this server id loses its local path. The attachment
            // record itself is kept.
            dailyReport?.attachments?.firstOrNull { it.attachmentId == serverAttachmentId }?.filePath = null
            realm.copyToRealmOrUpdate(dailyReport)
        }

        private fun clearEditsFor(dailyReportId: String, realm: Realm) {
            val proj = realm.where(DailyReportsEditedData::class.java)
                .equalTo("dailyReportId", dailyReportId, Case.SENSITIVE)
            val dailyreportsEdits = proj.findAll()
            for (data in dailyreportsEdits) {
                // Nested lists and the comment edit are deleted before the parent rows, since
                // Realm leaves child objects behind when only the parent is deleted.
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
                // Only group edits are removed. Attachment, status and comment edits stay.
                data.groupEditList.deleteAllFromRealm()
            }
            realm.c0(dailyDailyReportsEdited)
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

            val dailyReports = realm.where(DailyReport::class.java)
                .equalTo("uploadSyncStatus", expiryHours)
            // For list links, each condition matches when any attachment matches. The conditions
            // may also match different attachments, so a report qualifies if some attachment is
            // synced.
            dailyReports.isNotEmpty("attachments")
            dailyReports.equalTo("attachments.photoSyncStatus", PhotoSyncStatus.SYNCED.status)
            dailyReports.equalTo("attachments.attachmentDownLoadStatus", AttachmentDownLoadStatus.SYNCED.status)

            // Both callers of this code must hold an open write transaction, because attachment
            // fields are changed in place below.
            val allDailyReports = dailyReports.findAll()
            if(!allDailyReports.isNullOrEmpty()){
                for (dailyReport in allDailyReports) {
                    val attachments = dailyReport.attachments
                    val attachmentIterator = attachments?.iterator()
                    while (attachmentIterator != null && attachmentIterator.hasNext()) {
                        val drAttachments = attachmentIterator.next()
                        val attachmentDownloadedTime = drAttachments.downloadedTime
                        if (attachmentDownloadedTime != null) {
                            // syncAttachmentsCategory is the reference time. toHours truncates, so
                            // a gap of 24h59m gives 24 and the file is kept; the first eligible
                            // gap is 25 whole hours. A download time later than the reference
                            // gives a negative value and is never expired.
                            val diff = syncAttachmentsCategory.time - attachmentDownloadedTime.time
                            val diffHours = TimeUnit.MILLISECONDS.toHours(diff)
                            if (diffHours > 24 && ArrayUtils.contains(
                                    drAttachments.category,
                                    photoVideoCategories
                                )
                            ) {
                                // Fields are reset only when the repository reports the file as
                                // cached. Otherwise downloadedTime is kept, so the attachment is
                                // checked again on the next run.
                                if (drAttachments.filePath != null && source.fileRepository.isFileCached(drAttachments.filePath!!)) {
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
            realm.A(allDailyReports)

        }
    }
}
