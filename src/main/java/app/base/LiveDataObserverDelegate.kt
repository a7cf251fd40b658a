/*
 * Adapts a plain function to a LiveData Observer and forwards each change to it.
 */
package app.base

import androidx.lifecycle.Observer

class LiveDataObserverDelegate
    (private val function: (Any?) -> Unit) : Observer<Any?> {
    // Two delegates are equal when they wrap the same function, and hashCode follows the function,
    // so the two methods stay consistent.
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        return if (other !is LiveDataObserverDelegate) false else function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        return function(t)
    }
}
