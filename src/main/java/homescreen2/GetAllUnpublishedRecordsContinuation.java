/*
 * Holds the suspended state of HomeScreenViewModel.getAllUnpublishedRecords, including up to three
 * flows, a boolean and an intermediate value. On resumption, invokeSuspend records the result,
 * sets the sign bit of label and re-enters getAllUnpublishedRecords with this object.
 */
package homescreen2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.Flow;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel", f = "HomeScreenViewModel.kt", l = {551, 552, 553, 554, 567}, m = "getAllUnpublishedRecords")
public final class GetAllUnpublishedRecordsContinuation extends ContinuationImpl {
    public final HomeScreenViewModel viewModel;
    public int label;
    public Object pendingState;
    public HomeScreenViewModel sourceViewModel;
    public Flow firstFlow;
    public Flow secondFlow;
    public Flow thirdFlow;
    // Saved by the resumed method itself; invokeSuspend does not read it.
    public boolean flag;
    public Object result;

    public GetAllUnpublishedRecordsContinuation(HomeScreenViewModel homeScreenViewModel, Continuation<? super GetAllUnpublishedRecordsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = homeScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption always passes false as the boolean argument, whatever the flag field holds.
        return this.viewModel.getAllUnpublishedRecords(false, this);
    }
}
