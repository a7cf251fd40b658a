/*
 * Handles the two buttons of the attachment picker prompt. The negative button only dismisses the
 * dialog. The positive button opens the system document picker for a single file through the
 * fragment's registered launcher, then dismisses the dialog.
 */
package issues.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.issues.presenter.IssueDetailBasePresenter;
import app.issues.viewmodels.IssueAttachmentViewModel;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.issues.IssueDetailBaseFragment;

public final class AttachmentPickerDialogCallback implements TwoActionListener {
    /**
     * Host fragment whose activity and picker launcher are used when the positive button is
     * pressed.
     */
    public final IssueDetailBaseFragment<?> issuesFragment;

    public AttachmentPickerDialogCallback(IssueDetailBaseFragment<?> fragment) {
        this.issuesFragment = fragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment dialog) {
        Intent intent = IssueAttachmentViewModel.createIntent();
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        intent.setAction("android.intent.action.OPEN_DOCUMENT");
        Activity activity = this.issuesFragment.getActivity();
        AconexApplication aconexApplication = null;
        // The foreground flag is set only when the fragment is attached and its application is the
        // app's own subclass; otherwise the flag is skipped, and the picker is launched anyway.
        Application application = activity != null ? activity.getApplication() : null;
        if (application instanceof AconexApplication) {
            aconexApplication = (AconexApplication) application;
        }
        if (aconexApplication != null) {
            aconexApplication.setInForeground(true);
        }
        IssueDetailBaseFragment fragmentPickerLauncher = this.issuesFragment;
        fragmentPickerLauncher.getAttachmentPickerLauncher().launch(intent);
        dialog.dismiss();
    }
}
