package app.issue.sync

import com.oracle.aconex.data.utils.queue.PhotoRequest
import io.realm.Case
import io.realm.Realm

/** Copies the status of [request] to every stored request with the same file and issue. */
fun photoRequestStatusUpdate(realm: Realm, request: PhotoRequest): (Realm) -> Unit = { _ ->
    val query = realm.where(PhotoRequest::class.java)
    val fileUri = request.fileUri
    val case = Case.SENSITIVE
    query.equalTo("fileUri", fileUri, case)
    query.equalTo("issueId", request.issueId, case)
    val results = query.findAll()
    for (entry in results) {
        // Only entries matching both the file URI and the issue id exactly are changed. The same
        // file on another issue keeps its status.
        entry.status = request.status
    }
    realm.insertOrUpdate(results)
}
