package app.document.upload

import android.widget.ImageView
import app.callbacks.AppUtils
import com.oracle.aconex.document.uploadAndSupersede.ErredDocumentListAdapter
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Row actions of the erred documents list, run by its presenter.
 */

/** Shows the small preview of document in imageView, or its file icon when none loads. */
suspend fun PinListAdapter.fetchPreviewImage(imageView: ImageView, documentId: String?, document: DocumentDto) {
    FetchPreviewImageCoroutine(imageView, this, document).run()
}

/**
 * The checked row's document becomes the adapter's selected document; unchecking clears it. Does
 * nothing when no adapter is attached.
 */
fun PinListAdapter.onDocumentChecked(position: Int, holder: ErredDocumentListAdapter.ErredDocumentViewHolder) {
    val adapter = value ?: return
    adapter.selectedDocument = if (holder.rootBinding.chkDocument.isChecked) getPinAt(position) else null
}

/**
 * Marks the row as selected (the previous row is refreshed too), stores the document and its access
 * time in the background, then tells the listener which document to open: tracking id first, then
 * document id. A position without a document does nothing.
 */
fun PinListAdapter.onDocumentClicked(position: Int) {
    val document = getPinAt(position) ?: return
    val previous = selectedPosition
    selectedPosition = position
    value?.notifyItemChanged(position)
    previous?.let { value?.notifyItemChanged(it) }
    val onlyStore = value?.itemsEnabled ?: false
    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
        StoreDocumentCoroutine(this@onDocumentClicked, document, onlyStore).run()
    }
    value?.listener?.onDocumentAction(document.trackingId, document.documentId)
}
