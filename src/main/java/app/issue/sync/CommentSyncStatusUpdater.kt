package app.issue.sync

import com.oracle.aconex.data.utils.queue.InspectionIssueComment
import io.realm.Case
import io.realm.Realm

/** Copies the sync status of [comment] to every stored comment of the same issue. */
fun commentSyncStatusUpdate(realm: Realm, comment: InspectionIssueComment): (Realm) -> Unit = { _ ->
    val query = realm.where(InspectionIssueComment::class.java)
    query.equalTo("issueId", comment.issueId, Case.SENSITIVE)
    val results = query.findAll()
    for (entry in results) {
        // Every stored comment with this issue id takes this comment's status, whatever its own
        // state. This needs a write transaction.
        entry.syncStatus = comment.syncStatus
    }
    realm.insertOrUpdate(results)
}
