package app.coroutine;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * _preHandler starts as this object. Nothing in this class changes it.
     */
    private volatile Object _preHandler = this;

    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.a_2.a);
    }

    // Exceptions passed here are ignored
    @Override
    public void B(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
