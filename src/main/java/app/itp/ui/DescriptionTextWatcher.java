/*
 * Passes the description field's text to the fragment after every edit so it can update the
 * content description; the before and during callbacks do nothing.
 */
package app.itp.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;

public final class DescriptionTextWatcher implements TextWatcher {

    public final ItpViewEditAttachmentFragment fragment;

    public DescriptionTextWatcher(ItpViewEditAttachmentFragment itpViewEditAttachmentFragment) {
        fragment = itpViewEditAttachmentFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String s = String.valueOf(editable);
        // An empty field sends an empty string; any other text is sent unchanged.
        boolean hasDescription = s.length() > 0;
        fragment.updateContentDescription(hasDescription ? s : "");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
