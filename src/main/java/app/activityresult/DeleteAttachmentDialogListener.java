/*
 * Handles the answer to the delete-photo confirmation dialog. Cancel only dismisses the dialog.
 * Confirm looks up the page's current attachment in the shared attachment cache, marks it deleted
 * and removes it from the cache. It then reports the change to the parent image detail fragment
 * through onPhotoSaved.
 */
package app.activityresult;

import app.dailyReports.photos.DRImageDetailPageFragmentPresenter;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.dailyreports.util.AttachmentCache;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.util.HashMap;
import java.util.Set;

public final class DeleteAttachmentDialogListener implements TwoActionListener {

    public final ImageDetailFragment fragment;

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        dialog.dismiss();

        DRAttachmentsDto deletableDTO = fragment.getCurrentAttachment();

        DRImageDetailPageFragmentPresenter presenter = fragment.getPresenter();
        // A missing attachment or checklist id becomes an empty string, so with no current
        // attachment the lookup runs with "" and a null attachment id.
        String checklistId = deletableDTO != null ? deletableDTO.getChecklistId() : null;
        if (checklistId == null) {
            checklistId = "";
        }
        String deletableAttachmentId = deletableDTO != null ? deletableDTO.getAttachmentId() : null;

        HashMap<String, Set<DRAttachmentsDto>> cachedAttachments = AttachmentCache.attachments;
        DRAttachmentsDto itemToDelete = AttachmentCache.Companion.findAttachment(
                checklistId,
                deletableAttachmentId);

        // When the cache has no matching entry, nothing further happens after the dialog closes.
        if (itemToDelete != null) {
            itemToDelete.setDeleted(true);
        }

        if (itemToDelete != null) {
            String imageId = presenter.imageId;
            itemToDelete.getFilePath();
            // Removes the entry keyed by the presenter's image id; a second removal below uses the
            // captured-by value as its key.
            AttachmentCache.Companion.removeAttachment(imageId, itemToDelete.getAttachmentId());
            ImageDetailFragment imageFragment = presenter.value;
            if (imageFragment != null) {

                final String deletedFilePath = itemToDelete.getFilePath();
                final DailyReportDto dailyReport = presenter.dailyReport;
                final String attachmentId = itemToDelete.getAttachmentId();
                if (dailyReport != null) {
                    // The captured-by key is tried only when the report has an id and the
                    // attachment has a file path; a null captured-by becomes "".
                    if (dailyReport.getId() != null && deletedFilePath != null) {
                        String capturedBy = imageFragment.getCapturedBy();
                        AttachmentCache.Companion.removeAttachment(capturedBy != null ? capturedBy : "", attachmentId);
                    }

                    // The parent must be a DRImageDetailFragment, or this cast throws
                    // ClassCastException.
                    final DRImageDetailFragment parentFragment = (DRImageDetailFragment) imageFragment.getParentFragment();
                    // onPhotoSaved is called whether or not a file path exists; a missing path is
                    // passed as an empty string.
                    if (deletedFilePath != null) {
                        parentFragment.onPhotoSaved(dailyReport.getId(), deletedFilePath,
                                attachmentId);
                    } else {
                        parentFragment.onPhotoSaved(dailyReport.getId(),
                                "", attachmentId);
                    }
                }
            }
        }
    }

    public DeleteAttachmentDialogListener(ImageDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
