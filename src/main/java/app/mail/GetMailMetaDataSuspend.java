/*
 * Reads the mail meta data for whichever project the session currently has open and maps it to a
 * DTO, as a coroutine body that holds only the task. The project is looked up through
 * task.sessionManager when invokeSuspend runs, not at construction, so a copy made by create sees
 * any project switch that happened in between. invoke runs that copy at once without suspending.
 */
package app.mail;

import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.projects.model.Project;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mail.mapping.MailMapper;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.usecases.MailAttachmentTask$getMailMetaData$2", f = "MailAttachmentTask.kt", l = {}, m = "invokeSuspend")
public final class GetMailMetaDataSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final MailAttachmentTask task;

    public GetMailMetaDataSuspend(MailAttachmentTask mailAttachmentTask, Continuation<? super GetMailMetaDataSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.task = mailAttachmentTask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetMailMetaDataSuspend(this.task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((GetMailMetaDataSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the session is read.
        ResultKt.throwOnFailure(obj);
        MailAttachmentTask mailAttachmentTask = this.task;
        // Three outcomes: no current project gives null; a project whose id is null still reaches
        // MailMapper.toMailMetaDataDto, but with null meta data; otherwise the repository's record
        // for that project id is mapped.
        Project currentProject = mailAttachmentTask.sessionManager.getCurrentProject();
        MailMetaData mailMetaData = null;
        Object mailMetaDataDto = null;
        if (currentProject != null) {
            String projectId = currentProject.getProjectId();
            if (projectId != null) {
                mailMetaData = mailAttachmentTask.attachmentStore.getMailMetaData(projectId);
                mailMetaDataDto = mailMetaData;
            }
            mailMetaDataDto = MailMapper.toMailMetaDataDto(mailMetaData);
        }
        return mailMetaDataDto;
    }
}
