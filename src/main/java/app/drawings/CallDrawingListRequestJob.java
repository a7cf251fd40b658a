/*
 * Coroutine body that, once launched, forwards one stored page request to
 * DrawingsListViewModel.fetchDrawingsPageAsync. The constructor captures page index, page size,
 * filter, query map and the cached and showLoader flags. create copies them into a fresh instance
 * bound to a new completion, invoke chains create and invokeSuspend, and invokeSuspend makes the
 * single call and returns Unit without suspending.
 */
package app.drawings;

import java.util.HashMap;

import app.common.NetworkMonitor;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$callDrawingListRequest$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class CallDrawingListRequestJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListViewModel viewModel;
    public final boolean cached;
    public final int pageIndex;
    public final NetworkMonitor filter;
    public final HashMap<String, Object> queryParams;
    public final int pageSize;
    public final boolean showLoader;
    // Parameter order differs from field order: the two ints come first and the two booleans last.
    // Swapping either pair still compiles, so callers must keep pageIndex before pageSize and
    // cached before showLoader.
    public CallDrawingListRequestJob(int pageIndex, int pageSize, DrawingsListViewModel drawingsListViewModel, NetworkMonitor networkMonitor, HashMap hashMap, kotlin.coroutines.Continuation continuation, boolean cached, boolean showLoader) {
        super(2, continuation);
        this.viewModel = drawingsListViewModel;
        this.cached = cached;
        this.pageIndex = pageIndex;
        this.filter = networkMonitor;
        this.queryParams = hashMap;
        this.pageSize = pageSize;
        this.showLoader = showLoader;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        boolean cached = this.cached;
        int pageIndex = this.pageIndex;
        NetworkMonitor networkMonitor = this.filter;
        HashMap<String, Object> hashMap = this.queryParams;
        // The incoming value (the scope) is ignored and every captured argument passes through
        // unchanged, so each run shares the same queryParams map instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CallDrawingListRequestJob(pageIndex, this.pageSize, drawingsListViewModel, networkMonitor, hashMap, completion, cached, this.showLoader);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallDrawingListRequestJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any request is made.
        kotlin.ResultKt.throwOnFailure(result);
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        boolean cached = this.cached;
        int pageIndex = this.pageIndex;
        NetworkMonitor networkMonitor = this.filter;
        HashMap<String, Object> hashMap = this.queryParams;
        drawingsListViewModel.fetchDrawingsPageAsync(pageIndex, this.pageSize, networkMonitor, hashMap, cached, this.showLoader);
        return kotlin.Unit.INSTANCE;
    }
}
