/*
 * Reacts to edits of the dialog's search field. After each change it shows the clear button only
 * while the text is non-empty. It then passes the dialog's adapter and the current text to the
 * dialog's onItemClicked function, if one is set.
 */
package app.issues.customfield;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import issues.AssigneeSelectionDialog;

public final class SearchTextWatcher implements TextWatcher {

    public final AssigneeSelectionDialog owner;

    public SearchTextWatcher(AssigneeSelectionDialog assigneeSelectionDialog) {
        this.owner = assigneeSelectionDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z = false;

        // Null or zero-length text counts as empty and hides the button.
        if (editable != null && editable.length() != 0) {
            z = true;
        }

        if (z) {
            AssigneeSelectionDialog assigneeSelectionDialog = this.owner;
            assigneeSelectionDialog.setClearVisible(true);
        } else {
            AssigneeSelectionDialog assigneeSelectionDialog2 = this.owner;
            assigneeSelectionDialog2.setClearVisible(false);
        }
        // The function is read from the dialog on each change, so one set later still takes
        // effect; with none set, only the button updates.
        Function2<? super IssueCustomFieldAdapter, ? super String, Unit> function2 = this.owner.onItemClicked;
        if (function2 != null) {
            IssueCustomFieldAdapter assigneeAdapter = this.owner.adapter;
            String valueOf = String.valueOf(editable);
            function2.invoke(assigneeAdapter, valueOf);
        }
    }
}
