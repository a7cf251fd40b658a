/*
 * Shows the cropped preview bitmap and places the pin over it by padding the pin view. place
 * touches views, so it must run on the main thread.
 */
package com.oracle.aconex.issues

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail

class PreviewPinPlacer(
    private val imageView: ImageView,
    private val bitmap: Bitmap,
    private val thumbnail: IssuePinThumbnail,
    private val pinImage: ImageView,
    private val fragment: IssueDetailPageFragment
) {
    fun place() {
        imageView.setImageBitmap(bitmap)
        val width = bitmap.width.toFloat()
        val x = (width * thumbnail.x)
        imageView.visibility = View.VISIBLE
        val height = bitmap.height.toFloat()
        // Flips y because the thumbnail measures from the bottom and view coordinates grow
        // downward.
        val y = ((1 - thumbnail.y) * height)

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Padding moves the pin's drawable from the container's top-left; for example, a 400x300
        // bitmap with x 0.5 and y 0.25 gives padding 200, 225.
        pinImage.setPadding(x.toInt(), y.toInt(), 0, 0)

        // Nothing is added when the detail binding is null, and Android's addView throws if
        // pinImage already has a parent.
        fragment.getDetailBinding()?.issueLocationDrawingPinContainer?.addView(pinImage, params)
    }
}
