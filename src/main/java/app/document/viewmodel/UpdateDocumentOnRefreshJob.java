/*
 * On a refresh, builds a request id from the current user's numeric id, the fixed text
 * download_refresh and the current time. It combines that id with the refresh worker id to look up
 * stored refresh worker data through DocumentQueries. If data is found, it launches
 * EnqueueRefreshRequestJob in the view model's scope, which adds that data to the access
 * repository along with the view model's adapter callback. Without a parseable user id, a refresh
 * worker id or stored data, nothing is launched. Either way this job finishes without waiting for
 * the launched one.
 */
package app.document.viewmodel;

import android.content.Context;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

import app.offline.DocumentQueries;
import app.di20.ViewModelScopes;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$updateDocumentOnRefresh$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDocumentOnRefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentsListViewModel viewModel;

    public UpdateDocumentOnRefreshJob(DocumentsListViewModel viewModel, kotlin.coroutines.Continuation<? super UpdateDocumentOnRefreshJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateDocumentOnRefreshJob(viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UpdateDocumentOnRefreshJob) (Object) create((CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        User currentUser = this.viewModel.getWorkManager().getCurrentUser();
        // A null user or a null id never reaches the parse as null; it is replaced, then rejected
        // by the parse, which ends the job.
        String userId = currentUser != null ? currentUser.getUserId() : null;
        if (userId == null) {
            userId = "";
        }
        // Read once and embedded in requestId, so the id changes from run to run.
        long currentTimeMillis = System.currentTimeMillis();
        String uniqueId = "download_refresh";
        // The id is parsed as an int before it is joined; when it is not decimal text nothing is
        // looked up, and leading zeros are dropped. For example, user "0042" at 1000 ms gives "42-download_refresh-1000".
        String requestId;
        try {
            requestId = Integer.parseInt(userId) + "-" + uniqueId + "-" + currentTimeMillis;
        } catch (NumberFormatException e) {
            return kotlin.Unit.INSTANCE;
        }
        // getRefreshWorkerId receives the application context rather than the view model's own
        // context object.
        Context application = this.viewModel.getAppContext().getApplicationContext();
        // May be null, and then the lookup is skipped.
        Number refreshWorkerId = this.viewModel.getNetworkMonitor().getRefreshWorkerId(application);

        UpdateDocumentDownloadOnRefreshWorkerData findRefreshWorkerData = null;

        if (refreshWorkerId != null) {
            // Whatever boxed type the monitor returns is widened to long for the query.
            long longValue = refreshWorkerId.longValue();

            // The lookup uses both the worker id and the freshly built requestId; a null result
            // means nothing is enqueued.
            findRefreshWorkerData = DocumentQueries.findRefreshWorkerData(longValue, requestId);
        }

        if (findRefreshWorkerData != null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // This local copy is what the launched job captures.
            DocumentsListViewModel viewModel = this.viewModel;
            // enqueue the refresh request on the main dispatcher
            kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(viewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EnqueueRefreshRequestJob(viewModel, findRefreshWorkerData, null));
        }
        // Returns whether or not a launch happened; the launched job is not awaited.
        return kotlin.Unit.INSTANCE;
    }

    // Launched once for each found data record. It captures the view model and the data, and in
    // invokeSuspend hands both to addRequest without suspending.
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$updateDocumentOnRefresh$1$1$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class EnqueueRefreshRequestJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final DocumentsListViewModel viewModel;
        public final UpdateDocumentDownloadOnRefreshWorkerData data;

        public EnqueueRefreshRequestJob(DocumentsListViewModel viewModel, UpdateDocumentDownloadOnRefreshWorkerData data, kotlin.coroutines.Continuation<? super EnqueueRefreshRequestJob> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
            this.viewModel = viewModel;
            this.data = data;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> continuation) {
            // Each launch gets a fresh instance carrying the same view model and data.
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new EnqueueRefreshRequestJob(viewModel, data, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(Object object, Object object2) {
            return ((EnqueueRefreshRequestJob) (Object) create((CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object object) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resumption is rethrown, so no request is added.
            kotlin.ResultKt.throwOnFailure(object);
            // The adapter callback is read when this runs, not when the job was launched.
            this.viewModel.getAccessRepository().addRequest(this.data, this.viewModel.getAdapterCallback());
            return kotlin.Unit.INSTANCE;
        }
    }
}
