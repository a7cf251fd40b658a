/*
 * Wraps a function as a LiveData Observer that forwards each value to it. Equality and hash follow
 * the wrapped function, so two wrappers of one function compare equal wherever observers are
 * matched with equals.
 */
package app.issues.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 将函数适配为 Observer
internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // 用于比较两个观察者是否相等
    override fun equals(other: Any?): Boolean {
        return if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
