package dalvefen.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of getEvsaRiaDetail across its single suspension point.
 */
@DebugMetadata(c = "com.oracle.aconex.data.dalvefen.repository.DalvefenRepository", f = "DalvefenRepository.kt", l = {769}, m = "getEvsaRiaDetail")
public final class GetEvsaRiaDetailContinuation extends ContinuationImpl {


    public DalvefenRepository owner;
    public Object result;
    public int label;
    public final DalvefenRepository repository;

    public GetEvsaRiaDetailContinuation(DalvefenRepository repository, Continuation<? super GetEvsaRiaDetailContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells getEvsaRiaDetail this is a resume, so it reuses this continuation.
        label |= Integer.MIN_VALUE;
        return this.repository.getEvsariaDetail(null, null, false, this);
    }
}
