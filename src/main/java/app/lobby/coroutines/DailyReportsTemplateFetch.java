/*
 * Suspend lambda that loads a Daily Reports template by id through the view model's session
 * manager. It returns whatever loadTemplate returns as the coroutine's result. Each invoke makes a
 * fresh instance via create, carrying the same view model and id, and runs it once without
 * suspending.
 */
package app.lobby.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for fetching Daily Reports templates.
 */
@DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.LobbyDiscoveryViewModel$fetchDailyReportsTemplateWithStorage$2",
        f = "LobbyDiscoveryViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class DailyReportsTemplateFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LobbyDiscoveryViewModel this$0;
    // Template id captured when the lambda is built and copied into each instance that create
    // makes.
    public final String $templateId;

    public DailyReportsTemplateFetch(LobbyDiscoveryViewModel $receiver, String $templateId, Continuation<? super DailyReportsTemplateFetch> completion) {
        super(2, (Continuation) completion);
        this.this$0 = $receiver;
        this.$templateId = $templateId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DailyReportsTemplateFetch(this.this$0, $templateId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DailyReportsTemplateFetch) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any load starts.
        ResultKt.throwOnFailure($result);
        // Connectivity is read when the body runs, not when the lambda is built, so a change
        // between launch and start is seen by loadTemplate.
        return this.this$0.getSessionManager().loadTemplate($templateId, this.this$0.getNetworkStatus().isConnected());
    }
}
