/*
 * Handles create-screen clicks on the detail fragment. Kind 0 dispatches a Cancel event. Any other
 * kind opens a two-button discard confirmation whose positive button runs ToolbarResetListener to
 * rebuild the toolbar and reset the screen.
 */
package app.issues.ui2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;

import app.dailyreports.state2.ReportEvent;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.dialog.AlertDialogBuilder;

public final class CreateClickListener implements View.OnClickListener {

    public final int kind;
    public final DailyReportDetailFragment owner;

    public CreateClickListener(DailyReportDetailFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default: {
                // Asks for confirmation before discarding the unsaved entry
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                try {
                    AlertDialogBuilder builder = new AlertDialogBuilder(new TwoActionDialogBuilder());
                    builder.setLayout(R.layout.dialog_issue_save);
                    builder.setMessage(owner.getString(R.string.issue_save_dialog_message));
                    builder.setPositiveText(owner.getString(R.string.discard));
                    builder.setNegativeText(owner.getString(R.string.cancel));
                    // Discard runs ToolbarResetListener.onPositive, which dispatches Dismiss and
                    // rebuilds the toolbar; Cancel only dismisses the dialog.
                    builder.setListener(new ToolbarResetListener(owner));
                    DialogFragment alertdialog = builder.build();
                    // build may return null, in which case nothing is shown.
                    if (alertdialog != null) {
                        // Shown in the child fragment manager, tagged with the AlertDialogFragment
                        // simple name.
                        alertdialog.show(owner.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
                    }
                } catch (IllegalStateException exception) {
                    exception.getLocalizedMessage();
                }
                break;
            }
            case 0: {
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.dispatchAction(new ReportEvent.Cancel());
                break;
            }
        }
    }
}
