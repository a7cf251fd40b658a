/*
 * Body of DRImageDetailPageFragmentPresenter.fetchDailyReport. It reads the presenter's current
 * searchKey, asks the repository for that report, and turns either the returned DTO or a thrown
 * error into a CoroutineResult. On success the report is stored in presenter.dailyReport and then
 * passed to onSuccess; on failure onFailure receives the exception. The coroutine itself completes
 * with Unit either way.
 */
package app.dailyReports.photos;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dailyReports.photos.presenter.DRImageDetailPageFragmentPresenter$fetchDailyReport$1", f = "DRImageDetailPageFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class FetchDailyReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DRImageDetailPageFragmentPresenter presenter;
    public final Function1<DailyReportDto, Unit> onSuccess;
    public final Function1<Throwable, Unit> onFailure;

    public FetchDailyReportCoroutine(DRImageDetailPageFragmentPresenter presenter, Function1<? super DailyReportDto, Unit> onSuccess, Function1<? super Throwable, Unit> onFailure, kotlin.coroutines.Continuation<? super FetchDailyReportCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.presenter = presenter;
        // The casts narrow the wildcard types so the callbacks can be invoked directly with a
        // DailyReportDto or a Throwable.
        this.onSuccess = (Function1<DailyReportDto, Unit>) onSuccess;
        this.onFailure = (Function1<Throwable, Unit>) onFailure;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FetchDailyReportCoroutine(this.presenter, this.onSuccess, this.onFailure, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDailyReportCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DRImageDetailPageFragmentPresenter presenter1 = this.presenter;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object value;
        // Any Throwable from the repository is caught and wrapped, so a failed fetch reaches
        // onFailure rather than failing the coroutine.
        try {
            value = presenter1.repository.fetchDailyReportDto(presenter1.searchKey);
        } catch (Throwable th) {
            value = new Result.Failure(th);
        }

        // The CoroutineResult carries exception, value and success flag: a returned dto gives
        // (null, dto, true), a thrown IOException e gives (e, null, false). A null return from the
        // repository still counts as success and is passed on as null.
        CoroutineResult result = new CoroutineResult((value instanceof Result.Failure) ? ((Result.Failure) value).exception : null, (value instanceof Result.Failure) ? null : value, !(value instanceof Result.Failure));

        if (result.isSuccess()) {
            DailyReportDto orNull = (DailyReportDto) result.getOrNull();
            // Stored before onSuccess runs so the callback can already read presenter.dailyReport.
            presenter1.dailyReport = orNull;
            this.onSuccess.invoke(orNull);
        } else {
            this.onFailure.invoke(result.getException());
        }

        return Unit.INSTANCE;
    }
}
