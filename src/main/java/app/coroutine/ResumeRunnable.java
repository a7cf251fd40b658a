package app.coroutine;

import kotlinx.coroutines.k_2;
import kotlinx.coroutines.l_2;

public final class ResumeRunnable implements Runnable {
    public final k_2 continuation;
    public final ComponentBuilder value;

    /**
     * The constructor takes an l_2 but stores it as the k_2 that run uses.
     */
    public ResumeRunnable(l_2 l, ComponentBuilder e) {
        super();
        continuation = l;
        value = e;
    }

    @Override
    public final void run() {
        continuation.n(value, ao.k_2.a);
    }
}
