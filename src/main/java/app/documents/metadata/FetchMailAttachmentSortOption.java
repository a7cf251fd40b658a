/*
 * Reads the saved mail-attachment filter for the current project and returns its sort type as an
 * Integer, which is the coroutine's result. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, without suspending. When there is no filter, or the filter has no sort
 * type, the flag given to the constructor picks the fallback: 3 when it is true, 1 when it is
 * false.
 */
package app.documents.metadata;

import app.offline.DocumentQueries;

import com.oracle.aconex.data.documents.model.MailAttachmentFilter;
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

@DebugMetadata(c = "com.oracle.aconex.domain.documentsMetaData.usecase.DocumentMetaDataTask$fetchMailAttachmentSortOptionFromDb$2", f = "DocumentMetaDataTask.kt", l = {}, m = "invokeSuspend")
public final class FetchMailAttachmentSortOption extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentMetaDataTask this$0;
    // Picks only the fallback sort type; a stored sort type always wins over it.
    public final boolean $useDefaultSort;

    public FetchMailAttachmentSortOption(DocumentMetaDataTask task, Continuation continuation, boolean useDefaultSort) {
        super(2, continuation);
        this.this$0 = task;
        this.$useDefaultSort = useDefaultSort;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchMailAttachmentSortOption(this.this$0, continuation, this.$useDefaultSort);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchMailAttachmentSortOption) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Project currentProject = this.this$0.getProjectSession().getCurrentProject();
        String projectId;
        if (currentProject == null || (projectId = currentProject.getProjectId()) == null) {
            projectId = "";
        }
        this.this$0.getApiClient().getClass();
        // The lookup is by project id, which is the empty string when there is no current project
        // or the project has no id.
        MailAttachmentFilter filter = DocumentQueries.findMailAttachmentFilter(projectId);
        this.this$0.getMapper().getClass();
        DocumentSavedSortOption documentSavedSortOption = new DocumentSavedSortOption();
        Integer sortType;
        // Example: no filter with the flag true gives 3; a filter whose sort type is 5 gives 5
        // whatever the flag.
        if (filter == null || (sortType = filter.getSortType()) == null) {
            i = this.$useDefaultSort ? 3 : 1;
        } else {
            i = sortType;
        }
        // The DocumentSavedSortOption only carries the chosen number; the method returns that
        // number, not the object.
        documentSavedSortOption.setSortType(i);
        return new Integer(documentSavedSortOption.getSortType());
    }
}
