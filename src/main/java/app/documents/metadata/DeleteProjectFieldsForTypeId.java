/*
 * Runs, as a coroutine body that never suspends, a ProjectFieldDeleteTransaction on the default
 * Realm for one document type in the current project. invoke makes a fresh instance through
 * create, carrying over the task and the type id, and then runs invokeSuspend at once.
 * invokeSuspend takes the project id from the task's session and builds the transaction from the
 * type id, 0 and that project id. It closes the Realm whether or not the transaction throws.
 */
package app.documents.metadata;

import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.ProjectFieldDeleteTransaction;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.projects.model.Project;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.domain.documentsMetaData.usecase.DocumentMetaDataTask$deleteProjectFieldsForDocumentTypeId$2", f = "DocumentMetaDataTask.kt", l = {}, m = "invokeSuspend")
public final class DeleteProjectFieldsForTypeId extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the project session and the repository, and is passed unchanged to every instance
    // that create makes.
    public final DocumentMetaDataTask this$0;
    // Document type id handed to the transaction; create copies it into each new instance.
    public final long $documentTypeId;

    public DeleteProjectFieldsForTypeId(DocumentMetaDataTask task, long documentTypeId, Continuation<? super DeleteProjectFieldsForTypeId> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = task;
        this.$documentTypeId = documentTypeId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteProjectFieldsForTypeId(this.this$0, this.$documentTypeId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a new instance, so no state carries over between runs; Unit is passed
        // in as the resume value.
        return ((DeleteProjectFieldsForTypeId) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Project currentProject = this.this$0.getProjectSession().getCurrentProject();
        String projectId;
        // A missing project and a project without an id both leave projectId as the empty string.
        if (currentProject == null || (projectId = currentProject.getProjectId()) == null) {
            projectId = "";
        }
        DocumentMetaDataRepository apiclient = this.this$0.getApiClient();
        long documentTypeId = this.$documentTypeId;
        apiclient.getClass();
        // The instance opened here must be closed on this same thread, which the finally block
        // below does.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Any exception from the transaction is printed and rethrown, so callers can tell a
            // failed delete from a successful one.
            realm.executeTransaction(new ProjectFieldDeleteTransaction(documentTypeId, 0, projectId));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Runs after a success and after the rethrow alike, so the Realm instance opened above
            // is always released.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return Unit.INSTANCE;
    }
}
