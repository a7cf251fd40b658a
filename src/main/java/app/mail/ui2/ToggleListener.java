package app.mail.ui2;

/**
 * Receives an attachment id together with its new checked state.
 */
public interface ToggleListener {
    void onToggle(String attachmentId, boolean isChecked);
}
