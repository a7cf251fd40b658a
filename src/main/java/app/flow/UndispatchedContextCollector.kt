/*
 * Wraps a collector so that each emit runs the wrapped collector's emit inside context a through
 * withContextUndispatched. It reuses the thread-context elements and the emit lambda, both built
 * once at construction instead of for each value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

internal class UndispatchedContextCollector<T>(
        collector: FlowCollector<T>,
        private val a: CoroutineContext
) : FlowCollector<T> {
    private val b = threadContextElements(a) // precompute for fast emit
    private val emitRef: suspend (T) -> Unit =
            { value -> collector.emit(value) } // allocate suspend function reference once on creation

    override suspend fun emit(value: T) {
        withContextUndispatched(a, value, b, emitRef)
    }
}
