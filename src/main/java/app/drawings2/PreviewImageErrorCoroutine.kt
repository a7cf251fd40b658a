/*
 * Hands a preview-loading error to ShowPreviewErrorCoroutine on the main thread, where that class
 * chooses between an error status and the default preview.
 */
package app.drawings2

import android.widget.ImageView
import app.ui.binding.DrawingItemBinding
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewImageErrorCoroutine(
    private val error: Exception,
    private val item: DocumentDto,
    private val presenter: DrawingsListAdapterPresenter,
    private val view: ImageView,
    private val holder: DrawingItemBinding
) {

    suspend fun run() {
        error.localizedMessage

        withContext(Dispatchers.Main) {
            ShowPreviewErrorCoroutine(error, item, presenter, view, holder).run()
        }
    }
}
