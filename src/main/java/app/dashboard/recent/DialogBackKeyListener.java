/*
 * Key listener for a re-auth dialog fragment's dialog that routes back-key events by a type code.
 * Type 0 treats the owner as an AssigneeSelectionDialog and either closes search or goes back. Any
 * other value treats the owner as an IssueCreationFragment and either asks to discard edits or
 * dismisses and saves. When the issue screen sits inside a DrawingPdfFragment, the listener also
 * restores the PDF container's accessibility afterwards. Both paths act on the back key only after
 * its down event.
 */
package app.dashboard.recent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseReAuthDialogFragment;

import com.oracle.aconex.drawing.DrawingPdfFragment;
import com.oracle.aconex.issues.IssueCreationFragment;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final BaseReAuthDialogFragment owner;

    public DialogBackKeyListener(BaseReAuthDialogFragment baseReAuthDialogFragment, int i) {
        this.type = i;
        this.owner = baseReAuthDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // The owner is cast inside each branch, so pairing a type with the other owner class
        // throws ClassCastException at the first key event, not at construction.
        switch (this.type) {
            case 0:
                AssigneeSelectionDialog assigneeSelectionDialog = (AssigneeSelectionDialog) this.owner;
                // While search is open, back only closes search, and it navigates back only when
                // navigation is enabled.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN) {
                    if (assigneeSelectionDialog.getSearchActive()) {
                        assigneeSelectionDialog.closeSearch();
                    } else if (assigneeSelectionDialog.isNavigationEnabled()) {
                        assigneeSelectionDialog.onBackPressed();
                    }
                }
                AssigneeSelectionDialog.Companion companion = AssigneeSelectionDialog.Companion;
                // Returns true for every key and action, including the back down event, so the
                // dialog's own key handling never runs while this listener is set.
                return true;
            default:
                IssueCreationFragment issueCreationFragment = (IssueCreationFragment) this.owner;
                IssueCreationFragment.Companion factory = IssueCreationFragment.Companion;
                // Acts only on the back key's non-down event. The down event and all other keys
                // return false and go on to the dialog.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // With no unsaved changes, the dialog is dismissed before saveIssue runs. With
                // unsaved changes, nothing is closed here and the discard dialog decides.
                if (issueCreationFragment.hasUnsavedChanges()) {
                    issueCreationFragment.showDiscardDialog();
                } else {
                    Dialog dialogVar = issueCreationFragment.getDialog();
                    if (dialogVar != null) {
                        dialogVar.dismiss();
                    }
                    issueCreationFragment.saveIssue(false, false);
                }
                // Runs after either branch. The accessibility step applies only when the parent is
                // a DrawingPdfFragment, and both outcomes return true.
                if (!(issueCreationFragment.getParentFragment() instanceof DrawingPdfFragment)) {
                    return true;
                }
                Fragment parentFragment = issueCreationFragment.getParentFragment();
                DrawingPdfFragment pdfFragment = (DrawingPdfFragment) parentFragment;
                // When visible, the PDF container is set to IMPORTANT_FOR_ACCESSIBILITY_YES.
                if (pdfFragment.getFragmentDrawingContainerBinding().pdfContainer.getVisibility() == View.VISIBLE) {
                    pdfFragment.getFragmentDrawingContainerBinding().pdfContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    return true;
                }
                return true;
        }
    }
}
