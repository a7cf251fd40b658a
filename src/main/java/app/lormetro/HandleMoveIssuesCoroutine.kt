package app.lormetro

import com.oracle.aconex.data.dalvefen.model.EvsariaDestination
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queues a move of vm.issueIds from vm.evsariaId to vm.destinationEvsariaId and applies the
 * same move to the locally stored issues.
 */
class HandleMoveIssuesCoroutine(
    private val vm: EvsariaMoveIssuesViewModel
){
    suspend operator fun invoke(){
        withContext(Dispatchers.IO){
            // Prepare request data
            val moveIssuesData = com.oracle.aconex.domain.dalveFen.model.EvsariaMoveIssuesData().apply {
                this@apply.source = EvsariaSource().apply {
                    this@apply.id = vm.evsariaId
                    this@apply.includeIds =  RealmList<String>().apply{
                        vm.issueIds?.forEach{id ->  this.add(id)}
                    }
                }
                this.destination = EvsariaDestination().apply {
                    this@apply.id = vm.destinationEvsariaId
                }
                this.type = "evsaria_move_issue_type"
                this.tag = "evsaria_move_issue"
                punchlisID = vm.evsariaId.toString()
                projectId = vm.projectId.toString()
            }

            val moveIssuesRequest = vm.evsariaRepository.toMoveIssuesRequest(moveIssuesData)
           // Only a queue request goes to enqueueMoveIssues, but addRequest below is given the
           // request whatever its type.
           if (moveIssuesRequest is EvsariaMoveIssuesQueueRequest) {
               vm.evsariaRepository.enqueueMoveIssues(moveIssuesRequest)
           }

            // Update local issues
            val selectedIssueIds = vm.issueIds ?: emptyList()
            val destinationPunchId = vm.destinationEvsariaId
            val oldPunchId = vm.evsariaId

            // Refs with no stored issue are skipped.
            for (ref in selectedIssueIds) {
                val issue = vm.issueRepository.findIssueByRef(ref)
                issue?.apply {
                    oldEvsariaId = oldPunchId
                    evsariaId = destinationPunchId
                    evsariaLastSeen = null
                    // Only the first listing whose type matches EVSARIA, ignoring case, is
                    // repointed.
                    issueListings?.filter { it.recordType.equals("EVSARIA", ignoreCase = true) }
                        ?.firstOrNull()?.recordId = destinationPunchId
                }

                issue?.let {
                    vm.issueRepository.updateIssue(issue, vm.projectId)
                }
            }

            // Clear the issue list
            vm.issueRepository.getOpenIssues()?.clear()

            // Update sync status
            vm.evsariaId?.let { vm.evsariaRepository.setSyncStatus(SyncStatus.AWAITING_SYNC, it) }
            // Both dalvefen are marked as awaiting sync before the request is added to the
            // queue.
            vm.destinationEvsariaId?.let { vm.evsariaRepository.setSyncStatus(SyncStatus.AWAITING_SYNC, it) }

            // Enqueue request
            vm.requestQueue.addRequest(moveIssuesRequest)
        }
    }
}
