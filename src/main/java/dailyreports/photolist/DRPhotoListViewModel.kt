/*
 * Holds the state of a daily report's photo list and turns UI events into background work.
 * handleRequest handles each DetailUiEvent in viewModelScope. ShowMessage starts two status
 * watchers and loads the report once, and AttachmentsAdded copies picked media on the IO
 * dispatcher. DownloadStatusChanged stores a download status and may schedule a WorkManager
 * download. isAttachmentUploadable reads the report that ShowMessage loads, so its answers depend
 * on that event having run first.
 */
package dailyreports.photolist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.currentcontext.CurrentContext
import app.di24.ComponentBuilder
import injector.InjectorModule
import app.repository.DailyReportRepository
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.repository.DRDto
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.data.utils.queue.UploadSyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.queue.aconexqueue.workers.dailyreport.DailyReportsMediaDownLoadWorker
import com.oracle.aconex.utils.FileUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DRPhotoListViewModel(
    val app: Application,
    val userProvider: CurrentContext,
    val dailyReportRepository: DailyReportRepository
) : AndroidViewModel(app) {
    /**
     * Receives DetailViewState values; CopyBulkUploadMediaCoroutine posts Idle here after its copy
     * pass.
     */
    val events = MutableLiveData<DetailViewState>()

    /**
     * Filled by the component's inject call in init, not by the constructor, so it is unset until
     * init finishes.
     */
    @Inject
    lateinit var fileUtils: FileUtils
    /**
     * Stays null until a ShowMessage event loads it; later ShowMessage events keep the first
     * loaded value.
     */
    var dailyReport: DRDto? = null
    val attachments = MediatorLiveData<ArrayList<DRAttachmentsDto>>()

    init {
        (app.applicationContext as AconexApplication)
            .run {
                ComponentBuilder()
                    .appModule(applicationComponent)
                    .storageModule(InjectorModule())
                    .build()
            }
            .inject(this)
    }

    /**
     * Returns false while the report's upload is in progress. Otherwise it finds the attachment by
     * attachmentId in the loaded report. It is uploadable when its file path still equals its
     * link, or when its sync status is awaiting sync or non-transient error. An attachment not in
     * the report, or no loaded report at all, yields true.
     */
    fun isAttachmentUploadable(attachment: DRAttachmentsDto) =
        if (dailyReport?.uploadSyncStatus == UploadSyncStatus.IN_PROGRESS.status) {
            false
        } else {
            dailyReport?.attachments?.find { it.attachmentId == attachment.attachmentId }?.let { drAttachment ->
                drAttachment.filePath == drAttachment.fileLink
                        || drAttachment.syncStatus == SyncStatus.AWAITING_SYNC.status
                        || drAttachment.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
            } ?: true
        }

    fun handleRequest(event: DetailUiEvent) {
        viewModelScope.launch {
            when (event) {
                is DetailUiEvent.ShowMessage -> {
                    // Each watcher gets its own child coroutine, so the report load below starts
                    // without waiting for either watcher to finish.
                    viewModelScope.launch {
                        DrStatusWatcher(this@DRPhotoListViewModel, event.title).run()
                    }

                    viewModelScope.launch {
                        AttachmentStatusWatcher(this@DRPhotoListViewModel, event.message).run()
                    }

                    dailyReport =
                        dailyReport ?: dailyReportRepository.getDrDto(event.message)
                }

                is DetailUiEvent.AttachmentsAdded -> withContext(Dispatchers.IO) {
                    // withContext suspends the handling coroutine until every picked file has been
                    // copied and cached.
                    CopyBulkUploadMediaCoroutine(this@DRPhotoListViewModel, event.clipData, event.uri, event.mimeType).run()
                }

                is DetailUiEvent.DownloadStatusChanged -> viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        // The status is stored first for every event; only AWAITING_ASYNC then
                        // leads to a work request.
                        dailyReportRepository.updateDailyReportAttachmentDownloadStatus(
                            event.name,
                            event.path, event.status.status, event.error
                        )

                        if (event.status.status == AttachmentDownLoadStatus.AWAITING_ASYNC.status) {
                            val tag = event.path

                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()

                            // The attachment path serves as both tag and unique work name, so with
                            // REPLACE a new request for the same path cancels a pending one. The
                            // work waits for a network connection and retries with linear backoff.
                            val workRequest = OneTimeWorkRequestBuilder<DailyReportsMediaDownLoadWorker>()
                                .setConstraints(constraints)
                                .setInputData(
                                    workDataOf(
                                        "dr_attachment_id" to tag,
                                        "dailyReportId" to event.name,
                                        "dr_item_id" to event.error
                                    ))
                                .setBackoffCriteria(
                                    BackoffPolicy.LINEAR,
                                    10L,
                                    TimeUnit.MILLISECONDS
                                )
                                .addTag("DAILY_REPORT_MEDIA_DOWNLOAD_REQUEST")
                                .addTag(tag)
                                .addTag(tag)
                                .build()
                            WorkManager.getInstance(app.applicationContext)
                                .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, workRequest)
                        }
                    }
                }
            }
        }
    }
}
