/*
 * Uploads a locally edited daily report to the server as a WorkManager job and stores the copy the
 * server returns. doWork reads the report id from the input data and loads the local edit DTO, the
 * current project and the template from the repository. It builds a create request from template
 * fields and the mapped entity, clears client-side fields, shortens composite ids, then sends the
 * request synchronously. Row ids from each group's first table get processing status 2 before
 * sending, 3 on success and 1 on a permanent failure. The report ends as SYNCED, AWAITING_SYNC or
 * NON_TRANSIENT_ERROR, or the work is retried when the user is unauthenticated or the network
 * fails.
 */
package com.oracle.aconex.queue.aconexqueue.workers.dailyreport

import dagger.internal.Preconditions
import android.annotation.SuppressLint
import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import taskcomponent.TaskManagerComponentBuilder
import app.dailyreports6.DailyReportMapper
import app.common.NetworkMonitor
import app.dailyreports5.DailyReportRepository
import app.currentcontext.CurrentContext
import kotlin.Pair

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.TemplateForDailyReport
import com.oracle.aconex.data.inspection.model.CreatedBy
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.DailyReportUtils
import com.oracle.aconex.data.utils.queue.SyncStatus

import io.realm.RealmList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineModule

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * WorkManager creates this worker, so its injected fields are filled by hand in init from the
 * application component instead of by an injector.
 */
class DailyReportCreationWorker(context: Context, params: WorkerParameters) :
    Worker(context.applicationContext, params) {
    @Inject
    lateinit var task: app.repository.DailyReportRepository

    @Inject
    lateinit var networkChecker: NetworkMonitor

    @Inject
    lateinit var dailyReportsPayloadHelper: CoroutineModule

    @Inject
    lateinit var dailyReportsMarshaller: DailyReportMapper

    @Inject
    lateinit var currentContext: CurrentContext

    @Inject
    lateinit var dailyReportRepository: DailyReportRepository

    /**
     * Every lateinit field must be assigned here before doWork runs, or reading it throws; each
     * component lookup is checked and fails fast on a null dependency.
     */
    init {
        // resolve dependencies from the application component
        val componentBuilder = TaskManagerComponentBuilder()
        componentBuilder.appComponent = (context.applicationContext as AconexApplication).applicationComponent
        val appComponent = componentBuilder.build().appComponent
        val dailyReportTask = appComponent.dailyReportsTask()
        Preconditions.checkNotNullFromComponent(dailyReportTask)
        task = dailyReportTask
        val checker = appComponent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        // The payload helper and the mapper are built directly rather than taken from the
        // component.
        dailyReportsPayloadHelper = CoroutineModule()
        dailyReportsMarshaller = DailyReportMapper()
        val context1 = appComponent.currentContext()
        Preconditions.checkNotNullFromComponent(context1)
        currentContext = context1
        val repository = appComponent.dailyReportsRepository()
        Preconditions.checkNotNullFromComponent(repository)
        dailyReportRepository = repository
    }

    @SuppressLint("SuspiciousIndentation")
    override fun doWork(): Result {
        // Without authentication nothing is read or sent; the job is rescheduled instead.
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) return Result.retry()
        val currentUser = currentContext.currentUser
        val id = inputData.getString("daily_report_id_identifier").toString()
        val project1 = task.observeUserProject()
        // The project is the second element of the observed pair; it is null when the pair is
        // null, and its projectId then goes to the create call as null.
        val project: Project? = project1?.second as Project?

        val processingEditDto = task.fetchDailyReportDto(id)
        val template: DailyReportsTemplate? = task.template

        // The request is built only when a current user exists; otherwise the pair is null, no
        // call is made, and the job later retries if offline or fails with NON_TRANSIENT_ERROR if
        // online.
        val dailyReportCreateRequestPair = currentUser?.run {
            var dailyReportCreateRequest: DailyReportCreateRequest = DailyReportCreateRequest()
            // Template-level fields such as description, status, version and type come from the
            // template, while id, groups, items, organization, title and project come from the
            // entity mapped from the local DTO.
            dailyReportCreateRequest.also { createRequest ->
                val entity = dailyReportsMarshaller.toDailyReportEntity(processingEditDto)
                createRequest.description = template?.description
                createRequest.id = entity.id
                createRequest.setPdfForm(template?.isPdfForm)
                createRequest.groups = entity.groups
                createRequest.setPublished(template?.isPublished)
                createRequest.items = entity.items
                createRequest.metadata = template?.metadata
                createRequest.organization = entity.organization
                createRequest.status = template?.status
                createRequest.title = entity.templateTitle
                createRequest.version = template?.version
                createRequest.type = template?.type
                createRequest.project = entity.project

                // A report owner is set only for MULTIPLE templates, and the group loop below
                // copies it into any group that has no owner of its own.
                if (template?.dailyReportType != null && template?.dailyReportType == "MULTIPLE") {
                    // For multiple daily report available, create request need to have report owner
                    dailyReportCreateRequest.reportOwner = processingEditDto?.reportOwner?.id
                }

                // userId, firstName and lastName are read from currentUser, the receiver of the
                // enclosing run block.
                createRequest.createdBy = CreatedBy().also created@ {
                    it.id = userId
                    it.firstName = firstName
                    it.lastName = lastName
                }

                // dailyReportDate is expected as eight digits, year then month then day, and is
                // parsed as midnight in the device's default time zone.
                val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(entity.dailyReportDate)

                // Both formatters use the default time zone and the 'Z' is a literal, so the
                // result always has the time part T00:00:00.000 followed by Z.
                createRequest.createdAt =
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.US
                    ).format(date)
                dailyReportCreateRequest.template = TemplateForDailyReport().also {
                    it.templateId = template!!.templateID
                    it.templateTitle = template!!.templateTitle
                }
            }

            // Collects the id of every row from each group's first table; a row with no id adds an
            // empty string. The list is later passed to updateRowProcessingStatus.
            val vendorPhotos = ArrayList<String>()
            val groups = dailyReportCreateRequest.groups
            if (groups?.isEmpty() == false) {
                for (group in groups!!) {
                    //clear item attributes
                    val items = group.items
                    items?.forEach { dailyReportItem ->
                        dailyReportItem.canEdit = null
                        dailyReportItem.photoSyncStatus = null
                        dailyReportItem.responseOptions = null
                    }

                    val tables = group.tables
                    if (tables != null && !tables.isEmpty()) {
                        // Only the first table of a group is scanned for row indexes and ids.
                        val dailyReportTable = tables[0]
                        dailyReportTable?.also { table ->
                            val rows = table.rows
                            rows?.also { rows ->
                                if (rows.isNotEmpty()) {
                                    // A row whose index is missing or is the text "null" gets its
                                    // position in the list, so the third row becomes "2";
                                    // eventType is cleared on every row.
                                    rows.forEachIndexed { rowIndex, row ->
                                        if (row.rowIndex == null || row.rowIndex == "null") row.rowIndex =
                                            rowIndex.toString()
                                        row.eventType = null
                                        vendorPhotos.add(row.id ?: "")
                                    }
                                }
                            }
                        }
                    }
                    if (group.reportOwner == null) {
                        group.reportOwner = dailyReportCreateRequest.reportOwner
                    }
                }
            }
            // The locally-added flag on the organization is cleared before sending.
            dailyReportCreateRequest.organization?.isLocallyAdded = null
            Pair(dailyReportCreateRequest, vendorPhotos)
        }

        // keep the third "----" separated part of composite ids
        if (dailyReportCreateRequestPair != null) {
            dailyReportCreateRequestPair.first?.groups?.forEach {
                it.also {
                    // Example: an id "a----b----c" splits into three parts and becomes "c".
                    // Tables, their rows' tableId, header codes and column ids get the same
                    // treatment below.
                    if (it.id?.contains("----") == true) {
                        val split = it.id.toString().split("----")
                        if (!split.isNullOrEmpty())
                            it.id = split[2]
                    }
                    it.tables?.forEach {
                        it.rows?.forEach {
                            it.also {
                                if (it.tableId?.contains("----") == true) {
                                    val split = it.tableId.toString().split("----")
                                    if (!split.isNullOrEmpty())
                                        it.tableId = split[2]
                                }
                            }
                        }
                        it.also {
                            if (it.id?.contains("----") == true) {
                                val split = it.id.toString().split("----")
                                if (!split.isNullOrEmpty())
                                    it.id = split[2]
                            }
                            it.headers?.also { header ->
                                if (header.code?.contains("----") == true) {
                                    val split = it.headers?.code.toString().split("----")
                                    if (!split.isNullOrEmpty())
                                        it.headers?.code = split[2]
                                }

                            }
                        }

                        it.headers?.also {
                            it.columns?.forEach {
                                it.also {
                                    // toString turns a null column id into "null", which has no
                                    // separator, so null ids are left as they are.
                                    if (it.id.toString().contains("----")) {
                                        val split = it.id.toString().split("----")
                                        if (!split.isNullOrEmpty())
                                            it.id = split[2]
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Before the request is sent, the collected row ids are marked with status 2 under the
        // report id.
        dailyReportCreateRequestPair?.first?.id?.let {
            task.updateRowProcessingStatus(
                dailyReportCreateRequestPair.second,
                2, it
            )
        }
        val response = dailyReportCreateRequestPair?.first?.let { createRequest ->
            val createDailyReportWithCall = task.createDailyReportWithCall(
                project?.projectId,
                createRequest
            )
            // The try is the value of the let block, so a caught exception that does not return
            // leaves response null and leads to the failure branch below.
            try {
                createDailyReportWithCall.execute()
            } catch (e: IOException) {
                when (e) {
                    is SocketTimeoutException, is SocketException, is UnknownHostException, is ConnectException -> {
                        return Result.retry()
                    }
                    else -> {
                        val str: String? = e.message?.lowercase()
                        // Other I/O errors are also retried when the message is "job was
                        // cancelled", the cause is an unknown host, or the device is offline; any
                        // other error falls through as a null response.
                        if (str == "job was cancelled" || e.cause is UnknownHostException || !networkChecker.isConnected) {
                            return Result.retry()
                        } else {
                            null
                        }
                    }
                }
            }
        }

        // A non-null response with a success code marks the rows with status 3 and stores the
        // returned report locally.
        return if (response != null && response.isSuccessful) {
            // Update processing status of the report rows
            dailyReportCreateRequestPair?.first?.id?.let {
                task.updateRowProcessingStatus(
                    dailyReportCreateRequestPair.second,
                    3, it
                )
            }

            // The body is assumed non-null on a successful response.
            val dailyReport = response.body()!!
            val localAttachments = processingEditDto?.attachments

            // When the local DTO has attachments, they replace whatever attachment list the server
            // returned, each one mapped through the mapper.
            if (localAttachments != null) {
                dailyReport.attachments = RealmList()
                for (dailyReportAttachmentDto in localAttachments) {
                    val marshalledAttachment =
                        dailyReportsMarshaller.toAttachments(dailyReportAttachmentDto)
                    dailyReport.attachments?.add(marshalledAttachment)
                }
            }
            // The primary key is built from the returned report before it is saved.
            dailyReport.multipleDailyReportPrimaryKey =
                DailyReportUtils.constructPrimaryKey(dailyReport)
            task.saveNewDailyReportFromServer(dailyReport)
            // The report stays AWAITING_SYNC while any of its local attachments is still
            // AWAITING_SYNC; with none pending, or none at all, it becomes SYNCED.
            val pendingAttachment = dailyReportRepository.getAllDailyReportAttachmentFromDB(id)
                ?.filter { it?.syncStatus == SyncStatus.AWAITING_SYNC.status }
            task.updateSyncStatus(
                if (pendingAttachment.isNullOrEmpty()) SyncStatus.SYNCED.status else SyncStatus.AWAITING_SYNC.status,
                id
            )
            Result.success()
        } else {
            // An unsuccessful or missing response is retried when offline; when online the rows
            // get status 1 and the report is marked NON_TRANSIENT_ERROR, so this job is not
            // retried.
            if (!networkChecker.isConnected) {
                Result.retry()
            } else {
                dailyReportCreateRequestPair?.first?.id?.let {
                    task.updateRowProcessingStatus(
                        dailyReportCreateRequestPair.second,
                        1, it
                    )
                }
                task.updateSyncStatus(SyncStatus.NON_TRANSIENT_ERROR.status, id)
                Result.failure()
            }
        }
    }
}
