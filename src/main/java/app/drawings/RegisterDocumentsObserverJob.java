/*
 * Coroutine body that reads the repository's filtered drawings and, for each document response,
 * launches a separate DocumentIdPostJob in the view model's scope on the main dispatcher. Each
 * child posts a MessageEvent with its document's id to uiState, or null when the id is missing.
 * The parent does not wait for its children; it returns once every launch has been queued, and the
 * order of the posts follows the order in which the children are scheduled.
 */
package app.drawings;

import com.oracle.aconex.data.documents.model.DocumentResponse;

import java.util.Iterator;
import java.util.List;

import app.di20.ViewModelScopes;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$registerLiveDataObserver$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterDocumentsObserverJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListViewModel viewModel;
    public RegisterDocumentsObserverJob(DrawingsListViewModel viewModel, kotlin.coroutines.Continuation<? super RegisterDocumentsObserverJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RegisterDocumentsObserverJob(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RegisterDocumentsObserverJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DrawingsListViewModel viewModel = this.viewModel;
        // A null list and an empty list both end the job without launching anything.
        List filteredDrawings = viewModel.drawingRepository.getFilteredDrawings();
        if (filteredDrawings != null) {
            Iterator iterator = filteredDrawings.iterator();
            while (iterator.hasNext()) {
                kotlinx.coroutines.CoroutineScope scope = ViewModelScopes.getScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Each element is cast to DocumentResponse, so an element of another type throws
                // ClassCastException here and stops the remaining launches. Children are
                // dispatched to the main dispatcher through MainDispatcherLoader.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DocumentIdPostJob(viewModel, (DocumentResponse) iterator.next(), null));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$registerLiveDataObserver$1$1$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class DocumentIdPostJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final DrawingsListViewModel viewModel;
        public final DocumentResponse response;

        public DocumentIdPostJob(DrawingsListViewModel viewModel, DocumentResponse documentResponse, kotlin.coroutines.Continuation<? super DocumentIdPostJob> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
            this.viewModel = viewModel;
            this.response = documentResponse;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DocumentIdPostJob(this.viewModel, this.response, (kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DocumentIdPostJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            DrawingsListViewModel viewModel = this.viewModel;
            androidx.lifecycle.MutableLiveData<DrawingsListEvent> uiState = viewModel.uiState;
            String documentId = this.response.getDocumentId();
            // A missing id posts null rather than skipping, so uiState observers must accept a
            // null event. For example, three documents where one lacks an id yield two
            // MessageEvents and one null. Because postValue keeps only the latest pending value,
            // quick posts from several children can collapse into one delivery.
            uiState.postValue(documentId != null ? new DrawingsListEvent.MessageEvent(documentId) : null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
