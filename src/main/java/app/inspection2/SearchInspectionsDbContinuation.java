/*
 * Saved state for the suspending database search of inspections. cachedRepository and result
 * survive the suspension, and label records the resume point. Each resume re-enters
 * searchInspectionsFromDb with this same object.
 */
package app.inspection2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository", f = "InspectionRepository.kt", l = {2054}, m = "getSearchInspectionsFromDB")
public final class SearchInspectionsDbContinuation extends ContinuationImpl {

    public InspectionRepository cachedRepository;
    public Object result;
    // label stores the resume point; its sign bit is set on every resume.
    public int label;
    public final InspectionRepository repository;

    public SearchInspectionsDbContinuation(InspectionRepository inspectionRepository, Continuation<? super SearchInspectionsDbContinuation> continuation) {
        super((Continuation) continuation);
        repository = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells searchInspectionsFromDb to resume from this continuation
        // instead of wrapping it.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // Passes null for all three ordinary arguments, so this object is the only argument
        // carrying state.
        return this.repository.searchInspectionsFromDb(null, null, null, this);
    }
}
