/*
 * Handles the two buttons of the delete-confirmation dialog for one attachment. Cancelling only
 * closes the dialog. Confirming may drop the attachment from AttachmentCache. It then returns the
 * attachment id to the host activity as a RESULT_OK result under the "Deleted" extra and finishes
 * that activity.
 */
package dailyreports.photolist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.dailyreports.util.AttachmentCache;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.util.HashMap;
import java.util.Set;

public final class DeleteConfirmListener implements TwoActionListener {
    public final DRAttachmentDetailFragment fragment;
    public final DRAttachmentsDto attachment;

    public DeleteConfirmListener(DRAttachmentDetailFragment dRAttachmentDetailFragment, DRAttachmentsDto dRAttachmentsDto) {
        this.fragment = dRAttachmentDetailFragment;
        this.attachment = dRAttachmentsDto;
    }

    @Override
    public final void onNegative(AlertDialogFragment it) {
        it.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment it) {
        DRAttachmentDetailFragment dRAttachmentDetailFragment = this.fragment;
        AttachmentDetailPresenter presenter = dRAttachmentDetailFragment.getPresenter();
        Context context = dRAttachmentDetailFragment.getContext();
        DRAttachmentsDto dRAttachmentsDto = this.attachment;
        // The WorkManager tag is the checklist id followed directly by the attachment id, the same
        // tag DetailMenuItemClickListener builds.
        StringBuilder sb = new StringBuilder();
        sb.append(dRAttachmentsDto.getChecklistId());
        sb.append(dRAttachmentsDto.getAttachmentId());
        boolean hasPendingWork = AttachmentDetailPresenter.hasPendingWork(context, sb.toString());
        if (hasPendingWork) {
            HashMap<String, Set<DRAttachmentsDto>> hashMap = AttachmentCache.attachments;
            String checklistId = dRAttachmentsDto.getChecklistId();
            dRAttachmentsDto.getFilePath();
            AttachmentCache.removeAttachment(checklistId, dRAttachmentsDto.getAttachmentId());
        }
        // The result is set before finish so the calling screen receives the deleted id.
        Intent intent = new Intent();
        intent.putExtra("Deleted", dRAttachmentsDto.getAttachmentId());
        Activity activity = dRAttachmentDetailFragment.getActivity();
        // getActivity is null once the fragment is detached; then no result is set and nothing
        // finishes, but the dialog is still dismissed.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, intent);
        }
        Activity activity2 = dRAttachmentDetailFragment.getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
        it.dismiss();
    }
}
