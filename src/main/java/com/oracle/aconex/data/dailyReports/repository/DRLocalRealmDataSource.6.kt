package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.model4.PageInfo
import dailyreports.access.DailyReportKind

import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.f2_2
import io.realm.z1_2
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

import app.callbacks.y2_2

class DRLocalRealmDataSource : DRLocalDataSource {

    override suspend fun observeDrAttachmentStatusChange(objectId: String): Flow<List<DRAttachments>> {
        val returnFlow = y2_2.h<List<DRAttachments>> {
            val realm = Realm.I()
            realm.G { transRealm ->
                val res = transRealm.where(DRAttachments::class.java)
                        .n(SYNC_STATUS_ID, objectId, Case.SENSITIVE)
                        .findAll()
                // A detached copy is sent so that consumers can read it after the realm below is
                // closed.
                trySend(transRealm.copyFromRealm(res))
            }
            realm.refreshAndClose()
        }
        return returnFlow
    }

    @Synchronized
    override fun getAttachmentsForIds(uploadedMediaIds: Array<String?>?): List<DRAttachments>? {
        var attachments: List<DRAttachments>? = null
        val realm = Realm.I()
        try {
            realm.G { transactionRealm ->
                attachments = if (uploadedMediaIds != null) transactionRealm
                        .where(DRAttachments::class.java)
                        .`in`(ATTACHMENT_ID, uploadedMediaIds)
                        .findAll()
                else null
                // Unmanaged copies are taken before the realm is closed, so the returned objects
                // stay readable afterwards.
                attachments = attachments?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        // Only the first attachment per attachmentId is kept. Requesting ["a", "a"] where both
        // rows exist returns one item. The result is null when uploadedMediaIds is null or the
        // lookup threw.
        return attachments?.toMutableList()?.distinctBy { it.attachmentId }
    }

    @Synchronized
    override fun getDailyReportAttachmentFromDB(attachmentId: String, dailyReportId: String?): DRAttachments? {
        val realm: Realm = Realm.I()
        var dailyReportsAttachment: DRAttachments? = null
        try {
            // Without a report id, the first attachment with this attachment id is returned,
            // whichever report it belongs to.
            if (dailyReportId != null) {
                realm.G {
                    dailyReportsAttachment = realm.where(DRAttachments::class.java)
                            .n(DAILY_REPORT_ID, dailyReportId, Case.SENSITIVE)
                            .n(ATTACHMENT_DTO_ID, attachmentId, Case.SENSITIVE)
                            .q() as DRAttachments?
                }
            } else {
                realm.G {
                    dailyReportsAttachment = realm
                            .where(DRAttachments::class.java)
                            .n(ATTACHMENT_DTO_ID, attachmentId, Case.SENSITIVE)
                            .q() as DRAttachments?
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        } finally {
            realm.refreshAndClose()
        }
        return dailyReportsAttachment
    }

    override fun getDailyReportDto(reportId: String): DailyReport? {
        val realm: Realm = Realm.I()
        var dr: DailyReport? = null
        try {
            dr = realm.where(DailyReport::class.java)
                    .n("id", reportId, Case.SENSITIVE)
                    .q() as DailyReport?
            dr = dr?.let { realm.copyFromRealm(it) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return dr
    }

    override fun saveAvScanStatusForDrAttachment(attachmentId: String, scanStatus: Int) {
        val realm: Realm = Realm.I()
        try {
            realm.G {
                val attachment =
                        it.where(DRAttachments::class.java)
                                .n(ATTACHMENT_DTO_ID, attachmentId, Case.SENSITIVE)
                                .q() as DRAttachments?
                attachment?.avScanStatus = scanStatus
            }
        } catch (ex: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getDailyReportEditsForId(reportId: String): DailyReportsEditedData? {
        val realm = Realm.I()
        var res: z1_2? = null
        try {
            res = realm
                    .where(DailyReportsEditedData::class.java)
                    .n("dailyReportId", reportId, Case.SENSITIVE)
                    .q()
            // The edits are copied before the realm is closed. The result is null when the report
            // has no stored edits or the query threw.
            res = (res as DailyReportsEditedData?)?.let { realm.copyFromRealm(it) }
        } catch (ex: Exception) {
            ex.toString()
        } finally {
            realm.refreshAndClose()
        }
        return res as DailyReportsEditedData?
    }

    override fun replaceDailyReport(report: DailyReport) {
        val realm: Realm = Realm.I()
        try {
            realm.G {
                val managedDailyReport =
                        it.where(DailyReport::class.java)
                                .n("dailyReportDate", report.dailyReportDate, Case.SENSITIVE)
                                .findAll()
                // This deletes every stored report with the same dailyReportDate, whatever its
                // owner or project, so the insert that follows leaves a single report for that
                // date.
                managedDailyReport.deleteAllFromRealm()
            }
        } catch (ex: Exception) {
            ex.toString()
        } finally {
            realm.refreshAndClose()
        }
        // This runs after the finally block, so the report is stored even when the delete above
        // threw and left older same-date reports in place.
        storeToLocal(report)
    }

    override fun saveNewDailyReport(report: DailyReport){
        // Any existing report for the same date, project and owner is cleared before the new one
        // is inserted.
        clearDailyReportForDate(report.dailyReportDate, report.project?.projectId, report.reportOwner)
        storeToLocal(report)
    }

    override fun saveNewDailyReportFromServer(report: DailyReport) {
        val id = report.id
        // Kind-specific updates need an id, so a report without one skips them but is still saved
        // through replaceDailyReport.
        if (id != null) {
            updateDailyReportsObject(DailyReportKind.DR_REPORTS, report.groups, id, report)
        }
        replaceDailyReport(report)
    }

    override fun storeDRTemplateData(template: DailyReportsTemplate, templateId: String) {
        // Cached data for templateId is cleared before the new template is stored. The template's
        // own templateID drives the update that follows.
        clearDailyReportTemplateData(templateId)
        val templateID = template.templateID
        if (templateID != null) {
            updateDailyReportsTemplateObject(DailyReportKind.DR_TEMPLATE, template.groups, templateID)
        }
        storeToLocal(template)
    }

    override fun storeToLocal(realmObject: f2_2) {
        val realm = Realm.I()
        try {
            realm.e.refresh()
            // insertOrUpdate overwrites a stored object with the same primary key instead of
            // adding a second one. Any exception is swallowed, so callers are not told when
            // nothing was stored.
            realm.G { it.insertOrUpdate(realmObject) }
        } catch (e: Exception) {
            e.message
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun saveDailyReportDataAfterMediaDownload(reportID: String, fileName: String, fileSize: Int, filePath: String, downloadedBytes: Int, date: Date, objectId: String) {
        val realm: Realm = Realm.I()
        try {
            realm.G {
                val report = it.where(DailyReport::class.java).n("id", reportID, Case.SENSITIVE).q() as DailyReport?
                val groups= report?.groups
                // Every attachment with a matching attachmentId in every group and object is
                // updated, not just the first. When no report has reportID, nothing is written.
                groups?.forEach {
                    val section = it.objects
                    section?.forEach { questionObject ->
                        val attachment = questionObject.objectData?.attachments
                        attachment?.forEach { dto ->
                            if (dto.attachmentId == objectId) {
                                dto.fileName = fileName
                                dto.downloadedFilePath = filePath
                                dto.fileSize = fileSize
                                dto.downloadedBytes = downloadedBytes
                                dto.lastDownloadAttemptTime = date
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    @Synchronized
    override fun storeDrAttachments(resp: List<DRAttachments>?) {
        val realm = Realm.I()
        try {
            // @Synchronized serialises this write with the other synchronized methods of this
            // instance.
            realm.G { it.insertOrUpdate(resp) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun saveDrAttachmentProgress(attachmentId: String?, objectId: String, progress: Int, downloadFilePath: String?, downloadStatus: Int) {
        val realm: Realm = Realm.I()
        try {
            realm.G {
                val managedAttachment =
                        it.where(DRAttachments::class.java)
                                .n(DAILY_REPORT_ID, objectId, Case.SENSITIVE)
                                .n(ATTACHMENT_ID, attachmentId, Case.SENSITIVE)
                                .q()
                                as DRAttachments?
                managedAttachment?.downloadProgress = progress
                // A null downloadFilePath is written as is and replaces any previously stored
                // path.
                managedAttachment?.downloadedFilePath = downloadFilePath
                managedAttachment?.downloadStatus = downloadStatus
            }
        } catch (ex: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun saveDrAttachmentFilePath(attachmentId: String, filePath: String?, objectId: String) {
        val realm = Realm.I()
        try {
            realm.G {
                (it.where(DRAttachments::class.java)
                        .n(DAILY_REPORT_ID, objectId, Case.SENSITIVE)
                        .n(ATTACHMENT_ID, attachmentId, Case.SENSITIVE)
                        .q() as DRAttachments?)?.apply {
                    downloadedFilePath = filePath
                }
            }
        } catch (ex:java.lang.Exception) {
        } finally {
            realm.refreshAndClose()
        }

    }

    override fun subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(userId: String): Flow<List<DailyReport>> = y2_2.h {
        val realm = Realm.I()
        val reports = realm
                .where(DailyReport::class.java)
                .n(RUD_CREATED_BY, userId, Case.SENSITIVE)
                .findAll()
        // Only reports awaiting sync or stuck in a non-transient error are sent. Reports in any
        // other status are dropped from the list.
        trySend(realm.copyFromRealm(reports).filter {
            it.syncStatus == SyncStatus.AWAITING_SYNC.status ||
                    it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
        })
        realm.refreshAndClose()
    }

    @Synchronized
    override fun subsScribeToDailyReportStatus(userId: String, reportId: String): Flow<DRDto> {
        val unpublishedDRsFlow = y2_2.h<DRDto> {
            val realm = Realm.I()
            val report = realm.where(DailyReport::class.java)
                    .n("id", reportId, Case.SENSITIVE)
                    .q() as DailyReport?
            report?.let { trySend(DRDto(it.id, it.syncStatus)) }
            realm.refreshAndClose()
        }
        return y2_2.s(unpublishedDRsFlow, Dispatchers.Main)
    }

    override fun subsScribeToDailyReportUnpublishedItems(userId: String): Flow<List<DailyReport>> {
        val unpublishedDRsFlow = y2_2.h<List<DailyReport>> {
            val realm = Realm.I()
            val reports = realm.where(DailyReport::class.java)
                    .n(RUD_CREATED_BY, userId, Case.SENSITIVE)
                    .findAll()
            // Only reports awaiting sync or stuck in a non-transient error are sent. Reports in
            // any other status are dropped from the list.
            trySend(realm.copyFromRealm(reports).filter {
                it.syncStatus == SyncStatus.AWAITING_SYNC.status ||
                        it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
            })
            realm.refreshAndClose()
        }
        return y2_2.s(unpublishedDRsFlow, Dispatchers.Main)
    }

    override fun getDailyReportStatus(objectId: String): Int? {
        val realm = Realm.I()
        var dbObject: DailyReport? = null
        try {
            realm.G {
                dbObject = realm.where(DailyReport::class.java).n("id", objectId, Case.SENSITIVE).q()
            }
        } catch (ex: Exception) {
            ex.toString()
        } finally {
            realm.refreshAndClose()
        }
        // The result is null both when no report has this id and when the lookup threw.
        return dbObject?.syncStatus
    }

    override fun getDailyReportsFilter(templateId: String): DailyReportsFilters? {
        val realm: Realm = Realm.I()
        var filter: DailyReportsFilters? = null
        try {
            realm.G { transactionRealm ->
                filter = transactionRealm.where(DailyReportsFilters::class.java)
                        .n("projectId", templateId, Case.SENSITIVE)
                        .q()
                        ?.let { transactionRealm.copyFromRealm(it) }
            }
            // There is no catch here, so a query exception reaches the caller. The finally block
            // still closes the realm.
            return filter
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getDailyReportsFromDB(
        templateID: String,
        startDate: String,
        endDate: String,
        drFilterCriteria: DailyReportsFilters?
    ): DailyReports {
        val realm: Realm = Realm.I()
        // This starts as an empty list rather than null, so a failed query yields a DailyReports
        // with no entries instead of a null list.
        var dailyReports: List<DailyReport>? = ArrayList()
        try {
            realm.G { transactionRealm ->
                val query =
                        transactionRealm
                                .where(DailyReport::class.java)
                                .n(TEMPLATE_ID_DAILY_REPORTS_LIST, templateID, Case.SENSITIVE)
                dailyReports = transactionRealm.copyFromRealm(query.findAll())
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        // Date-range and criteria filtering happen here on the detached copies, after the realm is
        // closed, not in the query.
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
                    // The requested range is echoed back unchanged, even when no report falls
                    // inside it.
                    this.startDate = startDate
                    this.endDate = endDate
                }
        return drReports
    }

    override fun getSequentialDailyReportsTemplateDataFromDb(sequentialDailyReportID: String): DailyReportsTemplate? {
        val realm: Realm = Realm.I()
        var sequentialDailyReport: DailyReportsTemplate? = null
        try {
            realm.G {
                sequentialDailyReport =
                        it
                                .where(DailyReportsTemplate::class.java)
                                .n(TEMPLATE_ID, sequentialDailyReportID, Case.SENSITIVE)
                                .q()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return sequentialDailyReport
    }

    override fun getDailyReportsTemplateDataFromDb(templateID: String): DailyReportsTemplate? {
        val realm: Realm = Realm.I()
        var dailyReportsTemplate: DailyReportsTemplate? = null
        try {
            realm.G {
                dailyReportsTemplate =
                        it
                                .where(DailyReportsTemplate::class.java)
                                .n(TEMPLATE_ID, templateID, Case.SENSITIVE)
                                .q()
                                as DailyReportsTemplate?
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return dailyReportsTemplate
    }

    override fun getProjectStartDateFromTemplate(projectID: String): String? {
        val reportTemplateList: DailyReportsTemplate?
        return try {
            // The project id is looked up as a template id. A missing template or any exception
            // yields null.
            reportTemplateList = getDailyReportsTemplateDataFromDb(projectID)
            reportTemplateList?.projectStartDate
        } catch (e: Exception) {
            null
        }
    }

    override fun getUserAddedOrgList(projectId: String?): DailyReportUserAddedOrgList? {
        val realm: Realm = Realm.I()
        var list: DailyReportUserAddedOrgList? = null
        try {
            list = realm
                    .where(DailyReportUserAddedOrgList::class.java)
                    .n("projectId", projectId, Case.SENSITIVE)
                    .q()
                    as DailyReportUserAddedOrgList?
            list = realm.copyFromRealm(list)
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return list
    }

    override fun saveCustomAddedOrgnisation(projectId: String, organisationName: String) {
        var managedList: DailyReportUserAddedOrgList? = null
        val realm: Realm = Realm.I()
        try {
            realm.G {
                managedList =
                        it
                                .where(DailyReportUserAddedOrgList::class.java)
                                .n("projectId", projectId, Case.SENSITIVE)
                                .q()
                                as DailyReportUserAddedOrgList?
                if (managedList == null) {
                    // When no list exists for the project, one is created with projectId as its
                    // primary key, so later calls find and extend it.
                    managedList = it.createObject(DailyReportUserAddedOrgList::class.java, projectId)
                }

                val organisations = managedList?.organisations
                // The name is added only if absent, so repeated saves leave no duplicates. The
                // comparison is case-sensitive, so "Acme" and "acme" are both kept.
                if (organisations != null && !organisations.contains(organisationName)) {
                    organisations.add(organisationName)
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getDailyReportForId(id: String?): DailyReport? {
        val realm: Realm = Realm.I()
        var dr: DailyReport? = null
        try {
            dr =
                    realm
                            .where(DailyReport::class.java)
                            .n("id", id, Case.SENSITIVE)
                            .q() as DailyReport?
            dr = dr?.let { realm.copyFromRealm(it) }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }

        return dr
    }

    override fun getDailyReportForDateAndId(
            date: String?,
            reportOwnerIdForAssignedDailyReports: String?
    ): DailyReport? {
        val realm: Realm = Realm.I()
        var res: z1_2? = null
        try {
            // Without an owner id, the first report stored for that date is returned, whoever owns
            // it.
            if (reportOwnerIdForAssignedDailyReports == null) {
                res =
                        realm
                                .where(DailyReport::class.java)
                                .n("dailyReportDate", date, Case.SENSITIVE)
                                .q()
                res = (res as DailyReport?)?.let { realm.copyFromRealm(it) }
            } else {
                res =
                        realm
                                .where(DailyReport::class.java)
                                .n("dailyReportDate", date, Case.SENSITIVE)
                                .n("reportOwner.id", reportOwnerIdForAssignedDailyReports, Case.SENSITIVE)
                                .q()
                res = (res as DailyReport?)?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
        return res as DailyReport?
    }

    override suspend fun removeDailyReportsFilterData() {
        val realm: Realm = Realm.I()
        try {
            realm.G {
                // Filters for every project are removed, not only those of one template.
                // Exceptions propagate to the caller.
                it.where(DailyReportsFilters::class.java).findAll().deleteAllFromRealm()
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getDailyReportsUnpublishedItems(userId: String?): PageInfo? {
        val realm: Realm = Realm.I()
        val pageInfo = PageInfo()
        var dailyReportList: List<DailyReport>? = null

        try {
            realm.G { dbReal ->
                dailyReportList = dbReal.where(DailyReport::class.java)
                        .n(RUD_CREATED_BY, userId, Case.SENSITIVE)
                        .findAll()
            }
        } catch (e: Exception) {
        } finally {
            // The counts are taken on every path, also when the transaction failed
            val dailyReports = realm.copyFromRealm(dailyReportList)
            // pageIndex carries the count of AWAITING_SYNC reports and pageSize the count of
            // NON_TRANSIENT_ERROR reports. For example, 3 awaiting and 1 errored gives pageIndex 3
            // and pageSize 1.
            pageInfo.pageIndex =
                    dailyReports.filter {
                        it.syncStatus == SyncStatus.AWAITING_SYNC.status
                    }.size
            pageInfo.pageSize =
                    dailyReports.filter {
                        it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                    }.size
            realm.refreshAndClose()
        }
        return pageInfo
    }

    override fun getAttachment(objectId: String, dailyReportId: String, attachmentId: String): DRAttachments? {
        val realm = Realm.I()
        var attachment: DRAttachments? = null
        try {
            realm.G {
                attachment = it
                        .where(DRAttachments::class.java)
                        .n(OBJECT_ID, objectId, Case.SENSITIVE)
                        .n(DAILY_REPORT_ID, dailyReportId, Case.SENSITIVE)
                        .n(ATTACHMENT_DTO_ID, attachmentId, Case.SENSITIVE)
                        .q() as? DRAttachments
            }
        } catch (e: Exception) {

        } finally {
            realm.refreshAndClose()
        }
        return attachment
    }
}
