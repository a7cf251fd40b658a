package app.dailyReports.photos;

import ao.g_2;
import ao.k_2;

import app.coroutines.e_2;
import app.coroutines.i_2;

import kotlinx.coroutines.d0_2;

import mo.p_2;

@e_2(c = "com.oracle.aconex.dailyReports.photos.presenter.DRImageDetailFragmentPresenter$getCurrentUserOrganisation$1", f = "DRImageDetailFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class CurrentUserOrganisationCoroutine extends i_2 implements p_2 {
    public final DRImageDetailFragmentPresenter presenter;

    // Holds the presenter whose navigator is queried. The presenter constructor starts this
    // coroutine once.
    public CurrentUserOrganisationCoroutine(DRImageDetailFragmentPresenter presenter, eo.d<? super CurrentUserOrganisationCoroutine> completion) {
        super(2, (eo.d) completion);
        this.presenter = presenter;
    }

    @Override
    public final eo.d<k_2> create(Object obj, eo.d<?> completion) {
        return (eo.d<k_2>) (eo.d) new CurrentUserOrganisationCoroutine(presenter, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance that carries over the presenter, then runs its
        // body with the unit value as the resumed result.
        return ((CurrentUserOrganisationCoroutine) (Object) create((d0_2) obj, (eo.d) obj2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        g_2.a(obj);
        DRImageDetailFragmentPresenter presenter1 = presenter;
        // The current user is requested but the returned value is not kept, and no presenter field
        // changes here.
        presenter1.navigator.getCurrentUser();
        presenter1.getClass();
        return k_2.a;
    }
}
