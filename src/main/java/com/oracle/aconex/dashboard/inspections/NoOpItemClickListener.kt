/*
 * An item click listener that ignores every click.
 */
package com.oracle.aconex.dashboard.inspections

import listeners.ItemClickListener

class NoOpItemClickListener : ItemClickListener<Any?> {
    override fun onItemClick(item: Any?, position: Int) {
        // No-op listener: intentionally empty.
    }
}
