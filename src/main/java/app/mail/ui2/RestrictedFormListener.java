/*
 * Receives select, submit and remove events for a restricted form field by id.
 */
package app.mail.ui2;

public interface RestrictedFormListener {
    void onSelect(String id);
    void onSubmit(String id, String value, String displayName, boolean isMultiSelect);
    void onRemove(String id);
}
