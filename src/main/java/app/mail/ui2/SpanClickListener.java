package app.mail.ui2;

/**
 * Callback that takes either a chosen item string or a dismissal.
 */
public interface SpanClickListener {
    void onChoose(String actionItem);
    void onDismiss();
}
