/*
 * Suspend block that switches the inspection list fragment to its empty-inspections state. create
 * copies the block with a new continuation, invoke builds that copy and runs it at once, and
 * invokeSuspend does the work in a single step. The view state gets an InspectionListClickListener
 * of type 1 as its click action, and the three remaining showState arguments are null.
 */
package app.inspections;

import accessibility.StatefulView;
import accessibility.ViewState;

import com.oracle.aconex.dashboard.inspections.InspectionListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionListFragment$setEmptyInspectionState$1",
               f = "InspectionListFragment.kt", l = {}, m = "invokeSuspend")
public final class EmptyInspectionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionListFragment fragment;

    public EmptyInspectionStateCoroutine(final InspectionListFragment fragment, final Continuation<? super EmptyInspectionStateCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
	public final Continuation<Unit> create(Object value,
			final Continuation<?> continuation) {
		// The incoming value is ignored; only the fragment is carried into the new instance.
		EmptyInspectionStateCoroutine continuation2 = new EmptyInspectionStateCoroutine(
				this.fragment, (Continuation) continuation);
		return (Continuation<Unit>) (Continuation) continuation2;
	}

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((EmptyInspectionStateCoroutine) (Object) EmptyInspectionStateCoroutine.this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result holds a failure, so a failed start never reaches
        // showState.
        ResultKt.throwOnFailure(o);
        final InspectionListFragment fragment = EmptyInspectionStateCoroutine.this.fragment;
        fragment.showState(fragment.getContext(), ViewState.EMPTY_INSPECTIONS, new InspectionListClickListener(fragment, 1), null, null, null);
        // Unit is returned directly, so the block completes on its first call.
        return Unit.INSTANCE;
    }
}
