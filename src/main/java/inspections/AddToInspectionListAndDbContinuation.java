/*
 * Holds the state of a suspended acceptChecklist call on an InspectionListTask and re-enters that
 * call when the coroutine resumes. The task reference, queue request and checklist fields keep
 * values across the suspension. result receives the value the coroutine resumes with, and label
 * records the step reached.
 */
package inspections;

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.dto.ChecklistDto;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask", f = "InspectionListTask.kt", l = 621, m = "addToInspectionListAndDbCR")
public final class AddToInspectionListAndDbContinuation extends ContinuationImpl {

    public InspectionListTask listTaskRef;
    public ChecklistQueueRequest queueRequest;
    public ChecklistDto inspectionDto;
    public Object result;
    public int label;
    public final InspectionListTask owner;

    public AddToInspectionListAndDbContinuation(InspectionListTask inspectionListTask, Continuation<? super AddToInspectionListAndDbContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = inspectionListTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this continuation as one already in progress, which
        // is how Kotlin's coroutine convention tells the re-entered method to continue from label.
        this.label |= Integer.MIN_VALUE;
        // Every ordinary argument is null; only this continuation is passed, and the method's
        // return value is handed straight back.
        return this.owner.acceptChecklist(null, null, null, null, null, null, this);
    }
}
