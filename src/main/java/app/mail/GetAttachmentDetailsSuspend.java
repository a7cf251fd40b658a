/*
 * Carries mail attachment parameters and a MailAttachmentTask into a coroutine body whose result
 * is the MailTotalAttachmentsDto built by MailAttachmentTask.fetchTotalAttachments, the same
 * static call the fetch class in this package makes. invoke copies the instance through create and
 * runs invokeSuspend at once; the body has no suspension point, so the result comes back from that
 * first call.
 */
package app.mail;

import com.oracle.aconex.domain.mail.dtos.MailAttachmentParams;
import com.oracle.aconex.domain.mail.dtos.MailTotalAttachmentsDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.usecases.MailAttachmentTask$getAttachmentDetails$2", f = "MailAttachmentTask.kt", l = {}, m = "invokeSuspend")
public final class GetAttachmentDetailsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super MailTotalAttachmentsDto>, Object> {
    public final MailAttachmentParams mailAttachmentParams;
    public final MailAttachmentTask task;

    public GetAttachmentDetailsSuspend(MailAttachmentParams mailAttachmentParams, MailAttachmentTask mailAttachmentTask, Continuation continuation) {
        super(2, continuation);
        this.task = mailAttachmentTask;
        this.mailAttachmentParams = mailAttachmentParams;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the captured params and task move to the new
        // instance, so each run starts from the same inputs.
        MailAttachmentParams mailAttachmentParams = this.mailAttachmentParams;
        return (Continuation<Unit>) (Continuation) new GetAttachmentDetailsSuspend(mailAttachmentParams, this.task, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super MailTotalAttachmentsDto> continuation) {
        return ((GetAttachmentDetailsSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before any database read happens.
        ResultKt.throwOnFailure(obj);
        return MailAttachmentTask.fetchTotalAttachments(this.task, this.mailAttachmentParams);
    }
}
