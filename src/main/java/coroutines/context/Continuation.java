/*
 * Declares a continuation: its context and resumption with a result.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
