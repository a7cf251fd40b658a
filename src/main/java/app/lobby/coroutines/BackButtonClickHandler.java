/*
 * Suspend lambda that handles a back press on the discovery screen by reading the reauth source
 * from the view model's discovery state. For a login or a lobby session expiry, it posts a
 * populated project list with no items and the finish-activity element; for any other source it
 * posts nothing. Each invoke builds a fresh instance through create, which shares the same view
 * model, and runs the body once without suspending.
 */
package app.lobby.coroutines;

import app.scp.selection.ProjectListEvent;
import app.scp.selection.UiElement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation for handling back button click in LobbyDiscoveryViewModel.
 * Generated from LobbyDiscoveryViewModel.kt - handleBackButtonClick method.
 */
@DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.LobbyDiscoveryViewModel$handleBackButtonClick$2",
        f = "LobbyDiscoveryViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class BackButtonClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model the body reads state from and posts screen state to; every instance made by
    // create holds this same reference.
    public final LobbyDiscoveryViewModel this$0;

    // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
    public BackButtonClickHandler(LobbyDiscoveryViewModel $receiver, Continuation<? super BackButtonClickHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BackButtonClickHandler(this.this$0, (Continuation<? super BackButtonClickHandler>) (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance runs on each call, so state from an earlier run is not carried over; Unit
        // is passed as the resume value because nothing has run yet.
        return ((BackButtonClickHandler) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept for the suspension protocol only; the body never suspends, so the marker is never
        // returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no screen state is posted after an error.
        ResultKt.throwOnFailure(result);
        // Only logins and expired lobby sessions close the screen on back
        switch (this.this$0.getDiscoveryState().reauthSource) {
            case FROM_LOGIN:
                // An empty list paired with FINISH_ACTIVITY tells the observer to close the screen
                // rather than show projects.
                this.this$0.postScreenState(new ProjectListEvent.ProjectListPopulated(EmptyList.INSTANCE, UiElement.FINISH_ACTIVITY));
                break;
            case FROM_LOBBY_SESSION_EXPIRY:
                this.this$0.postScreenState(new ProjectListEvent.ProjectListPopulated(EmptyList.INSTANCE, UiElement.FINISH_ACTIVITY));
                break;
            // Every other reauth source leaves the screen open and posts no state.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
