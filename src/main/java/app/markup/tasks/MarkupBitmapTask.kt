/*
 * Runs one of two markup jobs chosen by mode. Mode 0 compresses the markup image file in place,
 * decodes it rotated, and posts the bitmap to the image layout through a DispatchTask. Any other
 * mode saves the marked-up image to the pictures location.
 */
package app.markup.tasks

import android.graphics.Bitmap
import app.dispatch.DispatchTask
import com.oracle.aconex.markup.MarkupActivity
import java.io.File

internal class MarkupBitmapTask(
    private val activity: MarkupActivity,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            MODE_LOAD_BITMAP -> {
                // Stays null if decoding fails, and the null bitmap is still posted.
                var bitmap = null as Bitmap?
                val path = activity.markupFilePath
                if (path != null) {
                    // Compression runs before decoding, so the decode reads the compressed file.
                    ImageUtils().compressInPlace(path)
                    try {
                        bitmap = MarkupActivity.decodeRotatedBitmap(path)
                    } catch (e: IllegalStateException) {
                        e.toString()
                    } catch (_: OutOfMemoryError) {
                        System.gc()
                        System.gc()
                        if (bitmap != null && !bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }
                    // View.post queues the task on the UI thread's message loop, where the layout
                    // can be touched.
                    activity.binding.imageLayout.post(
                        DispatchTask(
                            24,
                            bitmap,
                            activity,
                        ),
                    )
                }
            }

            else -> {
                // Saving is skipped when nothing was drawn. The copy is named by adding MARKED_UP_
                // before the source file name, so photo.jpg becomes MARKED_UP_photo.jpg.
                if (activity.binding.markupCanvasView.strokes.isNotEmpty()) {
                    val file = File(activity.markupFilePath)
                    ImageUtils.saveToPictures(
                        activity,
                        file,
                        "MARKED_UP_${file.name}",
                    )
                }
            }
        }
    }

    companion object {
        private const val MODE_LOAD_BITMAP = 0
    }
}
