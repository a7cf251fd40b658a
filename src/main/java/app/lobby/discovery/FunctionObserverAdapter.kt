/*
 * Wraps a session-item list handler as a lifecycle Observer that hands each emitted list straight
 * to the handler. Equality and hashing follow the wrapped function, so two adapters around one
 * handler count as the same observer.
 */
package app.lobby.discovery

import androidx.lifecycle.Observer
import intent.SessionItem
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(
    handler: LoginEventDialogHandler,
) : Observer<List<SessionItem>>, FunctionAdapter {

    private val function: Function1<List<SessionItem>, Unit> = handler

    override fun onChanged(value: List<SessionItem>) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
