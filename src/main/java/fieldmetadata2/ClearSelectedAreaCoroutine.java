/*
 * Coroutine body that runs a RealmWriteTask, built from the logged-in user's project, inside a
 * transaction on the default Realm. create makes a fresh instance bound to the same
 * FieldMetaDataTask, and invoke creates one and runs it. invokeSuspend completes in one pass
 * without suspending.
 */
package fieldmetadata2;

import app.coroutines.ArityCoroutine;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.realm.Realm;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.oracle.aconex.domain.fieldMetaData.usecase.FieldMetaDataTask$clearSelectedArea$1", f = "FieldMetaDataTask.kt", l = {}, m = "invokeSuspend")
public final class ClearSelectedAreaCoroutine extends ArityCoroutine implements Function2<Object, Object, Object> {


    public final FieldMetaDataTask task;

    public ClearSelectedAreaCoroutine(FieldMetaDataTask task, Continuation<? super ClearSelectedAreaCoroutine> $completion) {
        // Arity 2 matches invoke's scope-plus-continuation parameters.
        super(2, (Continuation) $completion);
        this.task = task;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ClearSelectedAreaCoroutine(this.task, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws. Each call runs a newly created instance,
        // not this one.
        return ((ClearSelectedAreaCoroutine) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any Realm work starts.
        ResultKt.throwOnFailure($result);
        Pair<User, Project> loggedInUserAndProject = this.task.getProjectProvider().getLoggedInUserAndProject();
        // With no logged-in pair, project is null and is still passed to the write task.
        Project project = loggedInUserAndProject != null ? loggedInUserAndProject.getSecond() : null;
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new RealmWriteTask(project, 16));
            return Unit.INSTANCE;
        } finally {
            // Runs whether the transaction succeeds or throws, so the Realm instance opened above
            // is always released.
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }
}
