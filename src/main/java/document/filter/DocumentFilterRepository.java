/*
 * Saves the user's document filter selection for the current project, and loads filter values, as
 * suspending calls in continuation-passing form. searchDocuments reads the repository, mapper and
 * current context from the injected DocumentMetaDataTask. It converts each selected list item into
 * a filter-values response and stores either a drawings filter or a general document filter on the
 * IO dispatcher, chosen by searchPending. loadFilters hands its flags to
 * FetchSearchableMetaDataLambda.
 */
package document.filter;

import app.callbacks.AppUtils;
import app.currentcontext.CurrentContext;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.StoreFilterObjectCoroutineKt;
import app.documents.repository.StoreSelectedDrawingFilter;

import com.oracle.aconex.data.documents.model.DocumentFilterResponseList;
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;
import com.oracle.aconex.data.documents.model.DrawingsFilter;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem;

import document.metadata.DocumentMetaDataMapper;

import io.realm.RealmList;

import java.util.List;

import kotlin.Unit;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DocumentFilterRepository implements DocumentFilterApi {
    /**
     * Supplies the repository, mapper and current context; they are fetched again on every
     * searchDocuments call rather than kept in fields.
     */
    public final DocumentMetaDataTask dependencies;

    public DocumentFilterRepository(DocumentMetaDataTask documentMetaDataTask) {
        this.dependencies = documentMetaDataTask;
    }

    /**
     * sortType, sortIdentifier and searchFileContent go into both filter kinds, but sortDirection
     * is used only when searchPending is false. An empty list stores a filter with no values.
     */
    @Override // document.filter.DocumentFilterApi
    public final Object searchDocuments(int sortType, int sortDirection, String sortIdentifier, List<DocumentsFilterAdapterListItem> list, boolean searchPending, boolean searchFileContent, Continuation<? super Unit> continuation) {
        DocumentMetaDataTask documentMetaDataTask = this.dependencies;
        DocumentMetaDataRepository documentMetaDataRepository = documentMetaDataTask.getApiClient();
        DocumentMetaDataMapper documentMetaDataMapper = documentMetaDataTask.getMapper();
        CurrentContext currentContext = documentMetaDataTask.getProjectSession();
        // Example: searchPending true stores a DrawingsFilter through StoreSelectedDrawingFilter;
        // false stores a DocumentFilterResponseList through storeFilterObjectCoroutine.
        if (searchPending) {
            // Drawings keep their own filter object, without a sort direction; every field starts at its default
            DrawingsFilter drawingsFilter = new DrawingsFilter();
            RealmList<DocumentFilterValuesResponse> realmList = new RealmList<>();
            Project currentProject = currentContext.getCurrentProject();
            // With no current project the id is null, both in the filter and in the store call
            // below.
            drawingsFilter.setProjectId(currentProject != null ? currentProject.getProjectId() : null);
            drawingsFilter.setSortType(new Integer(sortType));
            drawingsFilter.setSortIdentifier(sortIdentifier);
            drawingsFilter.setSearchFileContent(searchFileContent);
            for (DocumentsFilterAdapterListItem documentsFilterAdapterListItem : list) {
                // Dereferences the mapper, so a null mapper throws NullPointerException here even
                // though the call below is static.
                documentMetaDataMapper.getClass();
                // Items keep their list order in the RealmList.
                realmList.add(DocumentMetaDataMapper.toFilterValuesResponse(documentsFilterAdapterListItem));
            }
            drawingsFilter.setDocumentFilterValuesResponse(realmList);
            String projectId = currentProject != null ? currentProject.getProjectId() : null;
            documentMetaDataRepository.getClass();
            // The store runs inside the IO block and the block then returns Unit, so the write is
            // done before withContext resumes the caller.
            Object result = BuildersKt.withContext(Dispatchers.getIO(), (scope, block) -> { new StoreSelectedDrawingFilter(documentMetaDataRepository, projectId, drawingsFilter).storeSelectedDrawingFilterObject(); return Unit.INSTANCE; }, continuation);
            // withContext returns COROUTINE_SUSPENDED while the IO work is pending; the caller's
            // continuation resumes later. Any other result becomes Unit.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            return result == suspended ? result : Unit.INSTANCE;
        }
        DocumentFilterResponseList documentFilterResponseList = new DocumentFilterResponseList();
        RealmList<DocumentFilterValuesResponse> realmList2 = new RealmList<>();
        Project currentProject2 = currentContext.getCurrentProject();
        documentFilterResponseList.setProjectId(currentProject2 != null ? currentProject2.getProjectId() : null);
        documentFilterResponseList.setSortType(new Integer(sortType));
        documentFilterResponseList.setSortIdentifier(sortIdentifier);
        // Only this branch records the sort direction.
        documentFilterResponseList.setSortDirection(new Integer(sortDirection));
        documentFilterResponseList.setSearchFileContent(searchFileContent);
        for (DocumentsFilterAdapterListItem documentsFilterAdapterListItem2 : list) {
            documentMetaDataMapper.getClass();
            realmList2.add(DocumentMetaDataMapper.toFilterValuesResponse(documentsFilterAdapterListItem2));
        }
        documentFilterResponseList.setDocumentFilterValuesResponse(realmList2);
        String projectId2 = currentProject2 != null ? currentProject2.getProjectId() : null;
        documentMetaDataRepository.getClass();
        // The store call receives the lambda's second argument as its final parameter, unlike the
        // drawings branch.
        Object result2 = BuildersKt.withContext(Dispatchers.getIO(), (scope, block) -> StoreFilterObjectCoroutineKt.storeFilterObjectCoroutine(documentMetaDataRepository, projectId2, documentFilterResponseList, block), continuation);
        CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result2 != suspended2) {
            result2 = Unit.INSTANCE;
        }
        if (result2 != suspended2) {
            result2 = Unit.INSTANCE;
        }
        // Returns the suspension marker unchanged, otherwise Unit.
        return result2 == suspended2 ? result2 : Unit.INSTANCE;
    }

    @Override // document.filter.DocumentFilterApi
    public final Object loadFilters(boolean searchPending, boolean searchFileContent, Continuation<? super DocumentFilterValuesListDto> continuationImpl) {
        // Returns whatever the lambda's invoke yields, either the DocumentFilterValuesListDto
        // result or the suspension marker.
        return new FetchSearchableMetaDataLambda(this, searchPending, searchFileContent).invoke(continuationImpl);
    }
}
