/*
 * Holds the state of a suspended getUpdatedPdfTemplates step on an InspectionListTask and, on
 * resume, calls getUpdatedTemplates on the owner with the saved list. The task and templates
 * fields keep values across the suspension, and result and label carry the resumed value and the
 * step.
 */
package inspections;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask", f = "InspectionListTask.kt", l = 728, m = "getUpdatedPdfTemplates")
public final class GetUpdatedPdfTemplatesContinuation extends ContinuationImpl {

    public InspectionListTask task;
    public List templates;
    public Object result;
    public int label;
    public final InspectionListTask owner;

    public GetUpdatedPdfTemplatesContinuation(InspectionListTask inspectionListTask, Continuation<? super GetUpdatedPdfTemplatesContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = inspectionListTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as already in progress.
        this.label |= Integer.MIN_VALUE;
        // templates is null unless something assigned it after construction, and whatever
        // getUpdatedTemplates returns is passed back unchanged.
        return this.owner.getUpdatedTemplates(this.templates);
    }
}
