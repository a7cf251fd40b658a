/*
 * Implements DocumentStore by routing each override to one of the task methods. The tasks locate a
 * document's local file, either stored or from the cache. They find or create an output PDF inside
 * a user-picked folder tree, and build a mail attachment DTO from a marked-up file. They also
 * prepare an empty temp file in a cache folder for the user and project. Storage work runs either
 * on Dispatchers.IO or inside the caller's coroutine scope.
 */
package app.markup2

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import app.storage.DocumentTreeEntry
import app.storage.DocumentTreeFolder
import app.rentania.FileRepository
import app.currentcontext.CurrentContext
import app.documents.task.DocumentTask
import com.oracle.aconex.utils.FileUtils
import document.dto.DocumentDto
import document.dto.MarkedDocumentAttachmentForMailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class MarkupViewerTasksImpl(val documentTask : DocumentTask, val currentContext: CurrentContext) :
    DocumentStore {

    suspend fun getDocument(documentId: String, document: DocumentDto): Pair<DocumentDto, File?> {
        return coroutineScope {
            // Each async is awaited at once, so these lookups run one after another rather than in
            // parallel.
            val attachmentFromDB = async { documentTask.documentsRepository.getDocumentById(documentId, true).let { documentTask.documentMapper.toDocumentModel(it) } }.await()
            val file = async { documentTask.fileRepository.storage.getFilePath(FileRepository.buildNameWithExtension(document.fileName, document.documentId)) }.await()
            // The stored file is used when it exists; otherwise the cached file is fetched. The
            // input document is returned either way, and the file may be null.
            if ((file != null) && file.exists())
                Pair(document, file)
            else {
                val cachedFile = async { documentTask.fileRepository.getCachedFileCoroutine(document.fileName, document.drawing, document.documentId, false) }.await()
                Pair(document, cachedFile)
            }
        }
    }

    suspend fun getNewDocFileFromSavedDirectoryUri(context: Context, uri: Uri, markupRequestFile: DocumentDto?): DocumentTreeEntry? {
        return withContext(Dispatchers.IO) {
            // Turns the tree URI into a document URI for the tree's root, so it can be opened and
            // listed as a folder.
            val childUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
            val dir = DocumentTreeFolder(context, childUri)
            // Use the picked folder or its last "ACONEX" subfolder, creating one when none exists
            val folder = if (dir.isDirectory && dir.name() == "ACONEX") dir else
                dir.listEntries().lastOrNull { it.isDirectory && it.name() == "ACONEX" } ?:
                dir.let { parent ->
                    val createdUri = try { DocumentsContract.createDocument(parent.context.contentResolver, parent.uri,
                        DocumentsContract.Document.MIME_TYPE_DIR, "ACONEX") } catch (e: Exception) { null }
                    // If createDocument fails or throws, the folder is null and the whole method
                    // returns null.
                    if (createdUri != null) DocumentTreeFolder(parent.context, createdUri) else null
                }
            // Reuses an entry named "<documentId>_<fileName>.pdf", for example "42_plan.pdf". A
            // null request makes both parts "null".
            val existingFile = folder?.listEntries()?.find { "${markupRequestFile?.documentId}_${markupRequestFile?.fileName}.pdf".equals(it?.name()) }
            // Otherwise creates a new file named from the documentId, the projectId and the
            // current millis, for example "42_71700000000000.pdf".
            existingFile ?: folder?.createFile("${markupRequestFile?.documentId}_${markupRequestFile?.projectId}${System.currentTimeMillis()}.pdf") }
    }

    fun createMarkupObject(attachmentId: String, title: String, file: File, fileSize: String?): MarkedDocumentAttachmentForMailDto {
        val attach = MarkedDocumentAttachmentForMailDto()
        attach.attachmentId = attachmentId
        attach.title = title
        // Drops the first four characters, matching the "temp" prefix added when the temp file is
        // prepared. For example, "tempplan.pdf" becomes "plan.pdf". Names shorter than four
        // characters throw.
        attach.fileName = file.name.substring(4)
        // A null or non-numeric size leaves fileSize null.
        attach.fileSize = fileSize?.toLongOrNull()
        attach.localFilePath = file.absolutePath

        return attach
    }

    suspend fun prepareTempFileForMarkupActions(context: Context, document: DocumentDto) : File? {
        return  withContext(Dispatchers.IO) {
            // The user and the project load concurrently and are awaited below.
            val currentUser = async { CurrentContext.loadCurrentUser() }
            val currentProject = async { currentContext.getCurrentProject() }
            val userId = currentUser.await()?.userId
            val projectId = currentProject.await()?.projectId
            val tempFileName = "temp${document.fileName}"

            var tempTargetFile: File? = null
            // A null id becomes the string "null" here, so it still yields a cache subfolder path.
            var fCacheDir = FileUtils.getCacheSubDir(context, userId.toString(), projectId.toString())
            tempTargetFile = File(fCacheDir, tempFileName)
            // An old temp file is deleted first, so createNewFile makes a fresh empty one. If it
            // returns false or throws IOException, the result is null.
            if (tempTargetFile.exists()) tempTargetFile.delete()
            try {
                if (!tempTargetFile.createNewFile()) tempTargetFile = null
            } catch (e: IOException) {
                tempTargetFile = null
            }

            return@withContext tempTargetFile
        }
    }

    // The store's calls run the tasks above.
    override suspend fun copyToCache(drawingDetailsActivity: Context, document: DocumentDto): File? {
        return prepareTempFileForMarkupActions(drawingDetailsActivity, document)
    }

    override fun buildRequest(name: String, header: String, markupFile: File, comment: String?): MarkedDocumentAttachmentForMailDto {
        return createMarkupObject(name, header, markupFile, comment)
    }

    override suspend fun importFile(context: Context, uri: Uri, document: DocumentDto?): DocumentTreeEntry? {
        return getNewDocFileFromSavedDirectoryUri(context, uri, document)
    }

    override suspend fun download(header: String, document: DocumentDto): Pair<DocumentDto, File?> {
        // The header value is passed through as the document id for the lookup.
        return getDocument(header, document)
    }
}
