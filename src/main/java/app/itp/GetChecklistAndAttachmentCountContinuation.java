/*
 * Continuation for an ItpRepository call that keeps a checklist count, label and resume value
 * across suspensions. invokeSuspend stores the value, sets label's sign bit and re-enters
 * fetchChecklistStatus with null arguments and this continuation.
 */
package app.itp;

import kotlin.coroutines.Continuation;

import sc.ItpRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.itp.repository.ItpRepository", f = "ItpRepository.kt", l = 1619, m = "getChecklistAndAttachmentCount")
public final class GetChecklistAndAttachmentCountContinuation extends ContinuationImpl {
    /**
     * Kept in a field so the count survives a suspension; it starts at 0.
     */
    public int checklistCount;
    public int label;
    public Object result;
    public final ItpRepository repository;

    public GetChecklistAndAttachmentCountContinuation(ItpRepository itpRepository, Continuation<? super GetChecklistAndAttachmentCountContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = itpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 1 becomes -2147483647 here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchChecklistStatus(null, null, null, this);
    }
}
