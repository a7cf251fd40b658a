/*
 * Text watcher for a login field. On every text change it refreshes the clear button while the
 * login form is shown, and it clears the email error.
 */
package app.lobby.discovery;

import android.text.Editable;
import android.text.TextWatcher;

import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity;

// Refreshes the login form as the user types.
public final class LoginTextWatcher implements TextWatcher {
    public final LegacyLoginActivity activity;

    public LoginTextWatcher(LegacyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Nothing is done before or after an edit. All the work happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The clear button is updated only while the form is visible, but the email error is
        // cleared on every change, so typing removes a stale error even with the form hidden.
        if (activity.isLoginFormShown()) {
            activity.updateClearButtonVisibility();
        }
        activity.clearEmailError();
    }
}
