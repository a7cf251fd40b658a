/*
 * Coroutine body that loads a daily-reports template through the legacy discovery view model's
 * repository, telling it whether the network is currently connected, and returns what loadTemplate
 * returns. A fresh copy is made for each launch with the same view model and template name, and
 * the body runs through without suspending.
 */
package app.lobby.coroutines;

import app.repository.DailyReportRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.LegacyLobbyDiscoveryViewModel$fetchDailyReportsTemplateWithStorage$2", f = "LegacyLobbyDiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LegacyDailyReportsTemplateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LegacyLobbyDiscoveryViewModel viewModel;
    public final String templateName;
    // The locale argument becomes the template name passed to loadTemplate.
    public LegacyDailyReportsTemplateContinuation(LegacyLobbyDiscoveryViewModel lobbyDiscoveryViewModel, String locale, Continuation<? super LegacyDailyReportsTemplateContinuation> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = lobbyDiscoveryViewModel;
        this.templateName = locale;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the view model and template name carry into the copy; the value argument is unused.
        return (Continuation<Unit>)(Continuation) new LegacyDailyReportsTemplateContinuation(this.viewModel, this.templateName, (Continuation<? super LegacyDailyReportsTemplateContinuation>)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LegacyDailyReportsTemplateContinuation)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown before any loading starts.
        ResultKt.throwOnFailure(result);
        LegacyLobbyDiscoveryViewModel lobbyDiscoveryViewModel = this.viewModel;
        DailyReportRepository legacyLobbyDiscoveryViewModel = lobbyDiscoveryViewModel.getSessionManager();
        // Connectivity is read at the moment the body runs, not when the coroutine was created, so
        // a launch after reconnecting passes true.
        boolean connected = lobbyDiscoveryViewModel.getNetworkStatus().isConnected();
        return legacyLobbyDiscoveryViewModel.loadTemplate(this.templateName, connected);
    }
}
