/*
 * Puts each bitmap it receives into the linked-documents preview; nothing happens once the binding
 * or preview view is gone.
 */
package app.itp.ui

import android.graphics.Bitmap
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment

class BitmapUpdateHandler(private val target: LinkedDocumentsFragment) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        target.itpLinkedDocumentsBinding?.documentPreview?.setImageBitmap(bitmap)
    }
}
