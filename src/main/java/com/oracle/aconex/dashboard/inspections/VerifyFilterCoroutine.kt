/*
 * Keeps the inspection list consistent with the current filter after a checklist changes. The
 * filter check runs in the caller's context, and the list changes then run on the main thread. A
 * matching checklist is added. A non-matching one is removed, and the list then either scrolls to
 * the next visible inspection or handles an empty list.
 */
package com.oracle.aconex.dashboard.inspections

import app.dto.ChecklistDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui4.FragmentUtils

class VerifyFilterCoroutine constructor(private val fragment: InspectionListFragment,
                                        private val checklist: ChecklistDto) {
    suspend fun run() {
        // This runs in the caller's context; only the adapter work below moves to Main.
        val belongs = fragment.viewModel.doesChecklistBelongToTheCurrentFilter(checklist)
        withContext(Dispatchers.Main) {
            if (belongs) {
                fragment.inspectionListAdapter.addItems(listOf(checklist))
            } else {
                // The index is read before removal, while the id is still in the adapter.
                val index = fragment.inspectionListAdapter.indexOfId(checklist.id)
                fragment.inspectionListAdapter.removeItem(checklist)
                val nextVisible = fragment.inspectionListAdapter.adjustPosition(index)
                when {
                    // -1 means no item is left to show: a tablet tells its callbacks the list is
                    // empty, and a phone reloads the inspections.
                    nextVisible == -1 -> {
                        if (FragmentUtils.isTablet(fragment)) {
                            fragment.callbacks?.onEmptyList()
                        } else {
                            fragment.loadInspections()
                        }
                    }
                    else -> {
                        fragment.inspectionListAdapter.getInspectionAt(nextVisible)?.let {
                            fragment.scrollToInspection(it.id, true)
                        }
                    }
                }
            }
        }
    }
}
