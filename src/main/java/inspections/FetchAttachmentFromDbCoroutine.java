/*
 * Fetches one attachment by id through the task's file repository, as a coroutine body. create
 * binds a copy with the same task and attachment id to a new continuation, and invoke runs that
 * copy's invokeSuspend at once. The body does not suspend on its own and returns whatever
 * fetchAttachmentCoroutine returns.
 */
package inspections;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask$fetchAttachmentFromDbCoroutine$2", f = "InspectionListTask.kt", l = {}, m = "invokeSuspend")
public final class FetchAttachmentFromDbCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InspectionListTask task;
    public final String attachmentId;

    public FetchAttachmentFromDbCoroutine(InspectionListTask inspectionListTask, String str, Continuation<? super FetchAttachmentFromDbCoroutine> continuation) {
        // Arity 2 matches the Function2 shape: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.task = inspectionListTask;
        this.attachmentId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FetchAttachmentFromDbCoroutine(this.task, this.attachmentId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to CoroutineScope and Continuation, so any other types throw
        // ClassCastException.
        return ((FetchAttachmentFromDbCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure that the coroutine is resumed with is thrown here, so the fetch never starts.
        ResultKt.throwOnFailure(obj);
        // The repository is read from the task on each run rather than kept in a field.
        return this.task.getFileRepository().fetchAttachmentCoroutine(this.attachmentId);
    }
}
