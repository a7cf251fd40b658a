package app.coroutine;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final ComponentBuilder value;

    /**
     * The constructor takes an l_2 but stores it as the k_2 that run uses.
     */
    public ResumeRunnable(CancellableContinuationImpl l, ComponentBuilder e) {
        super();
        continuation = l;
        value = e;
    }

    @Override
    public final void run() {
        continuation.n(value, kotlin.Unit.INSTANCE);
    }
}
