/*
 * Handles clicks on the creation fragment. Kind 0 asks for confirmation before discarding, using
 * SaveDialogListener so that Discard dispatches a DialogDismissState. Any other kind renders a
 * FlagResult(true) and hides the clicked view.
 */
package app.issues.ui2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;
import app.ui4.ViewUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.dialog.AlertDialogBuilder;

public final class IssueSaveClickListener implements View.OnClickListener {

    public final int kind;
    public final DailyReportsCreationFragment owner;

    public IssueSaveClickListener(DailyReportsCreationFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default: {
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The state is rendered first and the clicked view is hidden afterwards, so the
                // control is gone after one click.
                owner.renderState(new UiResult.FlagResult(true));
                ViewUtils.hide(view);
                break;
            }
            case 0: {
                // Asks for confirmation before discarding the unsaved entry
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                try {
                    AlertDialogBuilder builder = new AlertDialogBuilder(new TwoActionDialogBuilder());
                    builder.setLayout(R.layout.dialog_issue_save);
                    builder.setMessage(owner.getString(R.string.issue_save_dialog_message));
                    builder.setPositiveText(owner.getString(R.string.discard));
                    builder.setNegativeText(owner.getString(R.string.cancel));
                    // Unlike CreateClickListener, Discard here only dispatches DialogDismissState
                    // to the creation fragment, and the toolbar is not rebuilt.
                    builder.setListener(new app.issues.ui2.SaveDialogListener(owner));
                    DialogFragment alertdialog = builder.build();
                    // A null dialog from build shows nothing, and the click simply ends.
                    if (alertdialog != null) {
                        alertdialog.show(owner.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
                    }
                } catch (IllegalStateException exception) {
                    // Ignore
                }
                break;
            }
        }
    }
}
