/*
 * Base for suspending-lambda continuations whose arity is given by the caller and reported through
 * FunctionBase alongside ContinuationImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityCoroutine(override val arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion), FunctionBase<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        // An instance with no completion prints in lambda form, and one bound to a completion
        // prints as a continuation.
        return if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
    }
}
