package app.coroutine;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final CoroutineDispatcher value;

    /**
     * The constructor takes the continuation's implementation and stores it as the interface that
     * run uses.
     */
    public ResumeRunnable(CancellableContinuationImpl l, CoroutineDispatcher e) {
        super();
        continuation = l;
        value = e;
    }

    @Override
    public final void run() {
        continuation.resumeUndispatched(value, kotlin.Unit.INSTANCE);
    }
}
