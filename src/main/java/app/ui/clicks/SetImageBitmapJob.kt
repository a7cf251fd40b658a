/*
 * Builds a square thumbnail for the image file at path and shows it in holder.mediaItem. Decoding
 * runs on the Default dispatcher, and the resulting bitmap or the no_image_thumbnail placeholder
 * is then set on the Main dispatcher. SetImageBitmapJob only switches dispatcher,
 * LoadThumbnailContinuation chooses the result, and each nested class performs one view update.
 */
package app.ui.clicks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Build
import android.os.CancellationSignal
import android.util.Size
import app.callbacks.AppUtils
import com.oracle.aconex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class SetImageBitmapJob(
    private val path: String,
    private val width: Int,
    private val height: Int,
    private val holder: AttachmentViewHolder,
    private val adapter: DrObraLorAdapter,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            LoadThumbnailContinuation(path, width, height, holder, adapter)()
        }
    }

    class LoadThumbnailContinuation(
        private val path: String,
        private val width: Int,
        private val height: Int,
        private val holder: AttachmentViewHolder,
        private val adapter: DrObraLorAdapter,
    ) {
        suspend operator fun invoke() {
            // Failures while loading or cropping fall back to the placeholder image
            val result: Bitmap? =
                try {
                    // On API 29 (Q) and above, the platform ThumbnailUtils decoder receives the
                    // requested width and height. Below that, ThumbnailHelper takes only the path,
                    // so width and height have no effect there.
                    val thumbnail =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ThumbnailUtils.createImageThumbnail(
                                File(path),
                                Size(width, height),
                                CancellationSignal(),
                            )
                        } else {
                            ThumbnailHelper.createImageThumbnail(path)
                        }
                    // A null thumbnail yields null, which leads to the placeholder just as an
                    // exception does.
                    thumbnail?.let { AppUtils.cropToSquare(image = it) }
                } catch (_: Exception) {
                    null
                }

            // Both branches switch to Main because setImageBitmap changes a view.
            if (result != null) {
                withContext(Dispatchers.Main) {
                    ApplyBitmapContinuation(holder, result)()
                }
            } else {
                withContext(Dispatchers.Main) {
                    ApplyPlaceholderContinuation(holder, adapter)()
                }
            }
        }
        class ApplyBitmapContinuation(
            private val holder: AttachmentViewHolder,
            private val bitmap: Bitmap,
        ) {
            operator fun invoke() {
                holder.mediaItem.setImageBitmap(bitmap)
            }
        }
        class ApplyPlaceholderContinuation(
            private val holder: AttachmentViewHolder,
            private val adapter: DrObraLorAdapter,
        ) {
            operator fun invoke() {
                // If the resource cannot be decoded, noImg is null and null is passed to
                // setImageBitmap.
                val cxt: Context? = adapter.context
                val noImg = BitmapFactory.decodeResource(cxt?.resources, R.drawable.no_image_thumbnail)
                holder.mediaItem.setImageBitmap(noImg?.let { AppUtils.cropToSquare(it) })
            }
        }
    }
}
