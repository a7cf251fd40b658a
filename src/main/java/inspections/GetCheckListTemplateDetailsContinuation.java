/*
 * Carries the state of a suspended getTemplateDetails call on an InspectionListTask and re-enters
 * that call when the coroutine resumes. templateRepo keeps the mapper across the suspension,
 * result takes the resumed value, and label holds the step.
 */
package inspections;

import app.checklist.mapper.ChecklistMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask", f = "InspectionListTask.kt", l = 537, m = "getCheckListTemplateDetailsUsingProjectID")
public final class GetCheckListTemplateDetailsContinuation extends ContinuationImpl {

    public ChecklistMapper templateRepo;
    public Object result;
    public int label;
    public final InspectionListTask owner;

    public GetCheckListTemplateDetailsContinuation(InspectionListTask inspectionListTask, Continuation<? super GetCheckListTemplateDetailsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = inspectionListTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this continuation as in progress, following Kotlin's coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        // The two references are null and the flag is false, so the call gets its state only from
        // this continuation.
        return this.owner.getTemplateDetails(null, null, false, this);
    }
}
