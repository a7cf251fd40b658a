package app.document.viewmodel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Clears metaDataRepository once per invocation without suspending, and running it again clears
 * again. Which thread it runs on depends on the dispatcher it is launched with.
 */
@go.e_2(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$clearMailFilters$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearMailFiltersJob extends go.i_2 implements mo.p_2 {
        public final DocumentsListViewModel viewModel;

        public ClearMailFiltersJob(DocumentsListViewModel viewModel, eo.d<? super ClearMailFiltersJob> completion) {
            super(2, (eo.d) completion);
            this.viewModel = viewModel;
        }

        @Override
        public final eo.d<ao.k_2> create(Object object, eo.d<?> continuation) {
            return (eo.d<ao.k_2>) (eo.d) new ClearMailFiltersJob(viewModel, (eo.d) continuation);
        }

        @Override
        public final Object invoke(Object object, Object object2) {
            // The first argument must be a CoroutineScope; otherwise the cast throws
            // ClassCastException.
            return ((ClearMailFiltersJob) (Object) create((CoroutineScope) object, (eo.d) object2)).invokeSuspend(ao.k_2.a);
        }

        @Override
        public final Object invokeSuspend(Object object) {
            fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
            ao.g_2.a(object);
            this.viewModel.metaDataRepository.clear();
            return ao.k_2.a;
        }
    }
