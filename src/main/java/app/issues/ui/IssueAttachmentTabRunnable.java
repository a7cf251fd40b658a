package app.issues.ui;

import androidx.fragment.app.FragmentActivity;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity;

import obralor.ObraLorFragment;

/**
 * Posted work after an attachment choice on the issue attachments screen, run on the fragment in
 * the container. Action 0 takes a photo, 1 picks photos from the gallery (both through the photo
 * fragment's permission request), and 2 attaches a file from the device.
 */
public final class IssueAttachmentTabRunnable implements Runnable {
    public final IssuesAttachmentTabActivity activity;
    public final int action;

    public IssueAttachmentTabRunnable(IssuesAttachmentTabActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        final FragmentActivity activity = this.activity;
        // Each branch assumes the container holds the fragment of the tab selected before the
        // post. Any other fragment, or none, throws.
        if (action == 2) {
            ((IssueFileAttachmentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).attachFile();
            return;
        }
        final ObraLorFragment fragment = (ObraLorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        if (action == 0) {
            fragment.setPending(true);
        } else {
            fragment.setRefreshing(true);
        }
        fragment.setUpForUpdates();
    }
}
