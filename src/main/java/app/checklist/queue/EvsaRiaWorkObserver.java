/*
 * Coroutine body bound to one work request and one EvsaRiaQueueHandler. invoke routes through
 * create to run a fresh instance with the same two fields. invokeSuspend rethrows a failed result,
 * checks the request and its UUID for null, and returns Unit. Unlike the sibling bodies that take
 * a response listener, this one hands nothing on, and it never suspends.
 */
package app.checklist.queue;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.UUID;

@DebugMetadata(c = "com.oracle.aconex.queue.aconexqueue.requesthandlers.EvsaRiaAconexRequestHandler$observeWorkRequest$1", f = "EvsaRiaAconexRequestHandler.kt", l = {}, m = "invokeSuspend")
public final class EvsaRiaWorkObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    // Passed on by create to each new instance and read once by invokeSuspend; null ends the body
    // early.
    public final OneTimeWorkRequest workRequest;
    public final EvsaRiaQueueHandler handler;

    public EvsaRiaWorkObserver(OneTimeWorkRequest workRequest, EvsaRiaQueueHandler handler, Continuation<? super EvsaRiaWorkObserver> continuation) {
        super(2, (Continuation) continuation);
        this.workRequest = workRequest;
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EvsaRiaWorkObserver(this.workRequest, this.handler, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casting value to CoroutineScope makes a mismatched first argument throw
        // ClassCastException; the result is whatever the new instance's invokeSuspend returns,
        // which here is always Unit.
        return ((EvsaRiaWorkObserver) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WorkRequest request = this.workRequest;
        if (request != null) {
            UUID requestId = request.getId();
            if (requestId != null) {
                handler.getClass();
            }

        }

        return Unit.INSTANCE;
    }
}
