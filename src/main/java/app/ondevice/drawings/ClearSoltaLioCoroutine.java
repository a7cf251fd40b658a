package app.ondevice.drawings;

import kotlinx.coroutines.d0_2;

/**
 * Coroutine body that empties the presenter's mail filter. It has no suspension points.
 */
@go.e_2(c = "com.oracle.aconex.document.ondevice_documents.drawings.OnDeviceDrawingsListFragment$clearSoltaLio$1", f = "OnDeviceDrawingsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSoltaLioCoroutine extends go.i_2 implements mo.p_2 {
    public final DrawingsListFragment fragment;

    public ClearSoltaLioCoroutine(DrawingsListFragment fragment, eo.d<? super ClearSoltaLioCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new ClearSoltaLioCoroutine(this.fragment, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearSoltaLioCoroutine) (Object) create((d0_2) obj, (eo.d) continuation)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);

        // The filter is cleared in place, so any code holding this same collection sees it empty.
        fragment.getDrawingsPresenter().soltaLio.clear();
        return ao.k_2.a;
    }
}
