/*
 * Coroutine body that decides whether markup may be shown for an attachment, returning a boxed
 * Boolean. The result is true only when four conditions hold. The attachment is present, and the
 * presenter's repository finds the daily report for itemId. That report's upload sync status is
 * absent or not IN_PROGRESS, and the attachment's own sync status is not SYNCED. create binds a
 * fresh copy of the captured values to a new continuation, and invoke runs that copy straight
 * through invokeSuspend, which returns without suspending.
 */
package dailyreports.photolist;

import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.data.utils.queue.UploadSyncStatus;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragmentPresenter$checkAttachmentMarkupVisibility$2", f = "DRAttachmentDetailFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class CheckMarkupVisibilityPresenterTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DRAttachmentsDto attachment;
    public final AttachmentDetailPresenter presenter;
    public final String itemId;

    public CheckMarkupVisibilityPresenterTask(DRAttachmentsDto dRAttachmentsDto, AttachmentDetailPresenter attachmentDetailPresenter, String str, kotlin.coroutines.Continuation<? super CheckMarkupVisibilityPresenterTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.attachment = dRAttachmentsDto;
        this.presenter = attachmentDetailPresenter;
        this.itemId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the three captured fields into a new instance for each run; the receiver argument
        // is not kept.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CheckMarkupVisibilityPresenterTask(this.attachment, this.presenter, this.itemId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckMarkupVisibilityPresenterTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result, before any lookup runs.
        kotlin.ResultKt.throwOnFailure(obj);
        DRAttachmentsDto localAttachment = this.attachment;
        boolean z = false;
        if (localAttachment != null) {
            // Reads through presenter.resourceProvider; a missing report leaves the result false.
            DailyReport dailyReport = this.presenter.resourceProvider.getDailyReport(this.itemId);
            if (dailyReport != null) {
                Integer uploadSyncStatus = dailyReport.getUploadSyncStatus();
                int status = UploadSyncStatus.IN_PROGRESS.getStatus();
                // Example: a null upload status with an attachment that is not synced gives true,
                // while an upload status equal to IN_PROGRESS gives false whatever the
                // attachment's status.
                if ((uploadSyncStatus == null || uploadSyncStatus.intValue() != status) && localAttachment.getSyncStatus().getStatus() != SyncStatus.SYNCED.getStatus()) {
                    z = true;
                }
            }
        }
        return z;
    }
}
