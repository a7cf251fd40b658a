package dailyreports.photolist;

import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.data.utils.queue.UploadSyncStatus;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import kotlinx.coroutines.d0_2;

@go.e_2(c = "com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragmentPresenter$checkAttachmentMarkupVisibility$2", f = "DRAttachmentDetailFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class CheckMarkupVisibilityPresenterTask extends go.i_2 implements mo.p_2 {
    public final DRAttachmentsDto attachment;
    public final AttachmentDetailPresenter presenter;
    public final String itemId;

    public CheckMarkupVisibilityPresenterTask(DRAttachmentsDto dRAttachmentsDto, AttachmentDetailPresenter attachmentDetailPresenter, String str, eo.d<? super CheckMarkupVisibilityPresenterTask> continuation) {
        super(2, (eo.d) continuation);
        this.attachment = dRAttachmentsDto;
        this.presenter = attachmentDetailPresenter;
        this.itemId = str;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        // Each run gets a fresh task built from the same attachment, presenter and item id.
        return (eo.d<ao.k_2>) (eo.d) new CheckMarkupVisibilityPresenterTask(this.attachment, this.presenter, this.itemId, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckMarkupVisibilityPresenterTask) (Object) create((d0_2) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        DRAttachmentsDto localAttachment = this.attachment;
        boolean z = false;
        // The result is true only when the attachment exists and its daily report is found. The
        // report must not be uploading, and the attachment must not be SYNCED.
        if (localAttachment != null) {
            DailyReport dailyReport = this.presenter.resourceProvider.getDailyReport(this.itemId);
            if (dailyReport != null) {
                Integer uploadSyncStatus = dailyReport.getUploadSyncStatus();
                int status = UploadSyncStatus.IN_PROGRESS.getStatus();
                // A null upload status counts as not in progress.
                if ((uploadSyncStatus == null || uploadSyncStatus.intValue() != status) && localAttachment.getSyncStatus().getStatus() != SyncStatus.SYNCED.getStatus()) {
                    z = true;
                }
            }
        }
        return z;
    }
}
