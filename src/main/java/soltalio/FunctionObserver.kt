/*
 * Wraps a Kotlin function as a LiveData Observer that hands each value to it; equality and hash
 * code follow the wrapped function, so two wrappers of one function compare equal.
 */
package soltalio

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
