/*
 * Continuation for the suspending search request. It keeps the cached repository and the resumed
 * result between suspensions. On each resume, invokeSuspend calls searchInspections again with
 * this same object.
 */
package app.inspection2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository", f = "InspectionRepository.kt", l = {543}, m = "callSearchInspectionRequest")
public final class SearchRequestContinuation extends ContinuationImpl{

    public InspectionRepository cachedRepository;
    public Object result;
    // label stores where execution resumes; its sign bit serves as the resume flag.
    public int label;
    public final InspectionRepository repository;

    public SearchRequestContinuation(InspectionRepository inspectionRepository, Continuation<? super SearchRequestContinuation> continuation) {
        super((Continuation) continuation);
        repository = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, searchInspections resumes at label using this object
        // instead of allocating another.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // The query argument is null; only this continuation carries state into the call.
        return this.repository.searchInspections(null, this);
    }
}
