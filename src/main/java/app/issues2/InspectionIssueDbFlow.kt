/*
 * Awaits a database load of inspection issues, then emits the result given at construction; the
 * load's return value is not used here.
 */
package app.issues2

import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

class InspectionIssueDbFlow(
    private val helper: IssueTaskHelper,
    private val projectId: String?,
    private val inspectionId: String?,
    private val result:CoroutineResult<IssueList?>
) {
    suspend operator fun invoke(flowCollector:FlowCollector<CoroutineResult<IssueList?>>){
        helper.fetchInspectionIssueFromDB(projectId, inspectionId)
        flowCollector.emit(result)
    }
}
