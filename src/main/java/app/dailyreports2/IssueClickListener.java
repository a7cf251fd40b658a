/*
 * Click handler for two buttons on the weather update screen, chosen by kind. Kind 0 closes the
 * editor and then navigates back through the activity. Any other kind asks for confirmation with a
 * two-action dialog: its positive button discards the edits through SaveDialogListener, and its
 * negative button cancels.
 */
package app.dailyreports2;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.dialog.AlertDialogBuilder;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;

public final class IssueClickListener implements View.OnClickListener {
    public final int kind;
    public final WeatherUpdateFragment fragment;

    public IssueClickListener(WeatherUpdateFragment weatherUpdateFragment, int kind) {
        this.kind = kind;
        this.fragment = weatherUpdateFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WeatherUpdateFragment weatherFragment = fragment;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The editor is closed before back is pressed; with no attached activity, only the
                // close happens.
                weatherFragment.closeEditor();
                ComponentActivity activity = weatherFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                WeatherUpdateFragment dialogFragment = fragment;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // getString and getChildFragmentManager throw IllegalStateException when the
                // fragment is not attached; that exception is caught here, so the click then shows
                // no dialog.
                try {
                    AlertDialogBuilder builder = new AlertDialogBuilder(new TwoActionDialogBuilder());
                    builder.setLayout(R.layout.dialog_issue_save);
                    builder.setMessage(dialogFragment.getString(R.string.issue_save_dialog_message));
                    builder.setPositiveText(dialogFragment.getString(R.string.discard));
                    builder.setNegativeText(dialogFragment.getString(R.string.cancel));
                    builder.setListener(new SaveDialogListener(dialogFragment));
                    DialogFragment build = builder.build();
                    if (build != null) {
                        // The dialog is shown in the child fragment manager, so it belongs to this
                        // fragment rather than to the activity.
                        build.show(dialogFragment.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
                    }
                } catch (IllegalStateException e) {
                    e.getLocalizedMessage();
                }
        }
    }
}
