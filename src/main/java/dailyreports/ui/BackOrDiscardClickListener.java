/*
 * Handles a click on the update screen by either going back or asking whether to discard edits. A
 * zero action forwards to the host activity's back handling. Any nonzero action builds a
 * two-button dialog with discard and cancel, and SaveDialogListener handles the choice made there.
 */
package dailyreports.ui;

import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;
import app.dialog.AlertDialogBuilder;

public final class BackOrDiscardClickListener implements View.OnClickListener {
    public final int action;
    public final DailyReportsUpdateFragment fragment;

    public BackOrDiscardClickListener(DailyReportsUpdateFragment dailyReportsUpdateFragment, int action) {
        this.action = action;
        this.fragment = dailyReportsUpdateFragment;
    }

    @Override
    public final void onClick(View view) {
        DailyReportsUpdateFragment dailyReportsUpdateFragment = fragment;

        if (this.action != 0) {
            DailyReportsUpdateFragment.Companion companion = DailyReportsUpdateFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            // An IllegalStateException raised while building or showing the dialog is logged as a
            // warning, and the click then does nothing else.
            try {
                AlertDialogBuilder builder = new AlertDialogBuilder(new TwoActionDialogBuilder());
                builder.setLayout(R.layout.dialog_issue_save);
                builder.setMessage(fragment.getString(R.string.issue_save_dialog_message));
                builder.setPositiveText(fragment.getString(R.string.discard));
                builder.setNegativeText(fragment.getString(R.string.cancel));
                builder.setListener(new SaveDialogListener(fragment));
                DialogFragment dialog = builder.build();
                // A null result from build means no dialog is shown.
                if (dialog != null) {
                    dialog.show(fragment.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
                }
            } catch (IllegalStateException e) {
                Log.w("BackOrDiscardClick", "Could not show discard dialog", e);
            }

        } else {
            DailyReportsUpdateFragment.Companion companion = DailyReportsUpdateFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            // getActivity is null when the fragment has no activity, and then the click is
            // ignored.
            ComponentActivity activity = dailyReportsUpdateFragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
