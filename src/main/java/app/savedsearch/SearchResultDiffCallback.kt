package app.savedsearch

import androidx.recyclerview.widget.DiffUtil
import cyderen.CydeRenItemDto

/**
 * Compares saved-search result lists item by item.
 */
class SearchResultDiffCallback(
    val oldItems: ArrayList<CydeRenItemDto>,
    val newItems: ArrayList<CydeRenItemDto>,
) : DiffUtil.b_2() {

    override fun e() = oldItems.size

    override fun d() = newItems.size

    override fun a(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = oldItems[oldPosition]
        val newItem = newItems[newPosition]
        // Matches on type, searchId and label.
        return oldItem.type == newItem.type &&
                oldItem.searchId == newItem.searchId &&
                oldItem.label == newItem.label
    }

    override fun b(oldPosition: Int, newPosition: Int): Boolean {
        val oldItem = oldItems[oldPosition]
        val newItem = newItems[newPosition]
        // Looser than the check above, because label is ignored. Any pair that passes that check
        // also passes this one.
        return oldItem.type == newItem.type &&
                oldItem.searchId == newItem.searchId
    }
}
