/*
 * Key listener for re-auth dialog fragments, chosen by a type code. Type 0, on an
 * AssigneeSelectionDialog, replaces itself with a DialogBackKeyListener of type 0 at the first
 * back-key event. Any other type, on an IssueCreationPageFragment, handles the back release by
 * showing a discard dialog or by dismissing the dialog and closing the page.
 */
package app.dashboard.recent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import app.base.BaseReAuthDialogFragment;

import com.oracle.aconex.issues.IssueCreationPageFragment;

public final class DialogDismissKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final BaseReAuthDialogFragment owner;

    public DialogDismissKeyListener(BaseReAuthDialogFragment baseReAuthDialogFragment, int i) {
        this.type = i;
        this.owner = baseReAuthDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        switch (this.type) {
            case 0:
                AssigneeSelectionDialog assigneeSelectionDialog = (AssigneeSelectionDialog) this.owner;
                AssigneeSelectionDialog.Companion companion0 = AssigneeSelectionDialog.Companion;
                // Any back action, the down event included, triggers the swap. That event is
                // consumed here, and only later events reach the new listener.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Dialog dialogVar = assigneeSelectionDialog.getDialog();
                    if (dialogVar != null) {
                        dialogVar.setOnKeyListener(new DialogBackKeyListener(assigneeSelectionDialog, 0));
                    }
                }
                // Consumes every key while installed, so no key reaches the dialog before back
                // replaces this listener.
                return true;
            default:
                IssueCreationPageFragment issueCreationPageFragment = (IssueCreationPageFragment) this.owner;
                IssueCreationPageFragment.Companion companion = IssueCreationPageFragment.Companion;
                boolean z = true;
                // Only the back key's non-down event acts. All other events return false.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.ACTION_DOWN) {
                    z = false;
                } else {
                    if (issueCreationPageFragment.isIssueEmpty()) {
                        issueCreationPageFragment.showDiscardDialog();
                    } else {
                        Dialog dialogVar2 = issueCreationPageFragment.getDialog();
                        if (dialogVar2 != null) {
                            dialogVar2.dismiss();
                        }
                        issueCreationPageFragment.closePage(false, false);
                    }
                    return true;
                }
                // Reached only when the condition above held, so z is false here and the event
                // goes on to the dialog.
                return z;
        }
    }
}
