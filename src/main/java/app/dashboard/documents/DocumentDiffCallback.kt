package app.dashboard.documents

import androidx.recyclerview.widget.DiffUtil
import document.dto.DocumentDto

/**
 * Compares two snapshots of a document list. The lists hold documents and the list's own rows
 * (loading, headers); documents are the same item when their tracking ids match, other rows when
 * they are equal.
 */
class DocumentDiffCallback(
    oldDataSet: Collection<Any?>,
    newDataSet: Collection<Any?>
) : DiffUtil.Callback() {

    private val oldItems: List<Any?> = oldDataSet.toList()
    private val newItems: List<Any?> = newDataSet.toList()

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        if (oldItem is DocumentDto && newItem is DocumentDto) {
            return oldItem.trackingId == newItem.trackingId
        }
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
