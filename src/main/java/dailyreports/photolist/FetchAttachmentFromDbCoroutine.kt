/*
 * Opens an attachment's locally stored file in an external viewer. The lookup is wrapped in
 * runCatching and copied into a CoroutineResult. On success, with a non-null file and an attached
 * context, the main dispatcher marks the screen loaded and starts an ACTION_VIEW intent with a
 * content URI. A failed lookup shows the default states, and that call is made without switching
 * to the main dispatcher.
 */
package dailyreports.photolist

import accessibility.ViewState
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.callbacks.ActivityNavigator
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAttachmentFromDb(presenter: AttachmentDetailPresenter) {
    val result = kotlin.runCatching {
        presenter.resourceProvider.getLocalFile(
            AttachmentDetailPresenter.resolveFileName(presenter, presenter.attachment)
        )
    }
    val coroutineResult = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)

    if (coroutineResult.isSuccess) {
        val file = coroutineResult.getOrNull()
        withContext(Dispatchers.Main) {
            file?.let { file ->
                presenter.value?.run {
                    context?.let { context ->
                        showState(context, ViewState.LOADED)

                        val mimeType = ActivityNavigator.getMimeType(file.absolutePath)
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The flags are assigned before addFlags, because assigning them
                        // afterwards would drop the read grant.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        val packageName: String? = this.context?.applicationContext?.packageName
                        // The content URI comes from the FileProvider whose authority is the
                        // package name plus ".provider". Read permission is granted so the
                        // receiving app can open it.
                        val uri = FileProvider.getUriForFile(
                            context,
                            "$packageName.provider",
                            file
                        )
                        intent.setDataAndType(
                            uri,
                            mimeType
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // When no installed app can handle the MIME type, the start throws and a
                        // toast is shown instead.
                        try {
                            // Request code for opening the file in an external app
                            startActivityForResult(intent, 1011)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                getString(R.string.no_handler),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    } else {
        presenter.value?.showDefaultStates()
    }
}
