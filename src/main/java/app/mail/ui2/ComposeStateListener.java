/*
 * Callback for compose events: a recipient with its validity, or a finish, cancel or reset.
 */
package app.mail.ui2;

public interface ComposeStateListener {
    void onChange(String recipient, boolean isValid);
    void onFinish();
    void onCancel();
    void onReset();
}
