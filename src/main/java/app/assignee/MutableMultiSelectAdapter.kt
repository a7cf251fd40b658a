package app.assignee

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose checked items can be replaced from outside (the selection dialog clears them);
 * subclasses bind rows and read [selectedItems] to check them.
 */
abstract class MutableMultiSelectAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val selectedItems: MutableList<T> = ArrayList()

    /** Replaces the checked items; the caller redraws the list. */
    fun update(selected: List<T>) {
        selectedItems.clear()
        selectedItems.addAll(selected)
    }
}
