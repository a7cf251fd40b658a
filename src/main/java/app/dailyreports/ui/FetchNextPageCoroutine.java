/*
 * Coroutine body that asks the daily-report list view model for the page after a given one. It
 * reads the filters and project from the current UI state and turns them into start and end date
 * strings through the view model. It then checks connectivity and calls loadReportPage with page +
 * 1. The body never suspends and returns Unit.
 */
package app.dailyreports.ui;

import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dailyReports.ui.DRListViewModel$fetchNextPage$1", f = "DRListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchNextPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyReportListViewModel2 viewModel;
    public final int page;

    // page is the page this request follows; invokeSuspend asks for page + 1.
    public FetchNextPageCoroutine(DailyReportListViewModel2 dailyReportListViewModel2, int i, Continuation<? super FetchNextPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = dailyReportListViewModel2;
        this.page = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch builds a fresh instance with the same view model and page; the receiver
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new FetchNextPageCoroutine(this.viewModel, this.page, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke creates the instance and runs invokeSuspend at once with Unit as the resume
        // value.
        return ((FetchNextPageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result; otherwise the body runs straight through.
        ResultKt.throwOnFailure(obj);
        DailyReportListViewModel2 dailyReportListViewModel2 = this.viewModel;
        dailyreports.DailyReportRequestState assigneeSelectionAdapter = dailyReportListViewModel2.getUiState();
        DailyReportsFilters dailyReportsFilters = assigneeSelectionAdapter.getFilters();
        Project project = assigneeSelectionAdapter.getProject();
        // The start date depends on the filters and the project id, and the id is null when no
        // project is set.
        String formatStartDate = dailyReportListViewModel2.formatStartDate(dailyReportsFilters, project != null ? project.getProjectId() : null);
        // Null dates become empty strings, so loadReportPage always receives non-null strings.
        if (formatStartDate == null) {
            formatStartDate = "";
        }
        // The end date uses only the filters, read again from the UI state.
        String formatEndDate = dailyReportListViewModel2.formatEndDate(dailyReportListViewModel2.getUiState().getFilters());
        if (formatEndDate == null) {
            formatEndDate = "";
        }
        DailyReportsFilters dailyReportsFilters2 = dailyReportListViewModel2.getUiState().getFilters();
        boolean isOnline = dailyReportListViewModel2.getConnectivityChecker().isOnline();
        // For example, page 2 requests page 3.
        this.viewModel.loadReportPage(formatStartDate, formatEndDate, false, dailyReportsFilters2, isOnline, this.page + 1);
        return Unit.INSTANCE;
    }
}
