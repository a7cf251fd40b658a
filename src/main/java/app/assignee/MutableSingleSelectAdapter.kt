package app.assignee

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter with one checked item that can be replaced from outside (null clears it); subclasses
 * bind rows and read [selectedItem] to check one.
 */
abstract class MutableSingleSelectAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedItem: T? = null
        private set

    /** Replaces the checked item; the caller redraws the list. */
    fun update(selected: T?) {
        selectedItem = selected
    }
}
