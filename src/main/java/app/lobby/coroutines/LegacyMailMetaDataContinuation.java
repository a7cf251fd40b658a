/*
 * Looks up mail metadata for one key through the store returned by the legacy discovery view
 * model's getAuthUseCase, passing whether the network is connected, and returns that lookup's
 * value. Each launch builds a fresh copy with the same view model and key and runs to completion
 * without suspending.
 */
package app.lobby.coroutines;

import app.mail.repository.MailMetaDataStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.LegacyLobbyDiscoveryViewModel$fetchMailMetaDataWithStorage$2", f = "LegacyLobbyDiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LegacyMailMetaDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LegacyLobbyDiscoveryViewModel viewModel;
    public final String mailKey;
    public LegacyMailMetaDataContinuation(LegacyLobbyDiscoveryViewModel lobbyDiscoveryViewModel, String mailKey, Continuation<? super LegacyMailMetaDataContinuation> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = lobbyDiscoveryViewModel;
        this.mailKey = mailKey;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; the key and view model carry over.
        return (Continuation<Unit>)(Continuation) new LegacyMailMetaDataContinuation(this.viewModel, this.mailKey, (Continuation<? super LegacyMailMetaDataContinuation>)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LegacyMailMetaDataContinuation)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption value before the lookup.
        ResultKt.throwOnFailure(result);
        LegacyLobbyDiscoveryViewModel lobbyDiscoveryViewModel = this.viewModel;
        MailMetaDataStore legacyLobbyDiscoveryViewModel = lobbyDiscoveryViewModel.getAuthUseCase();
        // Read when the body runs, so the flag reflects connectivity at lookup time.
        boolean connected = lobbyDiscoveryViewModel.getNetworkStatus().isConnected();
        // Whatever getMailMetaDataFor returns is passed straight out as the coroutine's result.
        return legacyLobbyDiscoveryViewModel.getMailMetaDataFor(this.mailKey, connected);
    }
}
