/*
 * Keeps the inspection list in step with checklist save results published on the application's
 * event flow. Each event is handled on the main thread, and collectLatest cancels the handling of
 * an older event once a newer one arrives. A result is first refreshed through the presenter's
 * task. Then, by request type and response source, it is upserted into the list adapter, matched
 * through linked checklist ids, or passed to the presenter as a newly synced inspection.
 */
package app.inspections

import app.inspection2.InspectionRepository
import app.issue.sync.ChecklistSaveResult
import app.pin.queue.ResponseSource
import app.ui4.FragmentUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadQueueCollector(private val presenter: InspectionListPresenter) {
    /**
     * Suspends for as long as the flow is collected, and returns at once when the presenter, its
     * context, the application or the event flow is missing.
     */
    suspend fun subscribe() {
        (presenter.value?.context?.applicationContext as? AconexApplication)?.mainPresenter?.eventFlow
            ?.collectLatest { pair ->
                withContext(Dispatchers.Main) {
                    // Null pairs and payloads other than ChecklistSaveResult are dropped.
                    val data = pair?.first
                    if (data is ChecklistSaveResult) {
                        data.checklist?.let { checklist ->
                            // A checklist no longer stored gives null, and its result is not applied.
                            val syncedInspection = presenter.task.refreshChecklist(checklist) ?: return@let
                            // Create is read from the originating request and start from the
                            // result itself; either one routes into the list-positioning branch
                            // below.
                            val isCreate =
                                data.request?.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.CREATE_CHECKLIST.ordinal
                            // in the case of start checklist, update list and put selected Item at top
                            if (data.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal
                                || isCreate
                            ) {
                                // ON_SAVE results with isUpdate true are upserted and scrolled to;
                                // ON_SAVE results with isUpdate false or null change nothing.
                                if(data.responseSource == ResponseSource.ON_SAVE) {
                                    if (data.isUpdate == true) {
                                        presenter.value?.inspectionListAdapter?.let { ca ->
                                            val index = ca.items.indexOfFirst {
                                                it.checklistItem?.id == syncedInspection.id
                                            }
                                            // A row not yet in the list goes in at index 0, and an
                                            // existing one is replaced in place;
                                            // sortAndRebuild(false) then reorders the list in
                                            // either case.
                                            if (index == -1) {
                                                ca.items.add(
                                                    0,
                                                    ChecklistItem(syncedInspection, ListRowType.ITEM)
                                                )
                                                ca.notifyItemChanged(0)
                                            } else {
                                                ca.items[index].checklistItem = syncedInspection
                                                ca.notifyItemChanged(index)
                                            }
                                            ca.sortAndRebuild(false)
                                        }
                                        presenter.value?.scrollToInspection(syncedInspection.id, true)
                                    }
                                }else{
                                    if (data.isUpdate == true) {
                                        // update list
                                        presenter.value?.inspectionListAdapter?.let {
                                            // An id containing a hyphen matches rows directly; any
                                            // other id is translated through linkedChecklistIds.
                                            // For example, if synced id S maps to L, the row
                                            // holding L is found, and when L was selected the
                                            // selection moves to S.
                                            val index = if (syncedInspection.id?.contains("-") == true) {
                                                it.items.indexOfFirst { it.checklistItem?.id == syncedInspection.id }
                                            } else {
                                                if (InspectionRepository.linkedChecklistIds[syncedInspection.id] == it.selectedItemId) {
                                                    it.selectedItemId = syncedInspection.id
                                                }
                                                val aconexInspection = InspectionRepository.linkedChecklistIds[syncedInspection.id]
                                                if (aconexInspection != null) {
                                                    it.items.indexOfFirst { it.checklistItem?.id == aconexInspection }
                                                } else -1
                                            }
                                            // With no matching row, nothing is replaced and the
                                            // list is not re-sorted.
                                            if (index != -1) {
                                                it.items[index].checklistItem = syncedInspection
                                                it.notifyItemChanged(index)
                                                it.sortAndRebuild(false)
                                            }
                                        }
                                    } else
                                        presenter.value?.onInspectionSynced(syncedInspection)


                                    val isTabView = presenter.value?.let { FragmentUtils.isTablet(it) } ?: false
                                    if (!isTabView && syncedInspection.syncStatus == SyncStatus.SYNCED.status) {
                                        CoroutineScope(Dispatchers.IO).launch {
                                        }
                                    }
                                }
                            } else {
                                // Other request types update the adapter's item when isUpdate is
                                // true, and otherwise hand the inspection to the presenter as
                                // newly synced.
                                if (data.isUpdate == true) {
                                    presenter.value?.inspectionListAdapter?.updateItem(syncedInspection)
                                } else
                                    presenter.value?.onInspectionSynced(syncedInspection)
                            }
                        }
                    }
                }
            }
    }
}
