/*
 * Loads one issue by id from the local database on the IO dispatcher and maps it to a domain
 * issue, wrapping the outcome in a CoroutineResult.
 */
package app.issues2

import app.issues.mapping.IssueMapper
import app.issues.query.InspectionIssueFromDbCoroutine
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InspectionIssueFromDbContinuation(
    private val inspectionTask: InspectionIssuesTask,
    private val issueId: String,
) {
    suspend operator fun invoke(): CoroutineResult<Issue?> {
        val issueFromDBCoroutine = withContext(Dispatchers.IO) { InspectionIssueFromDbCoroutine(issueId).invokeSuspend() }
        val bffIssue = if (issueFromDBCoroutine != null) issueFromDBCoroutine.getOrNull() as com.oracle.aconex.data.issues.issuesmodel.Issue? else null
        return if (bffIssue != null) {
            val domainIssue = IssueMapper.toDomainIssue(bffIssue)
            // Success carries the mapped issue. A missing issue gives a failure result with no
            // exception and no value.
            CoroutineResult(null, domainIssue, true)
        } else {
            CoroutineResult(null, null, false)
        }
    }
}
