package com.oracle.aconex.queue.aconexqueue.workers.issue

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.data.utils.AuthUtils
import app.inspection2.InspectionRepository
import app.inspection2.InspectionRepository.Companion.toRequestBody
import app.pin.queue.ResponseSource
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart
import com.oracle.aconex.data.inspection.model.StartChecklistArea
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.BuildConfig
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import dagger.internal.Preconditions
import inspections.RequestItemMatcher
import taskcomponent.TaskManagerComponentBuilder
import io.realm.Case
import io.realm.Realm
import java.io.IOException
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Sends one queued checklist change to the server: a started inspection (POST of its start
 * request) or an edited one (PUT of the checklist). The server's checklist replaces the local one,
 * under its new id when the server gave one, the files of the item attachments it queued are
 * uploaded to the checklist's items, and the queued request records the outcome. The result data
 * carries the checklist's new and old ids, the request type and the request itself, which the
 * list and the open form read to refresh.
 */
class ChecklistWorker(val context: Context, parameters: WorkerParameters) :
    Worker(context.applicationContext, parameters) {

    companion object {
        /** Ids of the checklists whose start is being sent. */
        @JvmField
        val ids = HashSet<String>()

        /** Ids of the checklists whose edit is being sent. */
        @JvmField
        val idSet = HashSet<String>()

        /** The key the worker's queued request is stored under: the checklist id it was given. */
        @JvmStatic
        fun queueRequestId(worker: ChecklistWorker): String = worker.checklistId
    }

    lateinit var inspectionRepository: InspectionRepository

    /** Makes the start request of a started checklist. */
    lateinit var startRequestBuilder: Checklist.StartChecklistRequestBuilder

    /** The checklist id the work was enqueued for. */
    var checklistId: String = ""

    var queueRequest: ChecklistQueueRequest? = null

    /** The local checklist being sent. */
    var checklist: Checklist? = null

    /** The stored start request of a started checklist. */
    var w: ChecklistTemplateRequestForStart? = null

    fun checklistRepository(): InspectionRepository = inspectionRepository

    override fun doWork(): Result {
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }
        val componentBuilder = TaskManagerComponentBuilder()
        componentBuilder.appComponent =
            (context.applicationContext as AconexApplication).applicationComponent
        val component = componentBuilder.build().appComponent
        val repository = component.inspectionRepository()
        Preconditions.checkNotNullFromComponent(repository)
        inspectionRepository = repository
        startRequestBuilder = Checklist.StartChecklistRequestBuilder(Preconditions.checkNotNullFromComponent(component.issuesRepository()))

        checklistId = inputData.getString("checklist_id").orEmpty()
        val request = InspectionRepository.getQueueRequest(checklistId)
        queueRequest = request
        checklist = InspectionRepository.getChecklistById(checklistId)
        if (request == null || checklist == null) {
            return Result.failure(outputData(checklistId, null, request))
        }
        return when (request.requestType) {
            ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal,
            ChecklistQueueRequest.ChecklistQueueRequestType.ITP_INSPECTION_ATTACHMENT.ordinal -> send(ids) { startChecklist() }
            ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal -> send(idSet) { editChecklist() }
            else -> Result.failure(outputData(checklistId, null, request))
        }
    }

    /** Runs [call] once per checklist at a time and turns its outcome into the work's result. */
    private fun send(inProgress: HashSet<String>, call: () -> retrofit2.Response<Checklist>): Result {
        synchronized(inProgress) {
            if (!inProgress.add(checklistId)) return Result.retry()
        }
        try {
            val response = call()
            val saved = response.body()
            return if (response.isSuccessful && saved != null) {
                onSent(saved)
            } else {
                onFailed(QueueRequestStatus.NON_TRANSIENT_ERROR, SyncStatus.NON_TRANSIENT_ERROR)
                Result.failure(outputData(checklistId, null, queueRequest))
            }
        } catch (e: IOException) {
            onFailed(QueueRequestStatus.TRANSIENT_ERROR, SyncStatus.AWAITING_SYNC)
            return Result.retry()
        } finally {
            synchronized(inProgress) { inProgress.remove(checklistId) }
        }
    }

    private fun checklistsUrl(key: String): String? {
        val params = HashMap<String, String?>()
        params["projectId"] = checklist?.project?.projectId
        params["areaId"] = checklist?.area?.id
        return Link(inspectionRepository.urlProvider.getURL(key), true).templatedUrl(params)
    }

    /**
     * POSTs the start request the checklist's StartChecklistRequestBuilder makes of the stored checklist, its
     * template, the stored start request (if any) and the queued request; the server creates the checklist.
     */
    private fun startChecklist(): retrofit2.Response<Checklist> {
        val startRequest = ChecklistTemplateRequestForStart.getChecklistTemplateReqFromDbFromChecklistId(checklistId)
        w = startRequest
        val template = ChecklistTemplate.getChecklistTemplateFromDb(checklist?.templateId ?: queueRequest?.checklistTemplateId.orEmpty())
        val area = StartChecklistArea().apply {
            setId(checklist?.area?.id)
            setName(checklist?.area?.name)
        }
        val body = startRequestBuilder.constructStartChecklistRequest(
            template, startRequest, checklist!!, queueRequest, area, BuildConfig.VERSION_NAME
        ).toRequestBody()
        return inspectionRepository.restfulApi.startChecklistCR(checklistsUrl("start_checklist"), body).execute()
    }

    /** PUTs the edited checklist. */
    private fun editChecklist(): retrofit2.Response<Checklist> =
        inspectionRepository.restfulApi.editChecklistCR(checklistsUrl("checklist_update"), checklist!!.toRequestBody()).execute()

    /**
     * The server's copy replaces the local checklist. A started checklist gets the server's id:
     * the local row under the temporary id goes, and the old id is remembered for the screens.
     */
    private fun onSent(saved: Checklist): Result {
        val oldId = checklistId
        val newId = saved.id ?: oldId
        saved.syncStatus = SyncStatus.SYNCED.status
        saved.newChecklist = false
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                if (newId != oldId) {
                    transactionRealm.where(Checklist::class.java).equalTo("id", oldId, Case.SENSITIVE)
                        .findFirst()?.deleteFromRealm()
                }
                transactionRealm.copyToRealmOrUpdate(saved)
                w?.let { start ->
                    transactionRealm.where(ChecklistTemplateRequestForStart::class.java)
                        .equalTo("id", start.id, Case.SENSITIVE).findFirst()?.deleteFromRealm()
                }
            }
        } finally {
            realm.refreshAndClose()
        }
        if (newId != oldId) {
            InspectionRepository.cachedIds[oldId] = newId
        }
        InspectionRepository.saveChecklistsToProject(saved)
        uploadItemFiles(newId)
        val request = queueRequest
        request?.oldChecklistId = oldId
        request?.checklistId = newId
        request?.requestStatus = QueueRequestStatus.SUCCESS.status
        request?.syncStatus = SyncStatus.SYNCED.status
        request?.let { ChecklistQueueRequest.removeChecklistRequestFromDb(it) }
        return Result.success(outputData(newId, oldId, request))
    }

    /**
     * Uploads each queued item photo or file to the sent checklist's item under its attachment id,
     * with its comment; the server's record replaces the stored attachment, and the uploaded file
     * leaves the queued request (a retry sends only those left).
     */
    private fun uploadItemFiles(savedId: String) {
        val photos = queueRequest?.inspectionPhotoItemList ?: return
        for (photo in photos.toList()) {
            val attachmentId = photo.attachmentId ?: continue
            val comment = checklist?.getAllItems()?.flatMap { it.attachments ?: emptyList() }
                ?.firstOrNull { it.attachmentId == attachmentId }?.documentAttachmentComments
            val uploaded = inspectionRepository.uploadInspectionPhoto(
                photo.projectId, photo.itemId, savedId, photo.itemId, attachmentId, photo.fileUri, comment.orEmpty()
            )?.body() ?: continue
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { it.copyToRealmOrUpdate(LorleTia.getNewInstance(savedId, attachmentId, uploaded)) }
            } finally {
                realm.refreshAndClose()
            }
            photos.removeAll(RequestItemMatcher(attachmentId, Ref.ObjectRef<String?>().apply { element = photo.itemId }))
        }
    }

    /** The request stays queued with its error; the checklist shows it is not synced. */
    private fun onFailed(status: QueueRequestStatus, syncStatus: SyncStatus) {
        val request = queueRequest ?: return
        request.requestStatus = status.status
        request.syncStatus = syncStatus.status
        ChecklistQueueRequest.updateChecklistQueueRequest(request)
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(Checklist::class.java).equalTo("id", checklistId, Case.SENSITIVE)
                    .findFirst()?.syncStatus = syncStatus.status
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    private fun outputData(id: String, oldId: String?, request: ChecklistQueueRequest?): Data =
        Data.Builder()
            .putString("checklist_id", id)
            .putString("checklist_old_id", oldId)
            .putInt("checklist_req_type", request?.requestType ?: -1)
            .putInt("checklist_source", ResponseSource.ON_ITEM_PROCESSED.responseSource)
            .putString("checklist_request_json", request?.let { GsonParser.getInstance().gson.toJson(it) })
            .build()
}
