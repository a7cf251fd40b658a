/*
 * Returns the cached PNG preview for an attachment. On a miss with forceDownload set, it fetches
 * preview metadata and downloads the thumbnail into the cache.
 */
package app.preview2

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.preview.model.Preview
import com.oracle.aconex.data.preview.model.PreviewSize
import java.io.File

// Coroutine body of PreviewRepository.getPreviewImageForCR
class GetPreviewImageCoroutine(
    val repository: PreviewRepository,
    val attachmentId: String,
    val forceDownload: Boolean,
    val link: Link,
    val size: PreviewSize,
    val previewKey: String,
) {
    suspend fun execute(): File? {
        val path = repository.cache.getFilePath(repository.toPngFileName(attachmentId))
        if (path?.exists() == true) {
            return path
        }
        // Without forceDownload, a cache miss returns null and makes no network call.
        if (!forceDownload) {
            return null
        }
        val previewUrl = repository.buildPreviewUrl(link, size, previewKey, attachmentId)
        val preview = repository.fetchPreviewAndCookies(previewUrl) as Preview
        // A missing link becomes an empty URL rather than null.
        val downloadUrl = preview.links ?: ""

        return repository.downloadAndCacheThumbnail(downloadUrl, attachmentId)
    }
}
