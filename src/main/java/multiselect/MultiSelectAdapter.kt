package multiselect

/**
 * Keeps the ids checked in a multi-select list and reports each change to its listener.
 */
class MultiSelectAdapter(var listener: Listener?) {
    var selectedIds: MutableList<String> = ArrayList()

    interface Listener {
        fun onSelectionChanged(selectedIds: List<String>)
    }
}
