/*
 * Implements ItemClickListener<String> with every callback left empty, so no-result, change,
 * search-success and item-click events all do nothing.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import listeners.ItemClickListener

class LoadMultiSelectClickListener : ItemClickListener<String> {
    override fun onNoResult(text: String?) {
    }

    override fun onChangeMade(isChange: Boolean) {
    }

    override fun onSearchSuccess() {
    }

    override fun onItemClick(text: String, i: Int) {
    }
}
