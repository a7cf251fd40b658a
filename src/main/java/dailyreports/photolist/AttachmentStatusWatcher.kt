/*
 * Keeps the photo list's attachment state in step with the repository. The outer watcher moves
 * onto the main dispatcher, the observer collects the attachment-status flow for one attachment
 * id, and the collector turns each emitted task list into fresh attachment rows for the view
 * model. Along the way it also patches matching entries in AttachmentCache in place.
 */
package dailyreports.photolist

import app.dailyreports.util.AttachmentCache
import com.oracle.aconex.domain.dailyReports.dtos.DrTaskDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AttachmentStatusWatcher(
    private val viewModel: DRPhotoListViewModel,
    private val attachmentId: String
) {
    /**
     * Suspends for as long as the flow is collected, so the caller's coroutine stays busy until
     * the flow completes or the coroutine is cancelled.
     */
    suspend fun run() {
        withContext(Dispatchers.Main) {
            AttachmentStatusObserver(viewModel, attachmentId = attachmentId).run()
        }
    }

    class AttachmentStatusObserver(
        private val viewModel: DRPhotoListViewModel, private val attachmentId: String
    ) {
        suspend fun run() {
            viewModel
                .dailyReportRepository
                .observeDrAttachmentStatusChange(attachmentId)
                .collect(AttachmentStatusCollector(viewModel, attachmentId))
        }

        class AttachmentStatusCollector(
            private val viewModel: DRPhotoListViewModel, private val attachmentId: String
        ) : FlowCollector<List<DrTaskDto>> {
            /**
             * Each emission rebuilds the whole list rather than merging with the previous one.
             * Tasks with an empty drAttachmentId are dropped, so three tasks of which one has no
             * id give a two-item list.
             */
            override suspend fun emit(value: List<DrTaskDto>) {
                val list = ArrayList<DRAttachmentsDto>()
                value.filter { it.drAttachmentId.isNotEmpty() }.forEach { taskDto ->
                    val allCachedAttachments: Iterable<DRAttachmentsDto> =
                        AttachmentCache.getAttachments(attachmentId)
                    // When no cached entry matches, the safe calls below turn every assignment
                    // into a no-op, yet the task still adds a row to the posted list.
                    val cachedAttachment =
                        allCachedAttachments.firstOrNull { it.attachmentId == taskDto.drAttachmentId }
                    // Sync the cached attachment when its download progress changed, or while it
                    // has no file (the file's path is stored after the download's last progress)
                    if (cachedAttachment?.attachmentDownloadProgress != taskDto.drAttachmentDownloadProgress
                        || cachedAttachment?.filePath == null) {
                        cachedAttachment?.attachmentDownloadProgress =
                            taskDto.drAttachmentDownloadProgress
                        cachedAttachment?.attachmentDownLoadStatus =
                            taskDto.drAttachmentDownloadStatus
                        if (cachedAttachment?.filePath == null && taskDto.drAttachmentFilePath.isNotEmpty()) {
                            cachedAttachment?.filePath = taskDto.drAttachmentFilePath
                        }
                    }
                    // The row copies the task's values, not the cache's, so it carries
                    // avScanStatusCode, which the cache update never sets.
                    list.add(DRAttachmentsDto().apply {
                        attachmentId = taskDto.drAttachmentId
                        attachmentDownloadProgress = taskDto.drAttachmentDownloadProgress
                        attachmentDownLoadStatus = taskDto.drAttachmentDownloadStatus
                        filePath = taskDto.drAttachmentFilePath
                        avScanStatusCode = taskDto.avScanStatusCode
                    })
                }
                // An emission with no usable ids posts nothing and leaves the previous list in
                // place instead of clearing it. postValue hands the list to the main thread, and
                // if several values are posted before it runs, only the latest one is delivered.
                if (list.isNotEmpty()) {
                    viewModel.attachments.postValue(list)
                }
            }
        }
    }
}
