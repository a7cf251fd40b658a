/*
 * Coroutine body that switches one file row, given by its binding, to a state with its second view
 * hidden and its footer shown. create builds a new instance around the same binding for each run,
 * and invoke runs that instance straight away. Nothing suspends, so both visibility changes happen
 * in one step.
 */
package app.issues.ui;

import android.view.View;

import app.ui.binding.ItemLayoutBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssueFileAdapter$handleAvScanScenarios$1$2", f = "IssueFileAdapter.kt", l = {}, m = "invokeSuspend")
public final class AvScanProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemLayoutBinding binding;

    public AvScanProgressContinuation(ItemLayoutBinding itemLayoutBinding, Continuation<? super AvScanProgressContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.binding = itemLayoutBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AvScanProgressContinuation(this.binding, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvScanProgressContinuation) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before either view changes.
        ResultKt.throwOnFailure(obj);
        ItemLayoutBinding itemLayoutBinding = this.binding;
        // secondView keeps its space. No click listeners are changed here,
        // so any set earlier stay on the row.
        itemLayoutBinding.secondView.setVisibility(View.INVISIBLE);
        // Both calls act on the binding captured at construction, not on any binding looked up
        // when the body runs.
        itemLayoutBinding.footer.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
