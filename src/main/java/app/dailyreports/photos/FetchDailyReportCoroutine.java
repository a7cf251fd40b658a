package app.dailyReports.photos;

import ao.f_2;
import ao.g_2;
import ao.k_2;

import app.coroutines.e_2;
import app.coroutines.i_2;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

import kotlinx.coroutines.d0_2;

import mo.l_2;
import mo.p_2;

/**
 * Fetches the report for presenter.searchKey and reports the outcome through exactly one of
 * onSuccess or onFailure.
 */
@e_2(c = "com.oracle.aconex.dailyReports.photos.presenter.DRImageDetailPageFragmentPresenter$fetchDailyReport$1", f = "DRImageDetailPageFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class FetchDailyReportCoroutine extends i_2 implements p_2 {
    public final DRImageDetailPageFragmentPresenter presenter;
    public final l_2<DailyReportDto, k_2> onSuccess;
    public final l_2<Throwable, k_2> onFailure;

    public FetchDailyReportCoroutine(DRImageDetailPageFragmentPresenter presenter, l_2<? super DailyReportDto, k_2> onSuccess, l_2<? super Throwable, k_2> onFailure, eo.d<? super FetchDailyReportCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.presenter = presenter;
        this.onSuccess = (l_2<DailyReportDto, k_2>) onSuccess;
        this.onFailure = (l_2<Throwable, k_2>) onFailure;
    }

    @Override
    public final eo.d<k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<k_2>) (eo.d) new FetchDailyReportCoroutine(this.presenter, this.onSuccess, this.onFailure, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDailyReportCoroutine) (Object) create((d0_2) obj, (eo.d) obj2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DRImageDetailPageFragmentPresenter presenter1 = this.presenter;
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        g_2.a(obj);
        Object value;
        // Any throwable from the repository is caught and wrapped, so it reaches onFailure instead
        // of escaping the coroutine.
        try {
            value = presenter1.repository.fetchDailyReportDto(((DRImageDetailPageFragmentPresenter) presenter1).searchKey);
        } catch (Throwable th) {
            value = new f_2.a_2(th);
        }

        // Both the success flag and the value come from whether the caught wrapper is present. A
        // thrown fetch gives a null value and success false.
        CoroutineResult result = new CoroutineResult(f_2.a(value), (value instanceof f_2.a_2) ? null : value, !(value instanceof f_2.a_2));

        if (result.isSuccess()) {
            DailyReportDto orNull = (DailyReportDto) result.getOrNull();
            // The report is stored on the presenter before onSuccess runs, so the callback can
            // already read presenter.dailyReport.
            presenter1.dailyReport = orNull;
            this.onSuccess.invoke(orNull);
        } else {
            this.onFailure.invoke(result.getException());
        }

        return k_2.a;
    }
}
