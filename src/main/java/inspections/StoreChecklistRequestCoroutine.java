/*
 * Writes an updated checklist queue request to the database for a PhotoDialogTask, as a coroutine
 * body. create binds a copy with the same task and request to a new continuation, and invoke runs
 * that copy's invokeSuspend at once. The body does not suspend and returns Unit once the write
 * call has returned. A failure the coroutine is resumed with is thrown before anything is written.
 */
package inspections;

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.PhotoDialogTask$storeChecklistRequestCR$2", f = "PhotoDialogTask.kt", l = {}, m = "invokeSuspend")
public final class StoreChecklistRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhotoDialogTask task;
    public final ChecklistQueueRequest request;

    public StoreChecklistRequestCoroutine(PhotoDialogTask photoDialogTask, ChecklistQueueRequest checklistQueueRequest, Continuation<? super StoreChecklistRequestCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.task = photoDialogTask;
        this.request = checklistQueueRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new StoreChecklistRequestCoroutine(this.task, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((StoreChecklistRequestCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The dispatcher is read only for a null check, which throws NullPointerException when it
        // is null; it does not move the write to another thread.
        this.task.getDispatcher().getClass();
        // The update runs as a plain call on the calling thread, and any exception it throws
        // propagates out of invokeSuspend.
        ChecklistQueueRequest.Companion.updateChecklistQueueRequestInDbAfterUpdate(this.request);
        // Unit is returned only after the update call has returned normally.
        return Unit.INSTANCE;
    }
}
