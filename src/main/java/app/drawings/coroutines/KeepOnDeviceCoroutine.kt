/*
 * Caches one document for offline use. It downloads the document to the cache, refreshes its cache
 * entry, records its pinned issues and returns the cached file, wrapping any failure in an
 * IOException.
 */
package app.drawings.coroutines

import document.dto.DocumentDto
import java.io.File
import java.io.IOException

public class KeepOnDeviceCoroutine(
    private val service: OfflineDownloadService,
    private val document: DocumentDto
) {
    @Throws(IOException::class)
    public suspend operator fun invoke(): File? {
        try {
            val downloadToCache = service.downloadToCache(document)
            service.refreshCache(document)
            service.recordPinnedIssues(document)
            return downloadToCache
        } catch (e: Exception) {
            throw IOException(e)
        }
    }
}
