/*
 * Saved state for the suspending call that loads a project's checklist templates. inspectionId,
 * the templates list and the cached repository are kept across the suspension, and result holds
 * the resumed value. Each resume re-enters getTemplatesForProject with this object.
 */
package app.inspection2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;
import java.util.HashMap;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository", f = "InspectionRepository.kt", l = {336}, m = "getTemplateChecklistTemplateListFromApi")
public final class TemplateListContinuation extends ContinuationImpl {

    public String inspectionId;
    public ArrayList templates;
    public InspectionRepository cachedRepository;
    public Object result;
    public int label;
    public final InspectionRepository repository;

    public TemplateListContinuation(InspectionRepository inspectionRepository, Continuation<? super TemplateListContinuation> continuation) {
        super((Continuation) continuation);
        repository = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The same sign-bit resume flag as the other continuations, applied here with a compound
        // assignment.
        this.label |= Integer.MIN_VALUE;
        HashMap<String, String> hashMap = InspectionRepository.cachedIds;
        // Passes null for both ordinary arguments, so this object is the only argument carrying
        // state.
        return this.repository.getTemplatesForProject(null, null, this);
    }
}
