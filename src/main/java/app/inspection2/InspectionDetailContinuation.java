/*
 * Continuation for the suspending inspection detail load. The metadata lists two suspension
 * points; on each resume, result takes the value and getInspectionDetail is re-entered with this
 * object.
 */
package app.inspection2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository", f = "InspectionRepository.kt", l = {761, 769}, m = "getInspectionDetailCR")
public final class InspectionDetailContinuation extends ContinuationImpl {

    public InspectionRepository cachedRepository;
    public Object result;
    public int label;
    public final InspectionRepository repository;

    public InspectionDetailContinuation(InspectionRepository inspectionRepository, Continuation<? super InspectionDetailContinuation> continuation) {
        super((Continuation) continuation);
        repository = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so the repository method reuses this object
        // instead of allocating another.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // Null and false fill the ordinary arguments, leaving this object as the only carrier of
        // state.
        return this.repository.getInspectionDetail(null, null, null, false, this);
    }
}
