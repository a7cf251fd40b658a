package app.mail.ui2;

/**
 * Single tap callback invoked by the mail type click listeners.
 */
public interface MailTypeListener {
    void onTap();
}
