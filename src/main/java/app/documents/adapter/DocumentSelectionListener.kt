/*
 * Click handler for a progress-style document row whose secondary constructors set its mode: mode
 * 0 toggles the row's document in the adapter's shared selectedIds and selectedDocuments, and any
 * other mode opens the item menu anchored on actionView. Unlike the checkbox listener, it applies
 * no selection cap.
 */
package app.documents.adapter

import android.view.View
import app.ui.binding.ProgressViewHolder

internal class DocumentSelectionListener private constructor(
    private val presenter: DocumentsListAdapter,
    private val position: Int,
    private val holder: ProgressViewHolder,
    private val mode: Int
) : View.OnClickListener {

    // Toggles the selection of the document at the position.
    constructor(presenter: DocumentsListAdapter, position: Int, holder: ProgressViewHolder) : this(presenter, position, holder, 0)

    // Forwards a click on the item's action view to the presenter.
    constructor(presenter: DocumentsListAdapter, holder: ProgressViewHolder, position: Int) : this(presenter, position, holder, 1)

    override fun onClick(view: View) {
        if (mode != 0) {
            presenter.source.showItemMenu(holder.actionView, position)
            return
        }

        // The clicked document is stored in pendingDocument first, and the checkbox state then
        // decides whether it is added or removed.
        presenter.pendingDocument = presenter.source.getDocumentAt(position)
        when (holder.chkDocument.isChecked) {
            // A checked box whose id is not yet selected adds both id and document; a duplicate id
            // ends the click silently.
            true -> if (presenter.selectedIds?.find { it == presenter.pendingDocument?.documentId } == null) {
                presenter.pendingDocument?.let {
                    presenter.selectedIds?.add(it.documentId)
                    presenter.selectedDocuments!!.add(it)
                } ?: return
            } else return
            else -> {
                // An unchecked box removes the document found by id from both collections, or
                // returns if it is absent.
                presenter.selectedDocuments?.find { it.documentId == presenter.pendingDocument?.documentId }?.let {
                    presenter.selectedDocuments?.remove(it)
                    presenter.selectedIds!!.remove(it.documentId)
                } ?: return
            }
        }

        // The listener receives the new selection size only after a real change.
        presenter.listener?.onSelectionChanged(presenter.selectedIds!!.size)
    }
}
