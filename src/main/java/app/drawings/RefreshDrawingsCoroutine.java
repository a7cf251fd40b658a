package app.drawings;

import android.content.Context;

import app.offline.DocumentQueries;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

import kotlinx.coroutines.CoroutineScope;

/**
 * Looks up refresh-download worker data for the saved id and queues it if found. There is no
 * suspension point.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$getDrawings$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshDrawingsCoroutine extends go.i_2 implements mo.p_2 {
    public final DrawingsListViewModel viewModel;

    public RefreshDrawingsCoroutine(DrawingsListViewModel drawingsListViewModel, eo.d<? super RefreshDrawingsCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = drawingsListViewModel;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new RefreshDrawingsCoroutine(this.viewModel, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDrawingsCoroutine) (Object) create((CoroutineScope) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Number number;
        UpdateDocumentDownloadOnRefreshWorkerData findRefreshWorkerData;
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        User user = drawingsListViewModel.analytics.getCurrentUser();
        String userId = user != null ? user.getUserId() : null;
        if (userId == null) {
            userId = "";
        }
        // Builds the key as the user id parsed to int, a tag, and the current millis. For example,
        // "0042" gives "42-download_refresh-1700000000000".
        String str = Integer.parseInt(userId) + "-download_refresh-" + System.currentTimeMillis();
        Context context = drawingsListViewModel.application;
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        // With no context or no saved id, the lookup is skipped and nothing is queued.
        if (applicationContext != null) {
            number = drawingsListViewModel.userSession.getSavedId(applicationContext);
        } else {
            number = null;
        }
        if (number != null) {
            long longValue = number.longValue();
            drawingsListViewModel.drawingRepository.documentQueries.getClass();
            findRefreshWorkerData = DocumentQueries.findRefreshWorkerData(longValue, str);
        } else {
            findRefreshWorkerData = null;
        }
        if (findRefreshWorkerData != null) {
            // Queuing runs in a separate coroutine launched in the scope obtained for the view
            // model. This coroutine returns without waiting for it.
            CoroutineScope scope = ud.j_2.k(drawingsListViewModel);
            kotlinx.coroutines.scheduling.c_2 dispatcher = kotlinx.coroutines.p0_2.a;
            kotlinx.coroutines.g_2.d(scope, kotlinx.coroutines.internal.l_2.a, null, new AddDownloadRequestCoroutine(drawingsListViewModel, findRefreshWorkerData, null), 2);
        }
        return ao.k_2.a;
    }
}
