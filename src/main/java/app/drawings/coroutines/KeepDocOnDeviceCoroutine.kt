/*
 * Downloads one drawing through the offline service, refreshes that document's cache entry and
 * returns the file. Any exception from either step is rethrown wrapped in an IOException.
 */
package app.drawings.coroutines

import document.dto.DocumentDto
import java.io.File
import java.io.IOException

public class KeepDocOnDeviceCoroutine(
    private val service: OfflineDownloadService,
    private val document: DocumentDto
) {
    @Throws(IOException::class)
    public suspend operator fun invoke(): File? {
        try {
            val downloadDrawing = service.downloadDrawing(document)
            service.refreshCache(document)
            return downloadDrawing
        } catch (e: Exception) {
            throw IOException(e)
        }
    }
}
