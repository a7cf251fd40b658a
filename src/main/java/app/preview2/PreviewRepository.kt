/*
 * Fetches document previews, thumbnails and drawings through the API and keeps them as files in
 * the local file cache. Each lookup returns the cached file when it exists and downloads it
 * otherwise. buildPreviewUrl fills a link template. fetchPreview, getPreviewCookies and
 * fetchPreviewAndCookies read preview metadata and store its parsed cookies in
 * IssueCache.groupedIssues, keyed by the preview's links. The download methods write response
 * bodies into cache files. Blocking methods call execute() on the API call, while suspend methods
 * call suspending API functions, and the display methods answer with a pair of file and optional
 * HTTP status code.
 */
package app.preview2

import app.callbacks.AppUtils
import app.currentcontext.ContextualizedLocalFileProvider
import app.outcome.TaggedValue
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.preview.model.Preview
import com.oracle.aconex.data.preview.model.PreviewSize
import com.oracle.aconex.data.utils.DataFileUtil
import com.oracle.aconex.data.utils.extensions.CookieFactory
import com.oracle.aconex.data.utils.extensions.writeToFile
import java.io.File
import java.io.IOException
import java.net.SocketException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.IssueCache
import retrofit2.HttpException

class PreviewRepository(
    val api: RestfulAPI,
    val cache: ContextualizedLocalFileProvider
) {

    companion object {
        private const val NAL_START_CODE_PLACEHOLDER = ""
    }

    /**
     * The name is the segment at index 9 with the query flag stripped. For example,
     * "a/b/c/d/e/f/g/h/i/DOC?isDefaultThumbnailForVirusError=false" gives "DOC". Input with nine
     * or fewer segments comes back unchanged.
     */
    fun extractDocumentName(documentId: String): String {
        val urlSplitList = documentId.split("/")
        return if (urlSplitList.size > 9) {
            val sampleEndpoint = urlSplitList[9]
            val urlParam = "?isDefaultThumbnailForVirusError=false"
            if (sampleEndpoint.contains(urlParam)) sampleEndpoint.replace(urlParam, "")
            else sampleEndpoint
        } else documentId
    }

    /**
     * Segment 7 is taken as the project and segment 9 as the document. There is no size check
     * here, unlike extractDocumentName, so input with fewer than ten segments throws
     * IndexOutOfBoundsException.
     */
    fun thumbnailFileNameFor(documentId: String, fileSize: Long?): String {
        val urlSplitList = documentId.split("/")
        val projectId = urlSplitList[7]
        var documentUId = urlSplitList[9]
        val urlParam = "?isDefaultThumbnailForVirusError=false"
        if (documentUId.contains(urlParam)) {
            documentUId = documentUId.replace(urlParam, "")
        }
        return DataFileUtil.getThumbnailFileName(projectId, documentUId, fileSize)
    }

    fun buildPreviewUrl(link: Link, previewSize: PreviewSize, projectId: String, documentId: String): String {
        val projectToDocument = mapOf(
            "projectId" to projectId,
            "documentId" to documentId
        )
        // The resolution is appended as a last path segment after the template has been filled
        // with both ids.
        return link.templatedUrl(projectToDocument) + "/${previewSize.resolution}"
    }

    /**
     * This is the cache name shared by previews and thumbnails, so "D1" becomes "D1.png". Lookups
     * and downloads that use it meet on the same file.
     */
    fun toPngFileName(documentId: String): String = "$documentId.png"

    fun getCachedPreviewFile(
        link: Link,
        previewSize: PreviewSize,
        projectId: String,
        documentId: String
    ): File? {
        // A cached png is returned as is. Otherwise the preview metadata is fetched and the file
        // at its links is downloaded. The result is null when there is no preview or no links, and
        // any failure is rethrown wrapped in a new Exception.
        val file: File = cache.findFile(toPngFileName(documentId))
        if (file.exists()) {
            return file
        } else {
            try {
                val previewUrl = buildPreviewUrl(link, previewSize, projectId, documentId)
                val preview = fetchPreview(previewUrl)
                return preview?.links?.let {
                        downloadPreviewFile(it, documentId)
                }
            } catch (ee: Exception) {
                ee.message
                throw Exception(ee)
            }
        }

    }

    /**
     * The download runs synchronously and the body is written into the png cache file, so an empty
     * body yields null. On IOException the partly written file is deleted before rethrowing, so
     * later lookups do not serve it as cached.
     */
    fun downloadPreviewFile(url: String, documentUID: String): File? = try {
        val response = api.downloadPreviewFileFileCoroutine(url).execute()
        val responseBody = response.body()
        val file = cache.findFile(toPngFileName(documentUID))
        responseBody?.let { body ->
            body.writeToFile(file)
        }
    } catch (exp: IOException) {
        exp.message
        cache.findFile(toPngFileName(documentUID)).delete()
        throw IOException(exp)
    }

    fun fetchPreview(url: String): Preview? {
        try {
            val response = api.getDocPreviewCoroutine(url).execute()
            // A non-success status throws an Exception whose message is the status code. The catch
            // below then wraps that exception again, as it does every other failure.
            val preview = if (response.isSuccessful) {
                val apiPreview: Preview? = response.body()
                apiPreview?.let { previewBody ->
                    val mappedCookie = previewBody.cookies?.map { CookieFactory.fromString(it) }
                    // Cookies are parsed before the body is returned, so callers can find them
                    // under the preview links.
                    IssueCache.groupedIssues.put(previewBody.links, mappedCookie)
                }
                apiPreview
            } else {
                throw Exception("${response.code()}")
            }
            return preview
        } catch (ee: Exception) {
            ee.cause.toString()
            throw Exception(ee)
        }
    }

    /**
     * This suspending variant has no status check, and its cookies are stored the same way as in
     * fetchPreview.
     */
    suspend fun getPreviewCookies(url: String): Preview {
        val preview = api.getPreviewCR(url)
        val mappedCookie = preview.cookies?.map { CookieFactory.fromString(it) }
        IssueCache.groupedIssues.put(preview.links, mappedCookie)
        return preview
    }

    suspend fun downloadAndCacheThumbnail(url: String, thumbnailFile: String): File {
        val response = api.downloadPreviewFileFileCR(url)
        // The body is written to the png-named path. If getFilePath returns null, the !! throws a
        // NullPointerException.
        val previewFile = cache.getFilePath(toPngFileName(thumbnailFile))!!
        response.writeToFile(previewFile)
        return previewFile
    }

    suspend fun deleteThumbnailFor(file: String) {
        val thumbnailFile = cache.getFile(file)
        // The name is used as given, without the png suffix.
        if (thumbnailFile.exists()) thumbnailFile.delete()
    }

    fun fetchPreviewAndCookies(url: String): Preview? {
        val response: Preview? = api.getPreviewCoroutine(url).execute().body()
        val cookiesAsString = response?.cookies?.map { CookieFactory.fromString(it) }
        // The status is not checked here. An empty body still stores an entry with a null key and
        // null cookies.
        IssueCache.groupedIssues.put(response?.links, cookiesAsString)
        return response
    }

    suspend fun getPreviewFileOrDownloadCR(drawingUrl: String?, documentUID: String, noSlices: Boolean, hasNetworkConnectivity: Boolean): File? {
        // A null URL gives null. When offline, a missing file gives null and no download is
        // attempted.
        return if (drawingUrl == null) null
        else {
            val file = cache.getFile(documentUID)
            if (file.exists()) file
            else if (hasNetworkConnectivity) downloadAndSaveDrawingCR(drawingUrl, documentUID, noSlices) else null
        }
    }

    /** A thumbnail is cached under its png name, as downloadAndCacheThumbnail stores it; other files under their own name. */
    private fun cachedFileNameFor(fileName: String, thumbnail: Boolean): String =
        if (thumbnail) toPngFileName(fileName) else fileName

    suspend fun getPreviewFileOrDownload(url: String?, fileName: String, noSlices: Boolean, thumbnail: Boolean): File? {
        // A null URL returns null without looking in the cache, as getPreviewFileOrDownloadCR does.
        if (url == null) return null
        // Both the lookup and the download use the same name, so a downloaded thumbnail is found
        // on the next call. A download is attempted without any connectivity check.
        val name = cachedFileNameFor(fileName, thumbnail)
        val file = cache.getFile(name)
        return if (file.exists()) file else downloadAndSaveDrawingCR(url, name, noSlices)
    }

    suspend fun getPreviewFileForDisplay(previewFileUrl: String?, fileName: String, selectedImageValid: Boolean, thumbnail: Boolean): Pair<File?, Int?>? {
        val name = cachedFileNameFor(fileName, thumbnail)
        // The result is null for a null URL or when the cache gives no path. An existing file
        // gives (file, null), and anything else falls through to downloadDrawingWithFallback.
        return previewFileUrl?.let { url ->
            cache.getFilePath(name)?.let { file ->
                if (file.exists()) Pair<File?, Int?>(file, null)
                else downloadDrawingWithFallback(url, name, selectedImageValid)
            }
        }
    }

    suspend fun downloadAndSaveDrawingCR(url: String, name: String, noSlices: Boolean): File {
        val file = cache.getFile(name)
        // When noSlices is true the drawing endpoint is used, otherwise the non-multipart image
        // endpoint. Exceptions from either propagate.
        val responseBody = if (noSlices) api.downloadDrawingCR(url) else api.downloadNonMultipartImageCR(url)
        responseBody.writeToFile(file)
        return file
    }

    suspend fun getPreviewFileForDisplayCR(previewFileUrl: String?, sliceImageUrl: String, selectedImageValid: Boolean, hasNetworkConnectivity: Boolean): Pair<File?, Int?>? {
        return previewFileUrl?.let { url ->
            val file = cache.getFilePath(sliceImageUrl)
            file?.let {
                if (file.exists()) Pair<File?, Int?>(it, null)
                else if (hasNetworkConnectivity) downloadDrawingWithFallback(url, sliceImageUrl, selectedImageValid) else Pair(null, null)
            }
            ?: run {
                null
            }
        }
    }

    suspend fun downloadDrawingWithFallback(previewFileUrl: String, sliceImageUrl: String, selectedImageValid: Boolean): Pair<File?, Int?> {
        // An invalid selection answers (null, null) before any request is made.
        if (!selectedImageValid) {
            return Pair(null, null)
        }
        return try {
            // The query flag is added to every drawing request made here.
            val downloadDrawing = api.downloadDrawingFromApi("$previewFileUrl?isDefaultThumbnailForVirusError=false")

            cache.getFilePath(sliceImageUrl)
                ?.let { file ->
                    downloadDrawing.writeToFile(file)
                    Pair(file, null)
                }
                ?: run {
                    cache.getFilePath(sliceImageUrl)?.delete()
                    Pair(null, null)
                }
        } catch (ee: Exception) {
            // Any failure removes the cached file. Only HTTP errors report their status code;
            // other exceptions give (null, null).
            cache.getFilePath(sliceImageUrl)?.delete()
            // Cancellation is rethrown after the cleanup so the coroutine still ends cancelled.
            if (ee is CancellationException) throw ee
            if (ee is HttpException) {
                return Pair(null, ee.code())
            }

            Pair(null, null)
        }
    }

    suspend fun downloadIssueDrawingImageDetailCR(imageUrl: String?, projectUID: String, fileSize: Long?): File? {
        val downloadDrawing = try {
            // A SocketException gives null, but other exceptions propagate.
            api.downloadDrawingCR(imageUrl)
        } catch (e: SocketException) {
            null
        } ?: return null
        // A name looks like "P1-DOC-2048.png". A null fileSize puts "null" in that position.
        val file = cache.getFile("$projectUID-${extractDocumentName(imageUrl!!)}-$fileSize.png")
        downloadDrawing.writeToFile(file)
        return file
    }

    suspend fun getPreviewImageForImageDetailCR(imageUrl: String?, projectUID: String, fileSize: Long?, hasNetworkConnectivity: Boolean): File? {
        var world: File?
        // When set, the image URL itself is used as the cache file name
        var flag = false
        // The file check runs on the IO dispatcher. If imageUrl names an existing local file, that
        // path itself is used as the cache name.
        flag = withContext(Dispatchers.IO) { imageUrl != null && File(imageUrl).exists() }
        val fileName = if (flag) imageUrl ?: NAL_START_CODE_PLACEHOLDER
        else "$projectUID-${extractDocumentName(imageUrl!!)}-$fileSize.png"
        val imageFile = cache.getFile(fileName)
        world = if (imageFile.exists()) imageFile else if (hasNetworkConnectivity) downloadIssueDrawingImageDetailCR(imageUrl, projectUID, fileSize) else null
        return world
    }

    suspend fun getPreviewImageForMail(link: Link, projectId: String, documentId: String, previewSize: PreviewSize, isOnline: Boolean): TaggedValue<File> {
        val file = cache.findFile(toPngFileName(documentId))
        // A cached png is returned before any connectivity check.
        if (file.exists()) return TaggedValue(file)
        if (!isOnline) return TaggedValue(null, "", null)

        val previewUrl = buildPreviewUrl(link, previewSize, projectId, documentId)
        // fetchPreview blocks and throws on failure, so it runs on the IO dispatcher and its
        // exceptions reach the caller.
        val previewResult = withContext(Dispatchers.IO) {
            TaggedValue<Preview>(fetchPreview(previewUrl))
        }
        val preview = previewResult.value

        preview?.links?.let {
            // The download also blocks, so it runs on the IO dispatcher too.
            return TaggedValue(withContext(Dispatchers.IO) { downloadPreviewFile(it, documentId) })
        }
        // When there are no links, the message and code are carried over from the fetch result.
        return TaggedValue(null, previewResult.message, previewResult.code)
    }
}
