/*
 * Looks up the download worker id stored for the document, blocks on WorkManager's future for that
 * work's info, and posts the queued result.
 */
package app.document.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import document.dto.DocumentDto
import java.util.UUID

internal class IsDocumentInQueueCoroutine(
    private val detailViewModel: DocumentDetailViewModel,
    private val document: DocumentDto,
    private val queuedLiveData: MutableLiveData<Boolean>,
    private val context: Context
) {
    suspend fun run() {
        val id: UUID? = detailViewModel.repository.documentsRepository.getDownloadWorkerId(document.documentId)
        val getStatuses = id?.let { WorkManager.getInstance(context).getWorkInfoById(it).get() }
        // A missing id or work info gives false, and so does any state other than ENQUEUED,
        // RUNNING included.
        val isQueued = getStatuses?.state == WorkInfo.State.ENQUEUED
        val tag: String = detailViewModel.tag
        queuedLiveData.value = isQueued
    }
}
