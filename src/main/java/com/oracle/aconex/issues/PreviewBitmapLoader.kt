/*
 * Builds a pin preview: it decodes an image file at a reduced sample size, crops a window of about
 * the requested size around the pin, and hands the crop to PreviewPinPlacer on the main thread.
 * Decoding and cropping run on the caller's dispatcher. Thumbnail x and y are fractions of the
 * image, with y counted from the bottom, hence the 1 - y terms.
 */
package com.oracle.aconex.issues

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.common.BitmapUtils
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewBitmapLoader(
    private val path: String,
    private val reqWidth: Int,
    private val reqHeight: Int,
    private val thumbnail: IssuePinThumbnail,
    private val pinImage: ImageView,
    private val previewImage: ImageView,
    private val fragment: IssueDetailPageFragment
) {
    suspend fun load() {
        // A bounds-only decode fills in the image size without allocating pixels, which
        // calculateInSampleSize needs.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also {
            BitmapFactory.decodeFile(path, it)
        }
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        val originalBitmap = BitmapFactory.decodeFile(path, options)

        // If decoding fails, 1.0 stands in for the size and the let block below is skipped.
        val width = originalBitmap?.width?.toFloat() ?: 1.0f
        // Centres the pin horizontally using integer half the drawable width; for example, width
        // 1000, x 0.5 and a 40 px drawable give pinX 480.
        val pinX = (thumbnail.x * width) - pinImage.drawable.intrinsicWidth / 2
        val height = originalBitmap?.height?.toFloat() ?: 1.0f
        val pinY = ((1 - thumbnail.y) * height) - pinImage.drawable.intrinsicHeight / 2

        originalBitmap?.let {
            // The crop starts reqWidth times x left of the pin and is clamped at 0; with reqWidth
            // 400 the example gives 480 - 200 = 280.
            val leftOffset = if (pinX - (reqWidth * thumbnail.x) < 0) 0 else
                (pinX - (reqWidth * thumbnail.x)).toInt()

            //toInt() will round down
            val topOffset = if (pinY - (reqHeight * (1 - thumbnail.y)) < 0) 0
            else (pinY - (reqHeight * (1 - thumbnail.y))).toInt()

            // Width and height are capped so the crop never runs past the bitmap's right or bottom
            // edge.
            val sampledBitmap = Bitmap.createBitmap(
                it, leftOffset, topOffset,
                minOf(reqWidth, it.width - leftOffset), minOf(reqHeight, it.height - topOffset)
            )
            // View changes in the placer must happen on the main thread.
            withContext(Dispatchers.Main) {
                PreviewPinPlacer(
                    previewImage,
                    sampledBitmap,
                    thumbnail,
                    pinImage,
                    fragment
                ).place()
            }
        }
    }
}
