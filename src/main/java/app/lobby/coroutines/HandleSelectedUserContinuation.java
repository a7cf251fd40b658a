/*
 * Suspend lambda that records a chosen lobby user on the users-list view model by storing it in
 * the lobby state's extra field, then returns Unit without suspending. Each invoke builds a fresh
 * instance through create, which shares the same view model and user, and runs the body once.
 */
package app.lobby.coroutines;

import app.scp.selection.LobbyItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation for handling user selection in LobbyUsersListViewModel.
 * Generated from LobbyUsersListViewModel.kt - handleSettingSelectedUser method.
 */
@DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.LobbyUsersListViewModel$handleSettingSelectedUser$2",
        f = "LobbyUsersListViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class HandleSelectedUserContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // User captured at launch and stored unchanged; create copies this reference into each new
    // instance.
    public final LobbyItem $user;
    public final LobbyUsersListViewModel this$0;

    public HandleSelectedUserContinuation(LobbyUsersListViewModel lobbyUsersListViewModel, LobbyItem user, Continuation<? super HandleSelectedUserContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lobbyUsersListViewModel;
        this.$user = user;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; only the captured view model, the captured user and the
        // completion carry over.
        return (Continuation) new HandleSelectedUserContinuation(this.this$0, this.$user, (Continuation<? super HandleSelectedUserContinuation>) (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HandleSelectedUserContinuation) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, so the selection is not stored.
        ResultKt.throwOnFailure(result);
        // Overwrites any user stored earlier, so the lambda that runs last decides the selection.
        this.this$0.getLobbyState().extra = this.$user;
        return Unit.INSTANCE;
    }
}
