/*
 * Fetches one page of inspection issues from the remote source and emits exactly one
 * CoroutineResult into the collector. Thrown errors become a failed result instead of escaping. A
 * null id or filter reaches the fetch as the text "null", because toString() is used on nullable
 * values.
 */
package app.issues2

import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

class InspectionIssueApiFetchFlow(
    private val helper: IssueTaskHelper,
    private val projectId: String?,
    private val inspectionId: String?,
    private val statusFilter: String?,
    private val typeFilter: String?,
    private val pageSize:Int
) {
    suspend operator fun invoke(flowCollector:FlowCollector<CoroutineResult<IssueList?>>){
        val metaData = hashMapOf<String, Any>()
        // The exception, the value and the success flag are copied from the Result, so a failure
        // emits with null data.
        runCatching {
            helper.remoteSource.fetchInspectionIssues(
                projectId.toString(),
                inspectionId.toString(),
                statusFilter.toString(),
                typeFilter.toString(),
                metaData,
                pageSize
            )
        }
            .let { CoroutineResult<IssueList?>(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
            .apply {
                // Only a successful, non-null list is tagged as coming from the server.
                getOrNull()?.run { this.dataSourceType = DataSourceType.SERVER }
            }
            .run { flowCollector.emit(this) }
    }
}
