/*
 * Coroutine body for the drawings view model's initial data load. It captures the network checker,
 * filters, sort type and config server version at construction and copies them into each new
 * instance through create. When it runs, it picks one of two paths from the view model's
 * isRefreshing flag: a full load through loadDrawingsStatic, or a load of recent drawings from the
 * local database.
 */
package app.drawings;

import app.common.NetworkMonitor;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$initData$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListViewModel viewModel;
    public final NetworkMonitor networkChecker;
    // Held by reference, so any edits to the same map made before the body runs are seen by the
    // load.
    public final HashMap<String, Object> filters;
    // Copied once, so later sort changes on the fragment do not reach a coroutine that has already
    // been created.
    public final int sortType;
    public final String configServerVersion;

    public InitDataCoroutine(DrawingsListViewModel drawingsListViewModel, NetworkMonitor u, HashMap<String, Object> v, int i, String str, kotlin.coroutines.Continuation<? super InitDataCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = drawingsListViewModel;
        this.networkChecker = u;
        this.filters = v;
        this.sortType = i;
        this.configServerVersion = str;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InitDataCoroutine(this.viewModel, this.networkChecker, this.filters, this.sortType, this.configServerVersion, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitDataCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        // Read when the body runs, not at launch. Example: false passes false for both flag
        // arguments and starts loadDrawingsStatic, while true reads recent drawings from the
        // database instead.
        boolean z = drawingsListViewModel.isRefreshing;
        if (!z) {
            DrawingsListViewModel.loadDrawingsStatic(drawingsListViewModel, this.networkChecker, z, null, z, this.filters, this.sortType, false, this.configServerVersion);
        } else {
            drawingsListViewModel.loadRecentDrawingFromDB();
        }
        return kotlin.Unit.INSTANCE;
    }
}
