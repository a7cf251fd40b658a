/*
 * Decodes a local image file into a thumbnail, then on the main thread puts a square crop of it
 * into the row's image view. Nothing happens if decoding yields no bitmap.
 */
package app.issues.ui

import android.content.Context
import android.widget.ImageView
import app.common.BitmapUtils
import app.callbacks.AppUtils
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class IssueThumbnailLoader (
    private val binder: IssueImageBinder,
    private val filePath: String,
    private val issue: Issue,
    private val imageView: ImageView?,
    private val context: Context
) {
    suspend fun load() {
        val imageFile = File(filePath)
        // Decoding runs in the caller's coroutine context; only the view update switches to
        // Dispatchers.Main.
        val bitmap = BitmapUtils.extractThumbnailFromFile(imageFile, 128, 128)

        bitmap?.let { value ->
            withContext(Dispatchers.Main) {
                val issueId = issue.issueId
                // Only update the view if it still shows this issue
                if (imageView?.tag == issueId) {
                    // Crop scaling fills the view with the square bitmap.
                    imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView?.setImageBitmap(AppUtils.cropToSquare(value))
                    imageView?.contentDescription = context.getString(R.string.issue_contentdescription)
                }
            }
        }
    }

}
