/*
 * Adapts a function to a LiveData Observer: onChanged calls it, and equality and hash code follow
 * the wrapped function, not the wrapper.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)

    /**
     * Matches any function-backed observer that wraps an equal function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
