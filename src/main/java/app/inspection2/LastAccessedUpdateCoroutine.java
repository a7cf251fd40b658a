/*
 * Coroutine body that stamps a checklist's last-accessed-via-search time with the current clock
 * and saves it through the repository. create copies the repository and id into a fresh instance
 * bound to the given continuation. invoke builds such an instance and runs it at once with Unit.
 * invokeSuspend does all of its work without suspending, so each run finishes in a single pass.
 */
package app.inspection2;

import com.oracle.aconex.data.inspection.model.Checklist;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.offline.DocumentQueries;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository$updateLastAccessedViaSearch$1", f = "InspectionRepository.kt", l = {}, m = "invokeSuspend")
public final class LastAccessedUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InspectionRepository repository;
    public final String inspectionId;

    public LastAccessedUpdateCoroutine(InspectionRepository inspectionRepository, String string, Continuation<? super LastAccessedUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        repository = inspectionRepository;
        inspectionId = string;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LastAccessedUpdateCoroutine(repository, inspectionId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LastAccessedUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the incoming result holds one, before any database work starts.
        ResultKt.throwOnFailure(obj);
        DocumentQueries documentQueries = this.repository;
        // getClass() throws a NullPointerException when repository is null, so the lookup never
        // runs without a repository to save through.
        documentQueries.getClass();
        Checklist checklistById = InspectionRepository.Companion.getChecklistById(this.inspectionId);
        // An unknown id yields null, and the coroutine then ends without writing anything.
        if (checklistById != null) {
            checklistById.setLastAccessedViaSearch(System.currentTimeMillis());
            // The save goes through the repository's DocumentQueries side, which persists the
            // updated timestamp.
            documentQueries.saveRealmObject(checklistById);
        }
        return Unit.INSTANCE;
    }
}
