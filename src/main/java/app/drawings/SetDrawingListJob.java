/*
 * Coroutine body that turns one page result into a uiState event. A result with documents, or an
 * empty document list whose total is other than zero, becomes an ItemEvent carrying the whole DTO.
 * An empty result with a total of zero is routed by its data source and the view model's
 * hasPendingSync flag. Server results either reset paging state and then request a search or back
 * navigation, or ask for a scroll. Database results ask for a scroll only when no sync is pending.
 */
package app.drawings;

import com.oracle.aconex.data.utils.DataSourceType;

import document.dto.DocumentDto;
import document.dto.DocumentsListDto;

import java.util.List;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$setDrawingList$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDrawingListJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentsListDto listResult;

    public final DrawingsListViewModel viewModel;

    public SetDrawingListJob(DrawingsListViewModel viewModel, DocumentsListDto documentsListDto, kotlin.coroutines.Continuation<? super SetDrawingListJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.listResult = documentsListDto;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetDrawingListJob(this.viewModel, this.listResult, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetDrawingListJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DrawingsListViewModel viewModel = this.viewModel;
        String logTag = viewModel.logTag;
        DocumentsListDto documentsListDto = this.listResult;
        int totalResults = documentsListDto.getTotalResults();
        DataSourceType dataSourceType = documentsListDto.getDataSourceType();
        Objects.toString(dataSourceType);
        List<DocumentDto> documents = documentsListDto.getDocuments();
        documents.size();
        boolean empty = documents.isEmpty();
        androidx.lifecycle.MutableLiveData<DrawingsListEvent> uiState = viewModel.uiState;
        // Both conditions must hold. For example, an empty list with totalResults 120 still goes
        // to the ItemEvent branch.
        if (empty && documentsListDto.getTotalResults() == 0) {
            // An empty first page is handled by where the data came from
            if (dataSourceType == DataSourceType.SERVER) {
                if (viewModel.hasPendingSync) {
                    // The loaded flag, the loading flag and the loaded count are reset before any
                    // event is sent, so the next request starts from fresh paging state.
                    viewModel.hasLoaded = false;
                    viewModel.isLoading = false;
                    viewModel.loadedCount = 0;
                    String drawingsQuery = viewModel.drawingsQuery;
                    DrawingsListEvent event;
                    // The search path needs a non-null query of length zero and no pending load. A
                    // null query, any non-empty query or a pending load posts BackEvent instead.
                    if (drawingsQuery != null && drawingsQuery.length() == 0 && !viewModel.hasPendingLoad) {
                        // setValue only works on the main thread, so both events go through a
                        // main-looper Handler. Calling setValue twice there delivers both events
                        // in order, where two postValue calls could collapse into the last one.
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                            uiState.setValue(new DrawingsListEvent.UrlEvent(drawingsQuery));
                            uiState.setValue(DrawingsListEvent.SearchEvent.INSTANCE);
                        });
                    } else {
                        event = DrawingsListEvent.BackEvent.INSTANCE;
                        uiState.postValue(event);
                    }
                } else {
                    uiState.postValue(DrawingsListEvent.ScrollEvent.INSTANCE);
                }
            } else if (dataSourceType == DataSourceType.DATABASE && !viewModel.hasPendingSync) {
                uiState.postValue(DrawingsListEvent.ScrollEvent.INSTANCE);
            }
        } else {
            // The DTO is passed whole, so the observer reads the documents, the total and the
            // source from it.
            uiState.postValue(new DrawingsListEvent.ItemEvent(documentsListDto));
        }
        return kotlin.Unit.INSTANCE;
    }
}
