/*
 * Loads a StartChecklistArea for the worker as a suspendable step and stores it in a shared
 * Ref.ObjectRef, so the caller reads startChecklistArea.element after invoke returns.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import app.issue.sync.loadChecklistArea
import com.oracle.aconex.data.inspection.model.StartChecklistArea
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the [StartChecklistArea] for [worker] on the IO dispatcher into [startChecklistArea].
 */
class ExecuteEditChecklistContinuation(
   private val startChecklistArea: Ref.ObjectRef<StartChecklistArea?>,
   private val worker: ChecklistWorker
) {
   suspend operator fun invoke() {
      val queueRequest = worker.queueRequest
      // The element is replaced only when loadChecklistArea returns; if it throws, the old value
      // stays and the exception reaches the caller.
      startChecklistArea.element = withContext(Dispatchers.IO) { loadChecklistArea(worker) }
   }
}
