/*
 * Runs one queued checklist-template PDF download as a WorkManager job. doWork resolves the
 * inspection task and keep-on-device repository from the application component, reads the queue
 * request named by the "checklistTemplateId" input as a detached Realm copy, marks its template
 * DOWNLOADING and then blocks on DownloadPdfTemplateCoroutine, returning whatever that coroutine
 * produces. keepTemplateOnDevice and its two steps read the lateinit fields, so they can be called
 * only after doWork has assigned them. Every Realm access opens the default instance and closes it
 * in a finally block.
 */
package com.oracle.aconex.queue.aconexqueue.workers.inspection

import dagger.internal.Preconditions
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import com.oracle.aconex.data.utils.queue.DownloadStatus
import taskcomponent.TaskManagerComponentBuilder
import inspections.InspectionListTask
import inspections.TemplatePdfCoroutine
import io.realm.Realm
import java.io.File
import drawings.repository.KeepOnDeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.sync.RealmSyncTask
import app.inspection.pdf.DownloadPdfTemplateCoroutine

/**
 * [ListenableWorker] class to process [ChecklistTemplatePdfQueueRequest]
 */
class ChecklistTemplatePdfWorker(val context: Context, parameters: WorkerParameters) :
    Worker(context.applicationContext, parameters) {
    /**
     * Set by doWork to the detached copy of the request; deleteTemplate takes the template to
     * remove from here.
     */
    var queueRequest: ChecklistTemplatePdfQueueRequest? = null
    /**
     * Assigned in doWork before any download work starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inspectionListTask: InspectionListTask
    lateinit var keepOnDeviceRepository: KeepOnDeviceRepository

    override fun doWork(): Result {
        val componentBuilder = TaskManagerComponentBuilder()
        // The cast throws ClassCastException unless the application object is an
        // AconexApplication.
        componentBuilder.appComponent =
            (context.applicationContext as AconexApplication).applicationComponent
        val component = componentBuilder.build().appComponent
        val listTask = component.inspectionListTask
        // Fails at this point if the component yields null, rather than later at first use.
        Preconditions.checkNotNullFromComponent(listTask)
        inspectionListTask = listTask
        val repository = component.keepOnDeviceRepository
        Preconditions.checkNotNullFromComponent(repository)
        keepOnDeviceRepository = repository
        val id = inputData.getString("checklistTemplateId")
        var request: ChecklistTemplatePdfQueueRequest? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // copyFromRealm detaches the result, so it stays readable after the realm is
                // closed in the finally block below.
                request = it.where(ChecklistTemplatePdfQueueRequest::class.java).equalTo("id", id).findFirst()
                    ?.let { found -> it.copyFromRealm(found) }
            }
        } finally {
            realm.refreshAndClose()
        }
        val templateRequest = request
        queueRequest = templateRequest

        return if (templateRequest?.checklistTemplate != null) {
            val checklistTemplate = templateRequest.checklistTemplate!!
            // The status is written before the download, so it shows DOWNLOADING for the whole
            // run.
            updateDownloadStatus(checklistTemplate, DownloadStatus.DOWNLOADING)
            // runBlocking keeps the synchronous doWork waiting until the coroutine ends, and its
            // value becomes the worker's Result.
            runBlocking {
                DownloadPdfTemplateCoroutine(
                    this@ChecklistTemplatePdfWorker,
                    checklistTemplate,
                    templateRequest
                ).run()
            }
        } else {
            val checklistTemplate = templateRequest?.checklistTemplate
            checklistTemplate?.let {
                deleteTemplate()
                updateDownloadStatus(it, DownloadStatus.ERROR)
            }
            // Failure carries empty output data.
            val data: Data = Data.Builder().build()
            Result.Failure(data)
        }
    }

    suspend fun keepTemplateOnDevice(checklistTemplate: ChecklistTemplate) {
        // The PDF is kept first; if that step throws, the details fetch never runs.
        keepChecklistPdfTemplateOnDevice(checklistTemplate)
        keepCheckListDetailsOnDeviceCR(checklistTemplate)
    }

    suspend fun keepChecklistPdfTemplateOnDevice(checklistTemplate: ChecklistTemplate) {
        // TemplatePdfCoroutine is run as a suspend block on the IO dispatcher, and the File it
        // yields is what gets kept.
        val file: File = withContext(
            Dispatchers.IO,
            TemplatePdfCoroutine(checklistTemplate, inspectionListTask, null) as suspend CoroutineScope.() -> File
        )
        // A missing project or project id becomes an empty string.
        val projectId: String = checklistTemplate.project?.projectId ?: ""
        withContext(Dispatchers.IO) {
            keepOnDeviceRepository.keepOnDeviceCoroutine(file, projectId)
        }
    }

    /**
     * Fetches the template details through [InspectionListTask.fetchTemplateDetails] so that they are kept on the device
     */
    suspend fun keepCheckListDetailsOnDeviceCR(checklistTemplate: ChecklistTemplate) {
        try{
            val projectId = checklistTemplate.project?.projectId?:""
            // The template's own id is passed as the scope id, with an empty string if it is null.
            val scopeId = checklistTemplate.id?:""
            inspectionListTask.fetchTemplateDetails(projectId, scopeId, true)
        } catch (e: Exception){
            // errors while fetching the details are ignored
        }
    }

    /**
     * Deletes the managed ChecklistTemplate whose id matches the queued template. Nothing happens
     * if there is no queue request, no template, or no stored match.
     */
    fun deleteTemplate() {
        val checklistTemplate = queueRequest?.checklistTemplate
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                checklistTemplate?.let { template ->
                    it.where(ChecklistTemplate::class.java).equalTo("id", template.id).findFirst()
                }?.deleteFromRealm()
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Runs RealmSyncTask as the body of a single transaction, handing it the template, this
     * worker, the open realm and the new status.
     */
    fun updateDownloadStatus(
        checklistTemplate: ChecklistTemplate,
        downloadStatus: DownloadStatus
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                RealmSyncTask(
                    checklistTemplate,
                    this,
                    realm,
                    downloadStatus
                )
            )
        } finally {
            realm.refreshAndClose()
        }
    }
}
