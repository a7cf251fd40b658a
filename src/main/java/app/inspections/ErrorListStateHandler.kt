/*
 * Reacts to list UI states for the inspection error screen. A Loaded state with checklists
 * rebuilds the adapter's rows in a fixed sync-status order, refreshes the adapter on the UI
 * thread, and updates the title and banner. A Loaded state with no checklists closes the screen,
 * and any other state, including null, changes nothing.
 */
package app.inspections

import android.view.View
import app.dto.ChecklistDto
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus

class ErrorListStateHandler(private val fragment: InspectionErrorListFragment) :
    Function1<ListUiState?, Unit> {
    override fun invoke(listUiState: ListUiState?) {
        if (listUiState is ListUiState.Loaded) {
            val checklists: List<ChecklistDto> = listUiState.data.items
            if (checklists.isNotEmpty()) {
                val errorListAdapter = fragment.errorListAdapter
                errorListAdapter.items.clear()
                val items = errorListAdapter.items
                errorListAdapter.sortConfig()
                // Collecting into a set means rows that compare equal are added once, and the set
                // keeps their insertion order.
                val addedItems = emptySet<ChecklistItem>().toMutableSet()
                if (checklists.isNotEmpty()) {
                    checklists.map { addedItems.add(ChecklistItem(it, ListRowType.ITEM)) }
                }
                items.addAll(addedItems)

                val sortedItems = ArrayList<ChecklistItem>()
                val checklistRows = errorListAdapter.items.filter { it.itemType == ListRowType.ITEM }
                val sortConfig = errorListAdapter.sortConfig()
                val orderedRows = ArrayList<ChecklistItem>()
                // Rows whose checklistItem is null match neither filter, so they are left out of
                // the ordered list.
                val unsavedRows = ArrayList(checklistRows.filter { it.checklistItem?.isUnsaved() == true })
                val remainingRows = ArrayList(checklistRows.filter { it.checklistItem?.isUnsaved() == false })
                val erroredRows = remainingRows.filter {
                    it.checklistItem?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                }
                // Rows that failed to sync are listed together with the unsaved ones
                unsavedRows.addAll(erroredRows)
                // Saved errored rows leave the remaining group so that each row appears once. For
                // example, unsaved A awaiting sync, saved B with a non-transient error and saved C
                // end up ordered B, A, then C.
                remainingRows.removeAll(erroredRows)

                // Unknown sync states are treated as awaiting sync
                val rowsByStatus = unsavedRows.sortedWith(ChecklistItemComparator<ChecklistItem>()).groupBy {
                    when (it.checklistItem?.syncStatus) {
                        SyncStatus.NON_TRANSIENT_ERROR.status -> SyncStatus.NON_TRANSIENT_ERROR
                        SyncStatus.AWAITING_SYNC.status -> SyncStatus.AWAITING_SYNC
                        SyncStatus.SYNCED.status -> SyncStatus.SYNCED
                        else -> SyncStatus.AWAITING_SYNC
                    }
                }
                // Groups are appended in a fixed order: errored first, then awaiting sync, then
                // synced, each sorted by its own comparator. A status with no rows adds nothing.
                rowsByStatus[SyncStatus.NON_TRANSIENT_ERROR]?.let {
                    orderedRows.addAll(it.sortedWith(InspectionComparator<ChecklistItem>(sortConfig)))
                }
                rowsByStatus[SyncStatus.AWAITING_SYNC]?.let {
                    orderedRows.addAll(it.sortedWith(DateSortComparatorReversed<ChecklistItem>(sortConfig)))
                }
                rowsByStatus[SyncStatus.SYNCED]?.let {
                    orderedRows.addAll(it.sortedWith(DateSortComparatorAlt<ChecklistItem>(sortConfig)))
                }
                // Saved rows without a non-transient error always follow every unsaved or errored
                // row.
                orderedRows.addAll(remainingRows.sortedWith(DateSortComparator<ChecklistItem>(sortConfig)))
                sortedItems.addAll(orderedRows)
                sortedItems.addAll(errorListAdapter.items.filter { it.itemType == ListRowType.END })
                sortedItems.addAll(errorListAdapter.items.filter { it.itemType == ListRowType.LOADING })
                errorListAdapter.items = sortedItems
                // If the listener or its host activity is null, the refresh is skipped and the
                // adapter holds the new list without being notified.
                errorListAdapter.listener?.hostActivity?.runOnUiThread {
                    errorListAdapter.notifyDataSetChanged()
                }

                fragment.fragmentInspectionErrorListBinding?.errorTitleCenter?.text = fragment.getString(R.string.unsaved_inspections)
                // The count covers every checklist in the loaded state, whether saved or not.
                val unsavedCount = checklists.size
                fragment.fragmentInspectionErrorListBinding?.bannerText?.visibility = View.VISIBLE
                val hasSyncStatusError = checklists.any {
                    it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                }
                // Any non-transient error among the checklists selects the errored banner colour;
                // otherwise the unsynced colour is used. The context check skips recolouring while
                // the fragment is detached, because requireContext would throw.
                if (hasSyncStatusError) {
                    if (fragment.context != null) {
                        fragment.fragmentInspectionErrorListBinding?.bannerText?.setTextColor(
                            fragment.requireContext().getColor(R.color.error_banner_errored)
                        )
                    }
                } else if (fragment.context != null) {
                    fragment.fragmentInspectionErrorListBinding?.bannerText?.setTextColor(
                        fragment.requireContext().getColor(R.color.error_banner_unsynced)
                    )
                }
                val bannerArgs = arrayOf(unsavedCount)
                // Storage availability picks between the normal and offline plural strings. The
                // quantity selects the plural form, so a count of 1 uses the singular form and 3
                // uses the plural with 3 inserted.
                if (fragment.viewModel.sessionStore.isStorageAvailable()) {
                    fragment.fragmentInspectionErrorListBinding?.bannerText?.text = String.format(
                        fragment.resources.getQuantityString(
                            R.plurals.inspection_list_unsaved_banner_text, unsavedCount, *bannerArgs
                        )
                    )
                } else {
                    fragment.fragmentInspectionErrorListBinding?.bannerText?.text = String.format(
                        fragment.resources.getQuantityString(
                            R.plurals.inspection_list_unsaved_banner_text_offline, unsavedCount, *bannerArgs
                        )
                    )
                }
            } else {
                // A loaded but empty list means nothing is left to show, so the screen is closed.
                fragment.closeScreen()
            }
        }
    }
}
