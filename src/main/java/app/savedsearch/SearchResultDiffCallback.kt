/*
 * Lets DiffUtil compare two result lists: an item keeps its identity through type and searchId,
 * and its content also through label.
 */
package app.savedsearch

import androidx.recyclerview.widget.DiffUtil
import cyderen.CydeRenItemDto

class SearchResultDiffCallback(
    val oldItems: List<CydeRenItemDto>,
    val newItems: List<CydeRenItemDto>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * A label-only change counts as the same item with new content, so it is updated in place
     * rather than removed and reinserted.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = oldItems[oldPosition]
        val newItem = newItems[newPosition]
        return oldItem.type == newItem.type &&
                oldItem.searchId == newItem.searchId &&
                oldItem.label == newItem.label
    }

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = oldItems[oldPosition]
        val newItem = newItems[newPosition]
        return oldItem.type == newItem.type &&
                oldItem.searchId == newItem.searchId
    }
}
