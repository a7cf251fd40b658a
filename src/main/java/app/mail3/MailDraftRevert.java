/*
 * Coroutine block that removes local draft data for a mail and reloads its thread. With a mail id
 * present, it looks up the stored draft request. When that request exists, the block drops it from
 * the outbound queue if it has an id, then saves it. It then removes and clears the local draft
 * and reloads the thread with the third argument set to true. Without a mail id it calls nothing
 * and returns null instead of Unit.
 */
package app.mail3;

import app.mail.repository.MailDetailSource;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;
import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import viewmodels.MailThreadViewModel;

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.MailThreadViewModel$revertDraftToServerVersion$2", f = "MailThreadViewModel.kt", l = {}, m = "invokeSuspend")
public final class MailDraftRevert extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailDetailDto detail;
    public final MailThreadViewModel viewModel;
    public MailDraftRevert(MailDetailDto mailDetailDto, MailThreadViewModel mailThreadViewModel, Continuation<? super MailDraftRevert> continuation) {
        super(2, (Continuation) continuation);
        this.detail = mailDetailDto;
        this.viewModel = mailThreadViewModel;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MailDraftRevert(this.detail, this.viewModel, (Continuation) continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MailDraftRevert) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MailDetailDto detail = this.detail;
        String mailId = detail.getMailId();
        Unit result;
        // A null id skips every repository and queue call, and the block's result is null rather
        // than Unit.
        if (mailId != null) {
            MailThreadViewModel viewModel = this.viewModel;
            CreateMailDbRequest request = viewModel.getMailRepository().getDraftRequestById(mailId);
            MailDetailSource detailSource = viewModel.getMailRepository();
            // With no stored request, the queue and save steps are skipped, but the draft is still
            // removed and cleared below.
            if (request != null) {
                // Only requests that were already queued carry an id
                if (request.getId() != null) {
                    viewModel.getAconexQueue().removeRequest(request);
                }
                detailSource.saveMailDraft(request);
            }
            // Runs whether or not a request was found, and removeDraft always comes before
            // clearDraft.
            detailSource.removeDraft(mailId);
            detailSource.clearDraft(mailId);
            // The id goes through String.valueOf again; it is non-null here, so the text is the id
            // itself.
            viewModel.loadMailThread(String.valueOf(detail.getMailId()), detail.getSyncStatus(), true);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
