/*
 * A text watcher that runs on each change to a field: it refreshes the activity's clear button
 * when the form is shown and always clears the email error.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.oracle.aconex.auth.login.LoginActivity;

public final class LoginActivityTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        LoginActivity loginActivity = this.activity;
        if (loginActivity.getFormVisible()) {
            loginActivity.updateClearButtonVisibility();
        }
        // This runs on every change, deletions included, so any edit removes an email error that
        // is showing.
        loginActivity.clearEmailError();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public LoginActivityTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
