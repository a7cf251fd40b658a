/*
 * Loads one mail's detail record from the repository's database source and maps it to a detail
 * DTO, inside a coroutine body built from the mail parameters and task. invoke builds a fresh
 * instance through create, then runs invokeSuspend once; nothing in the body suspends.
 */
package app.mail;

import com.oracle.aconex.domain.mail.dtos.MailAttachmentParams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mail.mapping.MailMapper;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.usecases.MailAttachmentTask$getMailDetails$2", f = "MailAttachmentTask.kt", l = {}, m = "invokeSuspend")
public final class GetMailDetailsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final MailAttachmentParams mailAttachmentParams;
    public final MailAttachmentTask task;

    public GetMailDetailsSuspend(MailAttachmentParams mailAttachmentParams, MailAttachmentTask mailAttachmentTask, Continuation<? super GetMailDetailsSuspend> continuation) {
        // The caller's continuation becomes the completion that receives this body's result.
        super(2, (Continuation) continuation);
        this.mailAttachmentParams = mailAttachmentParams;
        this.task = mailAttachmentTask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetMailDetailsSuspend(this.mailAttachmentParams, this.task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((GetMailDetailsSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With no mail id the method returns null and the database is never queried; for any id
        // the loaded record goes to MailMapper.toMailDetailDto with null as its second argument.
        String mailId = this.mailAttachmentParams.getMailId();
        return mailId != null ? MailMapper.toMailDetailDto(this.task.attachmentStore.dbDataSource.loadMailDetail(mailId), null) : null;
    }
}
