package app.coroutine;

import kotlinx.coroutines.a0_2;

public final class CoroutineErrorHandler extends eo.a_2 implements a0_2 {
    /**
     * _preHandler starts as this object. Nothing in this class changes it.
     */
    private volatile Object _preHandler = this;

    public CoroutineErrorHandler() {
        super(a0_2.a_2.a);
    }

    // Exceptions passed here are ignored
    @Override
    public void B(eo.f_2 context, Throwable exception) {
    }
}
