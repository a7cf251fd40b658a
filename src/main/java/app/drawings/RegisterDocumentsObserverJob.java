package app.drawings;

import com.oracle.aconex.data.documents.model.DocumentResponse;

import java.util.Iterator;
import java.util.List;

import app.di20.ViewModelScopes;

/**
 * Reads the filtered drawings once per run and gives each document its own DocumentIdPostJob, so
 * one event is posted per document.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$registerLiveDataObserver$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterDocumentsObserverJob extends go.i_2 implements mo.p_2 {
    public final DrawingsListViewModel viewModel;
    public RegisterDocumentsObserverJob(DrawingsListViewModel viewModel, eo.d<? super RegisterDocumentsObserverJob> continuation) {
        super(2, (eo.d) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
        // Each call builds a fresh instance that shares the same view model.
        return (eo.d<ao.k_2>) (eo.d) new RegisterDocumentsObserverJob(this.viewModel, (eo.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RegisterDocumentsObserverJob) (Object) create(scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        DrawingsListViewModel viewModel = this.viewModel;
        List filteredDrawings = viewModel.drawingRepository.getFilteredDrawings();
        // A null list posts nothing, and so does an empty one.
        if (filteredDrawings != null) {
            Iterator iterator = filteredDrawings.iterator();
            while (iterator.hasNext()) {
                kotlinx.coroutines.d0_2 scope = ViewModelScopes.getScope(viewModel);
                kotlinx.coroutines.scheduling.c_2 defaultDispatcher = kotlinx.coroutines.p0_2.a;
                // Each job is built around iterator.next(), so each document is read exactly once
                // per pass.
                kotlinx.coroutines.g_2.d(scope, kotlinx.coroutines.internal.l_2.a, null, new DocumentIdPostJob(viewModel, (DocumentResponse) iterator.next(), null), 2);
            }
        }
        return ao.k_2.a;
    }

    // Posts the ID of a single document to uiState.
    @go.e_2(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$registerLiveDataObserver$1$1$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class DocumentIdPostJob extends go.i_2 implements mo.p_2 {
        public final DrawingsListViewModel viewModel;
        public final DocumentResponse response;

        public DocumentIdPostJob(DrawingsListViewModel viewModel, DocumentResponse documentResponse, eo.d<? super DocumentIdPostJob> continuation) {
            super(2, (eo.d) continuation);
            this.viewModel = viewModel;
            this.response = documentResponse;
        }

        @Override
        public final eo.d<ao.k_2> create(Object value, eo.d<?> completion) {
            return (eo.d<ao.k_2>) (eo.d) new DocumentIdPostJob(this.viewModel, this.response, (eo.d) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DocumentIdPostJob) (Object) create(scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
            ao.g_2.a(result);
            DrawingsListViewModel viewModel = this.viewModel;
            androidx.lifecycle.v_2<DrawingsListEvent> uiState = viewModel.uiState;
            String documentId = this.response.getDocumentId();
            // A missing document ID is still posted, as null, instead of being skipped, so
            // observers of uiState must accept a null event.
            uiState.i(documentId != null ? new DrawingsListEvent.MessageEvent(documentId) : null);
            return ao.k_2.a;
        }
    }
}
