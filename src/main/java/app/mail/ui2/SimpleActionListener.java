package app.mail.ui2;

/**
 * A listener for a single action with no arguments, such as typing into a recipient field.
 */
public interface SimpleActionListener {
    void onAction();
}
