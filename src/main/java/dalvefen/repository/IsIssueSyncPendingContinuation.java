/*
 * Coroutine frame for isIssueSyncPending. Each resume stores the result, flags the label and
 * re-enters DalvefenRepository.getEvsariaSyncCounts with this frame.
 */
package dalvefen.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Holds the state of isIssueSyncPending across two suspension points; evsariaId and pendingItems
 * carry over between them.
 */
@DebugMetadata(c = "com.oracle.aconex.data.dalvefen.repository.DalvefenRepository", f = "DalvefenRepository.kt", l = {1112, 1117}, m = "isIssueSyncPending")
public final class IsIssueSyncPendingContinuation extends ContinuationImpl {


    public DalvefenRepository owner;
    public String evsariaId;
    public List pendingItems;
    // Last resume value, possibly a wrapped failure.
    public Object result;
    public int label;
    public final DalvefenRepository repository;

    public IsIssueSyncPendingContinuation(DalvefenRepository repository, Continuation<? super IsIssueSyncPendingContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit marks a resume, so the callee reuses this frame and the evsariaId
        // and pendingItems saved in it instead of starting over.
        label |= Integer.MIN_VALUE;
        return this.repository.getEvsariaSyncCounts(null, this);
    }
}
