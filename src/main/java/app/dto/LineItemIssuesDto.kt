package app.dto

import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue

class LineItemIssuesDto {
    var issuesUrl: String? = null
    var totalResults = 0
    var itemId: String? = null
    var issues: ArrayList<Issue> = ArrayList()
    var hasMultipleIssue: Boolean = false

    /**
     * A null record is ignored. A record whose issueId matches an existing entry replaces the
     * first match in place, keeping list order; otherwise it is appended.
     */
    fun addOrReplaceIssue(issueRecord: Issue?) {
        issueRecord?.also { issue ->
            val foundIssueIndex = issues.indexOfFirst { it.issueId == issue.issueId }
            if (foundIssueIndex != -1) {
                issues[foundIssueIndex] = issue
            } else {
                issues.add(issue)
            }
        }
    }

    // Equal unless an issue in either copy is awaiting sync and missing from the other,
    // or differs from its counterpart in the other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as LineItemIssuesDto
        // If ids repeat, associateBy keeps the last issue per id. Both copies are checked against
        // each other.
        val clientMap = this.issues.associateBy({ it.issueId }, { it })
        val serverMap = other.issues.associateBy({ it.issueId }, { it })
        return clientMap.values.none { client ->
            val server = serverMap[client.issueId]
            (client.syncStatus == SyncStatus.AWAITING_SYNC.status && server == null) || (server != null && client.isIssueUpdated(server, false))
        } && serverMap.values.none { server ->
            val client = clientMap[server.issueId]
            (server.syncStatus == SyncStatus.AWAITING_SYNC.status && client == null) || (client != null && server.isIssueUpdated(client, false))
        }
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "LineItemIssuesDTO(issuesUrl=$issuesUrl, totalResults=$totalResults, itemId=$itemId, issues=$issues, hasMultipleIssue=$hasMultipleIssue)"
    }


}
