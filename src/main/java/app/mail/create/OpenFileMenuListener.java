/*
 * Handles a toolbar menu item on MailAttachmentDetailFragment2 by offering the upload's file to
 * other apps through a share intent from FileUtils.ShareUtils. If building or starting that intent
 * throws, a long toast shows the no_handler string instead.
 */
package app.mail.create;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.R;
import com.oracle.aconex.utils.FileUtils;

import java.io.File;

import app.mail3.AttachmentAction;

public final class OpenFileMenuListener implements MenuItem.OnMenuItemClickListener {

    public final MailAttachmentDetailFragment2 host;
    public final AttachmentAction.Upload item;
    public final Toolbar toolbar;

    public OpenFileMenuListener(final MailAttachmentDetailFragment2 attachmentDetail, final AttachmentAction.Upload upload, final Toolbar toolbar) {
        this.host = attachmentDetail;
        this.item = upload;
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        MailAttachmentDetailFragment2 host = this.host;
        AttachmentAction.Upload upload = this.item;
        MailAttachmentDetailFragment2.Companion.getClass();
        try {
            File file = upload.thumbnail;
            // Exceptions from requireActivity, from building the intent, or from startActivity
            // when no app accepts it all land in the catch below.
            host.startActivity(FileUtils.ShareUtils.INSTANCE.createShareIntent(host.requireActivity(), file));
        } catch (Exception e) {
            Toast.makeText(this.toolbar.getContext(), host.getString(R.string.no_handler), Toast.LENGTH_LONG).show();
        }
        // Returns true in both outcomes, marking the menu click as consumed.
        return true;
    }
}
