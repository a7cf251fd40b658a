/*
 * Handles taps on an adapter row in one of two modes, set by which constructor is used: the
 * (binding, position) order gives mode 0, which toggles the row's checkbox selection, and the
 * (position, binding) order gives mode 1, a plain item click. Mode 0 keeps the adapter's documents
 * list and selectedIds in step and reports the new count to the listener.
 */
package ondevice.documents.ui

import android.view.View
import app.ui.binding.DocumentItemBinding
import com.heapanalytics.android.internal.HeapInternal

class FilterOptionClickListener private constructor(
    private val mode: Int,
    private val holder: OnDeviceDocumentsListAdapter,
    private val position: Int,
    private val viewHolder: DocumentItemBinding
) : View.OnClickListener {

    constructor(
        holder: OnDeviceDocumentsListAdapter,
        position: Int,
        viewHolder: DocumentItemBinding
    ) : this(1, holder, position, viewHolder)

    constructor(
        holder: OnDeviceDocumentsListAdapter,
        viewHolder: DocumentItemBinding,
        position: Int
    ) : this(0, holder, position, viewHolder)

    override fun onClick(view: View) {
        if (mode == 0) {
            // Selection clicks
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            val selectedPos = holder.selectedPosition
            val ids = holder.selectedIds
            val checkbox = viewHolder.chkDocument

            // Selection limit reached: undo the check
            if (selectedPos != -1 && checkbox.isChecked && ids.size >= holder.selectedPosition) {
                checkbox.isChecked = false
                return
            }

            holder.pendingDocument = holder.source.getDocument(position)

            // An unchecked box means deselection: the document with the same documentId leaves
            // both documents and selectedIds.
            if (!checkbox.isChecked) {
                val list = holder.documents ?: return
                val doc = list.find { it.documentId == holder.pendingDocument?.documentId }

                if (doc == null) return

                list.remove(doc)
                ids.remove(doc.documentId)

                val listener = holder.listener ?: return
                listener.onItemSelected(ids.size)

                return
            } else {
                // Checking an id already in selectedIds returns early, so this path adds no
                // duplicate.
                val alreadySelected = ids?.find { it == holder.pendingDocument?.documentId }
                if (alreadySelected != null) return

                val pending = holder.pendingDocument ?: return
                ids?.add(pending.documentId)
                holder.documents!!.add(pending)

                val listener = holder.listener ?: return
                listener.onItemSelected(ids.size)

                return
            }
        } else {
            // Normal item click
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            val document = holder.source.getDocument(position)
            // A null listener only skips this call; the focus changes below still run.
            holder.listener?.onItemClicked(position, document)

            viewHolder.idleStateLayout.isFocusable = true
            viewHolder.downloadProgress.isFocusable = true
        }
    }
}
