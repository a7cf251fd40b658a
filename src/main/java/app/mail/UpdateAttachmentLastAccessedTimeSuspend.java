/*
 * Passes an attachment id and a second string to the repository database source's
 * updateAttachmentLastAccessedTime, as a coroutine body that captures the task and both strings.
 * create rebuilds the instance with the same captured values and a new continuation, invoke runs
 * it once, and invokeSuspend finishes the write synchronously and returns Unit.
 */
package app.mail;

import app.mail.repository2.MailRepositoryImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.usecases.MailAttachmentTask$updateAttachmentLastAccessedTime$2", f = "MailAttachmentTask.kt", l = {}, m = "invokeSuspend")
public final class UpdateAttachmentLastAccessedTimeSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String attachmentId;
    public final String lastAccessedTime;
    public final MailAttachmentTask task;

    // The two strings are stored in call order, the first as attachmentId and the second as
    // lastAccessedTime, and create passes them back in the same order.
    public UpdateAttachmentLastAccessedTimeSuspend(MailAttachmentTask mailAttachmentTask, String str, String str2, Continuation<? super UpdateAttachmentLastAccessedTimeSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.task = mailAttachmentTask;
        this.attachmentId = str;
        this.lastAccessedTime = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String str = this.attachmentId;
        String str2 = this.lastAccessedTime;
        MailAttachmentTask mailAttachmentTask = this.task;
        return (Continuation<Unit>) (Continuation) new UpdateAttachmentLastAccessedTimeSuspend(mailAttachmentTask, str, str2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UpdateAttachmentLastAccessedTimeSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed to invokeSuspend is rethrown here, so no update is attempted.
        ResultKt.throwOnFailure(obj);
        MailRepositoryImpl mailRepositoryImpl = this.task.attachmentStore;
        String str = this.attachmentId;
        // The attachment id and the attachment type the caller passes (held in lastAccessedTime)
        // go to the repository's database source, which stamps the current time.
        mailRepositoryImpl.dbDataSource.updateAttachmentLastAccessedTime(str, this.lastAccessedTime);
        // Unit is returned only once the update call has returned; exceptions from it propagate.
        return Unit.INSTANCE;
    }
}
