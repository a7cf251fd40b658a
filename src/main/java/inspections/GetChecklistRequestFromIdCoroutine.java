/*
 * Looks up a checklist queue request by its id for a PhotoDialogTask, as a coroutine body. create
 * binds a copy with the same task and request id to a new continuation, and invoke runs that
 * copy's invokeSuspend at once. The body does not suspend; it returns whatever getQueueRequest
 * finds for the id.
 */
package inspections;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.inspection2.InspectionRepository;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.PhotoDialogTask$getCoroutineChecklistRequestFromId$2", f = "PhotoDialogTask.kt", l = {}, m = "invokeSuspend")
public final class GetChecklistRequestFromIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhotoDialogTask task;
    public final String requestId;

    public GetChecklistRequestFromIdCoroutine(PhotoDialogTask photoDialogTask, String str, Continuation<? super GetChecklistRequestFromIdCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.task = photoDialogTask;
        this.requestId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new GetChecklistRequestFromIdCoroutine(this.task, this.requestId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to CoroutineScope and Continuation, so arguments of any other
        // type throw ClassCastException.
        return ((GetChecklistRequestFromIdCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure that the coroutine is resumed with is thrown before the lookup.
        ResultKt.throwOnFailure(obj);
        // The dispatcher is only read and checked for null here: a null dispatcher throws
        // NullPointerException, and no thread switch happens in this body.
        this.task.getDispatcher().getClass();
        // The lookup is a plain call on the repository companion, so it runs on whichever thread
        // invokes this body.
        return InspectionRepository.Companion.getQueueRequest(this.requestId);
    }
}
