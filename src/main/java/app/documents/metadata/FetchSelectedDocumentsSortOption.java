/*
 * Returns, as an Integer, the saved sort type for either the drawings list or the documents list
 * of the current project, chosen by the flag given to the constructor. invoke builds a fresh
 * instance through create and runs invokeSuspend at once, without suspending. The drawings branch
 * reads a DrawingsFilter and falls back to 3. The other branch reads a DocumentFilterResponseList
 * and falls back to 1. In both branches the lookup uses the empty string as project id when there
 * is no current project or it has no id.
 */
package app.documents.metadata;

import app.offline.DocumentQueries;

import com.oracle.aconex.data.documents.model.DocumentFilterResponseList;
import com.oracle.aconex.data.documents.model.DrawingsFilter;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentSavedSortOption;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.domain.documentsMetaData.usecase.DocumentMetaDataTask$fetchSelectedDocumentsSortOptionFromDb$2", f = "DocumentMetaDataTask.kt", l = {}, m = "invokeSuspend")
public final class FetchSelectedDocumentsSortOption extends SuspendLambda implements Function2<Object, Object, Object> {
    // True selects the DrawingsFilter lookup; false selects the document filter list lookup.
    public final boolean $isDrawings;
    public final DocumentMetaDataTask this$0;

    public FetchSelectedDocumentsSortOption(DocumentMetaDataTask task, Continuation continuation, boolean isDrawings) {
        super(2, continuation);
        this.$isDrawings = isDrawings;
        this.this$0 = task;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchSelectedDocumentsSortOption(this.this$0, continuation, this.$isDrawings);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchSelectedDocumentsSortOption) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Project id for whichever branch runs; it stays empty when the session has no project or
        // the project has no id.
        String str = "";
        if (this.$isDrawings) {
            Project currentProject = this.this$0.getProjectSession().getCurrentProject();
            String projectId = currentProject != null ? currentProject.getProjectId() : null;
            if (projectId != null) {
                str = projectId;
            }
            this.this$0.getApiClient().getClass();
            DrawingsFilter findDrawingsFilter = DocumentQueries.findDrawingsFilter(str);
            DocumentSavedSortOption documentSavedSortOption = null;
            // Fallback used when the stored drawings filter has no sort type.
            int i = 3;
            if (findDrawingsFilter != null) {
                this.this$0.getMapper().getClass();
                DocumentSavedSortOption documentSavedSortOption2 = new DocumentSavedSortOption();
                Integer sortType = findDrawingsFilter.getSortType();
                if (sortType != null) {
                    i = sortType.intValue();
                }
                documentSavedSortOption2.setSortType(i);
                documentSavedSortOption = documentSavedSortOption2;
            }
            // Covers a missing filter, so the drawings branch returns 3 both when no filter exists
            // and when its sort type is null.
            if (documentSavedSortOption == null) {
                documentSavedSortOption = new DocumentSavedSortOption(3);
            }
            return new Integer(documentSavedSortOption.getSortType());
        }
        Project currentProject2 = this.this$0.getProjectSession().getCurrentProject();
        if (currentProject2 != null) {
            String projectId2 = currentProject2.getProjectId();
            if (projectId2 != null) {
                str = projectId2;
            }
        }
        this.this$0.getApiClient().getClass();
        DocumentFilterResponseList findFilterResponseListOrNull = DocumentQueries.findFilterResponseListOrNull(str);
        this.this$0.getMapper().getClass();
        DocumentSavedSortOption documentSavedSortOption3 = new DocumentSavedSortOption();
        // Fallback for the documents branch, kept when no filter list exists or its sort type is
        // null.
        int i = 1;
        if (findFilterResponseListOrNull != null) {
            Integer sortType2 = findFilterResponseListOrNull.getSortType();
            // Example: a stored sort type of 2 gives 2, and a null sort type gives 1.
            if (sortType2 != null) {
                i = sortType2.intValue();
            } else {
                i = 1;
            }
        }
        documentSavedSortOption3.setSortType(i);
        return new Integer(documentSavedSortOption3.getSortType());
    }
}
