/*
 * Continuation for an ItpRepository suspend call that stores only its resume value and label.
 * invokeSuspend saves the value, sets the sign bit of label and calls fetchItpDetail with a null
 * first argument and this continuation.
 */
package app.itp;

import kotlin.coroutines.Continuation;

import sc.ItpRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.itp.repository.ItpRepository", f = "ItpRepository.kt", l = 1177, m = "getActivityFilterData")
public final class GetActivityFilterDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ItpRepository repository;

    public GetActivityFilterDataContinuation(ItpRepository itpRepository, Continuation<? super GetActivityFilterDataContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = itpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchItpDetail(null, this);
    }
}
