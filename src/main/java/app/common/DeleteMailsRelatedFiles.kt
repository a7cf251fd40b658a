/*
 * Removes mail attachments not opened for at least seven days, for the user and project returned
 * by loadUserAndProject. Pending registered-document and local-file attachments are loaded and
 * filtered with CacheFileDeletionUtil.isOlderThanSevenDays. Each stale one goes to
 * deleteCachedAttachmentFiles with its path, key and a root name that tells deleteAttachmentAction
 * which table to clear; registered documents are handled before local files. Nothing happens when
 * no user and project are loaded.
 */
package app.common

import android.content.Context
import app.mail.SoltaLioRequestBuilder
import app.mail.repository2.MailRepositoryImpl
import java.util.Date

class DeleteMailsRelatedFiles(
    // Class Properties
    private val authRepository: SoltaLioRequestBuilder,
    private val mailRepository: MailRepositoryImpl,
    private val context: Context
) {
    // Functions
    suspend fun run() {
        val userAndProject = authRepository.loadUserAndProject()
        userAndProject?.let {
            // One timestamp taken here judges every attachment against the same moment.
            val currentTime = Date()
            val registeredAttachments =
                mailRepository.dbDataSource.loadPendingRegisteredDocumentAttachments(it)?.filter { registeredDocumentAttachment ->
                    CacheFileDeletionUtil.isOlderThanSevenDays(
                        registeredDocumentAttachment.lastAccessedTime,
                        currentTime
                    )
                }

            val localAttachments =
                mailRepository.dbDataSource.loadPendingLocalFileAttachments(it)?.filter { localFileAttachment ->
                    CacheFileDeletionUtil.isOlderThanSevenDays(
                        localFileAttachment.lastAccessedTime,
                        currentTime
                    )
                }

            // The user id names the cache directory that is searched for the attachment's path.
            registeredAttachments?.forEach { registeredDocumentAttachment ->
                CacheFileDeletionUtil.deleteCachedAttachmentFiles(
                    userId = userAndProject.first!!.userId,
                    context = context,
                    action = CacheFileDeletionUtil.deleteAttachmentAction,
                    primaryKey = registeredDocumentAttachment.primaryKey,
                    rootName = "mail_registered_doc_attachment",
                    mailRepository = mailRepository,
                    localFilePath = registeredDocumentAttachment.localFilePath
                )
            }

            localAttachments?.forEach { localFileAttachment ->
                CacheFileDeletionUtil.deleteCachedAttachmentFiles(
                    userId = userAndProject.first!!.userId,
                    context = context,
                    action = CacheFileDeletionUtil.deleteAttachmentAction,
                    primaryKey = localFileAttachment.primaryKey,
                    rootName = "mail_local_attachment",
                    mailRepository = mailRepository,
                    localFilePath = localFileAttachment.localFilePath
                )
            }
        }
    }
}
