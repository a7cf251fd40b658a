/*
 * Wraps one database query as a two-argument Kotlin suspend lambda so it can run in a coroutine.
 * invoke calls create to build a fresh copy with the same task and status, then runs invokeSuspend
 * on that copy.
 */
package app.mail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.usecases.MailsTask$getCountOfErroredOutMails$2", f = "MailsTask.kt", l = {}, m = "invokeSuspend")
public final class ErroredMailCountTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoltaLioRequestBuilder task;
    public final String status;

    public ErroredMailCountTask(SoltaLioRequestBuilder task, String str, Continuation<? super ErroredMailCountTask> continuation) {
        super(2, (Continuation) continuation);
        this.task = task;
        this.status = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ErroredMailCountTask(this.task, this.status, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErroredMailCountTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Never suspends. throwOnFailure rethrows any failed resume result first. The method then asks
    // the task's dbDataSource for the unpublished errored items with this status and returns their
    // count as a boxed Integer.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Integer(this.task.getDataSource().dbDataSource.loadUnpublishedErredItems(this.status).getCountErrored());
    }
}
