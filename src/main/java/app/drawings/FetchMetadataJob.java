/*
 * Coroutine body that acts on a finished IssueConfig lookup. When the result succeeded with a
 * non-null value, it launches a ProceedDrawingListJob in the view model's scope, passing on the
 * same page index, size, filter, query map and both flags; otherwise it does nothing. It never
 * waits for that child, so the list request runs on its own after this body returns. create copies
 * all eight captured values into a fresh job for each completion.
 */
package app.drawings;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;

import java.util.HashMap;

import account.model.IssueConfig;
import app.common.NetworkMonitor;
import app.di20.ViewModelScopes;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$fetchMetadataAndProceed$1$1$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMetadataJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoroutineResult<IssueConfig> result;
    public final DrawingsListViewModel viewModel;
    public final boolean proceed;
    public final int pageIndex;
    public final NetworkMonitor filter;
    public final HashMap<String, Object> queryParams;
    public final int pageSize;
    public final boolean showLoader;

    public FetchMetadataJob(CoroutineResult<? extends IssueConfig> coroutineResult, DrawingsListViewModel viewModel, boolean proceed, int pageIndex, NetworkMonitor networkMonitor, HashMap<String, Object> hashMap, int pageSize, boolean showLoader, kotlin.coroutines.Continuation<? super FetchMetadataJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        // Unchecked cast from the covariant CoroutineResult<? extends IssueConfig> to
        // CoroutineResult<IssueConfig>; the job only reads from it.
        this.result = (CoroutineResult<IssueConfig>) coroutineResult;
        this.viewModel = viewModel;
        this.proceed = proceed;
        this.pageIndex = pageIndex;
        this.filter = networkMonitor;
        this.queryParams = hashMap;
        this.pageSize = pageSize;
        this.showLoader = showLoader;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        CoroutineResult<IssueConfig> coroutineResult = this.result;
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        boolean proceed = this.proceed;
        int pageIndex = this.pageIndex;
        NetworkMonitor networkMonitor = this.filter;
        HashMap<String, Object> hashMap = this.queryParams;
        int pageSize = this.pageSize;
        boolean showLoader = this.showLoader;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchMetadataJob(coroutineResult, drawingsListViewModel, proceed, pageIndex, networkMonitor, hashMap, pageSize, showLoader, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchMetadataJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineResult<IssueConfig> coroutineResult = this.result;
        // Both checks must pass. A failure, or a success that holds null, ends the job without a
        // page fetch; for example, a lookup that succeeds but returns no config loads nothing.
        if (coroutineResult.isSuccess() && coroutineResult.getOrNull() != null) {
            boolean proceed = this.proceed;
            int pageIndex = this.pageIndex;
            NetworkMonitor networkMonitor = this.filter;
            HashMap<String, Object> hashMap = this.queryParams;
            int pageSize = this.pageSize;
            boolean showLoader = this.showLoader;
            DrawingsListViewModel viewModel = this.viewModel;
            // EmptyCoroutineContext with DEFAULT start means the child uses the view model scope's
            // own dispatcher and is scheduled right away. The ints lead and the flags trail, the
            // same layout CallDrawingListRequestJob uses.
            kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProceedDrawingListJob(pageIndex, pageSize, viewModel, networkMonitor, hashMap, null, proceed, showLoader));
        }
        return kotlin.Unit.INSTANCE;
    }
}
