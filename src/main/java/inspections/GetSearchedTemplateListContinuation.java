/*
 * Holds the state of a suspended getSearchedTemplateList step on an InspectionListTask and, on
 * resume, calls getTemplatesForProject on the owner. templateRepo keeps the mapper across the
 * suspension, result takes the resumed value, and label holds the step.
 */
package inspections;

import app.checklist.mapper.ChecklistMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask", f = "InspectionListTask.kt", l = 520, m = "getSearchedTemplateList")
public final class GetSearchedTemplateListContinuation extends ContinuationImpl {

    public ChecklistMapper templateRepo;
    public Object result;
    public int label;
    public final InspectionListTask owner;

    public GetSearchedTemplateListContinuation(InspectionListTask inspectionListTask, Continuation<? super GetSearchedTemplateListContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = inspectionListTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call gets a single null argument and does not receive this continuation; its return
        // value goes straight back to the caller.
        return this.owner.getTemplatesForProject(null);
    }
}
