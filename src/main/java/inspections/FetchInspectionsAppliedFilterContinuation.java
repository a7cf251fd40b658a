/*
 * Keeps the state of a suspended step that loads the current inspections filter, and on resume
 * re-enters getCurrentInspectionsFilterCR on the filter companion. owner is the task that created
 * it, and task, result and label are filled in while the call is in progress.
 */
package inspections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask", f = "InspectionListTask.kt", l = 311, m = "fetchInspectionsAppliedFilter")
public final class FetchInspectionsAppliedFilterContinuation extends ContinuationImpl {

    public InspectionListTask task;
    public Object result;
    public int label;
    public final InspectionListTask owner;

    public FetchInspectionsAppliedFilterContinuation(InspectionListTask inspectionListTask, Continuation<? super FetchInspectionsAppliedFilterContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = inspectionListTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this continuation as already running, so the resumed call continues
        // from the recorded label.
        this.label |= Integer.MIN_VALUE;
        // This resumes a static companion call rather than a method of owner, passing null for
        // both ordinary arguments.
        return com.oracle.aconex.data.inspection.model.InspectionsFilter.Companion.getCurrentInspectionsFilterCR(null, null, this);
    }
}
