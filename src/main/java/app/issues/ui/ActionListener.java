/*
 * Dialog action that dismisses the alert, then hands the position captured at construction to the
 * issues list fragment's notifyIssueChanged.
 */
package app.issues.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ActionListener implements DialogActionListener {
    public final IssuesListFragment fragment;

    /**
     * Passed back as given; nothing here checks it against the list's size.
     */
    public final int position;

    public ActionListener(IssuesListFragment issuesListFragment, int i10) {
        this.fragment = issuesListFragment;
        this.position = i10;
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
        this.fragment.notifyIssueChanged(this.position);
    }
}
