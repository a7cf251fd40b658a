/*
 * Handles the two buttons of the attachment-delete confirmation dialog for the create-mail
 * attachment list fragment. Cancelling hides the toolbar delete icon, empties the adapter's
 * pending-id list and redraws the list. Confirming sends the pending ids and the adapter's
 * attachment type to the fragment as a DeleteAttachments request. Both paths dismiss the dialog as
 * their last step.
 */
package app.mail.create;

import android.view.View;
import android.widget.ImageView;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.mail.ui.AttachmentListAdapter;
import com.oracle.aconex.databinding.FragmentCreateMailAttachmentListBinding;
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse;

import java.util.ArrayList;

public final class AttachmentDeleteCallback implements TwoActionListener {

    public final CreateMailAttachmentListFragment owner;

    public AttachmentDeleteCallback(CreateMailAttachmentListFragment createMailAttachmentListFragment) {
        this.owner = createMailAttachmentListFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        CreateMailAttachmentListFragment.Factory factory = CreateMailAttachmentListFragment.Factory;
        CreateMailAttachmentListFragment createMailAttachmentListFragment = this.owner;
        FragmentCreateMailAttachmentListBinding toolbarBinding = createMailAttachmentListFragment.getBinding();
        // The toolbar binding may be null, so the delete button is only hidden
        // when present.
        ImageView deleteButton = null;
        if (toolbarBinding != null) {
            deleteButton = toolbarBinding.deleteAttachmentIcon;
        }
        if (deleteButton != null) {
            deleteButton.setVisibility(View.GONE);
        }
        AttachmentListAdapter attachmentListAdapter = createMailAttachmentListFragment.getMailAttachmentsAdapter();
        // Clearing pendingIds drops the current selection, and notifyDataSetChanged is needed so
        // the visible rows are rebound once that selection is empty.
        attachmentListAdapter.getPendingIds().clear();
        attachmentListAdapter.notifyDataSetChanged();
        alertDialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        CreateMailAttachmentListFragment mailAttachmentListFragment = this.owner;
        // The type and the pending list are read from the adapter at click time, so the request
        // carries whatever is selected when the user confirms. The adapter's own list instance is
        // handed to the request.
        String str = mailAttachmentListFragment.getMailAttachmentsAdapter().getAttachmentType();
        ArrayList<String> pendingIds = mailAttachmentListFragment.getMailAttachmentsAdapter().getPendingIds();
        mailAttachmentListFragment.requestEvent(new SolvaTroAttachmentRequestResponse.FragmentToVMRequest.DeleteAttachments(pendingIds, str));
        alertDialogFragment.dismiss();
    }
}
