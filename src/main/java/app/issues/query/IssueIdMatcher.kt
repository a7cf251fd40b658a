/*
 * A predicate that is true when an issue's issueId exactly equals the given id.
 */
package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.Issue

class IssueIdMatcher(private val issueId: String): (Issue) -> Boolean {

    override fun invoke(issue: Issue): Boolean {
        return issue.issueId == issueId
    }

}
