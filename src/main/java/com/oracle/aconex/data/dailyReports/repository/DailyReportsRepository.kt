/*
 * Serves daily-report data by handing each call to one collaborator. The local data source covers
 * cached reports, edits, filters, templates, queue requests and attachment rows. The remote data
 * source covers server calls. The file repository covers downloads, previews and file creation,
 * and the session repository supplies the current user and project. The only logic of its own
 * builds URLs: the PDF export URL from a templated link, and attachment and thumbnail URLs from
 * the base URL. Methods marked @Synchronized lock this instance, so they wait on each other but
 * not on the unmarked methods.
 */
package com.oracle.aconex.data.dailyReports.repository

import retrofit2.Call
import app.rentania.FileRepositoryApi
import app.core.SessionRepository
import com.oracle.aconex.data.utils.UrlProvider
import app.dailyreports5.DailyReportQueueRequest
import app.dailyreports5.DailyReportRepository
import app.model4.PageInfo
import app.util2.IndexedValue
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.dailyReports.dtos.DrFileDownloadRepoDto
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult
import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentsFirstUrlRequestBody
import com.oracle.aconex.data.dailyReports.model.DRListParams
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportProject
import com.oracle.aconex.data.dailyReports.model.DailyReportStatusUpdateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportUpdateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportCreateQueueRequest
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.AconexDateUtils
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * All five collaborators come in through the constructor and are never reassigned; the class
 * caches no report data itself, so every read goes back to a data source.
 */
class DailyReportsRepository(
    private val urlProvider: UrlProvider,
    private val fileRepository: FileRepositoryApi,
    private val currentContext: SessionRepository,
    private val drLocalDataSource: DRLocalDataSource,
    private val drRemoteDatasource: DRRemoteDatasource,
) : DailyReportRepository {

    private val TAG = "DailyReportsRepository"

    /**
     * Updates come only from the local store; the caller's scope is handed straight to the local
     * data source, which decides how the subscription uses it.
     */
    override fun subsScribeToDailyReportListUpdates(
        params: DRListParams,
        scope: CoroutineScope
    ): Flow<List<DailyReport>> = drLocalDataSource.drListUpdates(params, scope)

    /**
     * All nullable paging and filter arguments reach the remote source unchanged, and a null
     * result from it is returned as null.
     */
    override fun getDailyReportsData(
        project: DailyReportProject,
        offset: String?,
        dateOn: String?,
        filters: DailyReportsFilters?,
        limit: Int?,
        totalCount: Int?
    ): DailyReports? =
        drRemoteDatasource.getDailyReportsData(project, offset, dateOn, filters, limit, totalCount)

    /**
     * The Retrofit Call is returned without being run, so the caller chooses execute or enqueue
     * and owns cancelling it.
     */
    override fun reopenDailyReportWithCall(
        id: String,
        projectId: String
    ): Call<DailyReport> =
        drRemoteDatasource.reopenDailyReportWithCall(id, projectId)

    override fun createDailyReportWithCall(projectId: String, dr: DailyReportCreateRequest) =
        drRemoteDatasource.createDailyReportWithCall(projectId, dr)

    /**
     * Both this and fetchDailyReportForId read only the local store; neither falls back to the
     * server when nothing is found.
     */
    override fun getDailyReportForId(id: String): DailyReport? =
        drLocalDataSource.getDailyReportForId(id)

    override fun fetchDailyReportForId(id: String): DailyReport? =
        drLocalDataSource.fetchDailyReportForId(id)

    override fun saveNewDailyReport(dr: DailyReport) {
        drLocalDataSource.saveNewDailyReport(dr)
    }

    /**
     * Reports received from the server go through a separate local save from reports created on
     * the device, so the two kinds can be stored differently.
     */
    override fun saveNewDailyReportFromServer(dailyReport: DailyReport) {
        drLocalDataSource.saveNewDailyReportFromServer(dailyReport)
    }

    override fun getDailyReportForDateAndId(id: String, date: String): DailyReport? =
        drLocalDataSource.getDailyReportForDateAndId(id, date)

    override fun saveCustomAddedOrgnisation(customOrg: String, name: String) =
        drLocalDataSource.saveCustomAddedOrgnisation(customOrg, name)

    override fun getUserAddedOrgList(username: String): DailyReportUserAddedOrgList? =
        drLocalDataSource.getUserAddedOrgList(username)

    /**
     * storeToLocal is overloaded on the local source; the static type of the argument picks the
     * overload, as it also does for filters, queue requests, attachments and report pages below.
     */
    override fun saveDailyReportEdits(editsData: DailyReportsEditedData) {
        drLocalDataSource.storeToLocal(editsData)
    }

    override fun getDailyReportEditsForId(id: String): DailyReportsEditedData? =
        drLocalDataSource.getDailyReportEditsForId(id)

    @Synchronized
    override fun fetchDailyReportEditsForId(id: String): DailyReportsEditedData? =
        drLocalDataSource.fetchDailyReportEditsForId(id)

    /**
     * Only the record's dailyReportId is used, so any stored edits for that report id are cleared
     * whatever the rest of the passed object holds.
     */
    override fun deleteDailyReportEditData(editsData: DailyReportsEditedData) =
        clearEditsFor(editsData.dailyReportId)

    fun clearEditsFor(id: String) = drLocalDataSource.clearEditsFor(id)

    override fun clearGroupEdits(id: String) {
        drLocalDataSource.clearGroupEdits(id)
    }

    private fun getExportDailyReportUrl(
        link: Link,
        projectId: String?,
        dailyReportId: String?
    ): String? {
        // The map is typed to accept null ids and is then cast for templatedUrl, so a null
        // projectId or dailyReportId reaches the Link unchanged and Link decides how it is
        // rendered.
        val params: MutableMap<String, String?> = HashMap()
        params["dailyReportId"] = dailyReportId
        params["projectId"] = projectId
        // The offset is read at call time and turned into text, so an export made after a
        // time-zone change carries the new offset.
        params["offset_from_utc"] = AconexDateUtils.getOffsetToUTC().toString()
        return link.templatedUrl(params as Map<String, String>)
    }

    override fun getCurrentProject(): Project = currentContext.getCurrentProject()

    override fun getLoggedInUserAndProject(): Pair<User, Project> =
        currentContext.getLoggedInUserAndProject()

    override fun fetchAttachmentCoroutine(attachmentURL: String): File? {
        return fileRepository.fetchAttachmentCoroutine(
            attachmentURL
        )
    }

    /**
     * Clears the stored filter for one user name, while removeDailyReportsFilterData below is a
     * suspend call that takes no user and leaves the scope to the local source.
     */
    override fun clearDailyReportsFilterData(userName: String) =
        drLocalDataSource.clearDailyReportsFilterData(userName)

    override suspend fun removeDailyReportsFilterData() {
        drLocalDataSource.removeDailyReportsFilterData()
    }

    override fun getDailyReportsFilter(userName: String): DailyReportsFilters? =
        drLocalDataSource.getDailyReportsFilter(userName)

    override fun storeDailyReportsFilter(drFilter: DailyReportsFilters) =
        drLocalDataSource.storeToLocal(drFilter)

    /**
     * The URL template is looked up under the key daily_report_pdf_export and filled by
     * getExportDailyReportUrl; the caller's link string is not used to build the URL and is passed
     * to getDocumentFile as its second argument.
     */
    override fun exportDailyReport(
        projectID: String?,
        dailyReportId: String?,
        link: String?
    ): File? =
        fileRepository.getDocumentFile(
            getExportDailyReportUrl(
                Link(
                    urlProvider.getURL("daily_report_pdf_export"),
                    true
                ), projectID, dailyReportId
            ), link
        )


    override fun getDailyReportDto(reportId: String): DailyReport? =
        drLocalDataSource.getDailyReportDto(reportId)

    override fun getAttachment(
        attachApiPage: String,
        dailyReportId: String,
        imageType: String
    ): DRAttachments? =
        drLocalDataSource.getAttachment(attachApiPage, dailyReportId, imageType)

    override fun buildAttachmentURLFrom(attachApiPage: String, fileReference: String): String {
        return StringBuilder().apply {
            append("https://")
            append(urlProvider.getBaseUrl())
            append("/checklists/checklists/")
            append(attachApiPage)
            append("/attachments/")
            append(fileReference)
            append("/file")
        }.toString()
    }

    /**
     * Uses the same prefix as buildAttachmentURLFrom and differs only in the /thumbnail/download
     * ending, so a change to the path layout has to be made in both builders.
     */
    override fun buildPreviewAttachmentURLFrom(attachApiPage: String, fileReference: String): String {
        return StringBuilder().apply {
            append("https://")
            append(urlProvider.getBaseUrl())
            append("/checklists/checklists/")
            append(attachApiPage)
            append("/attachments/")
            append(fileReference)
            append("/thumbnail/download")
        }.toString()
    }

    /**
     * Unlike getDailyReportsFromDB further down, this asks the local source for every report on
     * the draft date; the filter may be null.
     */
    override fun getAllDailyReportsForDateFromDB(
        projectId: String,
        pageUrl: String,
        draftDate: String,
        drFilterData: DailyReportsFilters?
    ): DailyReports? =
        drLocalDataSource.getAllDailyReportsForDateFromDB(projectId, pageUrl, draftDate, drFilterData)

    /**
     * Templates are stored per project id, and fetchDailyReportsTemplateFromDb and the other
     * template reads look them up with the same id.
     */
    fun storeDRTemplateData(dailyReportsTemplate: DailyReportsTemplate, projectId: String) {
        drLocalDataSource.storeDRTemplateData(dailyReportsTemplate, projectId)
    }

    /**
     * Callers must pass a DailyReportCreateQueueRequest: a null argument or any other
     * DailyReportQueueRequest implementation makes the cast throw before anything is stored.
     */
    fun saveQueueRequestToDB(dailyReportCreateRequest: DailyReportQueueRequest?) =
        drLocalDataSource.storeToLocal(dailyReportCreateRequest as DailyReportCreateQueueRequest)


    override fun fetchDailyReportsTemplateFromDb(projectId: String): DailyReportsTemplate? =
        drLocalDataSource.fetchDailyReportsTemplateFromDb(projectId)

    /**
     * The suspend variant lets coroutine callers read the template without blocking, while
     * fetchDailyReportsTemplateFromDb above is the blocking read.
     */
    override suspend fun fetchDailyReportsTemplateDataFromDb(projectId: String): DailyReportsTemplate? =
        drLocalDataSource.fetchDailyReportsTemplateDataFromDb(projectId)

    /**
     * The suspend API fetch and the blocking V2 fetch below both go to the remote source; neither
     * writes the result to the local store here.
     */
    override suspend fun fetchDailyReportsTemplateDataFromApi(projectId: String): DailyReportsTemplate? =
        drRemoteDatasource.fetchDailyReportsTemplateDataFromApi(projectId)

    override fun fetchDailyReportsTemplateDataFromApiV2(projectId: String): DailyReportsTemplate? =
        drRemoteDatasource.fetchDailyReportsTemplateDataFromApiV2(projectId)

    /**
     * The Int result comes from the remote source unchanged; callers read its meaning from that
     * source.
     */
    override fun drPhotoUpload(
        drPublicId: String,
        drId: String,
        file: File,
        projectId: String
    ): Int = drRemoteDatasource.drPhotoUpload(drPublicId, drId, file, projectId)

    override fun drSingleApiForSectionAttachments(
        imageType: String,
        reference: String,
        fileName: String,
        file: File,
        projectId: String
    ): Int = drRemoteDatasource.drSingleApiForSectionAttachments(
        imageType,
        reference,
        fileName,
        file,
        projectId
    )

    override fun getDailyReportsUnpublishedItems(projectId: String): PageInfo? =
        drLocalDataSource.getDailyReportsUnpublishedItems(projectId)

    /**
     * Named arguments map the repository's parameter names onto the local source's attachmentId
     * and scanStatus.
     */
    override fun saveAvScanStatusForDrAttachment(
        drAttachId: String,
        status: Int
    ) = drLocalDataSource.saveAvScanStatusForDrAttachment(attachmentId = drAttachId, scanStatus = status)

    /**
     * Every status filter, the expiry date and the id array pass through unchanged; the local
     * source decides how they combine to select rows and files.
     */
    override fun deleteExpiredAttachmentFiles(
        status: Int,
        eqReceivedFile: Boolean,
        propagationFolderDateExpiryTime: Date,
        rowProcessingStatus: Int,
        downloadStatus: Int,
        uploadStatus: Int,
        ids: Array<String>
    ) {
        drLocalDataSource.deleteExpiredAttachmentFiles(
            status,
            eqReceivedFile,
            propagationFolderDateExpiryTime,
            rowProcessingStatus,
            downloadStatus,
            uploadStatus,
            ids
        )
    }

    override fun subsScribeToDailyReportUnpublishedItems(projectId: String): Flow<List<DailyReport>> =
        drLocalDataSource.subsScribeToDailyReportUnpublishedItems(projectId)

    /**
     * The lock covers only creating the Flow; collecting it happens later, outside the lock.
     */
    @Synchronized
    override fun subsScribeToDailyReportStatus(
        reference: String,
        writeLock: String
    ): Flow<DRDto?> =
        drLocalDataSource.subsScribeToDailyReportStatus(reference, writeLock)

    /**
     * Returns the string the file repository produces for the folder path.
     */
    override fun createFile(folderPath: String): String = fileRepository.createFile(folderPath)

    /**
     * Writes the attachment URI for one attachment UUID under the caller's writeLock value, which
     * is passed through unchanged.
     */
    fun saveDrAttachmentFilePath(
        writeLock: String,
        drAttachmentUUID: String,
        attachmentUri: String
    ): Unit =
        drLocalDataSource.saveDrAttachmentFilePath(writeLock, drAttachmentUUID, attachmentUri)

    override fun updateDailyReportAttachmentDownloadStatus(
        projectId: String,
        dailyReportId: String,
        downloadedAbout: Int,
        status: String
    ) =
        drLocalDataSource.updateDailyReportAttachmentDownloadStatus(
            projectId,
            dailyReportId,
            downloadedAbout,
            status
        )

    /**
     * Records the outcome of one media download: progress, row status, date and the local URI, all
     * keyed by project and attachment UUID.
     */
    override fun saveDailyReportDataAfterMediaDownload(
        projectId: String,
        attachmentUUID: String,
        downloadedAbout: Int,
        reference: String?,
        rowProcessingStatus: Int,
        date: Date,
        attachmentUri: String
    ) {
        drLocalDataSource.saveDailyReportDataAfterMediaDownload(
            projectId,
            attachmentUUID,
            downloadedAbout,
            reference,
            rowProcessingStatus,
            date,
            attachmentUri
        )
    }

    override fun deleteAttachmnetromDB(projectId: String) {
        drLocalDataSource.deleteAttachmnetromDB(projectId)
    }

    override fun deleteDrAttachFileUpdateAttachment(fileName: String, attachmentUUID: String, projectId: String) {
        drLocalDataSource.deleteDrAttachFileUpdateAttachment(fileName, attachmentUUID, projectId)
    }

    /**
     * Locks the repository instance like the other attachment reads and writes, so this lookup
     * never runs at the same time as storeDrAttachments.
     */
    @Synchronized
    override fun getDailyReportAttachmentFromDB(projectId: String, attachmentUUIDValue: String): DRAttachments? =
        drLocalDataSource.getDailyReportAttachmentFromDB(projectId, attachmentUUIDValue)

    override fun subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(projectId: String): Flow<List<DailyReport>> =
        drLocalDataSource.subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(projectId)

    override fun fetchDrAttachmentsWithDrIdSyncStatus(
        drPublicId: String,
        sytStatus: Int,
        rowProcessingStatus: Array<String>
    ): List<DRAttachments> =
        drLocalDataSource.fetchDrAttachmentsWithDrIdSyncStatus(drPublicId, sytStatus, rowProcessingStatus)

    /**
     * The cast to Flow<DrFileDownloadRepoDto> checks only that the result is a Flow; the element
     * type is not checked, so a different element type would only show up when collected items are
     * used.
     */
    override fun downLoadDrFileAttachment(
        drSelectedAttachment: String,
        dailyReportId: String,
        rowProcessingStatus: Int,
        b: Boolean
    ): Flow<DrFileDownloadRepoDto> =
        fileRepository.downLoadDrFileAttachment(
            drSelectedAttachment,
            dailyReportId,
            rowProcessingStatus,
            b
        ) as Flow<DrFileDownloadRepoDto>

    @Synchronized
    override fun getAllDailyReportAttachmentFromDB(reportId: String): List<DRAttachments>? =
        drLocalDataSource.getAllDailyReportAttachmentFromDB(reportId)

    /**
     * A null attachment is skipped and Unit is returned, so storing null is a no-op.
     */
    override fun storeDailyReportAttachment(attachment: DRAttachments?) =
        attachment?.let { drLocalDataSource.storeToLocal(it) } ?: Unit

    /**
     * Moving from not started needs a status update body, while the in-progress variant below
     * takes only the ids.
     */
    override fun moveDailyReportFromNotStartedToNotRequired(
        id: String,
        projectId: String,
        dailyReportStatusUpdateRequest: DailyReportStatusUpdateRequest
    ): Call<DailyReport> =
        drRemoteDatasource.moveDailyReportFromNotStartedToNotRequired(
            id,
            projectId,
            dailyReportStatusUpdateRequest
        )

    override fun moveDailyReportFromInProgressToNotRequired(
        id: String,
        projectId: String
    ): Call<DailyReport> =
        drRemoteDatasource.moveDailyReportFromInProgressToNotRequired(id, projectId)

    /**
     * Runs the submit as a blocking remote call, so an IOException reaches the caller;
     * submitDailyReportWithCall is the unrun Call variant.
     */
    @Throws(IOException::class)
    fun submitDailyReport(
        id: String,
        projectId: String
    ): DailyReport? =
        drRemoteDatasource.submitDailyReport(id, projectId)

    override fun submitDailyReportWithCall(
        id: String,
        projectId: String
    ): Call<DailyReport> =
        drRemoteDatasource.submitDailyReportWithCall(id, projectId)

    override fun updateDailyReportWithCall(
        projectId: String,
        dr: DailyReportUpdateRequest
    ): Call<DailyReport> =
        drRemoteDatasource.updateDailyReportWithCall(projectId, dr)

    /**
     * The status is written locally from the caller's status and request result code; no server
     * call is made here.
     */
    override fun updateDailyReportStatusNew(
        projectId: String,
        drStatus: Int,
        requestResultCode: Int
    ) = drLocalDataSource.updateDailyReportStatusNew(projectId, drStatus, requestResultCode)

    override fun updateDailyReportStatusSync(id: String, syncStatus: Int) {
        drLocalDataSource.updateDailyReportStatusSync(id, syncStatus)
    }

    override fun updateDailyReportDrStatus(id: String, dailyReportUuidUuid: String) {
        drLocalDataSource.updateDailyReportDrStatus(id, dailyReportUuidUuid)
    }

    /**
     * The whole page object goes to the matching storeToLocal overload.
     */
    fun storeDailyReports(dailyReports: DailyReports) =
        drLocalDataSource.storeToLocal(dailyReports)

    /**
     * Reads the page stored for this URL and draft date, with an optional filter.
     */
    override fun getDailyReportsFromDB(
        projectId: String,
        pageUrl: String,
        draftDate: String,
        drFilterData: DailyReportsFilters?
    ): DailyReports? =
        drLocalDataSource.getDailyReportsFromDB(projectId, pageUrl, draftDate, drFilterData)

    /**
     * Locked so that sequential status updates from several threads are applied one at a time.
     */
    @Synchronized
    override fun updateDailyReportStatusSequential(
        projectId: String,
        requestResultCode: Int
    ) {
        drLocalDataSource.updateDailyReportStatusSequential(projectId, requestResultCode)
    }

    /**
     * All UUIDs in the list get the same row status, scoped to the one report id.
     */
    override fun updateRowProcessingStatus(
        listOfUUIDValues: ArrayList<String>,
        rowProcessingStatus: Int,
        drId: String
    ) {
        drLocalDataSource.updateRowProcessingStatus(
            listOfUUIDValues,
            rowProcessingStatus,
            drId
        )
    }

    /**
     * Returns null when the local source has no status for the project.
     */
    fun getDailyReportStatus(projectId: String): Int? = drLocalDataSource.getDailyReportStatus(projectId)

    override fun fetchDrPreviewImage(
        drPublicId: String,
        drId: String,
        refresh: Boolean
    ): IndexedValue<File> {
        return fileRepository.fetchDrPreviewImage(drPublicId, drId, refresh)
    }

    /**
     * Only the two ids are passed to fetchDrAttachment, and its result is cast to
     * IndexedValue<File>.
     */
    override fun getDrAttachment(
        drPublicId: String,
        drId: String,
        refresh: Boolean
    ): IndexedValue<File> {
        return fileRepository.fetchDrAttachment(drPublicId, drId) as IndexedValue<File>
    }

    /**
     * The suspend call only builds the Flow; updates arrive as the caller collects it.
     */
    override suspend fun observeDrAttachmentStatusChange(dailyReportId: String): Flow<List<DRAttachments>> =
        drLocalDataSource.observeDrAttachmentStatusChange(dailyReportId)

    /**
     * Blocking remote read; an IOException from the network propagates unchanged.
     */
    @Throws(IOException::class)
    override fun getDailyReportsTemplateData(projectId: String): DailyReportsTemplate? =
        drRemoteDatasource.getDailyReportsTemplateData(projectId)

    override fun getDailyReportsTemplateDataFromDb(projectId: String): DailyReportsTemplate? =
        drLocalDataSource.getDailyReportsTemplateDataFromDb(projectId)

    /**
     * The start date is looked up by user name rather than project id.
     */
    override fun getProjectStartDateFromTemplate(userName: String): String? =
        drLocalDataSource.getProjectStartDateFromTemplate(userName)

    override fun getSequentialDailyReportsTemplateDataFromDb(projectId: String): DailyReportsTemplate? =
        drLocalDataSource.getSequentialDailyReportsTemplateDataFromDb(projectId)

    /**
     * Returns the Boolean from the remote source, unlike drPhotoUpload, which returns an Int.
     */
    override fun uploadPhoto(
        drPublicId: String,
        drId: String,
        file: File,
        projectId: String
    ): Boolean = drRemoteDatasource.uploadPhoto(drPublicId, drId, file, projectId)

    /**
     * Saves download progress and row status for one report, keyed by the profile value and the
     * optional reference.
     */
    override fun saveDrAttachmentProgress(
        profile: String,
        dailyReportId: String,
        downloadedAbout: Int,
        reference: String?,
        rowProcessingStatus: Int
    ) {
        drLocalDataSource.saveDrAttachmentProgress(
            profile,
            dailyReportId,
            downloadedAbout,
            reference,
            rowProcessingStatus
        )
    }

    @Synchronized
    fun replaceDailyReport(dpr: DailyReport) = drLocalDataSource.replaceDailyReport(dpr)

    @Synchronized
    override fun storeDrAttachments(attachments: List<DRAttachments>) {
        drLocalDataSource.storeDrAttachments(attachments)
    }

    /**
     * Both the list and its items may be null, as given by the local source.
     */
    @Synchronized
    fun getAttachmentsForIds(UUIDs: Array<String>): List<DRAttachments?>? {
        return drLocalDataSource.getAttachmentsForIds(UUIDs)
    }

    /**
     * An IOException from the upload propagates, and a null result from the remote source is
     * returned as is.
     */
    @Throws(IOException::class)
    fun drFileUploadFirstApiCall(
        reference: String, rowProcessingStatusSYNCED: String,
        s: String, attachmentUri: File, attachmentFile: DRAttachmentsFirstUrlRequestBody
    ): DRAttachmentUploadResult? {
        return drRemoteDatasource.drFileUploadFirstApiCall(
            reference,
            rowProcessingStatusSYNCED,
            s, attachmentUri, attachmentFile
        )
    }


    /**
     * Every argument is nullable and is passed to the remote source unchanged; IOException
     * propagates.
     */
    @Throws(IOException::class)
    fun drFileUploadThirdApiCall(
        reference: String?, drSYNCED: String?,
        rowProcessingStatusSyncStatusIdToSync: String?,
        dailyReportBatchHeaders: String?
    ): DRAttachmentUploadResult? {
        return drRemoteDatasource.drFileUploadThirdApiCall(
            reference,
            drSYNCED,
            rowProcessingStatusSyncStatusIdToSync,
            dailyReportBatchHeaders
        )
    }
}
