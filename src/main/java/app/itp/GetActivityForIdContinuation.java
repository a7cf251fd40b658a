/*
 * Continuation that carries an ItpRepository call's activity id and ItpActivity across
 * suspensions, alongside label and the resume value. invokeSuspend saves the value into result,
 * sets label's sign bit and re-enters getActivityDetail with null and false arguments and this
 * continuation.
 */
package app.itp;

import com.oracle.aconex.data.itp.itpModels.ItpActivity;

import kotlin.coroutines.Continuation;

import sc.ItpRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.itp.repository.ItpRepository", f = "ItpRepository.kt", l = {1122, 1123, 1129}, m = "getActivityForId")
public final class GetActivityForIdContinuation extends ContinuationImpl {
    public ItpRepository itpRepository;
    public String activityId;
    public ItpActivity activity;
    public int label;
    public Object result;
    public final ItpRepository repository;

    public GetActivityForIdContinuation(ItpRepository itpRepository, Continuation<? super GetActivityForIdContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = itpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 3 becomes -2147483645, and the state number 3 stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getActivityDetail(null, null, null, false, this);
    }
}
