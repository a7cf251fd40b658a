package app.inspections

import app.dto.ChecklistDto
import app.issue.sync.ChecklistSaveResult
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

internal class HandleChecklistResponseCoroutine(
    private val presenter: InspectionSyncState,
    private val label: String,
    private val item: ChecklistSaveResult
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repository = presenter.repository
        val inspectionList =
            repository.fetchInspectionList(
                label,
                presenter.enabled,
                presenter.lastQuery
            )
        try {
            // A set drops duplicate checklists before the cache is rebuilt.
            val checkLists = mutableSetOf<ChecklistDto>()
            checkLists.addAll(presenter.repository.cachedChecklists)
            var checklist = inspectionList.firstOrNull()
            if (checklist != null) {
                // A null id is looked up as an empty string.
                val checklistId = checklist.id ?: ""
                checklist = repository.findCachedChecklist(checklistId) ?: checklist
                // Drops entries matching either the cached id or the result's old checklist id, then
                // adds the refreshed checklist.
                checkLists.removeAll(ChecklistItemMatcher(checklist, item))
                checkLists.add(checklist)
                item.checklist = checklist
            } else {
                // With no fetched checklist, the entry keyed by the old checklist id, or by the checklist id when that
                // is null, is dropped.
                val id = item.oldChecklistId ?: item.checklistId
                checkLists.removeAll(ChecklistItemNameMatcher(id))
            }
            repository.cachedChecklists.clear()
            repository.cachedChecklists.addAll(ArrayList(checkLists))
            // Reduces to: list non-empty and either there are changes or the queue type is not
            // START_CHECKLIST_WM.
            if (inspectionList.isNotEmpty() &&
                ((item.requestType != ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal &&
                        !presenter.hasChanges) ||
                        presenter.hasChanges)
            ) {
                item.isUpdate = true
            }
            presenter.dispatcher.eventFlow.emit(Pair(item, presenter.pendingValues))
        } catch (e: CancellationException) {
            // Cancellation propagates to the caller.
            throw e
        } catch (_: Exception) {
            // Other failures while updating the cached checklists are ignored: the callers launch
            // this in a scope with no exception handler, where a thrown error ends the app.
        }
    }
}
