/*
 * Coroutine body that fetches the daily report for reportId from the presenter's repository and
 * completes with that report as its result. It never suspends, so the value returned by
 * invokeSuspend is the result, and any exception from the repository is not caught here and fails
 * the coroutine.
 */
package app.dailyReports.photos;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dailyReports.photos.presenter.DRImageDetailFragmentPresenter$getDailyReportWithCurrentEditsForIdCoroutine$2", f = "DRImageDetailFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class DailyReportWithEditsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DRImageDetailFragmentPresenter presenter;
    // Report id to fetch; copied into every instance made by create.
    public final String reportId;

    public DailyReportWithEditsCoroutine(DRImageDetailFragmentPresenter presenter, String reportId, kotlin.coroutines.Continuation<? super DailyReportWithEditsCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.presenter = presenter;
        this.reportId = reportId;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DailyReportWithEditsCoroutine(presenter, reportId, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this start and runs it at once with Unit as the initial
        // result.
        return ((DailyReportWithEditsCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The DTO itself is returned; the caller receives it as the coroutine's value.
        return presenter.repository.fetchDailyReportDto(reportId);
    }
}
