/*
 * Puts a downloaded preview bitmap into a drawing row in place of the progress bar and
 * placeholder; the presenter calls it on the main thread.
 */
package app.drawings2

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.ui.binding.DrawingItemBinding
import document.dto.DocumentDto

class ApplyPreviewBitmapCoroutine(
    private val presenter: DrawingsListAdapterPresenter,
    private val view: ImageView,
    private val item: DocumentDto,
    private val bitmap: Bitmap,
    private val placeholderView: ImageView,
    private val holder: DrawingItemBinding
) {
    fun run() {
        // The tag check skips a row that was reused for another document while the bitmap loaded.
        if (presenter.adapter != null && view.tag == item.documentId) {
            holder.progressBar?.visibility = View.GONE
            placeholderView.visibility = View.GONE
            view.visibility = View.VISIBLE
            view.setImageBitmap(bitmap)
        }
    }
}
