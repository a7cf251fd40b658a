package app.itp.ui

import app.dailyreports.ui.ItemListAdapter
import listeners.ItemClickListener

/**
 * The option rows of AdapterClickListener's mode 8: the same rows as ItemListAdapter.
 */
class ReportOptionsAdapter(
    items: List<String>,
    itemSelectedListener: ItemClickListener<String>?
) : ItemListAdapter(items, itemSelectedListener, 8)
