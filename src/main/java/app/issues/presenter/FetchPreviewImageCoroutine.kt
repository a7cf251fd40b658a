/*
 * Loads a small preview of the pin's drawing document through the online repository on the calling
 * context, then on the main dispatcher passes the returned string to the view to draw the
 * thumbnail.
 */
package app.issues.presenter

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.preview.model.PreviewSize
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a preview image from drawings for a thumbnail.
 */
internal suspend fun IssueDetailPresenter.fetchPreviewImageFromDrawings(thumbnail: IssuePinThumbnail) {
    val result = runCatching {
        onlineRepository.loadPreview(
            Link(thumbnail.documentLink, true),
            thumbnail.projectId,
            thumbnail.documentId,
            PreviewSize.SMALL,
            networkMonitor.isStorageAvailable()
        )
    }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

    withContext(Dispatchers.Main) {
        if (result.isSuccess) {
            val base64String = result.getOrNull()
            if (base64String != null) {
                try {
                    // A failed load or a null result leaves the thumbnail as it is, and a
                    // NullPointerException from the view is swallowed.
                    value?.loadThumbnail(base64String, thumbnail, thumbnail.issueId)
                } catch (e: NullPointerException) {
                    // ignore
                }
            }
        }
    }
}
