@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Fold step over an emission context: counts the elements it shares with the collector's context,
 * gives Int.MIN_VALUE on a mismatch and fails when the emitting job is not a child of the collecting job.
 */
internal class ContextCheckFold(val collector: SafeCollector<*>) : (Int, CoroutineContext.Element) -> Int {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = collector.collectContext[key]
        if (key == Job.Key) {
            val collectJob = collectElement as Job?
            var emissionParentJob: Job? = element as Job
            // Walk up through scope coroutines until the collecting job or another kind of job is reached
            while (true) {
                if (emissionParentJob == null) break
                // Scope coroutines are passed through on the way up; reaching the collecting job
                // or any other kind of job ends the walk.
                if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) break
                emissionParentJob = emissionParentJob.parent
            }
            if (emissionParentJob !== collectJob) {
                throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
            }
            // A null collecting job adds nothing, matching a collector context that has no Job.
            return if (collectJob == null) count else count + 1
        } else if (element !== collectElement) {
            // Int.MIN_VALUE keeps the running total negative, so it cannot equal a real element
            // count.
            return Int.MIN_VALUE
        } else {
            return count + 1
        }
    }
}
