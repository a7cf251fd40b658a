package app.assignee

import app.dailyreports.ui.ItemListAdapter
import listeners.ItemClickListener

/**
 * The option rows of AdapterClickListener's mode 11: the same rows as ItemListAdapter.
 */
class FilterOptionsAdapter(
    items: List<String>,
    itemSelectedListener: ItemClickListener<String>?
) : ItemListAdapter(items, itemSelectedListener, 11)
