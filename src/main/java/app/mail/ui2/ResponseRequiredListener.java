/*
 * Receives cancel, confirm and text-change events, and a chosen response with its id and text.
 */
package app.mail.ui2;

public interface ResponseRequiredListener {
    void onCancel();
    void onConfirm();
    void onTextChanged();
    void onResponseSelected(long responseId, String selectedResponse);
}
