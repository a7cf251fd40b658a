/*
 * Keeps the fragment's base-URL field free of spaces and line breaks. After each edit it checks
 * the text, hands back a copy with those characters removed, and puts the cursor at the end. The
 * other two watcher callbacks do nothing.
 */
package app.lobby.state;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.heapanalytics.android.internal.HeapInternal;

import kotlin.text.StringsKt;

public final class InputSanitizingWatcher implements TextWatcher {
    public final LobbyDiscoveryFragment fragment;

    public InputSanitizingWatcher(LobbyDiscoveryFragment lobbyDiscoveryFragment) {
        this.fragment = lobbyDiscoveryFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null", so the checks never see null.
        // The string is captured once, so the newline check below still uses the text from before
        // the space pass.
        String valueOf = String.valueOf(editable);
        // Strip spaces from the input and move the cursor to the end
        if (valueOf.length() > 0 && StringsKt.contains(valueOf, " ", false)) {
            TextInputEditText textInputEditText = this.fragment.getBinding().baseUrlEditText;
            if (textInputEditText != null) {
                AppCompatEditText textInputEditText2 = this.fragment.getBinding().baseUrlEditText;
                // The replace works on the field's current text, so "ab c" becomes "abc". If this
                // write changes the field, afterTextChanged runs again on the cleaned text, which
                // holds no space, so the nesting stops after one level.
                HeapInternal.suppress_android_widget_TextView_setText(textInputEditText, StringsKt.replace(String.valueOf(textInputEditText2 != null ? textInputEditText2.getText() : null), " ", "", false));
            }
            EditText textInputEditText3 = this.fragment.getBinding().baseUrlEditText;
            if (textInputEditText3 != null) {
                AppCompatEditText textInputEditText4 = this.fragment.getBinding().baseUrlEditText;
                // Moving the selection to the text length, 3 for "abc", keeps further typing at
                // the end after the rewrite.
                textInputEditText3.setSelection((textInputEditText4 != null ? textInputEditText4.getText() : null).length());
            }
        }
        // Strip line breaks from the input and move the cursor to the end
        if (valueOf.length() > 0 && StringsKt.contains(valueOf, "\n", false)) {
            TextInputEditText textInputEditText5 = this.fragment.getBinding().baseUrlEditText;
            if (textInputEditText5 != null) {
                AppCompatEditText textInputEditText6 = this.fragment.getBinding().baseUrlEditText;
                // Because the check uses the text captured on entry, this may rewrite a field that
                // a nested call has already cleaned, and the replace then leaves it unchanged.
                HeapInternal.suppress_android_widget_TextView_setText(textInputEditText5, StringsKt.replace(String.valueOf(textInputEditText6 != null ? textInputEditText6.getText() : null), "\n", "", false));
            }
            EditText textInputEditText7 = this.fragment.getBinding().baseUrlEditText;
            if (textInputEditText7 != null) {
                AppCompatEditText textInputEditText8 = this.fragment.getBinding().baseUrlEditText;
                textInputEditText7.setSelection((textInputEditText8 != null ? textInputEditText8.getText() : null).length());
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
