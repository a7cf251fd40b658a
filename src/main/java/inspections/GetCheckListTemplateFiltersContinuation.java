/*
 * Carries the state of a suspended getCheckListTemplateFilters call and re-enters that call on
 * resume. The task and the filters list keep values across the suspension, result takes the
 * resumed value and label records the step reached.
 */
package inspections;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask", f = "InspectionListTask.kt", l = {213, 216}, m = "getCheckListTemplateFilters")
public final class GetCheckListTemplateFiltersContinuation extends ContinuationImpl {
    public InspectionListTask task;
    public ArrayList filters;
    public Object result;
    public int label;
    public final InspectionListTask owner;

    public GetCheckListTemplateFiltersContinuation(InspectionListTask inspectionListTask, Continuation<? super GetCheckListTemplateFiltersContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = inspectionListTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as already started, so the call continues
        // from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        // The only argument is this continuation, and its return value is passed back unchanged.
        return this.owner.getCheckListTemplateFilters(this);
    }
}
