package app.drawings;

/**
 * Clears the filter kept in the drawings view model's appConfig. No event is posted and the
 * fragment's own fields are left as they are.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListFragment$clearSoltaLio$1", f = "DrawingsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSoltaLioJob extends go.i_2 implements mo.p_2 {
    public final DrawingsListFragment fragment;

    public ClearSoltaLioJob(DrawingsListFragment fragment, eo.d<? super ClearSoltaLioJob> continuation) {
        super(2, (eo.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
        return (eo.d<ao.k_2>) (eo.d) new ClearSoltaLioJob(this.fragment, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSoltaLioJob) (Object) create(scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        so.h_2<Object>[] delegatedProperties = DrawingsListFragment.propertyDelegates;
        // The view model is fetched through the fragment when the job runs, not captured at
        // construction.
        this.fragment.getDrawingsViewModel().appConfig.clearFilter();
        return ao.k_2.a;
    }
}
