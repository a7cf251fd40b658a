/*
 * Coroutine body that posts a Message2 event to the view model's events LiveData and finishes
 * without suspending.
 */
package app.inspections.attachment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.lorletia.InspectionFileListViewModel$isCheckListInProgress$4", f = "InspectionFileListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Its value becomes the Message2 text below.
    public final String inspectionId;
    public final InspectionFileListViewModel viewModel;

    public SetMessageCoroutine(InspectionFileListViewModel inspectionFileListViewModel, String str, Continuation<? super SetMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = inspectionFileListViewModel;
        this.inspectionId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance per launch with the same view model and string.
        return (Continuation<Unit>) (Continuation) new SetMessageCoroutine(this.viewModel, this.inspectionId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates the instance and runs its body immediately with Unit as the resume value.
        return ((SetMessageCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object labelBit) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value before any message is posted.
        ResultKt.throwOnFailure(labelBit);
        CheckListEvent.Message2 message2 = new CheckListEvent.Message2(this.inspectionId);
        // Delivered on the main thread. A later post made before delivery overwrites it, so one of
        // two quick messages can be lost.
        this.viewModel.events.postValue(message2);
        return Unit.INSTANCE;
    }
}
