/*
 * Predicate that matches issues whose issueId equals the target issue's id.
 */
package app.issues2

import com.oracle.aconex.domain.issues.issuesmodel.Issue

internal class IssueIdMatcher(private val targetIssue: Issue) : (Issue) -> Boolean {
    override fun invoke(issue: Issue): Boolean {
        return issue.issueId == targetIssue.issueId
    }
}
