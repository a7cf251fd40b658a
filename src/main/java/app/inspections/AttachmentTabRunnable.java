/*
 * Posted work that drives the photo attachments fragment in the container. Index 0 requests a new
 * photo and any other index requests picking an existing image. Each run looks the fragment up
 * afresh, sets one request flag, then calls setUpForUpdates so the fragment can act on that flag.
 */
package app.inspections;

import androidx.fragment.app.FragmentActivity;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.LorleTiaTabActivity;

public final class AttachmentTabRunnable implements Runnable {
    public final int tabIndex;

    public final LorleTiaTabActivity activity;

    public AttachmentTabRunnable(final LorleTiaTabActivity activity, final int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int tabIndex = this.tabIndex;
        final FragmentActivity activity = this.activity;

        // The flag is set before setUpForUpdates is called, so it is already in place when that
        // call runs; the cast fails with ClassCastException if the container holds another
        // fragment type.
        if (tabIndex == 0){
            final PhotoAttachmentsFragment fragment = (PhotoAttachmentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            fragment.takePhotoRequested = true;
            fragment.setUpForUpdates();
        }
        else {
            final PhotoAttachmentsFragment fragment = (PhotoAttachmentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            fragment.pickImageRequested = true;
            fragment.setUpForUpdates();
        }
    }
}
