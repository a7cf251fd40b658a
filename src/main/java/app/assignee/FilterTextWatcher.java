/*
 * Reacts to edits in AssigneeSelectionDialog2's search field. It turns the search icon on or off
 * depending on whether any text is present, then passes the adapter and the current text to the
 * dialog's item action callback when one is set.
 */
package app.assignee;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function2;

public final class FilterTextWatcher implements TextWatcher {
    public final AssigneeSelectionDialog2 owner;

    public FilterTextWatcher(AssigneeSelectionDialog2 assigneeSelectionDialog2) {
        this.owner = assigneeSelectionDialog2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean z = true;
        // Null and empty text both count as empty, so either one switches the icon off.
        if (editable != null && editable.length() != 0) {
            z = false;
        }
        if (!z) {
            this.owner.updateSearchIcon(true);
        } else {
            this.owner.updateSearchIcon(false);
        }
        Function2 function2 = this.owner.getItemActionCallback();
        if (function2 != null) {
            // String.valueOf turns a null Editable into the text "null".
            function2.invoke(this.owner.getAdapter(), String.valueOf(editable));
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
