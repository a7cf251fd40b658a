/*
 * Handles a click on the material detail screen. For a draft it shows the attach-or-create options
 * dialog, whose answers reach the fragment through DialogCallback. Otherwise it opens the create
 * screen at once.
 */
package dailyreports.torbebex;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;
import com.heapanalytics.android.internal.HeapInternal;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final boolean isDraft;
    public final DailyReportsMaterialDetailFragment fragment;
    public final boolean readOnly;

    public ShowDialogClickListener(boolean bl, DailyReportsMaterialDetailFragment dailyReportsMaterialDetailFragment, boolean bl2) {
        this.isDraft = bl;
        this.fragment = dailyReportsMaterialDetailFragment;
        this.readOnly = bl2;
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        DailyReportsMaterialDetailFragment fragment = this.fragment;
        if (this.isDraft) {
            // readOnly is passed through unchanged and reaches launchAttachmentTab only if the
            // attachments option is picked.
            DialogCallback callback = new DialogCallback(fragment, this.readOnly);
            DialogFragment dialog = AttachPerSectionOptionsDialogFragment.Factory.create(callback);
            // If the fragment has no activity or fragment manager, the click shows nothing and
            // does not fall back to the create screen.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    // Tagged with the dialog class's simple name.
                    dialog.show(fragmentManager, AttachPerSectionOptionsDialogFragment.class.getSimpleName());
                }
            }
        } else {
            fragment.openCreateScreen();
        }
    }
}
