/*
 * Keeps drawing documents on the device: it downloads their files into a kept folder, loads
 * preview bitmaps, finds documents the server has changed, and removes local copies. Fetching goes
 * through the DrawingTask, copying into place goes through KeepOnDeviceRepository, and Realm holds
 * the local document records that refreshCache, getUpdatedDrawings and removeFromDevice read or
 * write. The three download methods rewrap any failure as IOException, so callers catch a single
 * type. loadPreview also stores a scan status code for the document, in memory and in Realm, when
 * an error message carries one of the codes it recognises.
 */
package app.drawings.coroutines

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.rentania.FileRepository
import app.documents.mapper.DocumentMapper
import app.documents.repository.DocumentsRepository
import app.mapping.ProjectMapper
import app.pins.PinsRepository
import app.preview2.PreviewRepository
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.preview.model.PreviewSize
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto
import document.model.DocumentRecord
import documents.search.FilterQueryBuilder.FileTypeChecker
import drawings.repository.DrawingsRepository
import drawings.repository.KeepOnDeviceRepository
import drawings.repository.removeFromLocalRealm
import drawings.repository.updateLocalRealm
import io.realm.Realm
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every property is a val, so the class holds no changing state of its own and all of its work
 * goes through the injected collaborators.
 */
class OfflineDownloadService(val drawingStore: PreviewRepository,
                             private val documentCache: KeepOnDeviceRepository,
                             private val requestMapper: ProjectMapper,
                             private val downloader: DrawingTask,
                             private val responseMapper: DocumentMapper,
                             private val linkApi: PinsRepository,
                             private val recordStore: DocumentsRepository) {

    /** The device folder documents are kept in. */
    val fileStorage: KeepOnDeviceRepository get() = documentCache

    /**
     * The scan status is cleared, with a null code, only when a file came back. The result of
     * getDocumentFileCr is passed to copyFileToDir even when it is null. Any exception, including
     * one from the copy, is rethrown as IOException with the original as its cause.
     */
    @Throws(IOException::class)
    suspend fun downloadDrawing(document : DocumentDto) : File? {
        try {
            val file = downloader.getDocumentFileCr(document.fileName, document.drawing, document.documentId)
            file?.let { downloader.updateAvScanStatusInMemoryList(document.documentId, null, document.trackingId) }
            return documentCache.copyFileToDir(file)
        }catch(e : Exception){
            throw IOException(e)
        }
    }

    /**
     * Unlike downloadDrawing, this fetches through the file store and clears the scan status even
     * when no file is returned.
     */
    @Throws(IOException::class)
    suspend fun downloadToCache(document: DocumentDto): File? {
        try {
            val file = downloader.fileStore.getOrDownloadDocumentFile(document.drawing, document.documentId)
            downloader.updateAvScanStatusInMemoryList(document.documentId, null, document.trackingId)
            return documentCache.copyFileToDir(file)
        }catch (e : Exception){
            throw IOException(e)
        }
    }

    /**
     * A current project must exist in the session. When that project cannot view issues, no
     * request is made and the result is null.
     */
    suspend fun recordPinnedIssues(document : DocumentDto) : Any? {
        val project = downloader.projectSession.getCurrentProject()
        return if(project!!.viewIssues){
            val projectId = document.projectId
            val response = DocumentMapper.toDocumentResponse(DownloadStatus.IDLE.ordinal, document)
            // The "record_pins" template is filled with the project and tracking ids. If filling
            // it yields no URL, an IllegalStateException is thrown before any request is sent.
            val pinsURL = Link(linkApi.urlProvider.getURL("record_pins"), true).templatedUrl(mapOf("projectId" to projectId , "trackingId" to (response.trackingId?:""))) ?: throw IllegalStateException()
            linkApi.callPinsRequest(pinsURL, projectId, response)
        }else{
            null
        }
    }

    /**
     * The Realm write runs on the IO dispatcher, so it does not block the caller's thread.
     */
    suspend fun refreshCache(document : DocumentDto){
        val document1 = ProjectMapper.convert(document)
        withContext(Dispatchers.IO) {
            updateLocalRealm(document1)
        }
    }

    /**
     * A name such as "plan.PDF" takes the first path if isSupportedFileType accepts it, because
     * the extension check ignores case. A name such as "sheet.dwg" takes the second path.
     */
    suspend fun downloadOfflineDrawing(document: DocumentDto): File? {
        try {
            // supported PDFs and all other files take separate download paths
            if (FileTypeChecker.isSupportedFileType(document.fileName) && File(document.fileName).extension.equals(
                    "pdf", ignoreCase = true
                )
            ) {
                return withContext(Dispatchers.IO) { KeepOnDeviceCoroutine(this@OfflineDownloadService, document).invoke() }
            } else {
                return withContext(Dispatchers.IO) { KeepDocOnDeviceCoroutine(this@OfflineDownloadService, document).invoke() }
            }
        }catch (e : Exception){
            throw IOException(e)
        }
    }

    /**
     * Returns null when no bitmap can be decoded, and in that case no scan status is touched. On
     * success the status is cleared in all three places.
     */
    suspend fun loadPreview(document : DocumentDto, size : PreviewSize) : Bitmap? {
        try {
           val previewFile = drawingStore.getCachedPreviewFile(
                document.preview, size, document.projectId, document.documentId
            )
            val bitmap = BitmapFactory.decodeFile(previewFile?.absolutePath)
                ?: return null
            downloader.updateAvScanStatusInMemoryList(document.documentId, null, document.trackingId)
            recordStore.updateAvScanStatusInMemoryList(document.trackingId, null)
            recordStore.updateAvScanStatusInRealm(document.documentId, document.projectId ?: "", null)
            return bitmap
        }catch (e : Exception){
            // Codes are checked in order and the first match wins, so a message containing both
            // "409" and "400" maps to "409". "403", "500" and "502" are all folded into "400".
            val code = when {
                e.message?.contains("409") == true -> "409"
                e.message?.contains("422") == true -> "422"
                e.message?.contains("400") == true -> "400"
                e.message?.contains("403") == true -> "400"
                e.message?.contains("500") == true -> "400"
                e.message?.contains("502") == true -> "400"
                else -> null
            }
            // For "400" the error is rethrown without recording anything. For "409" or "422" the
            // code is first recorded in memory and in Realm. A message with none of the codes, or
            // no message at all, gives a null result with no exception.
            if(code?.isNotEmpty() == true ){
                when(code){
                    "400" -> {
                        throw Exception(e)
                    }
                    else -> {
                        downloader.updateAvScanStatusInMemoryList(document.documentId, code, document.trackingId)
                        recordStore.updateAvScanStatusInMemoryList(document.trackingId, code)
                        recordStore.updateAvScanStatusInRealm(document.documentId, document.projectId ?: "", code)
                        //pass the error up the chain
                        throw Exception(e)
                    }
                }
            }
            else{
                return null
            }
        }
    }

    /**
     * Each changed document is looked up locally by its tracking id. Documents with no local
     * record are dropped. For example, a local id "D1" against a server id "D2" is kept for
     * refetching, while matching ids are skipped.
     */
    suspend fun getUpdatedDrawings(date : Long) : List<DocumentResponse>{
        val updatedDocuments = withContext(Dispatchers.IO) {
            UpdatedDrawingsCoroutine(date, downloader).invoke()
        }
        val filteredUpdatedDocuments = mutableListOf<DocumentResponse>()
        updatedDocuments?.forEach {document ->
            val documentTrackingId = document.trackingId
            // Each iteration opens its own Realm instance, and the finally block closes it even if
            // the query throws.
            val realm = Realm.getDefaultInstance()
            var localDocumentId : String? = null
            try {
                realm.executeTransaction { transactionRealm ->
                    localDocumentId = transactionRealm.where(DocumentRecord::class.java)
                        .equalTo("trackingId", documentTrackingId)
                        .findFirst()?.documentId
                }
            } finally {
                realm.refreshAndClose()
            }
            // only documents whose stored id differs from the server's are refetched
            localDocumentId?.run {
                if (document.documentId != this) {
                    filteredUpdatedDocuments.add(document)
                }
            }
        }
        // The kept documents are fetched again by id and synced into Realm. A null fetch result
        // returns an empty list.
        val updatedDrawings = downloader.getDocumentsByIds(ArrayList(filteredUpdatedDocuments))
       DrawingsRepository.syncDrawingsFromRealm(DocumentsListResponse().apply { documents = updatedDrawings })
        return updatedDrawings ?: emptyList()
    }

    /**
     * Both file names are built the same way. The first is resolved through the store's storage
     * and the second inside the project folder, and each is deleted only if it exists. This runs
     * on the caller's thread.
     */
    fun deleteLocalFiles(document : DocumentDto){
        with(document){
            val sharedDir : File?
            with(downloader.fileStore.storage){
                val preview  = FileRepository.buildNameWithExtension(fileName, documentId)
                val pdfFile = findFile(preview)
                if(pdfFile.exists()) {
                    pdfFile.delete()
                }
                val sharedPreviewName = FileRepository.buildNameWithExtension(fileName, documentId)
                sharedDir =  rootProvider.getProjectFolder()
                val sharedPreviewFile = File(sharedDir, sharedPreviewName)
                if(sharedPreviewFile.exists()) {
                    sharedPreviewFile.delete()
                }
            }
        }
    }

    /**
     * Files are removed first, then the PNG thumbnail for the document id, and last the Realm
     * record.
     */
    suspend fun removeFromDevice(document : DocumentDto){
        deleteLocalFiles(document)
        withContext(Dispatchers.IO) {
            drawingStore.deleteThumbnailFor(drawingStore.toPngFileName(document.documentId))
        }

        val document1 = ProjectMapper.convert(document)
        withContext(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()
            // The kept-files repository is passed along with the converted record to the Realm
            // removal.
            removeFromLocalRealm(realm, document1, documentCache)
        }
    }
}
