/*
 * Reacts to edits of the compose message text. In read-only mode an empty text sets the validation
 * error on the message input. Then the text is passed to the mail body's listener and the screen
 * returns to idle.
 */
package app.mail.create;

import android.content.Context;
import android.text.TextUtils;

import com.oracle.aconex.R;
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody;
import com.oracle.aconex.mail.view.solvatro.SolvaTroMessage;

public final class SubjectValidationListener implements SolvaTroMessage.MessageChangeListener {
    public final SolvaTroFragment composeFragment;

    public SubjectValidationListener(SolvaTroFragment composeFragment) {
        this.composeFragment = composeFragment;
    }

    @Override
    public void onMessageChanged(String newText) {
        SolvaTroFragment view = composeFragment;
        // The error is set only when both conditions hold; otherwise any earlier error on the
        // input is left as it is.
        if (view.isReadOnly && TextUtils.isEmpty(newText)) {
            SolvaTroMessage solvaTroMessage = view.messageView;
            if (solvaTroMessage != null) {
                Context msg = solvaTroMessage.getContext();
                String replacement = null;
                // Without a context the error is set to null, which shows no error.
                if (msg != null) {
                    replacement = msg.getString(R.string.mail_create_validation_error);
                }
                solvaTroMessage.messageInput.setError(replacement);
            }
        }
        SolvaTroMailBody solvaTroMailBody = composeFragment.mailBodyView;
        if (solvaTroMailBody != null) {
            SolvaTroMailBody.MailBodyListener listener = solvaTroMailBody.getListener();
            if (listener != null) {
                // On every change, whatever the mode, the mail body listener gets the new text
                // through onOriginalMessageShown.
                listener.onOriginalMessageShown(newText);
            }
        }
        composeFragment.showIdleState();
    }
}
