/*
 * Coroutine context element that fills the exception-handler slot of a context with a handler
 * whose body is empty.
 */
package app.coroutine;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public CoroutineErrorHandler() {
        // Passing CoroutineExceptionHandler.Key lets lookups of that key in a coroutine context
        // find this element.
        super(CoroutineExceptionHandler.Key);
    }

    // Exceptions passed here are ignored
    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
