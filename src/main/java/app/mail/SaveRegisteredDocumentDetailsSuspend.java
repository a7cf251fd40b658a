/*
 * Records a registered document attachment's document id and file path under its primary key, as a
 * coroutine body that calls the task's repository database source once and returns Unit. create
 * copies the task and the three strings into a fresh instance; invoke runs that copy's
 * invokeSuspend straight away, and nothing in it suspends.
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

@DebugMetadata(c = "com.oracle.aconex.domain.mail.usecases.MailAttachmentTask$saveRegisteredDocumentDetails$2", f = "MailAttachmentTask.kt", l = {}, m = "invokeSuspend")
public final class SaveRegisteredDocumentDetailsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String docId;
    public final String filePath;
    public final String primaryKey;
    public final MailAttachmentTask task;

    // Strings arrive as primary key, document id, file path; create and the database call keep
    // that order, so swapping arguments here would store the id as the path or the reverse.
    public SaveRegisteredDocumentDetailsSuspend(MailAttachmentTask mailAttachmentTask, String str, String str2, String str3, Continuation<? super SaveRegisteredDocumentDetailsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.task = mailAttachmentTask;
        this.primaryKey = str;
        this.docId = str2;
        this.filePath = str3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String str = this.primaryKey;
        String str2 = this.docId;
        MailAttachmentTask mailAttachmentTask = this.task;
        return (Continuation<Unit>) (Continuation) new SaveRegisteredDocumentDetailsSuspend(mailAttachmentTask, str, str2, this.filePath, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SaveRegisteredDocumentDetailsSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result first.
        ResultKt.throwOnFailure(obj);
        MailRepositoryImpl mailRepositoryImpl = this.task.attachmentStore;
        // An exception from the write reaches the caller instead of the Unit result.
        mailRepositoryImpl.dbDataSource.saveRegisteredDocumentDetails(this.primaryKey, this.docId, this.filePath);
        return Unit.INSTANCE;
    }
}
