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
        // Both entries are null while the fragment has no context. The click handler receives this
        // same array, so its order matters.
        final String[] options = new String[] {
                getContext() != null ? getContext().getString(R.string.change_assignee) : null,
                getContext() != null ? getContext().getString(R.string.view_assignee_info) : null
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(options, new com.heapanalytics.android.core.a_2(4, options, this));
        return builder.create();
    }
}
