/*
 * Posts the outcome of a document list load to the view model's viewState as an UpdateDocuments
 * state. It is constructed with the document set, the loaded DocumentsListDto and a DiffResult.
 * When run, it also reads the view model's page offset, refresh flag and query, plus the
 * repository's storageLimitState, and copies that last value onto the view model before posting.
 * Because postValue is used, the job may run off the main thread. Observers get the value later on
 * the main thread, and of several quick posts they see only the last.
 */
package app.document.viewmodel;

import java.util.Set;

import androidx.recyclerview.widget.DiffUtil;

import com.oracle.aconex.data.utils.DataSourceType;
import document.dto.DocumentsListDto;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$setDocumentsListDto$2", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDocumentsListDtoJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentsListViewModel viewModel;
    public final Set<? extends Object> documents;
    // Holds the loaded DocumentsListDto, whose data source type and total result count go into the
    // posted state.
    public final DocumentsListDto diffResult;
    // The DiffResult passed on unchanged as the state's callback.
    public final DiffUtil.DiffResult listUpdateCallback;

    public SetDocumentsListDtoJob(DocumentsListViewModel viewModel, Set<? extends Object> documents, DocumentsListDto diffResult, DiffUtil.DiffResult listUpdateCallback, kotlin.coroutines.Continuation<? super SetDocumentsListDtoJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
        this.documents = documents;
        this.diffResult = diffResult;
        this.listUpdateCallback = listUpdateCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetDocumentsListDtoJob(viewModel, documents, diffResult, listUpdateCallback, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SetDocumentsListDtoJob) (Object) create((CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown, so nothing is posted.
        kotlin.ResultKt.throwOnFailure(object);
        androidx.lifecycle.MutableLiveData<DocumentsListState> viewState = this.viewModel.getViewState();
        Set<? extends Object> documents = this.documents;
        DiffUtil.DiffResult callback = this.listUpdateCallback;
        DocumentsListDto documentsListDto = this.diffResult;

        DataSourceType dataSourceType = documentsListDto.getDataSourceType();

        int pageOffset = this.viewModel.getPageOffset();
        boolean isRefreshing = this.viewModel.isRefreshing();
        // Worked cases: offset 1 gives true; offset 3 without a refresh gives false; offset 3
        // during a refresh gives true.
        boolean showAll = pageOffset == 1 || isRefreshing;

        String query = this.viewModel.query;

        int totalResults = this.diffResult.getTotalResults();

        // The value is stored on the view model before posting, so it is already updated when an
        // observer reacts.
        int storageLimitState = this.viewModel.getDocumentRepository().metaDataDownloadQueries.storageLimitState;
        viewModel.storageLimitState = storageLimitState;
        viewState.postValue(new DocumentsListState.UpdateDocuments(documents, showAll, dataSourceType, callback, storageLimitState, query, totalResults));
        return kotlin.Unit.INSTANCE;
    }
}
