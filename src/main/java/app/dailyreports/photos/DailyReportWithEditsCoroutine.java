package app.dailyReports.photos;

import ao.g_2;
import ao.k_2;

import app.coroutines.e_2;
import app.coroutines.i_2;

import kotlinx.coroutines.d0_2;

import mo.p_2;

@e_2(c = "com.oracle.aconex.dailyReports.photos.presenter.DRImageDetailFragmentPresenter$getDailyReportWithCurrentEditsForIdCoroutine$2", f = "DRImageDetailFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class DailyReportWithEditsCoroutine extends i_2 implements p_2 {
    public final DRImageDetailFragmentPresenter presenter;
    public final String reportId;

    public DailyReportWithEditsCoroutine(DRImageDetailFragmentPresenter presenter, String reportId, eo.d<? super DailyReportWithEditsCoroutine> completion) {
        super(2, (eo.d) completion);
        this.presenter = presenter;
        this.reportId = reportId;
    }

    @Override
    public final eo.d<k_2> create(Object obj, eo.d<?> completion) {
        // The copy keeps the same presenter and report id, so every start fetches the same report.
        return (eo.d<k_2>) (eo.d) new DailyReportWithEditsCoroutine(presenter, reportId, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DailyReportWithEditsCoroutine) (Object) create((d0_2) obj, (eo.d) obj2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        g_2.a(obj);
        // The fetch runs without a try/catch. A repository exception therefore propagates to
        // whoever awaits this coroutine and is not turned into a result value.
        return presenter.repository.fetchDailyReportDto(reportId);
    }
}
