/*
 * Declares a context element able to dispatch a continuation or attempt to resume one, looked up
 * through the singleton KEY.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineElement extends CoroutineContext.Element {

    int defaultValue = 0;

    kotlinx.coroutines.internal.DispatchedContinuation tryResumeSymbol(Continuation cont);

    void dispatch(Continuation<?> cont);

    final class Key implements CoroutineContext.Key<CoroutineElement> {
        public static final Key KEY = new Key();
    }
}
