/*
 * Opens an attachment once a file load finishes: a successful result with a non-null file is
 * handed to another app through a content URI, and any other result shows the not-downloaded
 * message. The URI comes from a FileProvider whose authority is the package name plus ".provider",
 * and the receiving app is granted read permission on it.
 */
package app.itp.ui

import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.callbacks.FileExtensions
import accessibility.ViewState
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment
import java.io.File

class OpenFileResultHandler(
    val fragment: ItpAttachmentDetailFragment
) : (CoroutineResult<File?>) -> Unit {

    override fun invoke(result: CoroutineResult<File?>) {
        val file = if (result.isSuccess) result.getOrNull() else null
        if (file != null) {
            // With no context attached nothing happens at all, neither the loaded state nor any
            // message.
            fragment.context?.let { c ->
                fragment.showState(c, ViewState.LOADED)
                val mime = FileExtensions.getMimeType(file.absolutePath)
                val openIntent = Intent(Intent.ACTION_VIEW)
                // setFlags replaces every existing flag, so it must run before the read-grant
                // addFlags below or that grant would be wiped out.
                openIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
                val packageName = fragment.context?.applicationContext?.packageName
                val uri = FileProvider.getUriForFile(
                    c,
                    "$packageName.provider",
                    file
                )
                openIntent.setDataAndType(
                    uri,
                    mime
                )
                openIntent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                try {
                    fragment.startActivityForResult(
                        openIntent,
                        1011
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        c,
                        fragment.getString(R.string.no_handler),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            fragment.showAttachmentNotDownloaded()
        }
    }

}
