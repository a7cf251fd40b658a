/*
 * A coroutine context element that receives uncaught coroutine failures and drops them, so no
 * failure that reaches it is logged or rethrown.
 */
package app.di20;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Coroutine exception handler context element
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Registering under CoroutineExceptionHandler.Key makes coroutines find this element as their
     * handler.
     */
    public ExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // No-op - exceptions are silently ignored
    }
}
