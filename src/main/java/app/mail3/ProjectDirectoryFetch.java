/*
 * Coroutine block that asks the view model's mail repository for the cached project directory,
 * passing the formatter's current online flag, and returns what the repository gives. It captures
 * only the view model. create copies that onto a new continuation, and invoke runs the copy with
 * Unit at once.
 */
package app.mail3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel$getProjectDirectory$2", f = "SolvaTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProjectDirectoryFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolvaTroViewModel viewModel;

    public ProjectDirectoryFetch(SolvaTroViewModel solvaTroViewModel, Continuation<? super ProjectDirectoryFetch> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = solvaTroViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a separate instance that shares the same view model, so each run has
        // its own continuation.
        return (Continuation<Unit>) (Continuation) new ProjectDirectoryFetch(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProjectDirectoryFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the resume value is rethrown before the repository is touched.
        ResultKt.throwOnFailure(obj);
        // The connection is checked when the block runs: online, a directory missing from the
        // cache is fetched from the server.
        return this.viewModel.getMailRepository().getCachedProjectDirectory(this.viewModel.getFormatter().isOnline());
    }
}
