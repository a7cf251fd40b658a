/*
 * Click listener for the source selection dialog where the int given at construction picks the
 * action; both branches first report the click to Heap analytics.
 */
package app.issues.ui;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.heapanalytics.android.internal.HeapInternal;

import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding;

/* Type 0 clears the search text; any other type opens the Wi-Fi settings. */
public final class SearchClearOrWifiListener implements View.OnClickListener {
    public final int type;

    public final SourceSelectorDialog dialog;

    public SearchClearOrWifiListener(SourceSelectorDialog issueFilterSourceSelectionDialog, int i10) {
        this.type = i10;
        this.dialog = issueFilterSourceSelectionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                LayoutDialogAssigneeSelectionBinding binding = this.dialog.getDialogBinding();
                // Binding, field and text are each null-checked, so a click after the dialog's
                // binding is gone does nothing.
                if (binding != null) {
                    EditText searchEditText = binding.searchEditText;
                    if (searchEditText != null) {
                        Editable text = searchEditText.getText();
                        if (text != null) {
                            // Clearing the Editable in place empties the field while keeping the
                            // same text object.
                            text.clear();
                        }
                    }
                }
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Starts the platform Wi-Fi settings screen from the dialog through the standard
                // settings intent action.
                this.dialog.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
        }
    }
}
