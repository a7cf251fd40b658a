/*
 * Gives DiffUtil its identity and content checks for saved-search lists. Two items are one entry
 * when type and searchId match, and unchanged only if the label also matches, so a renamed search
 * is rebound in place rather than removed and reinserted.
 */
package app.mail.ui

import app.mail3.SavedSearchItem

class MailDiffCallback(val oldItems: ArrayList<SavedSearchItem>,
                   val newItems: List<SavedSearchItem>) : androidx.recyclerview.widget.DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].type == newItems[newItemPosition].type
                && oldItems[oldItemPosition].searchId == newItems[newItemPosition].searchId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = newItems[newItemPosition]
        val oldItem = oldItems[oldItemPosition]
        return oldItem.type == newItem.type
                && oldItem.searchId == newItem.searchId
                && oldItem.label == newItem.label
    }
}
