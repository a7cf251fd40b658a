/*
 * Loads the queue request for the worker's checklist as a suspendable step and stores it in a
 * shared Ref.ObjectRef, which the caller reads after invoke returns.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import app.inspection2.ChecklistQueueRequestLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the [ChecklistQueueRequest] of the worker's checklist on the IO dispatcher into [checklistQueueRequest].
 */
class UpdateChecklistStatusContinuation(
   private val checklistQueueRequest: Ref.ObjectRef<ChecklistQueueRequest?>,
   private val worker: ChecklistWorker
) {
   suspend operator fun invoke() {
      val inspectionRepository = worker.inspectionRepository
      // Both values are read from the worker before switching to the IO dispatcher.
      val checklistId = worker.checklistId
      checklistQueueRequest.element = withContext(Dispatchers.IO) {
         // The cast accepts null but throws ClassCastException if load returns any other type.
         ChecklistQueueRequestLoader(inspectionRepository, checklistId).load() as ChecklistQueueRequest?
      }
   }
}
