/*
 * Adapts a Kotlin function to a LiveData Observer whose equality and hash both come from that
 * function.
 */
package obralor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other  !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            // Two wrappers around one function are equal, so LiveData's observer map treats them
            // as one observer.
            function == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(o: T) {
        return function(o)
    }
}
