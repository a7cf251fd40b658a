/*
 * Callback that is told when a selectable item is checked or unchecked.
 */
package app.issues.ui;

import mail.ui.SelectableItem;

public interface ItemSelectionListener<T extends SelectableItem> {
    void onItemChecked(T t, boolean z);
}
