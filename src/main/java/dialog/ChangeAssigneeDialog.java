package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.oracle.aconex.R;

/**
 * Offers two choices, change the assignee or view assignment info. The caller sets listener.
 */
public final class ChangeAssigneeDialog extends DialogFragment {
    public interface AssigneeListener {
        void onChangeAssignee();
        void onViewAssignmentInfo();
    }

    public static final int DEFAULT_ID = 0;
    public AssigneeListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both entries are null while the fragment has no context. The click handler goes by the
        // entry's position, so the order matters.
        final String[] options = new String[] {
                getContext() != null ? getContext().getString(R.string.change_assignee) : null,
                getContext() != null ? getContext().getString(R.string.view_assignee_info) : null
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The first entry changes the assignee, the second shows the assignment info.
        builder.setItems(options, (dialog, which) -> {
            if (which == 0) {
                listener.onChangeAssignee();
            } else {
                listener.onViewAssignmentInfo();
            }
        });
        return builder.create();
    }
}
