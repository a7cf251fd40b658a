/*
 * Loads a small preview bitmap for a drawing and shows it in the given ImageView, falling back to
 * the drawing icon when no bitmap comes back or loading throws. The load runs on the caller's
 * dispatcher, while every ImageView change switches to Main and happens only while value is
 * non-null.
 */
package app.ondevice.drawings

import android.widget.ImageView
import com.oracle.aconex.data.preview.model.PreviewSize
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OnDeviceDrawingsPresenter.fetchPreviewImage(
        imageView: ImageView,
        item: DocumentDto,
    ) {
        try {
            val previewBitmap = view.loadPreview(item, PreviewSize.SMALL)

            if (previewBitmap != null) {
                withContext(Dispatchers.Main) {
                    value?.run {
                        // The view may have been recycled for another item meanwhile
                        if (imageView.tag == item.documentId) {
                            imageView.setImageBitmap(previewBitmap)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    value?.run {
                        setDrawingIcon(imageView, item.documentId, item.fileName)
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception from the load or the bitmap branch ends in the icon fallback, so the
            // view never keeps a stale image.
            withContext(Dispatchers.Main) {
                value?.setDrawingIcon(imageView, item.documentId, item.fileName)
            }
            ex.message
        }
    }
