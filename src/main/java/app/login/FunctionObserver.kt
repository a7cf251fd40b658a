/*
 * Adapts a Kotlin function into a LiveData Observer that passes each new value straight to the
 * function. Equality and hashing come from the wrapped function, so two wrappers of one function
 * compare equal and hash alike.
 */
package app.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Both kinds behave alike; the kind only tells the call sites apart
class FunctionObserver(private val function: (Any?) -> Unit, private val kind: Int) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }
    }

    /**
     * Exposes the wrapped function so that equals can compare it against another adapter's
     * delegate.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            else -> function.hashCode()
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
}
