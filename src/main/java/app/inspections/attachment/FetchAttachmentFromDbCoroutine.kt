/*
 * Reads a previously downloaded attachment file on the IO dispatcher and wraps the outcome in a
 * CoroutineResult. Then, on the main thread, it either opens the file in an external viewer or
 * tells the detail fragment that the file is not downloaded. runCatching captures any exception
 * from the lookup instead of letting it propagate. The file name comes from the same builder the
 * download coroutine uses, and it relies on the attachment that the download stored on the
 * presenter.
 */
package app.inspections.attachment

import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.callbacks.FileExtensions
import accessibility.ViewState
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAttachmentFromDbCoroutine(private val presenter: LorleTiaNameFactory) {
    suspend fun fetchAttachmentFromDb() {
        val value = runCatching {
            val task = presenter.provider
            val fileName = LorleTiaNameFactory.buildAttachmentFileName(presenter, presenter.attachment)
            withContext(Dispatchers.IO) {
                task.fetchAttachmentFromDb(fileName)
            }
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        withContext(Dispatchers.Main) {
            // When the fragment is gone the view is null, and then nothing is opened or reported.
            val view = presenter.value as LorleTiaDetailFragment?
            if (value.isSuccess) {
                val file = value.getOrNull()
                if (file != null) {
                    if (view != null) {
                        val context = view.context
                        if (context != null) {
                            view.showState(context, ViewState.LOADED)
                            val str = FileExtensions.getMimeType(
                                file.absolutePath
                            )
                            // Open the file in an external viewer through the app's file provider
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                setDataAndType(
                                    FileProvider.getUriForFile(
                                        context,
                                        view.context?.applicationContext?.packageName + ".provider",
                                        file
                                    ),
                                    str
                                )
                                // This gives the receiving viewer read access to the content URI,
                                // which it needs to open the file.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            try {
                                // If no installed activity can handle the file's MIME type, the
                                // exception is caught and a toast is shown instead.
                                view.startActivityForResult(intent, 1011)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    context,
                                    view.getString(R.string.no_handler),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                } else {
                    view?.showNotDownloadedMessage()
                }
            } else {
                view?.showNotDownloadedMessage()
            }
        }
    }
}
