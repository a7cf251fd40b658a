/*
 * Scans WorkManager work items for their tags and gathers the evsaria display records still
 * unsaved in the selected project. Issue-tagged items that carry output or progress data post an
 * adapter refresh when the create worker failed, the notification worker succeeded or the cleanup
 * worker finished. Pre-create tags and update-request tags are each turned into a unique id that
 * is looked up through the view model's sync status repository. A record is kept only when it has
 * an id and belongs to the view model's selected project. The work runs on the IO dispatcher, and
 * the gathered list goes to handleUnsavedResponseErrors.
 */
package app.lormetro

import androidx.lifecycle.viewModelScope
import app.cydelio.AdapterNotifyResult
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker
import androidx.work.WorkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collects the unsaved dalvefen of the selected project from the queued work items
 * and hands them back to the view model.
 */
suspend fun unsavedEvsariaSyncJob(items : List<WorkInfo>?, viewModel: EvsariaSyncViewModel){
    // Items whose whole tag sets are equal are kept once, the first one winning.
    val updateIssueRequests = items?.distinctBy { it.tags }
    withContext(Dispatchers.IO){
        val unSavedEvsaRia = arrayListOf<EvsariaDisplayDto>()
        // With a null or empty item list, nothing is scanned and handleUnsavedResponseErrors is
        // not called.
        if (!updateIssueRequests.isNullOrEmpty()) {
            updateIssueRequests.forEach {
                val tags = it.tags
                if (!tags.isNullOrEmpty()) {
                    // Only pre-create and issue tags are taken in this pass. The text after the
                    // pre-create prefix is used as the evsaria's unique id.
                    val uniqueIds = tags.filter {
                        it.startsWith("EVSARIA_PRE_CREATE_") || it.startsWith("id_issue_tag")
                    }
                    uniqueIds.forEach { tag ->
                        val workState = it.state
                        if (tag.startsWith("id_issue_tag")) {
                            // Finished workers carry output data, while running ones may only have
                            // progress, so progress is used when the output is empty.
                            val outputData =
                                if (it.outputData.keyValueMap.isNotEmpty()) it.outputData else it.progress
                            if(outputData.keyValueMap.isNotEmpty() && tags.isNotEmpty() ){
                                // Since && binds tighter than ||, this is three separate cases,
                                // each pairing one worker class name in the tags with its own
                                // states.
                                if (tags.contains(IssueCreateWorker::class.java.name) && workState == WorkInfo.State.FAILED  || tags.contains(IssueOperationNotificationWorker::class.java.name) && workState == WorkInfo.State.SUCCEEDED || tags.contains(IssueCleanupWorker::class.java.name) && (workState == WorkInfo.State.SUCCEEDED || workState == WorkInfo.State.FAILED )){
                                    // Posted: this runs on the IO dispatcher, where setting value throws.
                                    viewModel.dalvefenState.postValue(AdapterNotifyResult())
                                }
                            }
                        } else if (tag.startsWith("EVSARIA_PRE_")||tag.startsWith("punch_list_id")) {
                             // For example, "EVSARIA_PRE_CREATE_abc" gives "abc".
                             val uniqueEvsariaId =
                                tag.removePrefix("EVSARIA_PRE_CREATE_")
                            // RUNNING and CANCELLED items are skipped here.
                            if (tags.isNotEmpty() && (workState == WorkInfo.State.SUCCEEDED || workState == WorkInfo.State.FAILED || workState == WorkInfo.State.ENQUEUED  || workState == WorkInfo.State.BLOCKED )) {
                                val evsaria =
                                    viewModel.syncStatusRepository.getEvsariaDisplay(uniqueEvsariaId)
                                // A record without an id is not added, whatever its project.
                                evsaria.id?.let {
                                    if (viewModel.selectedId == evsaria.projectId) {
                                        unSavedEvsaRia.add(evsaria)
                                    }
                                }
                            }
                        }
                    }
                    // Update-request tags hold their id as the third "----" part; for example,
                    // "evsaria_update_request----x----abc" gives "abc".
                    val evsariaIds = tags.filter {
                        it.startsWith("evsaria_update_request")
                    }
                    evsariaIds.forEach { tag ->
                        val ids = tag.split("----")
                        // A tag with fewer than three parts is skipped.
                        if (ids.size > 2) {
                            val uniqueEvsariaId = ids[2]
                            val evsaria =
                                viewModel.syncStatusRepository.getEvsariaDisplay(uniqueEvsariaId)
                            evsaria.id?.let {
                                if (viewModel.selectedId == evsaria.projectId) {
                                    unSavedEvsaRia.add(evsaria)
                                }
                            }
                        }
                    }
                    val inspectionIds =
                        tags.filter {
                            it.startsWith(
                                "evsaria_update_request"
                            )
                        }
                    // This pass repeats the same lookups over the same update-request tags, so
                    // each match is added once more.
                    inspectionIds.forEach { tag ->
                        val ids = tag.split("----")
                        if (ids.size > 2) {
                            val uniqueEvsariaId = ids[2]
                            val evsaria =
                                viewModel.syncStatusRepository.getEvsariaDisplay(uniqueEvsariaId)
                            evsaria.id?.let {
                                if (viewModel.selectedId == evsaria.projectId) {
                                    unSavedEvsaRia.add(evsaria)
                                }
                            }
                        }
                    }
                }
            }
            // Launched on the view model scope, so it outlives this IO block. The list may be
            // empty, and it may hold a evsaria more than once if several tags found it.
            viewModel.viewModelScope.launch { handleUnsavedResponseErrors(unSavedEvsaRia, viewModel) }
        }
    }
}
