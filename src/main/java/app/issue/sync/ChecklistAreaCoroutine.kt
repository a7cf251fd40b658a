package app.issue.sync

import com.oracle.aconex.data.inspection.model.StartChecklistArea
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the start area of the worker's checklist and stores it on the checklist. */
suspend fun loadChecklistArea(worker: ChecklistWorker): StartChecklistArea? {
    val repository = worker.checklistRepository()
    val areaId = worker.checklist?.areaId
    val projectId = worker.queueRequest?.projectId
    // Both ids may be null when the worker has no checklist or request. They are passed to the
    // repository unchanged on the IO dispatcher.
    val area = withContext(Dispatchers.IO) {
        repository.loadStartChecklistArea(projectId, areaId)
    }
    // With no checklist, the loaded area is still returned but stored nowhere.
    worker.checklist?.startChecklistArea = area
    return area
}
