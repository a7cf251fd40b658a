/*
 * Counts the checklists in the default Realm that belong to one project and have the non-transient
 * error status, as a coroutine body run in a CoroutineScope. invoke uses create to make a fresh
 * copy with the same task and project id bound to the new continuation, then runs invokeSuspend on
 * it. invokeSuspend never suspends and returns the count as a boxed Integer. A query that throws
 * gives zero, and the Realm is handed to refreshAndClose in every case.
 */
package inspections;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.data.utils.queue.SyncStatus;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask$getSyncErrorIssuesItemCountFromDb$2", f = "InspectionListTask.kt", l = {}, m = "invokeSuspend")
public final class SyncErrorIssuesItemCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InspectionListTask task;
    public final String projectId;

    public SyncErrorIssuesItemCountCoroutine(InspectionListTask inspectionListTask, String str, Continuation<? super SyncErrorIssuesItemCountCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.task = inspectionListTask;
        this.projectId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SyncErrorIssuesItemCountCoroutine(this.task, this.projectId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to CoroutineScope and Continuation, so arguments of any other
        // type throw ClassCastException.
        return ((SyncErrorIssuesItemCountCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure that the coroutine is resumed with is rethrown here, so no Realm instance is
        // opened in that case.
        ResultKt.throwOnFailure(obj);
        Realm realm = Realm.getDefaultInstance();
        // Only the non-transient error code is counted; checklists with any other status are left
        // out.
        int status = SyncStatus.NON_TRANSIENT_ERROR.getStatus();
        int size;
        try {
            RealmQuery query = realm.where(Checklist.class);
            // The project id must match exactly, including letter case, through the checklist's
            // project link.
            query.equalTo("project.projectId", this.projectId, Case.SENSITIVE);
            // Chaining the conditions means both must hold for a checklist to be counted.
            query.equalTo("syncStatus", status);
            size = query.findAll().size();
        } catch (Exception e) {
            // a failed query counts as no items
            size = 0;
        } finally {
            // Always runs, so the instance is closed whether the query succeeded or threw.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        // For example, two checklists in that error state return Integer 2, and an exception
        // during the query returns 0.
        return new Integer(size);
    }
}
