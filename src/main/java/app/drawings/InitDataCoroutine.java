package app.drawings;

import app.common.NetworkMonitor;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the first load. When not refreshing it loads drawings through loadDrawingsStatic;
 * otherwise it loads recent drawings from the database.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$initData$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitDataCoroutine extends go.i_2 implements mo.p_2 {
    public final DrawingsListViewModel viewModel;
    public final NetworkMonitor networkChecker;
    public final HashMap<String, Object> filters;
    public final int sortType;
    public final String configServerVersion;

    public InitDataCoroutine(DrawingsListViewModel drawingsListViewModel, NetworkMonitor u, HashMap<String, Object> v, int i, String str, eo.d<? super InitDataCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = drawingsListViewModel;
        this.networkChecker = u;
        this.filters = v;
        this.sortType = i;
        this.configServerVersion = str;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new InitDataCoroutine(this.viewModel, this.networkChecker, this.filters, this.sortType, this.configServerVersion, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitDataCoroutine) (Object) create((CoroutineScope) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        // isRefreshing is read once. The same value is passed as both boolean arguments, so both
        // are false in the load branch.
        boolean z = drawingsListViewModel.isRefreshing;
        if (!z) {
            // Because z is false here, this call passes false, null, false, filters, sortType,
            // false and the version.
            DrawingsListViewModel.loadDrawingsStatic(drawingsListViewModel, this.networkChecker, z, null, z, this.filters, this.sortType, false, this.configServerVersion);
        } else {
            // While a refresh is running, the cached recent drawings are loaded instead of
            // starting another load.
            drawingsListViewModel.loadRecentDrawingFromDB();
        }
        return ao.k_2.a;
    }
}
