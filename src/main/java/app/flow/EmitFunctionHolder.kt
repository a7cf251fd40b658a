package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds emit as a Function3 so it can be called with a continuation passed by hand.
 */
object EmitFunctionHolder {
    /**
     * [FlowCollector.emit] as a plain function that takes the continuation explicitly.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val emitFun: Function3<FlowCollector<Any?>, Any?, Continuation<in Unit>, Any?> =
            FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<in Unit>, Any?>
}
