/*
 * Continuation object that keeps isCheckListInProgress's working values across suspensions and
 * re-enters that method when resumed.
 */
package app.inspections.attachment2;

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.lorletia.InspectionFileListViewModel", f = "InspectionFileListViewModel.kt", l = {101, 108, 117, 133, 142}, m = "isCheckListInProgress")
public final class CheckListInProgressCoroutine extends ContinuationImpl {
    // This field, checklistId, inspectionId and request hold values the method needs after it
    // resumes.
    public InspectionFileListViewModel savedViewModel;
    public String checklistId;
    public String inspectionId;
    public ChecklistQueueRequest request;
    public Object result;
    // Records the point where isCheckListInProgress should continue.
    public int label;
    public final InspectionFileListViewModel viewModel;

    public CheckListInProgressCoroutine(InspectionFileListViewModel inspectionFileListViewModel, Continuation<? super CheckListInProgressCoroutine> continuation) {
        super((Continuation) continuation);
        this.viewModel = inspectionFileListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption. That is why the view
        // model's other arguments can be passed as null here.
        this.label |= Integer.MIN_VALUE;
        return InspectionFileListViewModel.isCheckListInProgress(this.viewModel, null, null, this);
    }
}
