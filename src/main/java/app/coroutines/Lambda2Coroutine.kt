/*
 * A continuation that is also a function, with its arity fixed at two and both arity and toString
 * closed to overriding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class Lambda2Coroutine(completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion), FunctionBase<Any?> {
    final override val arity = 2

    final override fun toString(): String {
        // An unbound instance renders as a lambda, and a bound one uses ContinuationImpl's
        // rendering.
        return if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
    }
}
