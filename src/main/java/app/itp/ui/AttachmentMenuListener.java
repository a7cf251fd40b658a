/*
 * Handles a menu item click on the attachment detail screen, picking one of two actions from the
 * integer mode fixed at construction. Mode 0 shares the fragment's cached attachment file through
 * a FileProvider content URI and the system chooser. Any other mode opens a properties dialog
 * fragment with the selected attachment's ids and the cached file path. Both actions read state
 * held by the fragment: its cached attachment path and its view model's selected attachment. Both
 * branches return true, so the click counts as handled even when nothing is shown.
 */
package app.itp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.oracle.aconex.R;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.itp.ui.AttachmentPropertyFragment;
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment;

import java.io.File;

import androidx.core.app.ShareCompat;

public final class AttachmentMenuListener implements MenuItem.OnMenuItemClickListener {
    /**
     * 0 selects sharing; every other value selects the properties dialog.
     */
    public final int mode;
    public final ItpAttachmentDetailFragment fragment;

    public AttachmentMenuListener(ItpAttachmentDetailFragment itpAttachmentDetailFragment, int i) {
        this.mode = i;
        this.fragment = itpAttachmentDetailFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int mode = this.mode;
        ItpAttachmentDetailFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Share the downloaded attachment file
                    String filePath = fragment.getCachedAttachmentId();
                    // With no cached path there is nothing to share, but the click is still
                    // consumed.
                    if (filePath != null) {
                        File file = new File(filePath);
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared for the app; getUriForFile throws
                        // IllegalArgumentException for a file outside that provider's configured
                        // paths.
                        Uri uri = FileProvider.getUriForFile(fragment.requireActivity(),
                                fragment.requireActivity().getPackageName() + ".provider", file);
                        if (uri != null && fragment.getActivity() != null) {
                            FragmentActivity activity = fragment.getActivity();
                            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
                            builder.setType("*/*");
                            builder.addStream(uri);
                            Intent shareIntent = builder.getIntent();
                            // Setting the URI as the data as well as the stream puts it where the
                            // read-grant flag below applies.
                            shareIntent.setData(uri);
                            // The chosen app may read the content URI.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Context context = fragment.getActivity();
                            if (context != null) {
                                context.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share_title)));
                            }
                        }
                    }
                    return true;
                }
            default:
                {
                    // Show the attachment properties dialog
                    ItpActivityAttachment attachment = fragment.getViewModel().getSelectedAttachment();
                    String attachmentId = attachment != null ? attachment.getAttachmentId() : null;
                    ItpActivityAttachment attachment1 = fragment.getViewModel().getSelectedAttachment();
                    String activityId = attachment1 != null ? attachment1.getActivityId() : null;
                    // This path may be null when nothing has been cached yet; it is passed on
                    // as-is.
                    String filePath = fragment.getCachedAttachmentId();
                    Bundle bundle = new Bundle();
                    bundle.putString("activityId", activityId);
                    bundle.putString("attachment_id", attachmentId);
                    bundle.putString("ITP_ATTACHMENT_FILE_PATH", filePath);
                    AttachmentPropertyFragment propertyFragment = new AttachmentPropertyFragment();
                    propertyFragment.setArguments(bundle);
                    FragmentActivity activity = fragment.getActivity();
                    // The dialog is shown only while the fragment has an activity; otherwise the
                    // new fragment is simply dropped.
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            propertyFragment.show(fragmentManager, "ItpAttachmentPropertyFragment");
                        }
                    }
                    return true;
                }
        }
    }
}
