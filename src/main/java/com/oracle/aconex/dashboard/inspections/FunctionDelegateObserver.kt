package com.oracle.aconex.dashboard.inspections

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to [function] and compares equal to any
 * other function-backed observer wrapping the same function.
 */
internal class FunctionDelegateObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality rests on the wrapped function alone, so separate wrappers of one function
            // match.
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing only the function keeps equal observers hashing alike.
        return function.hashCode()
    }
}
