/*
 * Carries the state of a suspended fetchChecklistTemplate call on an InspectionListTask and
 * re-enters that call when resumed. templateRepo keeps the mapper across the suspension, result
 * receives the resumed value, and label records the step reached.
 */
package inspections;

import app.checklist.mapper.ChecklistMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask", f = "InspectionListTask.kt", l = 548, m = "getCheckListTemplateUsingProjectID")
public final class GetCheckListTemplateContinuation extends ContinuationImpl {

    public ChecklistMapper templateRepo;
    public Object result;
    public int label;
    public final InspectionListTask owner;

    public GetCheckListTemplateContinuation(InspectionListTask inspectionListTask, Continuation<? super GetCheckListTemplateContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = inspectionListTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered call that this continuation already holds its
        // progress.
        this.label |= Integer.MIN_VALUE;
        // The ordinary arguments are null and false; only the continuation carries the saved
        // state.
        return this.owner.fetchChecklistTemplate(null, null, null, false, this);
    }
}
