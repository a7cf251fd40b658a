/*
 * Coroutine body that matches the detail screen's export option to the report's state. It enables
 * the export menu item only when isOnlineSubmitted is true. It then announces the enabled or
 * disabled state to accessibility services through the activity toolbar. The body runs without
 * suspending and returns Unit.
 */
package app.dailyreports.ui;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dailyReports.ui.DailyReportsDetailFragment$subscribeForNetworkDiscovery$1$1$1", f = "DailyReportsDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscribeNetworkDiscoveryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyReportDetailFragment fragment;

    public SubscribeNetworkDiscoveryAction(DailyReportDetailFragment dailyReportDetailFragment, Continuation<? super SubscribeNetworkDiscoveryAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dailyReportDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same fragment; the receiver argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new SubscribeNetworkDiscoveryAction(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscribeNetworkDiscoveryAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
        // Export is enabled exactly when isOnlineSubmitted returns true.
        boolean exportDisabled = !this.fragment.isOnlineSubmitted();
        MenuItem exportMenuItem = this.fragment.getExportMenuItem();
        // A missing menu item only skips the enable step; the announcement below still runs.
        if (exportMenuItem != null) {
            exportMenuItem.setEnabled(!exportDisabled);
        }
        View activityToolbar = this.fragment.getActivityToolbar();
        if (activityToolbar != null) {
            Context context = this.fragment.getContext();
            // The text is chosen by exportDisabled; with no context the announced text is null.
            activityToolbar.announceForAccessibility(exportDisabled ? context != null ? context.getString(com.oracle.aconex.R.string.export_to_PDF_disabled) : null : context != null ? context.getString(com.oracle.aconex.R.string.export_to_PDF_enabled) : null);
        }
        return Unit.INSTANCE;
    }
}
