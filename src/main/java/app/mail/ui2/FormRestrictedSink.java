/*
 * Receives select, submit and remove events for a field identified by id.
 */
package app.mail.ui2;

public interface FormRestrictedSink {
    void onSelect(String id);
    void onSubmit(String id, String value, String label, boolean mode);
    void onRemove(String id);
}
