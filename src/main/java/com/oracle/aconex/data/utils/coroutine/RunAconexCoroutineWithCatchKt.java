/*
 * Runs a block and packs the outcome into a CoroutineResult of exception, value and success flag.
 * Every Throwable is caught instead of being allowed to escape.
 */
package com.oracle.aconex.data.utils.coroutine;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class RunAconexCoroutineWithCatchKt {
    public static final <R> CoroutineResult<R> runAconexCoroutineWithCatch(Function0<? extends R> block) {
        Object result;
        try {
            result = block.invoke();
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        // A failed run carries its exception and no value
        boolean failed;
        // For example, a block that throws IOException gives (that exception, null, false), and
        // one returning 5 gives (null, 5, true).
        return new CoroutineResult<>(result instanceof Result.Failure ? ((Result.Failure) result).exception : null, (failed = result instanceof Result.Failure) ? null : (R) result, !failed);
    }
}
