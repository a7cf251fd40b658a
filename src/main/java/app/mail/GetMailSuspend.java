/*
 * Builds a MailAttachmentDto summary of one mail: invokeSuspend loads the mail by id from the
 * repository, maps it with MailMapper.toMailDto and copies selected fields into a new
 * MailAttachmentDto. The task and mail id are captured at construction and copied into each
 * instance that create makes; invoke then runs the body once with no suspension.
 */
package app.mail;

import com.oracle.aconex.data.utils.extensions.DateExtension;
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.MailDto;
import com.oracle.aconex.domain.mail.dtos.ResponseRequiredDto;
import com.oracle.aconex.domain.mail.dtos.SenderDetailsDto;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mail.mapping.MailMapper;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.usecases.MailAttachmentTask$getMail$2", f = "MailAttachmentTask.kt", l = {}, m = "invokeSuspend")
public final class GetMailSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super MailAttachmentDto>, Object> {
    public final String mailId;
    public final MailAttachmentTask task;

    public GetMailSuspend(MailAttachmentTask mailAttachmentTask, String str, Continuation<? super GetMailSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.task = mailAttachmentTask;
        this.mailId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetMailSuspend(this.task, this.mailId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super MailAttachmentDto> continuation) {
        return ((GetMailSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed incoming result before the repository read.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // mailDto may be null and every copy below checks it, so a missing mail still yields a DTO
        // rather than an exception, with each field null except the file size.
        MailDto mailDto = MailMapper.toMailDto(this.task.attachmentStore.getMail(this.mailId));
        MailAttachmentDto mailAttachmentDto = new MailAttachmentDto();
        ResponseRequiredDto responseRequiredDto = null;
        SenderDetailsDto senderDetailsDto;
        String organizationName;
        // Sender organization and name are null when either the mail or its sender details are
        // absent.
        if (mailDto != null && (senderDetailsDto = mailDto.getSenderDetails()) != null) {
            organizationName = senderDetailsDto.getOrganizationName();
        } else {
            organizationName = null;
        }
        mailAttachmentDto.setFromOrg(organizationName);
        SenderDetailsDto senderDetails;
        String name;
        if (mailDto != null && (senderDetails = mailDto.getSenderDetails()) != null) {
            name = senderDetails.getName();
        } else {
            name = null;
        }
        mailAttachmentDto.setFromName(name);
        mailAttachmentDto.setMailId(mailDto != null ? mailDto.getMailId() : null);
        mailAttachmentDto.setMailNo(mailDto != null ? mailDto.getMailNo() : null);
        // Both primaryKey and projectId receive the mail's project id.
        mailAttachmentDto.setPrimaryKey(mailDto != null ? mailDto.getProjectId() : null);
        mailAttachmentDto.setProjectId(mailDto != null ? mailDto.getProjectId() : null);
        Date sentDate;
        String sentDateText;
        // The sent date becomes text through DateExtension's convertDateToString; a missing mail
        // or a missing date leaves the text null.
        if (mailDto != null && (sentDate = mailDto.getSentDate()) != null) {
            sentDateText = DateExtension.Companion.convertDateToString(sentDate);
        } else {
            sentDateText = null;
        }
        mailAttachmentDto.setSentDate(sentDateText);
        mailAttachmentDto.setSubject(mailDto != null ? mailDto.getSubject() : null);
        mailAttachmentDto.setConfidential(mailDto != null ? mailDto.getConfidential() : null);
        mailAttachmentDto.setToStatusId(mailDto != null ? mailDto.getToStatusId() : null);
        // responseRequiredDto is never assigned, so a missing mail gives null here.
        mailAttachmentDto.setResponseRequired(mailDto != null ? mailDto.getResponseRequired() : responseRequiredDto);
        // The file size has a numeric fallback: a missing mail gives 0, not null.
        mailAttachmentDto.setAttachmentFileSize(mailDto != null ? mailDto.getAttachmentFileSize() : 0);
        // The new DTO is returned on every path, never null.
        return mailAttachmentDto;
    }
}
