/*
 * Saves an attachment's file details through the view model's repository on the IO dispatcher. The
 * attachment source in the view model's state decides whether the local-file or the
 * registered-document save routine runs.
 */
package app.mail3

import app.mail.SaveLocalAttachmentFileDetailsSuspend
import app.mail.SaveRegisteredDocumentDetailsSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class UpdateFilepathCoroutine(
    private val viewModel: MailAttachmentDetailViewModel,
    private val id: String,
    private val file: File,
    private val filePath: String?
) {


    suspend operator fun invoke() {
        // Any exception thrown by either save is caught here, so the caller never sees a failure.
        runCatching {
            viewModel.run {
                val task = repository

                // A source other than these two matches no branch, so nothing is saved.
                when (state.attachmentSource) {
                    "local_file_attachments" -> {
                        // Both routines get the same arguments: repository, id, the file's
                        // absolute path and the nullable filePath.
                        withContext(
                            Dispatchers.IO,
                            SaveLocalAttachmentFileDetailsSuspend(
                                task,
                                id,
                                file.absolutePath,
                                filePath,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    "registered_doc_file_attachments" -> {
                        withContext(
                            Dispatchers.IO,
                            SaveRegisteredDocumentDetailsSuspend(
                                task,
                                id,
                                file.absolutePath,
                                filePath,
                                null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
        }
    }

}
