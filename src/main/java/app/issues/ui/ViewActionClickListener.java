/*
 * Click listener for the assignee selection dialog that does one of two things, depending on the
 * action code passed in. Each click is first reported to Heap's click capture and then acted on.
 */
package app.issues.ui;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.ui.binding.AssigneeSelectionBinding;
import com.heapanalytics.android.internal.HeapInternal;
import kotlin.reflect.KProperty;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int action;
    public final AssigneeSelectionDialog fragment;

    public ViewActionClickListener(AssigneeSelectionDialog assigneeSelectionDialog, int i) {
        this.action = i;
        this.fragment = assigneeSelectionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other value takes the default branch.
        int i = this.action;
        AssigneeSelectionDialog assigneeSelectionDialog = this.fragment;
        switch (i) {
            case 0:
                // Opens the system Wi-Fi settings
                AssigneeSelectionDialog.Companion companion = AssigneeSelectionDialog.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                assigneeSelectionDialog.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            default:
                // Clears the search field
                AssigneeSelectionDialog.Companion companion2 = AssigneeSelectionDialog.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Each step from binding to text is null-checked, so a missing binding, field or
                // text makes the click a no-op after capture.
                com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding dialogBinding = assigneeSelectionDialog.getDialogBinding();
                if (dialogBinding != null) {
                    EditText editText = dialogBinding.searchEditText;
                    if (editText != null) {
                        // clear() empties the Editable in place, so the same EditText keeps its
                        // state and any attached text watchers see the change.
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
