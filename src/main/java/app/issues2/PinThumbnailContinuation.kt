/*
 * Gets an issue's pin thumbnail for the current project and returns its local file path with the
 * mapped domain thumbnail. With forceRefresh it fetches from the server; otherwise it goes through
 * the repository's own lookup.
 */
package app.issues2

import app.issues.mapping.IssueMapper
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail

internal class PinThumbnailContinuation(
        private val issuesTask: IssuesTask,
        private val issueId: String,
        private val forceRefresh: Boolean,
    ) {
    suspend operator fun invoke(): Pair<String, IssuePinThumbnail> {
        val currentProject = issuesTask.projectRepository.getCurrentProjectCoroutine()
        val projectId = currentProject?.projectId ?: ""

        val pinThumbnailPair = if (forceRefresh) {
            issuesTask.issueRepository.getPinThumbnailByIssueFromServer(projectId, issueId)
        } else {
            issuesTask.issueRepository.getPinThumbnail(projectId, issueId, forceRefresh)
        }
        // The path stays empty when the returned file has an empty path; otherwise the absolute
        // path is used.
        val pinThumbnailPath = if (pinThumbnailPair.first!!.path.isNotEmpty()) pinThumbnailPair.first!!.absolutePath else ""
        val marshaller = issuesTask.marshaller

        val domainIssuePinThumbnail = IssueMapper.toIssuePinThumbnail(pinThumbnailPair.second)
        return Pair(pinThumbnailPath, domainIssuePinThumbnail)
    }
}
