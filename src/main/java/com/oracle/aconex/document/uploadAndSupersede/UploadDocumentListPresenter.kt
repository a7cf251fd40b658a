package com.oracle.aconex.document.uploadAndSupersede

import com.oracle.aconex.utils.DocumentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the documents of an upload list and the row last clicked; view is the adapter showing them.
 */
class UploadDocumentListPresenter(private val items: List<UploadDocument>) {

    var view: UploadDocumentListAdapter? = null

    var selectedPosition: Int? = null

    val itemCount: Int
        get() = items.size

    /** The document at position, or null past either end of the list. */
    fun getItem(position: Int): UploadDocument? = items.getOrNull(position)

    /**
     * Looks up the document's file on the device; when it is stored there and redraw is set, its
     * row is redrawn.
     */
    suspend fun loadDocument(document: UploadDocument, redraw: Boolean) {
        val stored = withContext(Dispatchers.IO) { DocumentUtils().isDownloaded(document) }
        if (stored && redraw) {
            val position = items.indexOf(document)
            if (position >= 0) {
                withContext(Dispatchers.Main) { view?.notifyItemChanged(position) }
            }
        }
    }
}
