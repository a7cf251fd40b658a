/*
 * Dialog action that dismisses the alert and then calls the export activity's onBackPressed, so
 * confirming the dialog behaves like pressing back on that screen.
 */
package app.issues.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import com.oracle.aconex.dashboard.issues.IssuesExportActivity;

public final class DismissAndBackListener implements DialogActionListener {
    public final IssuesExportActivity activity;

    public DismissAndBackListener(IssuesExportActivity issuesExportActivity) {
        this.activity = issuesExportActivity;
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
        this.activity.onBackPressed();
    }
}
