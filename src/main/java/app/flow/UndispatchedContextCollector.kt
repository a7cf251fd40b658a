package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import util.InjectorModule

internal class UndispatchedContextCollector<T>(
        collector: FlowCollector<T>,
        private val a: CoroutineContext
) : FlowCollector<T> {
    /**
     * The fold count b is worked out once and reused by every emit.
     */
    private val b = a.fold(0, kotlinx.coroutines.internal.ThreadContextKt.b_4) // precompute for fast emit
    private val emitRef: suspend (T) -> Unit =
            { value -> collector.emit(value) } // allocate suspend function reference once on creation

    override suspend fun emit(value: T) {
        InjectorModule.emitCoroutine(a, value, b, emitRef)
    }
}
