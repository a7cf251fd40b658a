/*
 * Turns each choice in the attachment options dialog into an action on the create-mail attachment
 * list fragment. Documents, project mail and drawings each start a picker activity for a result,
 * with a bundle that says where the request came from. The other four options each set one flag on
 * the fragment and then make the same camera permission request, so the flag set beforehand is the
 * only thing that separates them.
 */
package app.mail.create;

import android.content.Intent;
import android.os.Bundle;

import attachment.dialog.AttachmentOptionsDialog;
import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.data.projects.model.DefaultFunction;
import com.oracle.aconex.drawing.DrawingsListActivity;
import com.oracle.aconex.mail.activities.MailListActivity;

public final class AttachmentPickerListener implements AttachmentOptionsDialog.Listener {

    public final CreateMailAttachmentListFragment owner;

    public AttachmentPickerListener(CreateMailAttachmentListFragment createMailAttachmentListFragment) {
        this.owner = createMailAttachmentListFragment;
    }

    @Override
    public final void onDocuments() {
        CreateMailAttachmentListFragment mailAttachmentListFragment = this.owner;
        Intent intent = new Intent(mailAttachmentListFragment.getActivity(), DocumentsListActivity.class);
        Bundle attachment = new Bundle();
        attachment.putString("source_type", "DocumentAttachment");
        intent.putExtras(attachment);
        // Documents and drawings both use request code 1006, so the code alone does not tell which
        // picker returned. Mail uses 1005.
        mailAttachmentListFragment.startActivityForResult(intent, 1006);
    }

    @Override
    public final void onProjectMail() {
        CreateMailAttachmentListFragment mailAttachmentListFragment = this.owner;
        Intent intent = new Intent(mailAttachmentListFragment.getActivity(), MailListActivity.class);
        Bundle attachment = new Bundle();
        // The mail list opens on all mail, and the Source extra marks it as opened to pick an
        // attachment.
        attachment.putSerializable("DefaultFunction", DefaultFunction.AllMail);
        attachment.putString("Source", "from_attachment");
        intent.putExtras(attachment);
        mailAttachmentListFragment.startActivityForResult(intent, 1005);
    }

    @Override
    public final void onDeviceFiles() {
        // The flag is set before the permission request, so it is in place however that request
        // finishes.
        this.owner.setPendingRefresh(true);
        this.owner.requestCameraPermission();
    }

    @Override
    public final void onTakeVideo() {
        this.owner.setDraftMode(true);
        this.owner.requestCameraPermission();
    }

    @Override
    public final void onDrawings() {
        CreateMailAttachmentListFragment mailAttachmentListFragment = this.owner;
        Intent intent = new Intent(mailAttachmentListFragment.getActivity(), DrawingsListActivity.class);
        Bundle attachment = new Bundle();
        attachment.putString("source_type", "DrawingAttachment");
        intent.putExtras(attachment);
        mailAttachmentListFragment.startActivityForResult(intent, 1006);
    }

    @Override
    public final void onSelectPhotoOrVideo() {
        this.owner.setMailSelected(true);
        this.owner.requestCameraPermission();
    }

    @Override
    public final void onTakePhoto() {
        this.owner.setEditMode(true);
        this.owner.requestCameraPermission();
    }
}
