package app.document.viewmodel;

import android.content.Context;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

import app.offline.DocumentQueries;
import app.di20.ViewModelScopes;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Looks up stored refresh-download data for the current user. When it is found, a separate job
 * hands it on using the main dispatcher.
 */
@go.e_2(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$updateDocumentOnRefresh$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDocumentOnRefreshJob extends go.i_2 implements mo.p_2 {
    public final DocumentsListViewModel viewModel;

    public UpdateDocumentOnRefreshJob(DocumentsListViewModel viewModel, eo.d<? super UpdateDocumentOnRefreshJob> completion) {
        super(2, (eo.d) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final eo.d<ao.k_2> create(Object object, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new UpdateDocumentOnRefreshJob(viewModel, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UpdateDocumentOnRefreshJob) (Object) create((CoroutineScope) object, (eo.d) object2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(object);
        User currentUser = this.viewModel.workManager.getCurrentUser();
        String userId = currentUser != null ? currentUser.getUserId() : null;
        // With no current user, the id falls back to the empty string.
        if (userId == null) {
            userId = "";
        }
        long currentTimeMillis = System.currentTimeMillis();
        String uniqueId = "download_refresh";
        // The id is parsed as an int before it is joined, so it must be decimal text and leading
        // zeros are dropped. For example, user "0042" at 1000 ms gives "42-download_refresh-1000".
        String requestId = Integer.parseInt(userId) + "-" + uniqueId + "-" + currentTimeMillis;
        Context application = this.viewModel.context.getApplicationContext();
        Number refreshWorkerId = this.viewModel.networkMonitor.getRefreshWorkerId(application);

        UpdateDocumentDownloadOnRefreshWorkerData findRefreshWorkerData = null;

        // Without a refresh worker id no lookup happens, so nothing is enqueued.
        if (refreshWorkerId != null) {
            long longValue = refreshWorkerId.longValue();

            findRefreshWorkerData = DocumentQueries.findRefreshWorkerData(longValue, requestId);
        }

        // Nothing is launched when the lookup finds no data for this worker id and request id.
        if (findRefreshWorkerData != null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            DocumentsListViewModel viewModel = this.viewModel;
            // enqueue the refresh request on the main dispatcher
            kotlinx.coroutines.g_2.d(ViewModelScopes.getViewModelScope(viewModel), Dispatchers.getMain(), null, new EnqueueRefreshRequestJob(viewModel, findRefreshWorkerData, null), 2);
        }
        return ao.k_2.a;
    }

    // Passes the found data, together with the view model's adapterCallback, to accessRepository.
    // It is launched with the main dispatcher.
    @go.e_2(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$updateDocumentOnRefresh$1$1$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class EnqueueRefreshRequestJob extends go.i_2 implements mo.p_2 {
        public final DocumentsListViewModel viewModel;
        public final UpdateDocumentDownloadOnRefreshWorkerData data;

        public EnqueueRefreshRequestJob(DocumentsListViewModel viewModel, UpdateDocumentDownloadOnRefreshWorkerData data, eo.d<? super EnqueueRefreshRequestJob> completion) {
            super(2, (eo.d) completion);
            this.viewModel = viewModel;
            this.data = data;
        }

        @Override
        public final eo.d<ao.k_2> create(Object object, eo.d<?> continuation) {
            return (eo.d<ao.k_2>) (eo.d) new EnqueueRefreshRequestJob(viewModel, data, (eo.d) continuation);
        }

        @Override
        public final Object invoke(Object object, Object object2) {
            return ((EnqueueRefreshRequestJob) (Object) create((CoroutineScope) object, (eo.d) object2)).invokeSuspend(ao.k_2.a);
        }

        @Override
        public final Object invokeSuspend(Object object) {
            fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
            ao.g_2.a(object);
            this.viewModel.accessRepository.addRequest(this.data, this.viewModel.adapterCallback);
            return ao.k_2.a;
        }
    }
}
