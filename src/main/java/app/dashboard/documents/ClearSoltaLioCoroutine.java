package app.dashboard.documents;

import app.document.viewmodel.ClearMailFiltersJob;
import app.document.viewmodel.DocumentsListViewModel;
import app.di20.ViewModelScopes;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;
import kotlinx.coroutines.p0_2;

/**
 * Coroutine body that clears the mail filters on the documents list view model. It does no work of
 * its own; the clearing runs as a separate job launched in the view model's scope.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.documents.DocumentsListFragment$clearSoltaLio$1", f = "DocumentsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSoltaLioCoroutine extends go.i_2 implements mo.p_2 {

    public final DocumentsListFragment fragment;

    public ClearSoltaLioCoroutine(DocumentsListFragment fragment, eo.d<? super ClearSoltaLioCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        // Each start builds a fresh instance holding the same fragment, and the receiver argument
        // is ignored.
        return (eo.d<ao.k_2>) (eo.d) new ClearSoltaLioCoroutine(this.fragment, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSoltaLioCoroutine) (Object) create((kotlinx.coroutines.d0_2) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        DocumentsListViewModel viewModel = this.fragment.getDocumentsListViewModel();
        // The job belongs to the view model's scope, not to this coroutine, so cancelling the
        // caller does not stop it. Only cancelling that scope does.
        kotlinx.coroutines.g_2.d(ViewModelScopes.viewModelScope(viewModel), p0_2.b, null, new ClearMailFiltersJob(viewModel, null), 2);
        return ao.k_2.a;
    }
}
