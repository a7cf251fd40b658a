/*
 * Clears cached files under the signed-in user's cache directory, which is named by the first User
 * row's userId in Realm. deleteOldCachedFilesCr runs on an IO coroutine and walks two levels: each
 * subdirectory's files are matched by name against a document or a non-package DocumentResponse
 * record, and removed when that record's last access is more than seven whole days old.
 * deleteCachedAttachmentFiles and deleteAttachmentAction serve mail attachments instead, deleting
 * the cached file at a given path and then its database record. isOlderThanSevenDays is the
 * staleness test callers apply to those attachments.
 */
package app.common

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.callbacks.AppUtils
import app.callbacks.LogUtils
import app.documents.repository.DocumentsRepository
import app.mail.repository2.MailRepositoryImpl
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.utils.FileUtils
import drawings.repository.DrawingsRepository
import io.realm.Realm
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CacheFileDeletionUtil {
    companion object {

        private const val TAG = "CacheFileDeletionUtil"

        /**
         * Walks the current user's cache directory on a background scope and deletes
         * document and drawing files that have not been accessed recently.
         */
        fun deleteOldCachedFilesCr(
            context: Context,
            documentsRepository: DocumentsRepository,
            drawingsRepository: DrawingsRepository
        ) {
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {

                // Any exception from Realm or the file walk is caught here and ends the pass, so
                // the coroutine does not fail; only its message is logged at debug level.
                val outcome = runCatching {
                    val cacheDirectoryPath = getCacheDirectoryPath()
                    if (!TextUtils.isEmpty(cacheDirectoryPath)) {
                        val cacheDir = File(context.cacheDir, cacheDirectoryPath)
                        if (cacheDir.exists()) {
                            val files = cacheDir.listFiles()
                            files.forEach { file ->
                                if (file.isDirectory) {
                                    // Only files directly inside each first-level directory are
                                    // checked; plain files at the top level and anything nested
                                    // deeper are left alone.
                                    file.listFiles().forEach { file ->
                                        deleteFileIfStale(file, documentsRepository, drawingsRepository)
                                    }
                                }
                            }
                        }
                    }
                }
                val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
                if (!result.isSuccess) {
                    result.exception?.message?.let { LogUtils.logResult(Log.d(TAG, it)) }
                }
            }
        }


        private fun getCacheDirectoryPath(): String? {
            var cacheDirectoryPath: String? = null
            val realm = Realm.getDefaultInstance()
            try {
                // The result stays null when no User row exists, which makes the caller skip the
                // whole walk; the instance is closed in finally even if the transaction throws.
                realm.executeTransaction {
                    cacheDirectoryPath = it.where(User::class.java).findFirst()?.userId
                }
            } finally {
                realm.refreshAndClose()
            }
            return cacheDirectoryPath
        }

        private fun deleteFileIfStale(
            file: File?,
            documentsRepository: DocumentsRepository,
            drawingsRepository: DrawingsRepository
        ) {
            // -1L marks that no matching record was found, and such files are never deleted.
            var docLastAccessTimeInMs: Long? = -1L
            // The file name without its extension is the tracking id, so "ABC123.pdf" is looked up
            // as "ABC123".
            val trackingId = file?.nameWithoutExtension

            // Check if it's a document
            val doc = DocumentsRepository.getDocumentByTrackingId(trackingId)
            if (doc != null) {
                docLastAccessTimeInMs = doc.lastAccessedTime
            } else {
                // If not a document, check if it's a drawing
                var drawing: DocumentResponse? = null
                val realm = Realm.getDefaultInstance()
                try {
                    // copyFromRealm detaches the found record so its lastAccessedTime can still be
                    // read after the instance is closed below.
                    realm.executeTransaction {
                        drawing = realm.where(DocumentResponse::class.java)
                            .equalTo("trackedItemId", trackingId)
                            .equalTo("isPackage", false)
                            .findFirst()
                            ?.let { found -> realm.copyFromRealm(found) }
                    }
                } catch (e: Exception) {
                    e.localizedMessage
                } finally {
                    realm.refreshAndClose()
                }
                drawing?.let { docLastAccessTimeInMs = it.lastAccessedTime }
            }

            // Integer division counts whole days and the test is strictly greater than 7, so a
            // file last opened 7.9 days ago gives 7 and is kept while 8.0 days gives 8 and is
            // deleted, one day later than isOlderThanSevenDays would allow.
            if (docLastAccessTimeInMs!! != -1L && file!!.exists()) {
                FileUtils()
                // 86400000 ms per day
                if ((Date().time - docLastAccessTimeInMs) / 86400000 > 7L) {
                    file.delete()
                } else {
                    file.name
                }
            }
        }

        /**
         * Searches each directory under the user's cache directory for files whose absolute path
         * equals localFilePath. The action runs once for each matching file.
         */
        fun deleteCachedAttachmentFiles(
            userId: String?,
            context: Context,
            action: (MailRepositoryImpl, String?, String) -> Unit,
            primaryKey: String?,
            rootName: String,
            mailRepository: MailRepositoryImpl,
            localFilePath: String?
        ) {
            if (!TextUtils.isEmpty(userId)) {
                val cacheRoot = File(context.cacheDir, userId)
                if (cacheRoot.exists()) {
                    val cachedAttachmentsDir = cacheRoot.listFiles()
                    // Every directory entry of the listing is searched.
                    cachedAttachmentsDir.forEach { cachedFilesList ->
                        if (cachedFilesList.exists() && cachedFilesList.isDirectory) {
                            val cachedFiles = cachedFilesList.listFiles()
                            val cachedFilesTBdeleted = mutableListOf<File>()
                            // An absolute path names one file, so at most one entry matches across
                            // all directories, and a null localFilePath matches none.
                            cachedFiles.forEach { file ->
                                if (file.absolutePath == localFilePath) {
                                    cachedFilesTBdeleted.add(file)
                                }
                            }
                            cachedFilesTBdeleted.forEach { file ->
                                file.delete()
                                // The record is removed after the delete call whatever that call
                                // returned.
                                action.invoke(mailRepository, primaryKey, rootName)
                            }
                        }
                    }
                }
            }
        }

        /**
         * @return true when [lastAccessedTime] lies at least seven days before [currentDate]
         */
        fun isOlderThanSevenDays(lastAccessedTime: Long?, currentDate: Date): Boolean {
            lastAccessedTime?.let {
                // toDays truncates, so 6 days 23 hours gives 6 and false while exactly 7 days
                // gives true; a null time or one after currentDate gives false.
                val difference = currentDate.getTime() - lastAccessedTime
                val days = TimeUnit.MILLISECONDS.toDays(difference)
                if (days >= 7L) {
                    return true
                }
            }
            return false
        }

        /**
         * Removes the attachment record for the primary key; the last argument is
         * "mail_local_attachment" or "mail_registered_doc_attachment".
         */
        val deleteAttachmentAction: (MailRepositoryImpl, String?, String) -> Unit =
            { mailRepository, primaryKey, typeOfAttachment ->
                val dbDataSource = mailRepository.dbDataSource
                when (typeOfAttachment) {
                    "mail_local_attachment" -> {
                        // Any type string other than these two leaves the database unchanged.
                        dbDataSource.deleteAttachment(primaryKey, "local_file_attachments")
                    }

                    "mail_registered_doc_attachment" -> {
                        dbDataSource.deleteAttachment(primaryKey, "registered_doc_file_attachments")
                    }
                }
            }

    }
}
