/*
 * A suspend lambda that posts a SyncState.Launch, built with a null first argument and false,
 * wrapped in a OneShot, to the view model's content state, and then returns Unit. invoke builds a
 * fresh instance through create and runs invokeSuspend on it directly. The coroutine scope is not
 * stored, and the body never suspends.
 */
package homescreen2;

import app.base.OneShot;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.state.SyncState;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel$processShowProjectListRequest$2", f = "HomeScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessShowProjectListRequestAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeScreenViewModel viewModel;

    public ProcessShowProjectListRequestAction(HomeScreenViewModel homeScreenViewModel, Continuation<? super ProcessShowProjectListRequestAction> continuation) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, (Continuation) continuation);
        this.viewModel = homeScreenViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProcessShowProjectListRequestAction) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessShowProjectListRequestAction(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before anything is posted.
        ResultKt.throwOnFailure(obj);
        // A new wrapper and state are created on every run, so two runs post two separate objects.
        OneShot<SyncState> oneShot = new OneShot<>(new SyncState.Launch(null, false));
        HomeScreenViewModel homeScreenViewModel = this.viewModel;
        // This is the lambda's only side effect. The return value is always Unit.
        homeScreenViewModel.postContentState(oneShot);
        return Unit.INSTANCE;
    }
}
