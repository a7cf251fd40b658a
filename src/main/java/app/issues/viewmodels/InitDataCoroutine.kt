/*
 * Keeps PhotoCountViewModel.photoCount equal to the number of NON_TRANSIENT_ERROR issues for the
 * "evsariaId" argument, first from a one-off query and then after each emission of the
 * repository's observeIssue flow. A missing Bundle passes a null id to both repository calls.
 */
package app.issues.viewmodels

import android.os.Bundle
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.flow.FlowCollector

class InitDataCoroutine(
    private val viewModel: PhotoCountViewModel,
    private val arguments: Bundle?
) {

    /**
     * Suspends for as long as the observed flow keeps emitting, because collect returns only when
     * that flow completes.
     */
    suspend fun run() {
        val evsaRiaId = arguments?.getString("evsariaId")
        val issues = viewModel.photoRepository.fetchIssuesBySyncStatus(SyncStatus.NON_TRANSIENT_ERROR, evsaRiaId)
        val issueCount = issues.size
        // The first count covers only error issues. Each later emission refreshes it with the
        // current count of error issues.
        viewModel.photoCount.postValue(issueCount)

        val id = arguments?.getString("evsariaId")
        val flow = viewModel.photoRepository.observeIssue(id)
        flow.collect(object : FlowCollector<List<Issue>> {
            // The emitted list is ignored and acts only as a trigger to query the repository
            // again.
            override suspend fun emit(data: List<Issue>) {
                val errorIssues = viewModel.photoRepository.fetchIssuesBySyncStatus(SyncStatus.NON_TRANSIENT_ERROR, id)
                viewModel.photoCount.postValue(errorIssues.size)
            }
        })
    }

    class EvsariaCountCollector(
        private val viewModel: PhotoCountViewModel
    ) : FlowCollector<List<Issue>> {
        /**
         * Unlike the collector in run, this posts the size of the whole emitted list, whatever the
         * sync status of its issues.
         */
        override suspend fun emit(data: List<Issue>) {
            val count = data.size
            viewModel.photoCount.postValue(count)
        }
    }
}
