/*
 * Declares the local storage contract for daily reports and the data around them: templates,
 * edits, filters, user-added organisations and attachments. The parameter types tie it to Realm,
 * since storeToLocal takes any RealmObject and report and template groups are passed as
 * RealmList<DRGroup>. Most reads return a nullable value at once. A few subscriptions return
 * kotlinx Flow streams that callers collect over time. Exactly three members are suspend:
 * removeDailyReportsFilterData, observeDrAttachmentStatusChange and
 * fetchDailyReportsTemplateDataFromDb.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRListParams
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments

import app.model4.PageInfo
import dailyreports.access.DailyReportKind
import io.realm.RealmList
import io.realm.RealmObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import java.util.ArrayList
import java.util.Date

interface DRLocalDataSource {

    /**
     * The template ID is passed separately from the template object rather than read from it.
     */
    fun storeDRTemplateData(drTemplate: DailyReportsTemplate, dailyReportTemplateID: String)
    /**
     * scanStatus is a plain Int, and this interface fixes no range for it.
     */
    fun saveAvScanStatusForDrAttachment(
        attachmentId: String,
        scanStatus: Int
    )

    /**
     * The caller supplies the CoroutineScope along with the list params, and the stream emits
     * whole List<DailyReport> values.
     */
    fun drListUpdates(params: DRListParams, scope: CoroutineScope): Flow<List<DailyReport>>
    fun saveCustomAddedOrgnisation(organisation: String, dailyReportID: String)
    /**
     * The result is nullable, so callers must handle both null and an empty list.
     */
    fun getAllDailyReportAttachmentFromDB(dailyReportId: String): List<DRAttachments>?
    fun subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(projectId: String): Flow<List<DailyReport>>
    /**
     * The parameter order differs from getDailyReportsFromDB: this takes date, projectId, drId,
     * while that takes date, drId, projectId. Because all three are Strings, swapped arguments
     * still compile.
     */
    fun getAllDailyReportsForDateFromDB(
        date: String,
        projectId: String,
        drId: String,
        drFlags: DailyReportsFilters?
    ): DailyReports?

    fun clearDailyReportForID(reportId: String)

    /**
     * Both the ID and the result may be null.
     */
    fun getUserAddedOrgList(dailyReportId: String?): DailyReportUserAddedOrgList?
    fun storeDrAttachments(drAttachmentsList: List<DRAttachments>?)
    fun getDailyReportDto(dailyReportServerId: String): DailyReport?
    fun getDailyReportsFromDB(
        date: String,
        drId: String,
        projectId: String,
        filters: DailyReportsFilters?
    ): DailyReports?

    fun deleteAttachmnetromDB(uuid: String)
    /**
     * Unlike updateDailyReportsObject, the group list here is nullable.
     */
    fun updateDailyReportsTemplateObject(
        drType: DailyReportKind,
        dailyReportsTemplateList: RealmList<DRGroup>?,
        templateId: String
    )

    /**
     * dailyReport defaults to null, so callers may omit it. The template variant takes no report
     * at all.
     */
    fun updateDailyReportsObject(
        drType: DailyReportKind,
        dailyReportsList: RealmList<DRGroup>,
        reportId: String,
        dailyReport: DailyReport? = null
    )

    /**
     * Takes no project ID, unlike clearDailyReportsFilterData(projectID).
     */
    suspend fun removeDailyReportsFilterData()
    fun getDailyReportEditsForId(dailyReportID: String?): DailyReportsEditedData?
    fun clearGroupEdits(projectId: String)
    /**
     * processingStatus and downloadProgress are plain Ints, and only mimeType may be null.
     */
    fun saveDailyReportDataAfterMediaDownload(
        dailyReportID: String,
        fileName: String,
        processingStatus: Int,
        mimeType: String?,
        downloadProgress: Int,
        createdAt: Date,
        groupId: String
    )

    fun fetchDailyReportsTemplateFromDb(dailyReportTemplateID: String): DailyReportsTemplate?

    fun getDailyReportForStartDate(
        startDate: String,
        projectId: String,
        organizationId: String
    ): DailyReport?

    fun getDailyReportForStartDate(
        startDate: String,
        projectId: String,
        reportOwner: String,
        organizationId: String
    ): DailyReport?

    fun updateDailyReportAttachmentDownloadStatus(
        projectId: String,
        drId: String,
        processingStatus: Int,
        mimeType: String
    )

    /**
     * saveNewDailyReportFromServer, saveNewDailyReport and replaceDailyReport all take a single
     * DailyReport. They can be told apart only by name.
     */
    fun saveNewDailyReportFromServer(dailyReportNew: DailyReport)

    /**
     * Has the same shape as getDailyReportEditsForId: a nullable ID in and a nullable edits object
     * out.
     */
    fun fetchDailyReportEditsForId(dailyReportServerId: String?): DailyReportsEditedData?

    fun fetchDailyReportForId(dailyReportServerId: String): DailyReport?

    fun clearDailyReportsFilterData(projectID: String)

    /**
     * Both the date and the ID may be null.
     */
    fun getDailyReportForDateAndId(
        date: String?,
        dailyReportServerId: String?
    ): DailyReport?

    fun replaceDailyReport(dailyReportNew: DailyReport)

    /**
     * Returns Int?, so null is a possible result apart from any status code.
     */
    fun getDailyReportStatus(dailyReportId: String): Int?


    fun saveNewDailyReport(dailyReportNew: DailyReport)

    fun getDailyReportsFilter(projectId: String): DailyReportsFilters?

    fun subsScribeToDailyReportUnpublishedItems(projectId: String): Flow<List<DailyReport>>

    /**
     * Of the ID lookups returning DailyReport?, only this one accepts a null ID.
     */
    fun getDailyReportForId(dailyReportServerId: String?): DailyReport?
    fun updateDailyReportDrStatus(dailyReportID: String, userEmail: String)
    /**
     * Accepts any RealmObject, so it is not limited to daily report types.
     */
    fun storeToLocal(dto: RealmObject)
    /**
     * Both the project ID and the PageInfo result may be null.
     */
    fun getDailyReportsUnpublishedItems(projectId: String?): PageInfo?
    /**
     * chunkList elements are non-null here, as in deleteExpiredAttachmentFiles.
     */
    fun fetchDrAttachmentsWithDrIdSyncStatus(dailyReportId: String, status: Int, chunkList: Array<String>): List<DRAttachments>
    fun clearEditsFor(projectId: String)
    /**
     * Calling this suspends once and yields a Flow, which must then be collected separately to see
     * status changes.
     */
    suspend fun observeDrAttachmentStatusChange(dailyReportId: String): Flow<List<DRAttachments>>
    /**
     * The project ID is nullable here, unlike the other clear methods.
     */
    fun clearDailyReportTemplateData(projectId: String?)
    fun getDailyReportsTemplateDataFromDb(dailyReportTemplateID: String): DailyReportsTemplate?
    fun updateAttachmentDetails(dailyReports: DailyReports?)
    /**
     * Like the lookups around it, this may return null.
     */
    fun getProjectStartDateFromTemplate(projectId: String): String?
    /**
     * May return null, like getDailyReportAttachmentFromDB.
     */
    fun getAttachment(id: String, attachmentId: String, tenantDomain: String): DRAttachments?
    fun saveDrAttachmentProgress(
        uuId: String?,
        attachmentId: String,
        progress: Int,
        fileName: String?,
        processingStatus: Int
    )

    /**
     * attachmentId may be null while projectId and uuId may not.
     */
    fun deleteDrAttachFileUpdateAttachment(projectId: String, uuId: String, attachmentId: String?)
    /**
     * The cutoff depends on the currentDate the caller passes together with expirationDay. The
     * three status Ints are also caller-supplied.
     */
    fun deleteExpiredAttachmentFiles(
        expirationDay: Int,
        isInProgress: Boolean,
        currentDate: Date,
        transmitted1: Int,
        transmitted: Int,
        awaitingSync: Int,
        chunkList: Array<String>
    )

    /**
     * attachmentId may be null, but tenantDomain is required.
     */
    fun saveDrAttachmentFilePath(uuId: String, attachmentId: String?, tenantDomain: String)
    /**
     * fileName may be null here.
     */
    fun getDailyReportAttachmentFromDB(tenantDomain: String, fileName: String?): DRAttachments?
    fun getSequentialDailyReportsTemplateDataFromDb(dailyReportTemplateID: String): DailyReportsTemplate?
    fun getAttachmentsForIds(chunkList: Array<String>): List<DRAttachments?>?
    fun updateDailyReportStatusSequential(projectId: String, processingStatus: Int)
    /**
     * Takes two status Ints, where updateDailyReportStatusSync and
     * updateDailyReportStatusSequential take one.
     */
    fun updateDailyReportStatusNew(projectId: String, awaitingSync: Int, processingStatus: Int)
    /**
     * This is the suspend counterpart to the template lookups above, which all take the same
     * template ID.
     */
    suspend fun fetchDailyReportsTemplateDataFromDb(dailyReportTemplateID: String): DailyReportsTemplate?
    fun updateDailyReportStatusSync(projectId: String, status: Int)
    /**
     * fileNames is a java.util.ArrayList, so callers holding another List type must build an
     * ArrayList first.
     */
    fun updateRowProcessingStatus(fileNames: ArrayList<String>, processingStatus: Int, serverId: String)
    /**
     * Emits single DRDto values rather than lists, unlike the other subscriptions.
     */
    fun subsScribeToDailyReportStatus(id: String, tenantDomain: String): Flow<DRDto>
}
