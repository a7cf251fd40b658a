/*
 * Shared click handling for the assignee selection dialog's controls. The action value fixed at
 * construction decides between closing the dialog and emptying its search box. Each click is
 * reported to the analytics capture hook before the action runs.
 */
package app.issues.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.heapanalytics.android.internal.HeapInternal;

import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding;

/**
 * Click listener for the assignee dialog. Action 0 calls dismiss() on the fragment, and any
 * other value clears the search text.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final AssigneeSelectionDialogFragment fragment;

    public ToolbarClickListener(AssigneeSelectionDialogFragment assigneeSelectionDialogFragment, int i) {
        this.action = i;
        this.fragment = assigneeSelectionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AssigneeSelectionDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    fragment.dismiss();
                    return;
                }
            default:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    // Clears the search field
                    LayoutDialogAssigneeSelectionBinding binding = fragment.getAssigneeDialogBinding();
                    // Each null check makes a click do nothing, instead of throwing, when the
                    // binding, the field or its text is missing.
                    if (binding != null) {
                        EditText searchEditText = binding.searchEditText;
                        if (searchEditText != null) {
                            Editable text = searchEditText.getText();
                            if (text != null) {
                                // The text is cleared in place, which notifies the field's
                                // TextWatchers with empty text. If the search watcher is attached,
                                // the list is then refiltered with an empty string.
                                text.clear();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
