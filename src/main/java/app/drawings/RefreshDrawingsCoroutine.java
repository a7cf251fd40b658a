/*
 * Coroutine body that schedules a refresh of downloaded drawings for the current user. It parses
 * the user's id, builds a tag from that id and the clock, reads the last drawing update time from
 * the user session, and asks DocumentQueries for refresh job data. When data comes back, it
 * launches AddDownloadRequestCoroutine to queue it. Each missing piece ends the run quietly with
 * Unit.
 */
package app.drawings;

import android.content.Context;

import app.offline.DocumentQueries;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$getDrawings$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshDrawingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListViewModel viewModel;

    public RefreshDrawingsCoroutine(DrawingsListViewModel drawingsListViewModel, kotlin.coroutines.Continuation<? super RefreshDrawingsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = drawingsListViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RefreshDrawingsCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDrawingsCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Number number;
        UpdateDocumentDownloadOnRefreshWorkerData findRefreshWorkerData;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DrawingsListViewModel drawingsListViewModel = this.viewModel;
        User user = drawingsListViewModel.analytics.getCurrentUser();
        String userId = user != null ? user.getUserId() : null;
        // With no user or id, the empty fallback fails to parse below, so the run ends there.
        if (userId == null) {
            userId = "";
        }
        int parsedUserId;
        try {
            // A non-numeric id, or one beyond int range, also throws NumberFormatException and
            // ends the run with nothing scheduled.
            parsedUserId = Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            return kotlin.Unit.INSTANCE;
        }
        // Example: user 42 at clock value T gives "42-download_refresh-T"; runs in different
        // milliseconds get different tags.
        String str = parsedUserId + "-download_refresh-" + System.currentTimeMillis();
        Context context = drawingsListViewModel.application;
        // Without an application context, no update time is read and nothing is scheduled.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            number = drawingsListViewModel.userSession.getDrawingLastUpdatedTime(applicationContext);
        } else {
            number = null;
        }
        if (number != null) {
            long longValue = number.longValue();
            drawingsListViewModel.drawingRepository.getDocumentRepository().getClass();
            // Combines the last update time with the tag; a null result skips the launch below.
            findRefreshWorkerData = DocumentQueries.findRefreshWorkerData(longValue, str);
        } else {
            findRefreshWorkerData = null;
        }
        if (findRefreshWorkerData != null) {
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(drawingsListViewModel);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // Launched as a separate coroutine in the view model scope on the main dispatcher, so
            // queuing runs apart from this body and is cancelled if the view model is cleared
            // first.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddDownloadRequestCoroutine(drawingsListViewModel, findRefreshWorkerData, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
