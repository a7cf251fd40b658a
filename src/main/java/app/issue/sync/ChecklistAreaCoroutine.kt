package app.issue.sync

import app.inspection2.getParentAreaCR
import com.oracle.aconex.data.inspection.model.StartChecklistArea
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the start area of the worker's checklist and stores it on the checklist. */
suspend fun loadChecklistArea(worker: ChecklistWorker): StartChecklistArea? {
    val repository = worker.checklistRepository()
    val areaId = worker.checklist?.areaId
    val projectId = worker.queueRequest?.projectId
    // Both ids may be null when the worker has no checklist or request; the repository's parent
    // area lookup takes them as empty strings, on the IO dispatcher.
    val area = withContext(Dispatchers.IO) {
        repository.getParentAreaCR(areaId.orEmpty(), projectId.orEmpty())
    }
    // With no checklist, the loaded area is still returned but stored nowhere.
    worker.checklist?.startChecklistArea = area
    return area
}
