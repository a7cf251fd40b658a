/*
 * Loads a checklist item's photo from a file path and shows it in an image view, or shows a
 * placeholder drawable when loading gives no bitmap. The load runs on the IO dispatcher, and only
 * the view update switches to Main, because Android views must be touched on the UI thread.
 */
package app.inspections

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.oracle.aconex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FetchPhotoForChecklistItem(
    private val photoAdapter: PhotoAdapter,
    private val filePath: String,
    private val imageView: ImageView
) {
    suspend operator fun invoke() {
        val file = File(filePath)
        val bitmap = withContext(Dispatchers.IO, BitmapLoadContinuation(file, null) as suspend CoroutineScope.() -> Bitmap?)
        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            }
            else {
                // Any null result shows the no-image drawable, whatever its cause, rather than
                // leaving the view's previous image in place.
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_no_image_with_bg
                    )
                )
            }
        }
    }
}
