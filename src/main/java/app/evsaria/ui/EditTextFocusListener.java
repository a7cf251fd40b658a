/*
 * When the holder's edit text gains focus, moves the cursor after its last character; losing focus
 * changes nothing.
 */
package app.evsaria.ui;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final EvsaRiaEditAdapter.EvsaRiaEditViewHolder holder;

    public EditTextFocusListener(EvsaRiaEditAdapter.EvsaRiaEditViewHolder evsaRiaEditViewHolder) {
        this.holder = evsaRiaEditViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Move the cursor to the end of the text
            EditText editText = this.holder.getEvsariaEditItemEditTextTypeBinding().evsaRiaEditText;
            if (editText != null) {
                int end = 0;
                AppCompatEditText appCompatEditText = this.holder.getEvsariaEditItemEditTextTypeBinding().evsaRiaEditText;
                if (appCompatEditText != null) {
                    // For example, text "Pump" has length 4, so setSelection(4) places the cursor
                    // after the final character.
                    end = appCompatEditText.length();
                }
                editText.setSelection(end);
            }
        }
    }
}
