/*
 * Switches the login action in the activity's reauthentication dialog on or off as the watched
 * text changes. After each edit it rebinds the click listener on that dialog's login text view.
 * While the text is empty that listener is NoOpClickListener; otherwise it is a fresh
 * PasswordDialogConfirmListener for the activity.
 */
package app.lobby.discovery;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.oracle.aconex.R;
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;

import android.app.Dialog;

public final class LoginEmailWatcher implements TextWatcher {
    public final LegacyLoginActivity $activity;

    public LoginEmailWatcher(LegacyLoginActivity legacyLoginActivity) {
        this.$activity = legacyLoginActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextView findViewById;
        LegacyLoginActivity legacyLoginActivity = this.$activity;
        // A null editable does not count as empty and falls through to the confirm listener.
        if (editable != null && editable.length() == 0) {
            Dialog dialogHandle = legacyLoginActivity.getReauthDialog();
            // Returns quietly when no reauthentication dialog is stored or the dialog lacks the
            // login view.
            if (dialogHandle == null || (findViewById = dialogHandle.findViewById(R.id.app_review_dialog_login_text)) == null) {
                return;
            }
            findViewById.setOnClickListener(NoOpClickListener.INSTANCE);
            return;
        }
        Dialog dialogHandle2 = legacyLoginActivity.getReauthDialog();
        if (dialogHandle2 == null || (findViewById = dialogHandle2.findViewById(R.id.app_review_dialog_login_text)) == null) {
            return;
        }
        // A new listener is created on every non-empty edit and replaces the previous one.
        findViewById.setOnClickListener(new PasswordDialogConfirmListener(legacyLoginActivity));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
