/*
 * Continuation that keeps an ItpRepository call's state between suspensions: the repository
 * reference, label and the latest resume value.
 */
package app.itp;

import kotlin.coroutines.Continuation;

import sc.ItpRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.itp.repository.ItpRepository", f = "ItpRepository.kt", l = 1561, m = "getAttachmentListForActivity")
public final class GetAttachmentListForActivityContinuation extends ContinuationImpl {
    public ItpRepository itpRepository;
    public int label;
    public Object result;
    public final ItpRepository repository;

    public GetAttachmentListForActivityContinuation(ItpRepository itpRepository, Continuation<? super GetAttachmentListForActivityContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = itpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume by setting label's sign bit; label 1 reads -2147483647 afterwards.
        this.label |= Integer.MIN_VALUE;
        // Calls fetchActivityAttachments again with three null arguments, passing this
        // continuation as the last.
        return this.repository.fetchActivityAttachments(null, null, null, this);
    }
}
