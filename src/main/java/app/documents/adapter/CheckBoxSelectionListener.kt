/*
 * Click handler for one document row: in mode 0 it opens the row's item menu, otherwise it copies
 * the checkbox state into the adapter's shared selectedIds and selectedDocuments, applies an
 * optional size cap, and reports the new count to the adapter's listener.
 */
package app.documents.adapter

import android.view.View
import app.ui.binding.DocumentItemBinding

internal class CheckBoxSelectionListener(
    private val presenter: DocumentsListAdapter,
    private val holder: DocumentItemBinding,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 forwards a click on the item's action view, any other mode toggles the selection.
        if (mode == 0) {
            presenter.source.showItemMenu(holder.moreButton, position)
            return
        }

        val maxNumberForSelectedFile = presenter.lastPosition

        // lastPosition serves as the selection cap, with -1 meaning no cap; e.g. with a cap of 3
        // and 3 already selected, ticking a fourth box unticks it again and no listener call
        // happens.
        if (maxNumberForSelectedFile != -1 && holder.chkDocument.isChecked && presenter.selectedIds!!.size >= maxNumberForSelectedFile) {
            holder.chkDocument.isChecked = false
            return
        } else {
            presenter.pendingDocument = presenter.source.getDocumentAt(position)
            when (holder.chkDocument.isChecked) {
                // An id already in selectedIds is not added twice, and the click ends without
                // notifying.
                true -> if (presenter.selectedIds?.find { it == presenter.pendingDocument?.documentId } == null) {
                    presenter.pendingDocument?.let {
                        presenter.selectedIds?.add(it.documentId)
                        presenter.selectedDocuments!!.add(it)
                    } ?: return
                } else return
                else -> {
                    // Unticking removes the matching document and its id; if nothing matches, the
                    // click ends unreported.
                    presenter.selectedDocuments?.find { it.documentId == presenter.pendingDocument?.documentId }?.let {
                        presenter.selectedDocuments?.remove(it)
                        presenter.selectedIds!!.remove(it.documentId)
                    } ?: return
                }
            }

            // Reached only after a document was actually added or removed.
            presenter.listener?.onSelectionChanged(presenter.selectedIds!!.size)
        }
    }
}
