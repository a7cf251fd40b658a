/*
 * Downloads the issue's photo file at the given position and, on success, stores that photo's
 * attachment id and path on the fragment and loads the thumbnail.
 */
package app.photodetail

import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem

class FetchFilePathCoroutine(
    private val fragment: ImageDetailFragment,
    private val photos: List<PhotosItem>,
    private val position: Int,
    private val issue: Issue?
) {
    suspend operator fun invoke() {
        // Any thrown error, including one from a null issue, gives null and leaves the fragment
        // unchanged.
        val file = runCatching {
            fragment.photoRepository.downloadPhotoFile(issue!!, position, fragment.tracker.isConnected)
        }.getOrNull()
        file?.let {
            fragment.attachmentId = photos[position].attachmentId
            fragment.markupPath = it.absolutePath
            fragment.loadThumbnail(it.absolutePath)
        }
    }
}
