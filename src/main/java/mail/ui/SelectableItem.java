/*
 * Contract for items that supply a string id and a display name.
 */
package mail.ui;

public interface SelectableItem {
    String getItemId();
    String getDisplayName();
}
