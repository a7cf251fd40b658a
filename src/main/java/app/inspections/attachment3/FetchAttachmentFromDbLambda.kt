/*
 * Loads the stored file for the presenter's selected attachment on the IO dispatcher and opens it
 * in another app through a view intent. Load failures and a null file end in the fragment's
 * no-data error, while cancellation is rethrown. The presenter supplies the selection, the
 * resource provider and the fragment, which is read after the load finishes.
 */
package app.inspections.attachment3

import accessibility.ViewState
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.callbacks.FileExtensions
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAttachmentFromDbLambda(private val presenter: AttachmentDetailPresenter) {

    suspend operator fun invoke() {
        val attachmentId = AttachmentDetailPresenter.attachmentIdOf(presenter.selectedFile)
        // Any exception from loading the file, other than cancellation, is captured here and ends in showNoDataError, as
        // does a null file.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                presenter.resourceProvider.fetchAttachmentFromDb(attachmentId)
            }
        }
        // runCatching also catches CancellationException, so rethrowing it lets coroutine
        // cancellation propagate instead of showing a no-data error.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val resource: CoroutineResult<File> =
            CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)

        if (resource.isSuccess) {
            val path = resource.getOrNull()
            if (path != null) {
                // If the presenter holds no fragment, or the fragment has no context, the method
                // ends silently with neither the viewer nor an error shown.
                presenter.value?.let { inspectionFragment ->
                    inspectionFragment.context?.let { context ->
                        inspectionFragment.showState(
                            context,
                            ViewState.LOADED,
                        )

                        val mimeType = FileExtensions.mimeTypeOf(path.absolutePath)
                        val myIntent = Intent(Intent.ACTION_VIEW)
                        // This assignment replaces all flags, so it must come before addFlags
                        // below, or the read grant would be erased.
                        myIntent.flags =
                            (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // Authority falls back to "null.provider" when the fragment has no context
                        val uri = FileProvider.getUriForFile(
                            context,
                            inspectionFragment.context?.applicationContext?.packageName + ".provider",
                            path
                        )
                        myIntent.setDataAndType(
                            uri, mimeType
                        )
                        // Lets the receiving app read the content URI without access to the app's
                        // files.
                        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            // If no app handles this MIME type, the exception is caught and shown
                            // as a long toast instead of crashing.
                            inspectionFragment.startActivityForResult(myIntent, 1011)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                inspectionFragment.getString(R.string.no_handler),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

            } else {
                presenter.value?.showNoDataError()
            }
        } else {
            presenter.value?.showNoDataError()
        }
    }
}
