/*
 * Continuation for fetching recently searched inspections. It keeps the repository, a Realm
 * reference and the resumed result. On each resume, invokeSuspend re-enters
 * getRecentlySearchedInspections with this object.
 */
package app.inspection2;

import io.realm.Realm;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository", f = "InspectionRepository.kt", l = {2055}, m = "getTenRecentlySearchedInspections")
public final class RecentSearchContinuation extends ContinuationImpl{

    public Object result;
    public int label;
    public final InspectionRepository repository;
    public Realm realm;

    public RecentSearchContinuation(InspectionRepository inspectionRepository, Continuation<? super RecentSearchContinuation> continuation) {
        super((Continuation) continuation);
        repository = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so the repository method continues from
        // label with this object.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // Both ordinary arguments are null; only this continuation carries state into the call.
        return this.repository.getRecentlySearchedInspections(null, null, this);
    }
}
