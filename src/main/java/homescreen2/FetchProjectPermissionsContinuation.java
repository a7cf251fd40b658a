/*
 * A suspend lambda that returns the view model's report repository response for one project id.
 * invoke builds a fresh instance through create, carrying the same view model and project id, and
 * runs invokeSuspend on it at once. The lambda returns the repository's value directly and never
 * suspends, and the coroutine scope passed in is not kept.
 */
package homescreen2;

import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel$fetchProjectPermissions$2", f = "HomeScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchProjectPermissionsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ProjectPermissionsResponse>, Object> {
    public final String $projectId;
    public final HomeScreenViewModel viewModel;

    public FetchProjectPermissionsContinuation(HomeScreenViewModel homeScreenViewModel, String str, Continuation<? super FetchProjectPermissionsContinuation> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = homeScreenViewModel;
        this.$projectId = str;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ProjectPermissionsResponse> continuation) {
        return ((FetchProjectPermissionsContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchProjectPermissionsContinuation(this.viewModel, this.$projectId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it. Otherwise the
        // input value is ignored.
        ResultKt.throwOnFailure(obj);
        // Any exception from the repository propagates to whoever awaits this lambda.
        return this.viewModel.reportRepository.fetchProjectPermissions(this.$projectId);
    }
}
