/*
 * Coroutine body run for a back-button press in the legacy discovery flow: depending on the reauth
 * source in the view model's discovery state, it either posts an empty project list tagged
 * FINISH_ACTIVITY or does nothing. It never suspends and completes with Unit either way.
 */
package app.lobby.coroutines;

import app.scp.selection.ProjectListEvent;
import app.scp.selection.ReauthSource;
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

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.LegacyLobbyDiscoveryViewModel$handleBackButtonClick$2", f = "LegacyLobbyDiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LegacyBackButtonContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LegacyLobbyDiscoveryViewModel viewModel;
    public LegacyBackButtonContinuation(LegacyLobbyDiscoveryViewModel lobbyDiscoveryViewModel, Continuation<? super LegacyBackButtonContinuation> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = lobbyDiscoveryViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies only the view model; the value argument is dropped.
        return (Continuation<Unit>)(Continuation) new LegacyBackButtonContinuation(this.viewModel, (Continuation<? super LegacyBackButtonContinuation>)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LegacyBackButtonContinuation) (Object) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LegacyLobbyDiscoveryViewModel lobbyDiscoveryViewModel = this.viewModel;
        // A null reauth source would throw at the ordinal call below.
        ReauthSource reauthSource = lobbyDiscoveryViewModel.getDiscoveryState().reauthSource;
        // Branches on the enum's declaration position, so reordering ReauthSource constants
        // changes which sources reach the post.
        switch (reauthSource.ordinal()) {
            default: {
                return Unit.INSTANCE;
            }
            // Ordinals 1 and 2 leave the switch and reach the post below; every other ordinal has
            // already returned without posting.
            case 2:
            case 1: 
        }
        ProjectListEvent.ProjectListPopulated projectList = new ProjectListEvent.ProjectListPopulated(EmptyList.INSTANCE, UiElement.FINISH_ACTIVITY);
        lobbyDiscoveryViewModel.postScreenState(projectList);
        return Unit.INSTANCE;
    }
}
