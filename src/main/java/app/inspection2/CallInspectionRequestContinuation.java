/*
 * Saved state for a suspending inspection-list request. requestParams, requestType and
 * cachedRepository are kept across the suspension, and result receives the resumed value.
 * invokeSuspend then returns control to InspectionRepository.fetchInspectionsList, passing this
 * same object.
 */
package app.inspection2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.text.ParseException;
import java.util.Map;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository", f = "InspectionRepository.kt", l = {470}, m = "callInspectionRequestCR")
public final class CallInspectionRequestContinuation extends ContinuationImpl {

    public Map requestParams;
    public InspectionRepository cachedRepository;
    public int requestType;
    public Object result;
    // Holds the resume point, with the sign bit used as the resume flag described below.
    public int label;
    public final InspectionRepository repository;

    public CallInspectionRequestContinuation(InspectionRepository inspectionRepository, Continuation<? super CallInspectionRequestContinuation> continuation) {
        super((Continuation) continuation);
        repository = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchInspectionsList continues from label instead of
        // starting over.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // Passes null, null and 0 for the ordinary arguments, so this object is the only argument
        // carrying the saved request state.
        return this.repository.fetchInspectionsList(null, null, 0, this);
    }
}
