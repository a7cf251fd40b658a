package app.issues2

import com.oracle.aconex.domain.issues.issuesmodel.Issue

/**
 * Cache of domain issues, grouped by key.
 */
class IssueCache {
    val issuesByKey = HashMap<String, ArrayList<Issue>>()
    /**
     * Both id indexes start null.
     */
    var issueIdsByProject: HashMap<String, ArrayList<String>>? = null
    var issueIdsByEvsaria: HashMap<String, ArrayList<String>>? = null

    /**
     * Linear search across the cached lists for the specified [issueId] and returns the first match.
     */
    fun findIssueById(issueId: String): Issue? {
        for (list in issuesByKey.values) {
            // With duplicate ids, the match returned depends on HashMap iteration order, which is
            // unspecified.
            list.firstOrNull { it.issueId == issueId }?.let { return it }
        }
        return null
    }
}
