/*
 * Coroutine body that loads a daily-reports template through the repository from the project lobby
 * view model's getLobbyConfigProvider and returns what loadTemplate returns. The flag it passes is
 * the network monitor's storage availability, read when the body runs. Each launch works on a
 * fresh copy carrying the same view model and template name, with no suspension.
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

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.ProjectLobbyUserSelectionViewModel$fetchDailyReportsTemplateWithStorage$2", f = "ProjectLobbyUserSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProjectDailyReportsTemplateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProjectLobbyUserSelectionViewModel viewModel;
    public final String templateName;
    public ProjectDailyReportsTemplateContinuation(ProjectLobbyUserSelectionViewModel projectLobbyUserSelectionViewModel, String templateName, Continuation<? super ProjectDailyReportsTemplateContinuation> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = projectLobbyUserSelectionViewModel;
        this.templateName = templateName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured view model and template name; the value argument plays no part.
        return (Continuation<Unit>)(Continuation) new ProjectDailyReportsTemplateContinuation(this.viewModel, this.templateName, (Continuation<? super ProjectDailyReportsTemplateContinuation>)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProjectDailyReportsTemplateContinuation)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown before anything is loaded.
        ResultKt.throwOnFailure(result);
        ProjectLobbyUserSelectionViewModel projectLobbyUserSelectionViewModel = this.viewModel;
        DailyReportRepository legacyLobbyDiscoveryViewModel = projectLobbyUserSelectionViewModel.getLobbyConfigProvider();
        // Unlike the legacy discovery variant, this passes isStorageAvailable rather than
        // isConnected as loadTemplate's second argument.
        boolean active = projectLobbyUserSelectionViewModel.getNetworkMonitor().isStorageAvailable();
        // The returned value becomes the coroutine's result unchanged.
        return legacyLobbyDiscoveryViewModel.loadTemplate(this.templateName, active);
    }
}
