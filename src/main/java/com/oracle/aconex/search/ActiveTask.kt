package com.oracle.aconex.search

/**
 * The selection state of the list the search screen runs: the select-all, FAB, all-pages, zero-bookmark and
 * selection-mode flags, the selected item and the item selection. SearchActivity.clearSelection resets it.
 */
class ActiveTask {
    var isSelectAll = false
    var isFabVisible = false
    var isAllPagesSelected = false
    var isSelectAllWithZeroBookmarks = false
    var isSelectionMode = false
    var selectedItem: Any? = null
    var selection: Selection? = null

    /** A selection of list items; inactive and empty once cleared. */
    class Selection {
        var isActive = false
        var items: List<Any>? = null
    }
}
