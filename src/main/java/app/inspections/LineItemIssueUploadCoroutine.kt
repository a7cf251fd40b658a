/*
 * Looks up the checklist id that ParentChildMap links to the issue's project and issue ids.
 */
package app.inspections

import com.oracle.aconex.domain.issues.issuesmodel.Issue
import model.ParentChildMap

class LineItemIssueUploadCoroutine(private val issue: Issue) {

    suspend fun fetchAssociatedChecklistId() = ParentChildMap.getAssociatedChecklistId(issue.projectId, issue.issueId)
}
