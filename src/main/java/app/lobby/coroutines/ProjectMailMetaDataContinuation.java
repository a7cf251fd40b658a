/*
 * Fetches mail metadata for one key through the store from the project lobby view model's
 * getLobbyUseCase, passing the network monitor's storage availability, and returns that value.
 * Each launch builds a fresh copy with the same view model and key and runs without suspending.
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

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.ProjectLobbyUserSelectionViewModel$fetchMailMetaDataWithStorage$2", f = "ProjectLobbyUserSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProjectMailMetaDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProjectLobbyUserSelectionViewModel viewModel;
    public final String mailKey;
    public ProjectMailMetaDataContinuation(ProjectLobbyUserSelectionViewModel projectLobbyUserSelectionViewModel, String mailKey, Continuation<? super ProjectMailMetaDataContinuation> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = projectLobbyUserSelectionViewModel;
        this.mailKey = mailKey;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the view model and key carry into the copy; the value argument is dropped.
        return (Continuation<Unit>)(Continuation) new ProjectMailMetaDataContinuation(this.viewModel, this.mailKey, (Continuation<? super ProjectMailMetaDataContinuation>)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProjectMailMetaDataContinuation)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption value before the lookup.
        ResultKt.throwOnFailure(result);
        ProjectLobbyUserSelectionViewModel projectLobbyUserSelectionViewModel = this.viewModel;
        MailMetaDataStore legacyLobbyDiscoveryViewModel = projectLobbyUserSelectionViewModel.getLobbyUseCase();
        // Storage availability, not connectivity, is the flag here, read at the moment the body
        // runs, so it can differ between two launches.
        boolean active = projectLobbyUserSelectionViewModel.getNetworkMonitor().isStorageAvailable();
        // The store's answer is returned unchanged as the coroutine's result.
        return legacyLobbyDiscoveryViewModel.getMailMetaDataFor(this.mailKey, active);
    }
}
