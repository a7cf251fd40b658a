/*
 * A text watcher that swaps the click listener on the login text in the activity's project dialog
 * as the watched field empties or fills. Empty text installs the shared CaptureClickListener
 * instance. Any other text, including a null Editable, installs a new LoginButtonClickListener2
 * bound to the activity.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import android.app.Dialog;

import com.oracle.aconex.R;
import com.oracle.aconex.auth.login.LoginActivity;

public final class LoginButtonTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Dialog dialog;
        TextView loginText;
        // Example: deleting the last character gives length 0, so the login text gets
        // CaptureClickListener.instance.
        boolean isEmpty = editable != null && editable.length() == 0;
        if (isEmpty) {
            dialog = this.activity.getProjectDialog();
            // The method returns quietly when there is no project dialog or when the view is
            // missing from its layout.
            if (dialog == null) {
                return;
            }
            loginText = (TextView) dialog.findViewById(R.id.app_review_dialog_login_text);
            if (loginText == null) {
                return;
            }
            loginText.setOnClickListener(CaptureClickListener.instance);
        } else {
            dialog = this.activity.getProjectDialog();
            if (dialog == null) {
                return;
            }
            loginText = (TextView) dialog.findViewById(R.id.app_review_dialog_login_text);
            if (loginText == null) {
                return;
            }
            // A new listener object is made on every non-empty change, so typing five characters
            // creates five of them.
            loginText.setOnClickListener(new LoginButtonClickListener2(this.activity));
        }
    }

    public LoginButtonTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
