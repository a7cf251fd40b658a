/*
 * Turns any Throwable into an AconexException by delegating to
 * AconexException.Companion.fromThrowable.
 */
package com.oracle.aconex.data.utils.coroutine;

import com.oracle.aconex.data.utils.AconexException;

public final class CoroutineResultKt {
    public static final AconexException getAconexException(Throwable throwable) {
        if (throwable != null) {
            return AconexException.Companion.fromThrowable(throwable);
        }
        // A null throwable still yields an exception, typed EXCEPTION_OTHER, so callers never get
        // null back.
        return new AconexException(AconexException.Type.EXCEPTION_OTHER);
    }
}
