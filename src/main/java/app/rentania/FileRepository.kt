/*
 * Finds local files for attachments, drawings, documents and preview images, and fetches them
 * through RestfulAPI when they are missing. Most methods first ask the storage provider for a File
 * under a derived name and check whether it exists (sometimes also its length), and only then make
 * blocking execute() calls or suspending API calls that write the response body into that file.
 * Attachments are fetched in two steps: a request for a link, then a download of that link's href.
 * Failures come back in different forms: a ResultWithCode carrying an HTTP code, an IOException,
 * or a plain Exception whose message is the status code.
 */
package app.rentania

import app.currentcontext.ContextualizedLocalFileProvider
import app.util2.IndexedValue as ResultWithCode
import app.documents.repository.DocumentsRepository
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.dailyReports.dtos.DrFileDownloadRepoDto
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.preview.model.AVScanStatus
import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.extensions.writeToFile
import io.realm.Realm
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * Concrete implementation of FileRepositoryApi handling file operations
 */
class FileRepository(
    val api: RestfulAPI,
    val storage: ContextualizedLocalFileProvider,
) : FileRepositoryApi {

    /**
     * Holds the class's simple name, "FileRepository".
     */
    val simpleName: String = FileRepository::class.java.getSimpleName()

    companion object {
        // For example, "ab12" gives "ab12.pdf"; no characters are escaped or stripped here.
        fun pdfName(uniqueId: String): String = "$uniqueId.pdf"

        // For example, "ab12" gives "ab12+inspection.pdf".
        fun inspectionPdfName(uniqueId: String): String = "$uniqueId+inspection.pdf"

        /** A template's file name from its version, template id and source file id, joined like the inspection files. */
        fun templateFileName(version: String, templateId: String, sourceFileId: String): String =
            "$version+$templateId+$sourceFileId.pdf"

        // String templates print a null argument as the text "null", so ("7", null, "a") gives
        // "7+null+a.pdf".
        fun buildInspectionFileName(attachmentId: String, uniqueId: String?, fileName: String?): String =
            "$attachmentId+$uniqueId+$fileName.pdf"

        // The extension is taken from the first argument, the base name from the second
        fun buildNameWithExtension(itemGuid: String, fileName: String): String {
            // For example, ("files/x.png", "photo") gives "photo.png"; a first argument with no
            // dot in its last segment gives a name ending in a bare dot.
            val file = File(itemGuid)
            val extension = file.extension
            return "$fileName.$extension"
        }
    }


    /**
     * Only looks up the file and never downloads it; a path that does not exist is reported as
     * null.
     */
    override fun fetchAttachmentCoroutine(itemGuid: String): File? {
        val file = storage.findFile(itemGuid)
        return if (!file.exists()) null else file
    }

    override fun getDocumentFile(
        drUrl: String,
        uniqueId: String,
    ): File {
        // Commas are stripped from the id before naming, so "a,b" is stored as "ab.pdf".
        val fileName = pdfName(uniqueId.replace(",", "", true))
        val file: File = storage.findFile(fileName)
        // The drawing is downloaded again even when a cached copy exists
        downloadDrawingInto(file, drUrl)
        // The file is returned even when the download failed and downloadDrawingInto deleted it,
        // so callers must check exists().
        return file
    }

    /**
     * Downloads only when the file is missing or has zero length. Commas are not stripped here, so
     * "a,b" maps to "a,b.pdf", a different file from the one getDocumentFile uses.
     */
    fun getOrDownloadDocumentFile(drUrl: String, uniqueId: String): File {
        val file = storage.findFile(pdfName(uniqueId))
        if (!file.exists() || file.length() == 0L) {
            try {
                downloadDrawingTo(file, drUrl)
            } catch (e: Exception) {
                // Every failure, including the IOException for a non-success status, is wrapped in
                // a new IOException, so callers handle one type.
                throw IOException(e)
            }
        }
        return file
    }

    override fun deleteFile(filePath: String): Boolean {
        // Deletes an existing file and returns true only if the deletion
        // succeeded; a missing file or any exception gives false.
        var deleted = false
        try {
            val file = File(filePath)
            if (file.exists()) deleted = file.delete()
        } catch (_: Exception) {
        }
        return deleted
    }

    /**
     * A relative path with a slash and no "https" is saved under its last segment, so
     * "files/12/report.pdf" becomes "report.pdf". A full https URL, or a value without a slash, is
     * saved under uniqueId.
     */
    override fun fetchDrAttachment(attachmentId: String, uniqueId: String): ResultWithCode<File?> {
        val fileNameToSaveWith =
            if (!attachmentId.contains("https") && attachmentId.isNotEmpty() && attachmentId.contains("/")) {
                val segment = attachmentId.split("/").get(attachmentId.split("/").size - 1)
                segment
            } else {
                uniqueId
            }

        val file = storage.findFile(fileNameToSaveWith)
        // A stored copy is returned with a null code and no request is made.
        if (file.exists()) {
            return ResultWithCode(file, null)
        }
        return try {
            fetchLorleTia(file, attachmentId)
        } catch (e: Exception) {
            e.message
            // A thrown exception gives code 0, whereas fetchLorleTia's own failures carry the HTTP
            // status.
            ResultWithCode(null, 0)
        }
    }

    override fun createFile(queryUrl: String): String {
        return try {
            // A null from getProjectFile and any exception both give an empty string instead of a
            // path.
            return storage.getProjectFile(queryUrl)?.absolutePath ?: ""
        } catch (_: Exception) {
            ""
        }
    }


    override fun downLoadDrFileAttachment(url: String, fileId: String, itemId: Int, isTemplateUrl: Boolean) =
        flow<DrFileDownloadRepoDto> {
            // The flow is cold, so each collection downloads again: a progress state per chunk,
            // then the file (isTemplateUrl: the url is the attachment's link, asked for the file's).
            DrFileDownloadFlow(this@FileRepository, fileId, isTemplateUrl, url, itemId)(this)
        }


    override fun fetchDrPreviewImage(url: String, uniqueId: String, isOnline: Boolean): ResultWithCode<File?> {
        // The link template is expanded with isDefaultThumbnailForVirusError set to false before
        // the request. The !! throws if templatedUrl gives null.
        val map = mapOf("isDefaultThumbnailForVirusError" to false)
        val url: String = Link(url, true).templatedUrl(map)!!
        val file: File = storage.findFile(uniqueId)
        if (file.exists()) {
            return ResultWithCode(file, null)
        }
        // When offline and no stored copy exists, the result is (null, null), the same as when an
        // exception is thrown.
        if (isOnline) {
            try {
                val response = api.getDrAttachment(url).execute()
                if (response.isSuccessful) {
                    if (!file.exists()) {
                        response.body()?.let { responseBody ->
                            responseBody.writeToFile(file)
                        }
                    }
                    // Success returns the file even when the body was null, in which case the file
                    // may still not exist.
                    return ResultWithCode(file, null)
                } else {
                    // On failure the HTTP status is returned with a null file; for example, a 409
                    // response gives (null, 409).
                    val errorCode: Int? = response.code()
                    val errorBody: ResponseBody? = response.errorBody()
                    val responseErrorBody = errorBody?.string()
                    return if (responseErrorBody != null && responseErrorBody.contains("FILE_IS_VIRUS_INFECTED")) {
                        ResultWithCode(null, errorCode)
                    } else if (responseErrorBody != null && responseErrorBody.contains("VIRUS_SCAN_IN_PROGRESS")) {
                        ResultWithCode(null, errorCode)
                    } else {
                        ResultWithCode(null, errorCode)
                    }
                }
            } catch (e: Exception) {
                return ResultWithCode(null, null)
            }
        }
        return ResultWithCode(null, null)
    }


    private fun fetchLorleTia(file: File, itemGuid: String): ResultWithCode<File?> {
        // Removes "/download" so the link endpoint is asked instead, e.g. ".../files/9/download"
        // becomes ".../files/9". The response's href is then downloaded into the file.
        val url = itemGuid.replace("/download", "", false)
        val attachmentLinkResponse = api.getLorleTiaLinkCr(url).execute()
        if (attachmentLinkResponse.isSuccessful) {
            val attachmentLinkResponseBody = attachmentLinkResponse.body()
            attachmentLinkResponseBody?.href?.let { installUrl ->
                val callInstallation = api.getLorleTiaCr(installUrl).execute()
                val loadedCallInstallation = callInstallation.body()
                loadedCallInstallation?.let { responseBody ->
                    responseBody.writeToFile(file)
                }
            }
            // A successful link response returns the file even when href or the second body is
            // missing, so the file may not exist.
            return ResultWithCode(file, null)
        } else {
            // The status code is returned with a null file whatever the error body says.
            val errorCode = attachmentLinkResponse.code()
            val errorBody = attachmentLinkResponse.errorBody()
            val responseErrorBody = errorBody?.string()
            return if ((responseErrorBody != null && responseErrorBody.contains("VIRUS"))
                && (responseErrorBody != null && responseErrorBody.contains("PREVIEW_ERROR"))
            ) {
                ResultWithCode(null, errorCode)
            } else if (responseErrorBody != null && responseErrorBody.contains(
                    "CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS"
                )
            ) {
                ResultWithCode(null, errorCode)
            } else {
                ResultWithCode(null, errorCode)
            }
        }
    }

    /**
     * A non-success status deletes any existing file and throws an IOException whose message is
     * the code, e.g. "404". A null body leaves the file as it was.
     */
    @Throws(IOException::class)
    fun downloadDrawingTo(file: File, itemGuid: String) {
        val downloadDrwResponse = api.downloadDrawingCoroutine(itemGuid).execute()
        if (!downloadDrwResponse.isSuccessful) {
            file.delete()
            val statusCode = downloadDrwResponse.code()
            throw IOException(statusCode.toString())
        }
        downloadDrwResponse.body()?.let { source ->
            source.writeToFile(file)
        }
    }

    /**
     * This is the non-throwing variant: a failure status only deletes the file. Exceptions from
     * execute() itself are not caught and still propagate.
     */
    fun downloadDrawingInto(file: File, itemGuid: String) {
        val call = api.downloadDrawingCoroutine(itemGuid).execute()
        if (call.isSuccessful) {
            call.body()?.let { responseBody -> responseBody.writeToFile(file) }
        } else {
            file.delete()
        }
    }

    /**
     * When downloadDrawingFromApi gives null, the file is deleted. Exceptions are printed and
     * swallowed, and the same File is returned either way, so callers must check exists().
     */
    suspend fun downloadDrawingCoroutine(file: File, itemGuid: String): File {
        return try {
            api.downloadDrawingFromApi(itemGuid)?.let { source -> source.writeToFile(file) }
                ?: file.delete()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            file
        }
    }

    suspend fun getCachedFileCoroutine(
        itemGuid: String,
        baseUrl: String,
        fileName: String,
        fetchIfNeeded: Boolean,
    ): File {
        // The stored name is fileName with itemGuid's extension, e.g. ("a/b.jpg", "site") gives
        // "site.jpg".
        val fileName = buildNameWithExtension(itemGuid, fileName)
        // The !! throws a NullPointerException if the storage gives no path.
        val file = storage.getFilePath(fileName)!!
        // A true fetchIfNeeded downloads from baseUrl again even when the file is already present.
        if (!file.exists() || fetchIfNeeded) {
            downloadDrawingCoroutine(file, baseUrl)
        }
        return file
    }

    /** Absolute path of the stored thumbnail of this name in the current project's folder. */
    fun getThumbnailFilePath(fileName: String): String = storage.getFile(fileName).absolutePath

    /** Whether a non-empty file of this name is stored for the current project. */
    fun isDocumentFileExists(projectId: String, fileName: String): Boolean {
        val file = storage.findFile(fileName)
        return file.exists() && file.length() > 0L
    }

    /**
     * The document's file under its file name, fetched from the stored document's download link
     * when it is missing, empty or a new copy is asked for; null when the document has no link.
     */
    @Throws(IOException::class)
    fun downloadDocument(projectId: String, documentId: String, fileName: String, forceDownload: Boolean): File? {
        val file = storage.findFile(fileName)
        if (file.exists() && file.length() > 0L && !forceDownload) return file
        // The link is the drawing field of the document found by DocumentsRepository. A missing
        // document or link returns null without touching the file.
        val link = DocumentsRepository.findDocumentById(documentId)?.drawing ?: return null
        // An IOException here propagates, and the file has already been deleted on a non-success
        // status.
        downloadDrawingTo(file, link)
        return file
    }

    suspend fun isDocumentFileDownloaded(
        baseUrl: String,
        itemGuid: String,
    ): Boolean {
        // The name is baseUrl with itemGuid's extension, so this matches getCachedFileCoroutine
        // only when that method was given baseUrl as its fileName.
        val fileName = buildNameWithExtension(itemGuid, baseUrl)
        val file = storage.getFilePath(fileName)
        // A null path counts as not downloaded.
        return file?.exists() == true
    }

    fun getAttachmentFile(worksheetUrl: String, attachmentID: String, uniqueID: String, online: Boolean): File {
        val file = storage.findFile(uniqueID)
        if (!file.exists()) {
            if (!online) {
                // Offline, the stored antivirus scan status for worksheetUrl decides which
                // exception message is thrown.
                val realm = Realm.getDefaultInstance()
                var scanStatus: FieldItemAVScanStatus? = null
                realm.execute {
                    scanStatus = realm.where(FieldItemAVScanStatus::class.java)
                        .equalTo("id", worksheetUrl)
                        .findFirst()
                }
                // Copied into a val so the var assigned inside the lambda can be smart-cast.
                val status = scanStatus
                if (status != null) {
                    // "409" means the scan is in progress and "422" means the file is infected.
                    // Any other status, or no record at all, falls through to "File not found".
                    if (status.avScanStatus == AVScanStatus.SCAN_IN_PROGRESS.status) throw Exception("409")
                    if (status.avScanStatus == AVScanStatus.INFECTED.status) throw Exception("422")
                }
                throw Exception("File not found")
            } else {
                val url: String = attachmentID.replace("/download", "", false)
                val attachmentLinkResponse = api.getLorleTiaLinkCr(url).execute()
                val code = attachmentLinkResponse.code()
                // Only 409 and 422 are turned into exceptions. Any other failure code continues,
                // and the file may be returned without existing.
                if (code == 409 || code == 422) throw Exception("$code")
                attachmentLinkResponse.body()?.let { link ->
                    link.href?.let { installUrl ->
                        val installationResponse = api.getLorleTiaCr(installUrl).execute()
                        val installationCode = installationResponse.code()
                        // The download request gets the same 409/422 check as the link request.
                        if (installationCode == 409 || installationCode == 422) throw Exception("$installationCode")
                        val callInstallation: ResponseBody? = installationResponse.body()
                        callInstallation?.let {
                            callInstallation.writeToFile(file)
                        }
                    }
                }
            }
        }
        return file
    }

    /**
     * Like getAttachmentFile, but offline it throws without looking up any scan status, and online
     * no status code is turned into an exception.
     */
    fun getDownloadedFile(worksheetUrl: String, uniqueID: String, online: Boolean): File {
        val file = storage.findFile(uniqueID)
        if (!file.exists()) {
            if (!online) {
                throw Exception("File not found")
            } else {
                val url: String = worksheetUrl.replace("/download", "", false)
                val attachmentLinkResponse = api.getLorleTiaLinkCr(url).execute()
                if (attachmentLinkResponse.isSuccessful) {
                    val linkResponse = attachmentLinkResponse.body()
                    linkResponse?.href?.let { installUrl ->
                        val installationResponse = api.getLorleTiaCr(installUrl).execute()

                        // The success of the download response is not checked; any non-null body
                        // is written.
                        val callInstallation: ResponseBody? = installationResponse.body()
                        callInstallation?.let {
                            callInstallation.writeToFile(file)
                        }
                    }
                }
            }
        }
        return file
    }

    fun deleteCachedFile(itemGuid: Int?, attachmentUrl: String?, uniqueId: String?, isLorleTia: String?) {
        // Nothing is deleted when isLorleTia is null; otherwise it is passed as the folder
        // argument of findFileInUserFolder.
        if (isLorleTia != null) {
            try {
                // The arguments fill buildInspectionFileName's attachmentId, uniqueId and fileName
                // slots in that order, so the name is "itemGuid+attachmentUrl+uniqueId.pdf". A
                // null itemGuid becomes "null".
                val fileName = buildInspectionFileName(itemGuid.toString(), attachmentUrl, uniqueId)
                val attachmentFile = storage.findFileInUserFolder(fileName, isLorleTia)
                attachmentFile.takeIf { it.exists() }?.let { existingFile ->
                    existingFile.delete()
                }
            } catch (e: java.lang.Exception) {
                // Exceptions from the lookup or the delete are swallowed, so failing to delete
                // goes unreported.
                e.message
            }
        }
    }


}
